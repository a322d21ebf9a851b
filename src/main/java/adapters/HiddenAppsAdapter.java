/*
 * Shows hidden apps as rows of a name and an icon, filling each row from the queued item list of
 * BaseQueuedAdapter. Each newly created holder is also kept in a field, so releaseHolder can clear
 * the most recent one.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.az.launcherpx.R;
import com.az.launcherpx.models.combines.OneAppWithSelectHideModel;
import com.bumptech.glide.Glide;

import java.io.File;

import org.jetbrains.annotations.NotNull;

import helpers.ViewClickListener;

public class HiddenAppsAdapter extends BaseQueuedAdapter {
    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type gets the same layout, and only the most recently created holder stays in
        // the field.
        holder = new HiddenAppViewHolder(null, LayoutInflater.from(parent.getContext()).inflate(R.layout.model_hidden_apps, parent, false));
        return holder;
    }

    public HiddenAppViewHolder holder;

    public void releaseHolder() {
        if(holder !=null){
            // Removes the child views of that one holder's container; earlier holders are left as
            // they are.
            holder.recycle();
            holder = null;
        }
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        // Null items, such as those for positions past the list's end, and holders of another type
        // are left unbound.
        if (position < 0) return;//empty
        OneAppWithSelectHideModel model = (OneAppWithSelectHideModel) getItem(position);
        if(model!=null && holder instanceof HiddenAppViewHolder){
            ((HiddenAppViewHolder) holder).bind(model, position);
        }
    }

    public static class HiddenAppViewHolder extends RecyclerView.ViewHolder {
        public final ConstraintLayout container;
        public final ImageView iconView;
        public final TextView nameView;
        public int position;

        public HiddenAppViewHolder(HiddenAppsListener callback, @NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.container);
            iconView = itemView.findViewById(R.id.icon_item);
            nameView = itemView.findViewById(R.id.title);
            container.setOnClickListener(new ViewClickListener() {
                @Override
                public void onViewClick(View view) {
                    onItemClick();
                }
            });
        }

        public void onItemClick() {
        }

        public void recycle() {
            if (container != null) {
                container.removeAllViews();
            }
        }

        public void bind(OneAppWithSelectHideModel model, int position) {
            if(model!=null){
                this.position = position;
                if (nameView != null) {
                    nameView.setText(model.nameApp);
                }
                if (iconView != null) {
                    // The icon is looked up as packageApp plus .png in the app's files directory,
                    // so package a.b reads filesDir/a.b.png; when no such file exists, the
                    // launcher drawable is shown instead.
                    File file = new File(iconView.getContext().getFilesDir().getAbsolutePath() + File.separator + model.packageApp + ".png");
                    if (file.exists()) {
                        Glide.with(iconView.getContext()).load(file).centerCrop().into(iconView);
                    } else {
                        Glide.with(iconView.getContext()).load(R.drawable.ic_launcher).centerCrop().into(iconView);
                    }
                }
            }
        }

    }

    public interface HiddenAppsListener {
    }
}
