/*
 * Builds a single-column settings list for a launcher configuration screen and answers taps by
 * opening dialogs, system settings screens or navigation destinations. It also keeps the
 * lock-screen row's toggle in step with a broadcast. onCreateView inflates the binding and calls
 * setupRecyclerView, which sets the divider margin, attaches the adapter, fills the rows with
 * buildItems and wires clicks in setupListeners. observeViewModel registers lockScreenReceiver on
 * the host activity, and releaseResources unregisters it and drops the adapter and list. Several
 * actions first go through ConfigLerActivity.onListenerReady, and the real action runs from either
 * onSuccess or onResult, so the unchecked casts require that activity as host.
 */
package com.az.launcherpx.fragment.config;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.az.launcherpx.R;
import com.az.launcherpx.activities.ConfigLerActivity;
import com.az.launcherpx.activities.MainV3Activity;
import com.az.launcherpx.data.LauncherPreferences;
import com.az.launcherpx.fragment.BaseFragment;
import com.az.launcherpx.fragment.DialogAboutFragment;
import com.az.launcherpx.fragment.DialogCreateBrandNameFragment;
import com.az.launcherpx.fragment.DialogVideoTutorialFragment;
import com.az.launcherpx.fragment.DialogWallpaperFragment;
import com.az.launcherpx.models.for_adapter.AdapterConfigLauncherModel;
import com.az.launcherpx.utils.GridLayoutManagerWrapper;

import java.util.ArrayList;
import java.util.List;

import adapters.LauncherConfigAdapter;

import app.ui.binding.ListItemActionBinding;

import launcher.settings.ConfigItemType;

import callbacks.ConfigCallback;

import app.util.DeviceSettingsHelper;
import helpers.IntentLauncher;

import viewmodels.HomeViewModel;

import remoteconfig.RemoteConfigManager;

import app.util.AppSettingsHelper;
import app.util.WallpaperHelper;
import helpers.ViewClickListener;

/**
 * The type argument ties BaseFragment to HomeViewModel, the class that getViewModelClass returns.
 */
public class HomeFragment extends BaseFragment<HomeViewModel> {

