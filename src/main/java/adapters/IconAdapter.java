/*
 * Shows one notification icon per row: each bound AdapterIconNotification_V2Model comes from the
 * base queued adapter, its package's cached PNG is loaded with Glide, and a tap hands the row's
 * model to the adapter's OnItemClickListener. Holders keep a back reference to the adapter and
 * read its listener only when tapped. The adapter also keeps the holder it created most recently,
 * so release can clear that holder together with the listener.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.az.launcherpx.R;
import com.az.launcherpx.models.for_adapter.AdapterIconNotification_V2Model;
import com.bumptech.glide.Glide;

import java.io.File;

import org.jetbrains.annotations.NotNull;

import helpers.ViewClickListener;

/**
 * Notification strip: one icon per notification, the icon of the app that posted it.
 */
public class IconAdapter extends BaseQueuedAdapter {
    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The listener is read at click time, so setOnItemClick may run before or after rows exist.
        holder = new IconViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_icon_notification, parent, false));
        return holder;
    }

    /**
     * Each onCreateViewHolder call overwrites this, so it holds only the most recently created
     * holder and release empties just that one.
     */
    public IconViewHolder holder;

    public OnItemClickListener listener;

    public void setOnItemClick(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Drops the listener and empties the last created holder, as the other adapters do.
     */
    public void release() {
        listener = null;
        if (holder != null) {
            holder.recycle();
            holder = null;
        }
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        // A negative position returns before binding, so the row keeps whatever model and image it
        // showed before.
        if (position < 0) return;//empty
        // A null item, or a holder of another type, is skipped without binding.
        AdapterIconNotification_V2Model model = (AdapterIconNotification_V2Model) getItem(position);
        if (model != null && holder instanceof IconViewHolder) {
            ((IconViewHolder) holder).bind(model);
        }
    }

    public static class IconViewHolder extends RecyclerView.ViewHolder {
        public final ConstraintLayout container;
        public final ImageView iconView;
        public final IconAdapter adapter;
        public AdapterIconNotification_V2Model model;

        public IconViewHolder(IconAdapter adapter, @NonNull View itemView) {
            super(itemView);
            this.adapter = adapter;
            container = itemView.findViewById(R.id.container);
            iconView = itemView.findViewById(R.id.icon_item);
            container.setOnClickListener(new ViewClickListener() {
                @Override
                public void onViewClick(View view) {
                    onItemClick();
                }
            });
        }

        /**
         * Besides removing the container's child views, clearing the model makes later taps on
         * this holder do nothing until bind runs again.
         */
        public void recycle() {
            if (container != null) {
                container.removeAllViews();
            }
            model = null;
        }

        /**
         * The model is stored before the image loads, so a tap during the load already reports
         * this row's model.
         */
        public void bind(AdapterIconNotification_V2Model model) {
            this.model = model;
            // The icon cached as "<package>.png" in the files directory, else the launcher icon.
            File file = new File(iconView.getContext().getFilesDir().getAbsolutePath() + File.separator + model.str_PackageName + ".png");
            if (file.exists()) {
                Glide.with(iconView.getContext()).load(file).centerCrop().into(iconView);
            } else {
                Glide.with(iconView.getContext()).load(R.drawable.ic_launcher).centerCrop().into(iconView);
            }
        }

        /**
         * Both a listener and a bound model are needed, so taps before the first bind or after
         * recycle are dropped.
         */
        public void onItemClick() {
            if (adapter.listener != null && model != null) {
                adapter.listener.onItemClick(model);
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(AdapterIconNotification_V2Model model);
    }
}
