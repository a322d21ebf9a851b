/*
 * Lists launcher settings, giving the lock-the-screen entry its own row with a switch and every
 * other entry a plain title and description row. The entry's ConfigItemType decides both the view
 * type and which holder kind onBindViewHolder binds. Row clicks of either kind pass the bound
 * model to the ConfigClickListener the holder got when it was created. releaseHolders recycles the
 * last holder of each kind and drops the adapter's listener.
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
import com.az.launcherpx.models.for_adapter.AdapterConfigLauncherModel;
import com.google.android.material.switchmaterial.SwitchMaterial;

import org.jetbrains.annotations.NotNull;

import launcher.settings.ConfigItemType;

import helpers.ViewClickListener;

public class LauncherConfigAdapter extends BaseQueuedAdapter {

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ConfigItemType configItemType = ConfigItemType.fromValue(viewType);
        // LOCK_THE_SCREEN gets the layout with the switch; every other type gets the plain config
        // layout.
        if (configItemType == ConfigItemType.LOCK_THE_SCREEN) {
            // The listener is captured now, so setListener must come before rows are created for
            // it to reach them.
            lockScreenHolder = new LockScreenViewHolder(listener, LayoutInflater.from(parent.getContext()).inflate(R.layout.model_lock_the_screen, parent, false));
            return lockScreenHolder;
        } else {
            configHolder = new ConfigViewHolder(listener, LayoutInflater.from(parent.getContext()).inflate(R.layout.model_config_launcher, parent, false));
            return configHolder;
        }
    }

    public ConfigViewHolder configHolder;
    public LockScreenViewHolder lockScreenHolder;

    /**
     * Only the most recently created holder of each kind is recycled.
     */
    public void releaseHolders() {
        if (configHolder != null) {
            configHolder.recycle();
            configHolder = null;
        }
        if (lockScreenHolder != null) {
            lockScreenHolder.recycle();
            lockScreenHolder = null;
        }
        listener=null;
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        if (position < 0) return;//empty
        AdapterConfigLauncherModel model = (AdapterConfigLauncherModel) getItem(position);
        // The position must have an item, since model is read without a null check.
        if (model.eConfigLer == ConfigItemType.LOCK_THE_SCREEN) {
            // A holder of the other kind is left unbound.
            if (holder instanceof LockScreenViewHolder) {
                ((LockScreenViewHolder) holder).bind(model);
            }
        } else {
            if (holder instanceof ConfigViewHolder) {
                ((ConfigViewHolder) holder).bind(model);
            }
        }
    }

    /**
     * Row for the lock-the-screen setting, adding a switch that shows whether that setting is on.
     */
    public static class LockScreenViewHolder extends RecyclerView.ViewHolder {
        public final ConstraintLayout container;
        public final TextView descriptionView;
        public final TextView titleView;
        public final SwitchMaterial lockSwitch;
        public AdapterConfigLauncherModel model;
        public ConfigClickListener listener;

        public LockScreenViewHolder(ConfigClickListener listener, @NonNull View itemView) {
            super(itemView);
            this.listener = listener;
            container = itemView.findViewById(R.id.container);
            descriptionView = itemView.findViewById(R.id.descriptionView);
            titleView = itemView.findViewById(R.id.title);
            lockSwitch = itemView.findViewById(R.id.lock_the_screen_switch);

            container.setOnClickListener(new ViewClickListener() {
                @Override
                public void onViewClick(View view) {
                    onItemClick();
                }
            });
        }

        /**
         * Clears the listener and the model, so later row clicks do nothing, and removes the
         * container's child views.
         */
        public void recycle() {
            listener = null;
            if (container != null) {
                container.removeAllViews();
            }
            model = null;
        }

        public void bind(AdapterConfigLauncherModel model) {
            if(model!=null){
                this.model = model;
                if (titleView != null) titleView.setText(model.title);
                if (descriptionView != null) descriptionView.setText(model.description);
                if (lockSwitch != null) {
                    // The switch only mirrors the model's flag; no change listener is attached to
                    // it here, and row clicks go to onConfigClick.
                    lockSwitch.setChecked(model.isActivateLocksScreen);
                }
            }
        }

        public void onItemClick() {
            if (listener != null) {
                // Passes the model bound last, which is null before any bind.
                listener.onConfigClick(model);
            }
        }
    }

    public static class ConfigViewHolder extends RecyclerView.ViewHolder {
        public final ConstraintLayout container;
        public final TextView descriptionView;
        public final TextView titleView;
        public AdapterConfigLauncherModel model;
        public ConfigClickListener listener;

        public ConfigViewHolder(ConfigClickListener listener, @NonNull View itemView) {
            super(itemView);
            this.listener = listener;
            container = itemView.findViewById(R.id.container);
            descriptionView = itemView.findViewById(R.id.descriptionView);
            titleView = itemView.findViewById(R.id.title);

            container.setOnClickListener(new ViewClickListener() {
                @Override
                public void onViewClick(View view) {
                    onItemClick();
                }
            });
        }

        public void recycle() {
            listener = null;
            if (container != null) {
                container.removeAllViews();
            }
            model = null;
        }

        public void bind(AdapterConfigLauncherModel model) {
            // A null model leaves the previous texts and model in place.
            if(model!=null){
                this.model = model;
                if (titleView != null) titleView.setText(model.title);
                if (descriptionView != null) descriptionView.setText(model.description);
            }
        }

        public void onItemClick() {
            if (listener != null) {
                listener.onConfigClick(model);
            }
        }
    }

    /**
     * Read each time a holder is created; releaseHolders sets it back to null.
     */
    public ConfigClickListener listener;

    public void setListener(ConfigClickListener listener) {
        this.listener = listener;
    }

    public interface ConfigClickListener {
        public void onConfigClick(AdapterConfigLauncherModel model);
    }

    @Override
    public int getItemViewType(int position) {
        // The returned id is what onCreateViewHolder passes to ConfigItemType.fromValue, and a
        // position without an item fails here.
        return ((AdapterConfigLauncherModel) getItem(position)).eConfigLer.getValue();
    }
}
