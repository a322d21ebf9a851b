/*
 * Lists apps with the icon each would get under an icon style, choosing a holder kind from the
 * style stored on each item. getItemViewType turns the item's style into an id, and
 * onCreateViewHolder turns it back into a style and builds an original or a special holder.
 * onBindViewHolder then binds only when the holder kind fits the style. Clicks and long clicks go
 * to the listener the holder received when it was created, and releaseHolders clears the latest
 * holder of each kind and the adapter's listener.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.az.launcherpx.R;
import com.az.launcherpx.models.for_adapter.AdapterIconAppsChangeWithTypeV2Model;
import com.az.launcherpx.models.for_adapter.AdapterIconAppsChange_V3Model;
import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;

import java.io.File;

import org.jetbrains.annotations.NotNull;

import launcher.settings.IconStyle;

import helpers.ViewClickListener;
import app.util.WallpaperHelper;

import links.LinkResolver;

public class IconStyleAdapter extends BaseQueuedAdapter {
    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        IconStyle style = IconStyle.fromValue(viewType);
        // Both kinds inflate the same layout; any style other than the two original ones gets a
        // special holder.
        if (style == IconStyle.ICO_ORIGINAL || style == IconStyle.ICO_ORIGINAL_WITH_BG_COLOR) {
            // The holder captures the listener current at this moment, so a later setListener
            // reaches only holders created after it.
            originalHolder = new OriginalIconViewHolder(listener, LayoutInflater.from(parent.getContext()).inflate(R.layout.model_icon_style, parent, false));
            return originalHolder;
        } else {
            specialHolder = new SpecialIconViewHolder(listener, LayoutInflater.from(parent.getContext()).inflate(R.layout.model_icon_style, parent, false));
            return specialHolder;
        }
    }

    public OriginalIconViewHolder originalHolder;
    public SpecialIconViewHolder specialHolder;

    /**
     * Only the last holder of each kind is recycled; earlier holders keep their listeners.
     */
    public void releaseHolders() {
        if (originalHolder != null) {
            originalHolder.recycle();
            originalHolder=null;
        }
        if (specialHolder != null) {
            specialHolder.recycle();
            specialHolder=null;
        }
        listener=null;
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        if (position < 0) return;//empty
        AdapterIconAppsChangeWithTypeV2Model iconAppsChangeWithTypeV2Model = (AdapterIconAppsChangeWithTypeV2Model) getItem(position);
        // A style outside the four named below gets a special holder in onCreateViewHolder but is
        // never bound, and a holder whose kind does not fit the style is skipped.
        if(iconAppsChangeWithTypeV2Model!=null){
            AdapterIconAppsChange_V3Model iconAppsChangeModel = iconAppsChangeWithTypeV2Model.iconAppsChangeModel;
            IconStyle style = iconAppsChangeWithTypeV2Model.eIcoList;
            if (style == IconStyle.ICO_ORIGINAL || style == IconStyle.ICO_ORIGINAL_WITH_BG_COLOR) {
                if (holder instanceof OriginalIconViewHolder) {
                    ((OriginalIconViewHolder) holder).bind(iconAppsChangeModel);
                }
            } else if (style == IconStyle.ICO_SPECIAL_WHITE_WITH_BG_COLOR || style == IconStyle.ICO_SPECIAL_WHITE_WITH_BG_TRANSPARENT) {
                if (holder instanceof SpecialIconViewHolder) {
                    ((SpecialIconViewHolder) holder).bind(iconAppsChangeModel);
                }
            }
        }
    }
    /**
     * Shows an item in one of the special white styles, with its icon fetched from a resolved link
     * rather than a local file.
     */
    public static class SpecialIconViewHolder extends RecyclerView.ViewHolder {
        public final ConstraintLayout container;
        public final ShapeableImageView iconView;
        public final TextView nameView;
        public AdapterIconAppsChange_V3Model model;
        public IconStyleListener listener;

        public SpecialIconViewHolder(IconStyleListener listener, @NonNull View itemView) {
            super(itemView);
            this.listener = listener;
            container = itemView.findViewById(R.id.container);
            iconView = itemView.findViewById(R.id.shapeable_icon);
            nameView = itemView.findViewById(R.id.name_app);
            container.setOnClickListener(new ViewClickListener() {
                @Override
                public void onViewClick(View view) {
                    notifyClick();
                }
            });
            container.setOnLongClickListener(this::onLongClick);
        }

        /**
         * Clears the listener and the model, so clicks on this holder do nothing afterward, and
         * removes the container's child views.
         */
        public void recycle() {
            listener = null;
            if (container != null) {
                container.removeAllViews();
            }
            model = null;
        }

        public void bind(AdapterIconAppsChange_V3Model model) {
            // A null model leaves the previous name, icon and model in place.
            if(model!=null){
                this.model = model;
                if (nameView != null) {
                    nameView.setText(model.nameApp);
                }
                loadIcon(this.model);
            }
        }

        public void loadIcon(AdapterIconAppsChange_V3Model model) {
            if (iconView == null) return;
            // The icon comes from the item's link, resolved against the base that WallpaperHelper
            // supplies, with a fixed query suffix added. It is loaded without the centre crop used
            // elsewhere.
            String pathIco = LinkResolver.getInstance().resolve(model.linkIco, WallpaperHelper.getInstance().getDcrUrl());
            Glide.with(iconView.getContext()).load(pathIco + "?rand=4").into(iconView);
        }

        public void notifyLongClick() {
            if (listener != null) {
                listener.onLongClick(model);
            }
        }

        public void notifyClick() {
            if (listener != null) {
                listener.onClick(model);
            }
        }

        /**
         * Returning true consumes the long press, so Android does not also deliver a click for it.
         */
        private boolean onLongClick(View view) {
            notifyLongClick();
            return true;
        }
    }

    /**
     * Shows an item in one of the original styles, using the icon saved locally for its package.
     */
    public static class OriginalIconViewHolder extends RecyclerView.ViewHolder {
        public final ConstraintLayout container;
        public final ShapeableImageView iconView;
        public final TextView nameView;
        public AdapterIconAppsChange_V3Model model;
        public IconStyleListener listener;

        public OriginalIconViewHolder(IconStyleListener listener, @NonNull View itemView) {
            super(itemView);
            this.listener = listener;
            container = itemView.findViewById(R.id.container);
            iconView = itemView.findViewById(R.id.shapeable_icon);
            nameView = itemView.findViewById(R.id.name_app);
            container.setOnClickListener(new ViewClickListener() {
                @Override
                public void onViewClick(View view) {
                    notifyClick();
                }
            });
            container.setOnLongClickListener(this::onLongClick);
        }

        public void recycle() {
            listener = null;
            if (container != null) {
                container.removeAllViews();
            }
            model = null;
        }

        public void bind(AdapterIconAppsChange_V3Model model) {
            if(model!=null){
                this.model = model;
                if (nameView != null) {
                    nameView.setText(model.nameApp);
                }
                loadIcon(this.model);
            }
        }

        public void loadIcon(AdapterIconAppsChange_V3Model model) {
            if (iconView == null) return;
            // Original icons come from packageApp plus .png in the files directory, so package a.b
            // reads filesDir/a.b.png; when that file is missing, the launcher drawable is used.
            File file = new File(iconView.getContext().getFilesDir().getAbsolutePath() + File.separator + model.packageApp + ".png");
            if (file.exists()) {
                Glide.with(iconView.getContext()).load(file).into(iconView);
            } else {
                Glide.with(iconView.getContext()).load(R.drawable.ic_launcher).into(iconView);
            }
        }

        public void notifyLongClick() {
            if (listener != null) {
                listener.onLongClick(model);
            }
        }

        public void notifyClick() {
            if (listener != null) {
                listener.onClick(model);
            }
        }

        /**
         * As in the special holder, the long press is consumed here.
         */
        private boolean onLongClick(View view) {
            notifyLongClick();
            return true;
        }
    }

    /**
     * Read each time a holder is created; releaseHolders sets it to null.
     */
    public IconStyleListener listener;

    public void setListener(IconStyleListener listener) {
        this.listener = listener;
    }

    public interface IconStyleListener {
        public void onLongClick(AdapterIconAppsChange_V3Model model);

        public void onClick(AdapterIconAppsChange_V3Model model);
    }

    @Override
    public int getItemViewType(int position) {
        AdapterIconAppsChangeWithTypeV2Model iconAppsChangeWithTypeV2Model = (AdapterIconAppsChangeWithTypeV2Model) getItem(position);
        // Throws for a position with no item; the result must match the ids read by
        // IconStyle.fromValue.
        return iconAppsChangeWithTypeV2Model.eIcoList.getValue();
    }
}
