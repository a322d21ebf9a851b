/*
 * Shows apps as rows with a name, an icon and a check mark, and wires the rows to the androidx
 * selection library. Row keys are adapter positions held as longs: LongKeyProvider maps between
 * key and position, and OneAppItemDetailsLookup finds the holder under a touch and hands back its
 * OneAppItemDetails. Each bind stores the row's position there and redraws the check mark from the
 * SelectionTracker. The tracker is read when a holder is created, so setSelectionTracker must be
 * called before rows are made if they are to show selection.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.az.launcherpx.R;
import com.az.launcherpx.models.for_sql.OneAppModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import androidx.recyclerview.selection.ItemDetailsLookup;
import androidx.recyclerview.selection.ItemKeyProvider;
import androidx.recyclerview.selection.SelectionTracker;

import java.io.File;

import org.jetbrains.annotations.NotNull;

import helpers.ViewClickListener;

public class OneAppAdapter extends BaseQueuedAdapter {
    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Holders get the tracker current at creation and keep it in a final field; the most
        // recent holder also stays in currentHolder.
        OneAppViewHolder holder = new OneAppViewHolder(selectionTracker, null, LayoutInflater.from(parent.getContext()).inflate(R.layout.model_main_one_app, parent, false));
        currentHolder = holder;
        return holder;
    }

    public OneAppViewHolder currentHolder;

    public void releaseCurrentHolder() {
        if(currentHolder!=null){
            // Only the last created holder has its container's child views removed.
            currentHolder.clearContainer();
            currentHolder=null;
        }
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        if (position < 0) return;//empty
        OneAppModel model = (OneAppModel) getItem(position);
        if(model!=null && holder instanceof OneAppViewHolder){
            ((OneAppViewHolder) holder).bind(model, position);
        }
    }

    public SelectionTracker selectionTracker;

    public void setSelectionTracker(SelectionTracker selectionTracker) {
        this.selectionTracker = selectionTracker;
    }

    public static class OneAppViewHolder extends RecyclerView.ViewHolder {
        public final ConstraintLayout container;
        public final ImageView iconView;
        public final ImageView checkIconView;
        public final TextView nameView;
        public final SelectionTracker selectionTracker;
        public final OneAppItemDetails itemDetails;
        public int position;

        public OneAppViewHolder(SelectionTracker selectionTracker,
                @Nullable SelectionCallback callback, @NonNull View itemView) {
            super(itemView);
            this.selectionTracker = selectionTracker;
            container = itemView.findViewById(R.id.container);
            iconView = itemView.findViewById(R.id.icon_size_bg);
            checkIconView = itemView.findViewById(R.id.icon_size_bg_select);
            nameView = itemView.findViewById(R.id.title);
            itemDetails = new OneAppItemDetails();
            // New rows start with the unchecked icon until a bind checks the tracker.
            updateCheckIcon(false);
            container.setOnClickListener(new ViewClickListener() {
                @Override
                public void onViewClick(View view) {
                    onItemClick();
                }
            });
        }

        public final void syncSelection() {
            if (itemDetails != null && selectionTracker != null) {
                // Selection is looked up by the row's key, which is its adapter position as a long
                // (see OneAppItemDetails.getSelectionKey).
                boolean selected = selectionTracker.isSelected(
                        itemDetails.getSelectionKey());
                updateCheckIcon(selected);
            }
        }

        public void onItemClick() {
        }

        public void clearContainer() {
            if(container!=null){
                container.removeAllViews();
            }
        }

        public void bind(OneAppModel model, int position) {
            if(model!=null){
                this.position = position;
                if (itemDetails != null) {
                    // The details must carry the new position before syncSelection runs, because
                    // the selection key is read from it.
                    itemDetails.position = position;
                }
                if (nameView != null) {
                    nameView.setText(model.nameApp);
                }
                if (iconView != null) {
                    // The icon file is packageApp plus .png in the files directory, so package a.b
                    // reads filesDir/a.b.png; otherwise the launcher drawable is shown.
                    File file = new File(container.getContext().getFilesDir().getAbsolutePath() + File.separator + model.packageApp + ".png");
                    if (file.exists()) {
                        Glide.with(container.getContext()).load(file).centerCrop().into(iconView);
                    } else {
                        Glide.with(container.getContext()).load(R.drawable.ic_launcher).centerCrop().into(iconView);
                    }
                }
                if (selectionTracker != null) {
                    syncSelection();
                }
            }
        }


        public final void updateCheckIcon(boolean select) {
            if (checkIconView == null) return;
            final int checkIconId = select ? R.drawable.ic_thm_check_app_success :
                    R.drawable.ic_thm_check_app_waite;
            // Both caches are skipped for the check icon, so each call loads the drawable anew.
            Glide.with(checkIconView.getContext()).load(checkIconId).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).centerCrop().into(checkIconView);
        }

        public ItemDetailsLookup.ItemDetails getItemDetails() {
            return itemDetails;
        }
    }
    /**
     * Selection data for one row, where key and position are the same number; a row bound at
     * position 5 reports position 5 and key 5L.
     */
    public static class OneAppItemDetails extends ItemDetailsLookup.ItemDetails {
        public long position;
        @Override
        public int getPosition() {
            return (int) position;
        }
        @Override
        public boolean inSelectionHotspot(@NonNull MotionEvent e)
        {
            // A touch anywhere on the row counts as inside the selection hotspot, which the
            // selection library treats as a tap that selects without a long press.
            return true;
        }
        @Override
        public boolean inDragRegion(@NonNull MotionEvent e) {
            // Every point of the row also counts as a drag region.
            return true;
        }
        @Override
        public Long getSelectionKey() {
            return position;
        }
    }
    public static class OneAppItemDetailsLookup extends ItemDetailsLookup {
        public final RecyclerView recyclerView;
        public OneAppItemDetailsLookup(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
        }
        @Override
        public ItemDetailsLookup.ItemDetails getItemDetails(@NonNull MotionEvent e) {
            // Returns null when no child is under the touch or the child is not a
            // OneAppViewHolder, which the library reads as no item there.
            View view = recyclerView.findChildViewUnder(e.getX(), e.getY());
            if (view != null) {
                RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(view);
                if (holder instanceof OneAppViewHolder) {
                    return ((OneAppViewHolder) holder).getItemDetails();
                }
            }
            return null;
        }
    }
    public static class LongKeyProvider extends ItemKeyProvider {
        public LongKeyProvider() {
            // SCOPE_MAPPED lets the tracker ask for the key of any position, not only of rows
            // currently on screen.
            super(ItemKeyProvider.SCOPE_MAPPED);
        }

        @Override
        public int getPosition(@NonNull Object key) {
            return keyToPosition((Long) key);
        }

        @Nullable
        @Override
        public Long getKey(int position) {
            // Key and position are the same number, so after the list changes, a key selects
            // whatever item now sits at that position.
            return (long) position;
        }

        public int keyToPosition(@Nullable Long key) {
            //noinspection ConstantConditions
            return (int) key.longValue();
        }
    }
    public interface SelectionCallback {
    }
}