    /**
     * Set in onCreateView and cleared in onDestroyView, so every method that touches it checks for
     * null first.
     */
    public ListItemActionBinding binding;
    /**
     * Rows shown by the adapter; buildItems replaces it and releaseResources clears and nulls it,
     * which is why the receiver checks it for null.
     */
    public List<AdapterConfigLauncherModel> models = new ArrayList<>();
    public LauncherConfigAdapter adapter;
    /**
     * Receives the lock-screen status broadcast, finds the LOCK_THE_SCREEN row, stores the new
     * flag and refreshes only that row's position; it is registered in observeViewModel.
     */
    public BroadcastReceiver lockScreenReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            if (intent.getAction() == null) {
                return;
            }
            // This action string must match the one added to the filter in observeViewModel, or
            // registration and handling drift apart.
            if (intent.getAction().equals("com.az.launcherpxACTION_STATUS_LOCK_SCREEN")) {
                // A broadcast without the extra reads as false, so the row shows as inactive.
                boolean status =
                    intent.getBooleanExtra("EXTRA_STATUS_LOCK_SCREEN", false);
                // After releaseResources both are null, so a late broadcast stops here instead of
                // throwing.
                if (adapter == null || models == null) {
                    return;
                }
                for (AdapterConfigLauncherModel model : models) {
                    if (model == null) {
                        continue;
                    }
                    if (model.eConfigLer == ConfigItemType.LOCK_THE_SCREEN) {
                        model.isActivateLocksScreen = status;
                        // indexOf returns the first element equal to this model; buildItems adds
                        // exactly one LOCK_THE_SCREEN row, at index 5.
                        adapter.notifyItemChanged(models.indexOf(model));
                    }
                }
            }
        }
    };

    @Override
    public View onCreateView(
        LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState
    ) {
        // attachToParent is false because the fragment returns the root view and the framework
        // attaches it.
        binding = ListItemActionBinding.inflate(inflater, container, false);
        // setupRecyclerView returns early while binding is null, so this call must come after the
        // inflate above.
        setupRecyclerView();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the destroyed view hierarchy; later calls see null and skip their view work.
        binding = null;
    }

    @Override
    public void releaseResources() {
        // Holders are released before the adapter reference is dropped, so a later
        // setupRecyclerView builds a new adapter.
        if (adapter != null) {
            adapter.releaseHolders();
            adapter = null;
        }
        if (models != null) {
            models.clear();
            models = null;
        }
        // unregisterReceiver throws IllegalArgumentException when the receiver was never
        // registered, for example if observeViewModel ran with no activity. The field is nulled
        // only on success.
        if (lockScreenReceiver != null && getActivity() != null) {
            try {
                getActivity().unregisterReceiver(lockScreenReceiver);
                lockScreenReceiver = null;
            } catch (IllegalArgumentException e) {
                // catch exception when the receiver was not registered
            }
        }
    }


    @Override
    public void setupViews() {
    }

    @Override
    public void observeViewModel() {
        // Registration uses the activity, so the receiver stays registered there until
        // releaseResources unregisters it.
        if (getActivity() != null) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("com.az.launcherpxACTION_STATUS_LOCK_SCREEN");
            getActivity().registerReceiver(lockScreenReceiver, intentFilter);
        }
    }

    public final void setupListeners() {
        // The adapter listener is set before the binding check, so row taps are wired even when
        // the action button is not.
        if (adapter != null) {
            adapter.setListener(this::handleItemClick);
        }
        if (binding == null) {
            return;
        }
        // The action button runs through the same onListenerReady gate and ends in the system home
        // settings.
        binding.actionButton.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View v) {
                openDefaultLauncherSettings();
            }
        });
    }

    /**
     * Dispatches on the row type. A null item or type is ignored, and any type not listed here
     * does nothing.
     */
    private void handleItemClick(AdapterConfigLauncherModel item) {
        if (item == null || item.eConfigLer == null) {
            return;
        }
        if (item.eConfigLer == ConfigItemType.ABOUT_US) {
            showAboutDialog();
        } else if (item.eConfigLer == ConfigItemType.BRAND_NAME) {
            showBrandNameDialog();
        } else if (item.eConfigLer == ConfigItemType.VIDEO_TUTORIAL) {
            checkVideoTutorial();
        } else if (item.eConfigLer == ConfigItemType.NOTIFICATIONS) {
            // Notification rows open listener settings directly, without the onListenerReady gate
            // used by most other rows.
            if (getActivity() != null) {
                DeviceSettingsHelper.getInstance().openNotificationListenerSettings(getActivity());
            }
        } else if (item.eConfigLer == ConfigItemType.HIDE_APPS) {
            openHideApps();
        } else if (item.eConfigLer == ConfigItemType.WALLPAPER) {
            showWallpaperDialog();
        } else if (item.eConfigLer == ConfigItemType.HOME_APPS) {
            openHomeApps();
        } else if (item.eConfigLer == ConfigItemType.PREVIEW_LAUNCHER) {
            openPreviewLauncher();
        } else if (item.eConfigLer == ConfigItemType.LOCK_THE_SCREEN) {
            // This branch checks the host type with instanceof, so on another host the tap is
            // ignored rather than throwing.
            if (getActivity() instanceof ConfigLerActivity) {
                ((ConfigLerActivity) getActivity()).toggleDeviceAdmin();
            }
        }
    }

    /**
     * The order matters: margin, adapter, layout manager, rows, then listeners, because
     * setupListeners needs the adapter created here.
     */
    public final void setupRecyclerView() {
        if (binding == null) {
            return;
        }
        applyTopMargin();
        final RecyclerView recyclerView = binding.recyclerView;
        // Reuses the existing adapter when the view is recreated; after releaseResources it is
        // null and a new one is made.
        adapter = adapter == null ? new LauncherConfigAdapter() : adapter;
        // A span count of 1, with every position given span 1 below, gives a single vertical
        // column.
        GridLayoutManager manager = new GridLayoutManagerWrapper(
            recyclerView.getContext(), 1, RecyclerView.VERTICAL, false
        );
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        });
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        buildItems();
        setupListeners();
    }

    public final void buildItems() {
        // Each call starts a new list and hands that reference to submitList, so the receiver sees
        // the rows the adapter shows.
        models = new ArrayList<>();
        // The add order is the on-screen order: preview 0, brand 1, home apps 2, hide apps 3,
        // wallpaper 4, lock 5, notifications 6, video 7, about 8.
        models.add(
            new AdapterConfigLauncherModel(
                getString(R.string.text_preview_launcher),
                getString(R.string.text_preview_launcher_description),
                ConfigItemType.PREVIEW_LAUNCHER
            )
        );
        models.add(
            new AdapterConfigLauncherModel(
                getString(R.string.text_brand_name),
                getString(R.string.text_brand_name_description),
                ConfigItemType.BRAND_NAME
            )
        );
        models.add(
            new AdapterConfigLauncherModel(
                getString(R.string.text_home_screen_apps),
                getString(R.string.text_select_apps_display_home_screen_only),
                ConfigItemType.HOME_APPS
            )
        );
        models.add(
            new AdapterConfigLauncherModel(
                getString(R.string.text_hide_apps),
                getString(R.string.text_select_app_you_want_to_hide),
                ConfigItemType.HIDE_APPS
            )
        );
        models.add(
            new AdapterConfigLauncherModel(
                getString(R.string.text_change_wallpaper),
                getString(R.string.text_change_wallpaper_des),
                ConfigItemType.WALLPAPER
            )
        );
        AdapterConfigLauncherModel model = new AdapterConfigLauncherModel(
            getString(R.string.text_lock_the_screen),
            getString(R.string.text_lock_the_screen_des),
            ConfigItemType.LOCK_THE_SCREEN
        );
        // The toggle starts as the negation of isDeviceAdminDisabled. With no activity, the model
        // keeps its own default.
        if (getActivity() != null) {
            model.isActivateLocksScreen = !((ConfigLerActivity) getActivity())
                .isDeviceAdminDisabled();
        }
        models.add(model);
        models.add(
            new AdapterConfigLauncherModel(
                getString(R.string.text_action_touch),
                getString(R.string.text_action_touch_des),
                ConfigItemType.NOTIFICATIONS
            )
        );
        models.add(
            new AdapterConfigLauncherModel(
                getString(R.string.text_video_tutorial),
                getString(R.string.text_video_tutorial_des),
                ConfigItemType.VIDEO_TUTORIAL
            )
        );
        models.add(
            new AdapterConfigLauncherModel(
                getString(R.string.text_about_us),
                getString(R.string.text_about_us_des),
                ConfigItemType.ABOUT_US
            )
        );
        // submitList is skipped when no adapter exists, but the models list is still kept.
        if (adapter != null) {
            adapter.submitList(models);
        }
    }

    /**
     * Both callback paths navigate, so either outcome of onListenerReady opens the hide-apps
     * screen.
     */
    public final void openHideApps() {
        if (getActivity() == null) {
            return;
        }
        ((ConfigLerActivity) getActivity()).onListenerReady(new ConfigCallback<Boolean>() {
            @Override
            public void onSuccess(String message) {
                navigateToHideApps();
            }

            @Override
            public void onResult(Boolean result) {
                navigateToHideApps();
            }
        });
    }

    /**
     * Same gate as openHideApps, ending at the home-screen apps destination.
     */
    public final void openHomeApps() {
        if (getActivity() == null) {
            return;
        }
        ((ConfigLerActivity) getActivity()).onListenerReady(new ConfigCallback<Boolean>() {
            @Override
            public void onSuccess(String message) {
                navigateToHomeApps();
            }

            @Override
            public void onResult(Boolean result) {
                navigateToHomeApps();
            }
        });
    }

    /**
     * Run from the action button; both callbacks open the system home settings.
     */
    public final void openDefaultLauncherSettings() {
        if (getActivity() == null) {
            return;
        }
        ((ConfigLerActivity) getActivity()).onListenerReady(new ConfigCallback<Boolean>() {
            @Override
            public void onSuccess(String message) {
                openHomeSettings();
            }

            @Override
            public void onResult(Boolean result) {
                openHomeSettings();
            }
        });
    }

    /**
     * Both callbacks end in restartMainActivity, which replaces the config activity with the main
     * one.
     */
    public final void openPreviewLauncher() {
        if (getActivity() == null) {
            return;
        }
        ((ConfigLerActivity) getActivity()).onListenerReady(new ConfigCallback<Boolean>() {
            @Override
            public void onSuccess(String message) {
                restartMainActivity();
            }

            @Override
            public void onResult(Boolean result) {
                restartMainActivity();
            }
        });
    }

    /**
     * Both callbacks show the video tutorial dialog.
     */
    public final void checkVideoTutorial() {
        if (getActivity() == null) {
            return;
        }
        ((ConfigLerActivity) getActivity()).onListenerReady(new ConfigCallback<Boolean>() {
            @Override
            public void onSuccess(String message) {
                showVideoTutorialDialog();
            }

            @Override
            public void onResult(Boolean result) {
                showVideoTutorialDialog();
            }
        });
    }

    /**
     * navigate throws IllegalArgumentException when the destination is not reachable and
     * IllegalStateException when no NavController is found; either case shows a message instead of
     * crashing.
     */
    public final void navigateToHomeApps() {
        if (getActivity() == null) {
            return;
        }
        try {
            NavHostFragment.findNavController(this).navigate(R.id.configHomeScreenApps);
        } catch (IllegalArgumentException | IllegalStateException e) {
            ((ConfigLerActivity) getActivity()).showMessageIfValid(
                getString(R.string.text_navigation_failure)
            );
        }
    }

    /**
     * Same failure handling as navigateToHomeApps, with the hide-app destination.
     */
    public final void navigateToHideApps() {
        if (getActivity() == null) {
            return;
        }
        try {
            NavHostFragment.findNavController(this).navigate(R.id.configHideApp);
        } catch (IllegalArgumentException | IllegalStateException e) {
            ((ConfigLerActivity) getActivity()).showMessageIfValid(
                getString(R.string.text_navigation_failure)
            );
        }
    }

    public final void openHomeSettings() {
        if (getActivity() != null) {
            DeviceSettingsHelper.getInstance().openHomeSettings(getActivity());
        }
    }

    /**
     * The update broadcast goes out before the activity closes. finish only schedules the close,
     * so startActivity on the same activity still launches MainV3Activity.
     */
    public void restartMainActivity() {
        if (getActivity() != null) {
            ((ConfigLerActivity) getActivity()).broadcastUpdateToMain();
            Intent intent = new Intent(getActivity(), MainV3Activity.class);
            getActivity().finish();
            getActivity().startActivity(intent);
        }
    }

    @Override
    public Class<HomeViewModel> getViewModelClass() {
        return HomeViewModel.class;
    }

    /**
     * Puts the divider below the title bar. topMargin is the title bar height plus dp_20 in
     * pixels, for example 168 + 60 = 228 px.
     */
    public final void applyTopMargin() {
        if (getActivity() == null) {
            return;
        }
        if (binding == null) {
            return;
        }
        int topInset = ((ConfigLerActivity) getActivity()).getTitleBarHeight();
        if (binding.divider.getLayoutParams() != null) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams)
                binding.divider.getLayoutParams();
            layoutParams.topMargin =
                topInset + (int) binding.divider.getResources().getDimension(R.dimen.dp_20);
            binding.divider.setLayoutParams(layoutParams);
        }
    }

    /**
     * Each dialog method uses the class simple name as its tag. Any earlier instance is removed in
     * the same transaction, so only one copy shows, and show commits the transaction with a
     * back-stack entry.
     */
    public final void showAboutDialog() {
        if (getContext() == null) {
            return;
        }
        String dialogTag = DialogAboutFragment.class.getSimpleName();
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        Fragment prev = getChildFragmentManager().findFragmentByTag(dialogTag);
        if (prev != null) {
            fragmentTransaction.remove(prev);
        }
        fragmentTransaction.addToBackStack(null);
        final DialogAboutFragment dialogFragment = new DialogAboutFragment();
        dialogFragment.setListener(new DialogAboutFragment.AboutDialogListener() {
            @Override
            public void onPrimaryAction() {
                if (getActivity() != null) {
                    // The first action opens the share flow through IntentLauncher.
                    IntentLauncher.getInstance().openShareApp(getActivity());
                }
            }

            @Override
            public void onSecondaryAction() {
                if (getActivity() != null) {
                    // The second action formats the store link into the share template and shares
                    // it with the app name as the title.
                    String text = String.format(
                        getString(R.string.text_share_launcherpx),
                        "https://play.google.com/store/apps/details?id=com.az.launcherpx"
                    );
                    DeviceSettingsHelper.getInstance().shareText(
                        getActivity(),
                        getString(R.string.app_name),
                        text
                    );

                }
            }

            @Override
            public void onTertiaryAction() {
                if (getActivity() != null) {
                    // The third action builds an email: the address comes from the remote config
                    // key email_v2, the subject from the app name and edition strings, and the
                    // body from buildSignature.
                    DeviceSettingsHelper.getInstance().sendEmail(
                        getActivity(),
                        "",
                        RemoteConfigManager.getInstance().getString(
                            "email_v2"
                        ),
                        String.format(
                            getString(R.string.text_send_mail_title),
                            getString(R.string.app_name),
                            getString(R.string.text_complete_edition)
                        ),
                        AppSettingsHelper.getInstance().buildSignature(
                            getActivity(), ""
                        )
                    );
                }
            }
        });
        dialogFragment.show(fragmentTransaction, dialogTag);
    }

    public final void showBrandNameDialog() {
        if (getContext() == null) {
            return;
        }
        // Uses the same single-instance dialog pattern as showAboutDialog.
        String dialogTag = DialogCreateBrandNameFragment.class.getSimpleName();
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        Fragment prev = getChildFragmentManager().findFragmentByTag(dialogTag);
        if (prev != null) {
            fragmentTransaction.remove(prev);
        }
        fragmentTransaction.addToBackStack(null);
        final DialogCreateBrandNameFragment dialogFragment = new DialogCreateBrandNameFragment();
        dialogFragment.setListener(new DialogCreateBrandNameFragment.BrandNameListener() {
            @Override
            public void onCancel() {
                // do nothing
            }

            @Override
            public void onConfirm(String brandName) {
                // The name is saved only on confirm, and the context is read again when the
                // callback fires; cancelling leaves the stored name as it was.
                LauncherPreferences.getInstance(getContext()).setBrandName(brandName);
            }
        });
        dialogFragment.show(fragmentTransaction, dialogTag);
    }

    /**
     * Each of the three buttons reads a different remote config key and opens the URL it holds.
     */
    public final void showVideoTutorialDialog() {
        if (getContext() == null) {
            return;
        }
        String dialogTag = DialogVideoTutorialFragment.class.getSimpleName();
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        Fragment prev = getChildFragmentManager().findFragmentByTag(dialogTag);
        if (prev != null) {
            fragmentTransaction.remove(prev);
        }
        fragmentTransaction.addToBackStack(null);
        final DialogVideoTutorialFragment dialogFragment = new DialogVideoTutorialFragment();
        dialogFragment.setListener(new DialogVideoTutorialFragment.VideoTutorialListener() {
            @Override
            public void onPrimaryAction() {
                if (getActivity() != null) {
                    // The URL is looked up when the button is pressed, not when the dialog opens,
                    // so it reflects the remote config values current at tap time.
                    String url = RemoteConfigManager.getInstance().getString(
                        "key_vd_un_launcherpx"
                    );
                    IntentLauncher.getInstance().openUrl(
                        url,
                        getActivity()
                    );
                }
            }

            @Override
            public void onSecondaryAction() {
                if (getActivity() != null) {
                    String url = RemoteConfigManager.getInstance().getString(
                        "key_vd_set_launcherpx"
                    );
                    IntentLauncher.getInstance().openUrl(
                        url,
                        getActivity()
                    );
                }
            }

            @Override
            public void onTertiaryAction() {
                if (getActivity() != null) {
                    String url = RemoteConfigManager.getInstance().getString(
                        "key_vd_cb_launcherpx"
                    );
                    IntentLauncher.getInstance().openUrl(
                        url,
                        getActivity()
                    );
                }
            }
        });
        dialogFragment.show(fragmentTransaction, dialogTag);
    }

    public final void showWallpaperDialog() {
        if (getContext() == null) {
            return;
        }
        // Same single-instance dialog pattern as the other dialog methods.
        String dialogTag = DialogWallpaperFragment.class.getSimpleName();
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        Fragment prev = getChildFragmentManager().findFragmentByTag(dialogTag);
        if (prev != null) {
            fragmentTransaction.remove(prev);
        }
        fragmentTransaction.addToBackStack(null);
        final DialogWallpaperFragment dialogFragment = new DialogWallpaperFragment();
        dialogFragment.setListener(new DialogWallpaperFragment.WallpaperDialogListener() {
            @Override
            public void onPrimaryAction() {
                if (getActivity() instanceof ConfigLerActivity) {
                    // A blank or missing wallpaper URL shows a message instead of opening the
                    // picker; otherwise the picker gets the URL.
                    String uri = WallpaperHelper.getInstance().getWallpaperUrl();
                    boolean available = AppSettingsHelper.getInstance().isNotBlank(uri);
                    if (!available) {
                        showMessage(getString(R.string.text_wallpaper_not_available));
                    } else {
                        IntentLauncher.getInstance().openWallpaperPicker(getActivity(), uri);
                    }
                }
            }

            @Override
            public void onSecondaryAction() {
                // Restoring the default only sets a preference flag and confirms with a message;
                // nothing here changes the wallpaper at once.
                LauncherPreferences.getInstance(getActivity()).setDefaultWallpaper(true);
                showMessage(getString(R.string.str_restore_default_wallpaper_done));
            }
        });
        dialogFragment.show(fragmentTransaction, dialogTag);
    }
}
