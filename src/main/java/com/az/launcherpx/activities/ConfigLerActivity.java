/*
 * Startup activity that measures the screen, sets up the consent prompt and ads, and fills the app
 * database through HomeViewModel. onCreate stores the display size in sizeModel and inflates the
 * layout. It then calls initViews, which starts the consent check, sets remote-config defaults and
 * loads ads, and after that initData, which fetches remote config and registers LiveData
 * observers. An empty stored app list triggers a scan of launcher activities on an IO thread,
 * saving each icon as a private PNG and inserting the apps; a non-empty list is turned into a
 * package array whose table counts decide which seed inserts run. Async work shares
 * compositeDisposable, which releaseResources disposes in onDestroy, and the device-admin helpers
 * lock or unlock the screen and broadcast the new status.
 */
package com.az.launcherpx.activities;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Insets;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.WindowMetrics;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.util.Pair;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import ads.AdFailure;
import ads.AdLoadRequest;
import ads.BannerAdView;
import ads.BannerSize;
import ads.FullScreenCallback;
import ads.LoadFailure;

import com.az.launcherpx.R;
import com.az.launcherpx.data.CategoryTypeLoader;
import com.az.launcherpx.data.LineWhiteIconLoader;
import com.az.launcherpx.data.PixelIconLoader;
import com.az.launcherpx.models.SizePhoneModel;
import com.az.launcherpx.models.for_sql.Filter_Categories_App_Model;
import com.az.launcherpx.models.for_sql.Filter_IcoSeverModel;
import com.az.launcherpx.models.for_sql.Filter_SpecialIconServerModel;
import com.az.launcherpx.models.for_sql.OneAppModel;
import com.az.launcherpx.models.server.CategoriesAppModel;
import com.az.launcherpx.models.server.OneCategoriesAppModel;
import com.az.launcherpx.models.server.ResponseIconServerModel;
import com.az.launcherpx.utils.MyDeviceAdminReceiver;

import consent.ConsentFormError;
import consent.ConsentInfo;
import consent.ConsentPlatform;
import consent.ConsentRequestParams;
import consent.PrivacyForm;

import app.ui.binding.FragmentHostBinding;
import app.ui.binding.ProgressBinding;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import app.util.AppSettingsHelper;
import app.util.Logger;
import helpers.IntentLauncher;
import app.util.NumberUtils;
import app.util.WallpaperHelper;

import interstitial.FullScreenAd;
import interstitial.FullScreenAdLoadCallback;

import io.reactivex.rxjava3.core.Single;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import callbacks.ConfigCallback;
import listeners.DataListener;

import com.google.android.gms.tasks.Task;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableEmitter;
import io.reactivex.rxjava3.core.SingleEmitter;

import remoteconfig.RemoteConfigManager;
import remoteconfig.RemoteConfigSettings;

import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import viewmodels.HomeViewModel;

public class ConfigLerActivity extends AppCompatActivity {

    //Tạo biến
    public SizePhoneModel sizeModel;

    /**
     * Assigned in initConsent before the consent callbacks can run, because
     * onConsentInfoUpdateSuccess, showConsentFormIfRequired and onConsentFormDismissed all read
     * its status.
     */
    public ConsentInfo consentInfo;
    /**
     * Stays null until the runnable posted in initViews runs loadAdBanner, so every lifecycle
     * method null-checks it.
     */
    public BannerAdView mAdView;
    /**
     * Holds the loaded FullScreenAd between a successful load and its dismissal or show failure;
     * onListenerReady shows it when present and otherwise starts a new load.
     */
    public FullScreenAd form;
    /**
     * Activity-scoped view model; every observer and insert goes through it and skips its work
     * while it is null.
     */
    public HomeViewModel mViewModel;
    /**
     * Set in onCreate; the progress panel helpers and loadAdBanner return early while it is null.
     */
    public FragmentHostBinding binding;
    /**
     * Collects disposables from progress toggles, toasts, the device scan, the package collection
     * and the asset loaders so releaseResources can cancel them together.
     */
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Set by onListenerReady and called back when the interstitial is dismissed (onResult TRUE),
     * fails to show (onSuccess with the error message) or is missing (onSuccess("empty")).
     */
    public ConfigCallback callback;

    // Launcher for the device admin request
    public final ActivityResultLauncher<Intent> deviceAdminLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onDeviceAdminResult);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

        //Khởi tạo sizeModel
        sizeModel = new SizePhoneModel();

        //Tạo mới Tạo mới mực phí màng hình
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // Density is read before the legacy branch below, because getRealMetrics overwrites the
        // same DisplayMetrics object.
        sizeModel.setDensity(displayMetrics.density);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // On API 30 and up the window bounds already include the system bars, and the top
            // system-bar inset is used as the title bar height.
            WindowMetrics windowMetrics = getWindowManager().getCurrentWindowMetrics();
            Rect bounds = windowMetrics.getBounds();
            WindowInsets insets = windowMetrics.getWindowInsets();
            Insets systemBarInsets = insets.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars());
            sizeModel.setWidthPixels(bounds.width());
            sizeModel.setHeightPixels(bounds.height());
            sizeModel.setTitleBarHeight(systemBarInsets.top);

        } else {
            // Older APIs report a height without the navigation bar, so the difference to the real
            // height is added back; for example 2200 reported and 2340 real gives a nav bar of 140
            // and a stored height of 2340.
            int heightPixels = displayMetrics.heightPixels;
            getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);
            int realHeight = displayMetrics.heightPixels;
            int navBarHeight = realHeight > heightPixels ? realHeight - heightPixels : 0;
            heightPixels = heightPixels + navBarHeight;
            sizeModel.setHeightPixels(heightPixels);
            // getIdentifier returns 0 when the platform dimen is missing, in which case no title
            // bar height is set.
            int resId = getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resId > 0)
                sizeModel.setTitleBarHeight(getResources().getDimensionPixelSize(resId));
            // displayMetrics now holds the real metrics, so this is the full physical width.
            sizeModel.setWidthPixels(displayMetrics.widthPixels);

        }

        Logger.getInstance().logMessage("size:" + sizeModel.getWidthPixels() + "_" + sizeModel.getHeightPixels());
        // The theme has to be set before super.onCreate and setContentView for it to apply to this
        // window.
        setTheme(R.style.Theme_CasioWatch);
        super.onCreate(savedInstanceState);

        binding = FragmentHostBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mViewModel = new ViewModelProvider(this).get(HomeViewModel.class);

        // initViews runs first so configureRemoteConfig has set defaults before initData's fetches
        // complete and checkAppVersionAndPackage reads the values.
        initViews();
        initData();
    }

    //Tạo Initdata
    public void initData() {
        // The two fetches are independent calls, each with its own completion handler; the
        // observers registered next react whenever the view model publishes data.
        fetchRemoteConfig();
        fetchVersionConfig();
        observeSqlApps();
        observeCombinedFilters();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy so ads and pending Rx work are released only when the
        // activity is actually gone.
        releaseResources();
    }

    /**
     * Called when leaving the activity
     */
    @Override
    public void onPause() {
        // Pausing before super.onPause stops banner refreshes while the activity is hidden;
        // onResume restarts them after super.onResume.
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }

    /**
     * Called when returning to the activity
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }

    }

    public final void observeFilterLiveData() {
        if (mViewModel != null) {
            // Each emission carries the stored apps and the server categories;
            // handleCategoryFilters ignores it unless both lists are non-empty.
            mViewModel.getCategoryFilterLiveData().observe(this, filterData -> {
                handleCategoryFilters(filterData);
            });
        }

    }

    public final void observeIconFilterLiveData() {
        if (mViewModel != null) {
            mViewModel.getIconFilterLiveData().observe(this, filterData -> {
                handleIconFilters(filterData);
            });
        }

    }

    public final void observeSpecialFilterLiveData() {
        if (mViewModel != null) {
            mViewModel.getSpecialIconFilterLiveData().observe(this, filterData -> {
                handleSpecialIconFilters(filterData);
            });
        }

    }

    public final void observeCombinedFilters() {
        Logger.getInstance().logMessage("combined_Filter_LiveData");
        // Registers three independent observers; their order does not matter because each works on
        // its own pair of lists.
        observeIconFilterLiveData();
        observeSpecialFilterLiveData();
        observeFilterLiveData();
    }

    public final void observeSqlApps() {
        if (mViewModel != null) {
            mViewModel.getSqlAppsLiveData().observe(this, oneAppModels -> {
                onAppListLoaded(oneAppModels);
            });
        }
    }

    private void onAppListLoaded(List<OneAppModel> oneAppModels) {
        // A non-empty stored list goes on to count-based seeding; a null or empty list means
        // nothing is stored yet, so the device is scanned instead.
        if (oneAppModels != null && oneAppModels.size() >= 1) {
            Logger.getInstance().logMessage("loadData_OneApp ConfigLer");
            loadAppsToDatabase(oneAppModels);
        } else {
            loadAppsFromDevice();
        }
    }

    private void insertShortcutIfCountBelow7(List<OneAppModel> appModels, Integer count) {
        // A null count counts as no rows. For a count of 5 the recent seed (below 6) and shortcut
        // seed (below 7) both run, while insertCasioIfCountBelow4 does nothing because 5 is not
        // below 4.
        if (count == null || count < 7) {
            Logger.getInstance().logMessage("checkCount_AndFirstInsert_Shortcut");
            firstInsertShortcutToSql(appModels);
        }
    }

    private void insertRecentIfCountBelow6(List<OneAppModel> appModels, Integer count) {
        if (count == null || count < 6) {
            Logger.getInstance().logMessage("checkCount_AndFirstInsert_Recent");
            firstInsertRecentToSql(appModels);
        }
    }

    private void insertCasioIfCountBelow4(List<OneAppModel> appModels, Integer count) {
        if (count == null || count < 4) {
            Logger.getInstance().logMessage("checkCount_AndFirstInsert_Recent");
            firstInsertCasioAppsToSql(appModels);
        }
    }

    private void onAllDataCountChanged(Integer count) {
        // Once any casio, recent or shortcut row exists, the progress panel is hidden.
        if (count != null && count > 0) {
            // A null or zero count leaves the panel visible, so it stays up until the first seeded
            // row appears.
            Logger.getInstance().logMessage("getCountAllDataFilterLiveData:" + count);
            hideProgressAsync();
        }
    }

    private void onConsentFormDismissed(ConsentFormError formError) {
        // 3: consent obtained
        if (consentInfo.getConsentStatus() == 3) {
            Logger.getInstance().logMessage("consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.OBTAINED");
            return;
        }
        // Any other status loads the form again, so the form keeps coming back until consent is
        // obtained or the status is no longer the one that shows it.
        loadAndShowConsentForm();
    }

    private void onDeviceAdminResult(ActivityResult result) {
        // The admin grant alone triggers the locked message and broadcast; lockNow is not called
        // on this path.
        if (result.getResultCode() == RESULT_OK) {
            showMessageIfValid(getString(R.string.locked));
            broadcastLockScreenStatus(true);
        }
    }

    private void onRemoteConfigFetched(Task task) {
        // isSuccessful() reports whether the fetch task succeeded.
        if (task.isSuccessful()) {
            // Keys are loaded before the three asset loaders start; each loader saves its list
            // into the view model and hides the progress panel on error.
            WallpaperHelper.getInstance().loadKeys();
            loadIconAssets();
            loadCategoryAssets();
            loadSpecialIconAssets();
            Logger.getInstance().logMessage("callFetchAndActivate_DataAssets");
        } else {
            // A Task's complete listener also fires on failure, so a failed fetch reaches both
            // this error display and onRemoteConfigError.
            AppSettingsHelper.getInstance().showTaskError(this, task);
        }
    }

    private void onVersionConfigFetched(Task task) {
        if (task.isSuccessful()) {
            WallpaperHelper.getInstance().loadKeys();
            // Version and package checks run only after a successful fetch; otherwise the error is
            // shown and no dialog appears.
            checkAppVersionAndPackage();
        } else {
            AppSettingsHelper.getInstance().showTaskError(this, task);
        }
    }

    public void toggleDeviceAdmin() {
        // isDeviceAdminDisabled also returns true on any exception, so a failed check leads to the
        // request path rather than removal.
        if (isDeviceAdminDisabled()) {
            requestDeviceAdmin();
        } else {
            removeDeviceAdmin();
        }
    }

    private void onOpenSettingsClicked(String pkg, DialogInterface dialog, int which) {
        // Skipped once the activity is finishing, so a late button click does not start settings
        // or call finish twice.
        if (isFinishing()) return;
        // Opens settings for the package named by remote config, with null turned into an empty
        // string, then dismisses the dialog and closes this activity.
        IntentLauncher.getInstance().openAppSettings(this, AppSettingsHelper.getInstance().nullToEmpty(pkg));
        dialog.dismiss();
        finish();
    }

    private void onExitDialogConfirmed(DialogInterface dialog, int which) {
        if (isFinishing()) return;
        // Sends the user to the home screen before finishing, so closing this activity does not
        // leave a blank task behind.
        IntentLauncher.getInstance().launchHome(this);
        dialog.dismiss();
        finish();
    }

    private void onConsentInfoUpdateSuccess() {
        Logger.getInstance().logMessage("onConsentInfoUpdateSuccess");
        // The form is loaded only when the platform reports one is available; otherwise the
        // consent flow ends here.
        if (consentInfo.isConsentFormAvailable()) {
            loadAndShowConsentForm();
        }
    }

    private void onRemoteConfigError(Exception e) {
        AppSettingsHelper.getInstance().showFetchError(getApplicationContext(), e);
    }

    private void onVersionConfigError(Exception e) {
        AppSettingsHelper.getInstance().showFetchError(getApplicationContext(), e);
    }

    private void showToastMessage(String title) {
        AppSettingsHelper.getInstance().showToast(this, title);
    }

    public boolean isDeviceAdminDisabled() {
        try {
            // Any failure in reaching the policy service or checking the receiver is treated as
            // not active.
            DevicePolicyManager dpm = (DevicePolicyManager) getSystemService(Context.DEVICE_POLICY_SERVICE);
            ComponentName adminComponent = new ComponentName(this, MyDeviceAdminReceiver.class);
            return !dpm.isAdminActive(adminComponent);
        } catch (Exception e) {
            return true;
        }
    }

    public void notifyConsentStatus(String reason) {
        // With no callback registered the status string is dropped.
        if (callback != null) callback.onSuccess(reason);
    }

    public void hideProgressAsync() {
        // Callable from any thread: subscribing on the main thread makes the visibility changes
        // run there, which lets the IO-thread device scan and the loader error callbacks use it.
        Disposable d = Completable.fromAction(this::hideProgressPanel)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe();
        compositeDisposable.add(d);
    }

    public void showProgressAsync() {
        Disposable d = Completable.fromAction(this::showProgressPanel)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe();
        compositeDisposable.add(d);
    }

    public void notifyListenerSuccess() {
        // Reports a dismissed interstitial as success to the registered callback.
        if (callback != null) callback.onResult(Boolean.TRUE);
    }

    public void onListenerReady(ConfigCallback cb) {
        // A null callback is ignored and leaves the previous one in place.
        if (cb == null) return;
        callback = cb;
        // A loaded ad is shown and the callback fires when it closes; without one a new load
        // starts for next time and the caller is told "empty" right away.
        if (form != null) {
            form.show(this);
        } else {
            loadInterstitialAd();
            notifyConsentStatus("empty");
        }
    }

    public final void showExitDialog() {
        // The dialog is not cancelable, so its single button is the only way out and it always
        // ends in onExitDialogConfirmed.
        if (isFinishing()) return;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.update_app_launcher_casio));
        builder.setCancelable(false);
        builder.setMessage(getString(R.string.cancel));
        builder.setPositiveButton(getString(R.string.update_app), (d, w) -> onExitDialogConfirmed(d, w));
        builder.show();
    }

    public final void showOpenSettingsDialog(String pkg) {
        // Also not cancelable; the button opens settings for pkg and finishes this activity.
        if (isFinishing()) return;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getString(R.string.access));
        builder.setCancelable(false);
        builder.setPositiveButton(getString(R.string.setting), (d, w) -> onOpenSettingsClicked(pkg, d, w));
        builder.show();
    }

    public void showMessageIfValid(String title) {
        // A blank title shows nothing; otherwise validateTitle completes and the toast is shown on
        // the main thread.
        if (isFinishing()) return;
        if (AppSettingsHelper.getInstance().isNotBlank(title)) {
            Disposable d = Completable.create(emitter -> validateTitle(title, emitter))
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(() -> showToastMessage(title));
            compositeDisposable.add(d);
        }
    }

    public final void fetchRemoteConfig() {
        // Completion and failure are handled by separate listeners, see onRemoteConfigFetched and
        // onRemoteConfigError.
        RemoteConfigManager.getInstance().fetchAndActivate()
                .addOnCompleteListener(this::onRemoteConfigFetched)
                .addOnFailureListener(this::onRemoteConfigError);
    }

    public final void fetchVersionConfig() {
        RemoteConfigManager.getInstance().fetchAndActivate()
                .addOnCompleteListener(this::onVersionConfigFetched)
                .addOnFailureListener(this::onVersionConfigError);
    }

    // Method to configure RemoteConfig settings and defaults
    public final void configureRemoteConfig() {
        RemoteConfigManager configManager = RemoteConfigManager.getInstance();
        // Built with no options, so the settings applied are the builder's own defaults.
        RemoteConfigSettings settings = new RemoteConfigSettings.Builder()
                .build();
        configManager.setConfigSettings(settings);

        // Define default values and set them
        Map<String, Object> defaultsMap = new HashMap<>();
        // The version default of 4 equals the threshold in checkAppVersionAndPackage, and the
        // package default equals the compared name, so neither dialog appears unless the server
        // sends different values.
        defaultsMap.put("version_server_com_az_launcherpx", 4);
        defaultsMap.put("package_com_az_launcherpx", "com.az.launcherpx");
        configManager.setDefaults(defaultsMap);
        // Starts a fetch here as well; its result is not observed, only the fetches from initData
        // have listeners.
        configManager.fetchAndActivate();
    }

    public static void validateTitle(String title, CompletableEmitter emitter) {
        // Completes for non-blank text and fails with "Title Empty" otherwise.
        if (AppSettingsHelper.getInstance().isNotBlank(title)) {
            emitter.onComplete();
        } else {
            emitter.onError(new Exception("Title Empty"));
        }
    }

    // Shows a dialog when the server reports a newer version or another package
    public final void checkAppVersionAndPackage() {
        // The server string is reduced to its digits and cast to int; a value of "5" gives 5,
        // which is above 4 and shows the exit dialog, while the default 4 does not.
        int configVersion = (int) NumberUtils.getInstance().parseDigits(RemoteConfigManager.getInstance().getString("version_server_com_az_launcherpx"));
        if (configVersion > 4) {
            showExitDialog();
        }
        // Checked independently of the version, so both dialogs can appear; a blank value or the
        // same package name shows nothing.
        String configPkg = RemoteConfigManager.getInstance().getString("package_com_az_launcherpx");
        boolean pkgDiffers = AppSettingsHelper.getInstance().isNotBlank(configPkg)
                && !configPkg.equals("com.az.launcherpx");
        if (pkgDiffers) {
            showOpenSettingsDialog(configPkg);
        }
    }

    public void initViews() {
        // Consent and remote-config defaults are set up before the binding check, so they run even
        // if the layout failed to bind.
        initConsent();
        configureRemoteConfig();
        if (binding == null) return;

        // Load the banner from the container's message queue
        binding.frameTop.post(this::loadAdBanner);
        // The banner load is queued on frameTop's message queue and runs after onCreate returns,
        // when sizeModel is already filled for buildAdSize; the interstitial load starts at once.
        loadInterstitialAd();
    }

    public final void initConsent() {
        if (isFinishing()) return;
        // The field is assigned inside the call expression so consentInfo is set before either
        // callback can use it.
        ConsentRequestParams params = new ConsentRequestParams.Builder().build();
        (consentInfo = ConsentPlatform.getConsentInformation(this)).requestConsentInfoUpdate(this, params,
                this::onConsentInfoUpdateSuccess, error -> onConsentInfoUpdateFailure(error));
    }

    // Shows the progress panel
    private void showProgressPanel() {
        // Each view changes only when not yet visible; the label text is set only when the label
        // becomes visible.
        if (binding == null) return;
        ProgressBinding pb = binding.panel;
        if (pb.root.getVisibility() != View.VISIBLE) {
            pb.root.setVisibility(View.VISIBLE);
        }
        if (pb.progressLabel.getVisibility() != View.VISIBLE) {
            pb.progressLabel.setVisibility(View.VISIBLE);
            pb.progressLabel.setText(AppSettingsHelper.getInstance().nullToEmpty(getString(R.string.gendering)));
        }
        if (pb.progressTrack.getVisibility() != View.VISIBLE) {
            pb.progressTrack.setVisibility(View.VISIBLE);
        }
        if (pb.progressBar.getVisibility() != View.VISIBLE) {
            pb.progressBar.setVisibility(View.VISIBLE);
        }
    }

    // Hides the progress panel
    private void hideProgressPanel() {
        if (binding == null) return;
        ProgressBinding pb = binding.panel;
        // INVISIBLE keeps the panel's layout space, so other views do not shift when it hides.
        if (pb.root.getVisibility() != View.INVISIBLE) {
            pb.root.setVisibility(View.INVISIBLE);
        }
        if (pb.progressLabel.getVisibility() != View.INVISIBLE) {
            pb.progressLabel.setVisibility(View.INVISIBLE);
        }
        if (pb.progressTrack.getVisibility() != View.INVISIBLE) {
            pb.progressTrack.setVisibility(View.INVISIBLE);
        }
        if (pb.progressBar.getVisibility() != View.INVISIBLE) {
            pb.progressBar.setVisibility(View.INVISIBLE);
        }
    }

    private void observeStoredCounts(List<OneAppModel> appModels, String[] data) {
        // Three threshold observers plus the total-count observer all use the same package array
        // from collectPackageNames.
        if (mViewModel != null) {
            observeRecentCounts(appModels, data);
            observeShortcutCounts(appModels, data);
            observeCasioCounts(appModels, data);
            mViewModel.getAllDataCount(data).observe(this, count -> {
                onAllDataCountChanged(count);
            });
        }
    }

    public final void observeCasioCounts(List<OneAppModel> appModels, String[] data) {
        if (mViewModel != null) {
            // Every new count re-checks the threshold, so the insert can repeat while the count
            // stays below 4.
            mViewModel.getCountCasioLiveData(data).observe(this, count -> {
                insertCasioIfCountBelow4(appModels, count);
            });
        }
    }

    public final void observeRecentCounts(List<OneAppModel> appModels, String[] data) {
        if (mViewModel != null) {
            mViewModel.getCountRecentLiveData(data).observe(this, count -> {
                // Same pattern as observeCasioCounts with a threshold of 6 for the recent table.
                insertRecentIfCountBelow6(appModels, count);
            });
        }
    }

    public final void observeShortcutCounts(List<OneAppModel> appModels, String[] data) {
        if (mViewModel != null) {
            // Same pattern with a threshold of 7 for the shortcut table.
            mViewModel.getCountShortcutLiveData(data).observe(this, count -> {
                insertShortcutIfCountBelow7(appModels, count);
            });
        }
    }

    public final void loadInterstitialAd() {
        // Skipped once finishing so a load result never attaches to a closing activity.
        if (isFinishing()) return;
        FullScreenAd.load(this, getString(R.string.consent_id), new AdLoadRequest.Builder().build(), new FullScreenAdLoadCallback() {
            @Override
            public void onLoadSuccess(FullScreenAd consentForm) {
                // The loaded ad is stored through the static accessor so onListenerReady can show
                // it later.
                setConsentForm(ConfigLerActivity.this, consentForm);
                getConsentForm(ConfigLerActivity.this).setFullScreenCallback(new FullScreenCallback() {
                    @Override
                    public void onShowFailed(AdFailure adError) {
                        // The field is cleared on both show failure and dismissal, so each ad is
                        // shown at most once and the next onListenerReady call loads another.
                        setConsentForm(ConfigLerActivity.this, null);
                        notifyConsentStatus(adError.getMessage());
                    }

                    @Override
                    public void onDismissed() {
                        setConsentForm(ConfigLerActivity.this, null);
                        notifyListenerSuccess();
                    }
                });
            }

            @Override
            public void onLoadFailed(LoadFailure adError) {
                // Clearing the field makes onListenerReady take the load-again path next time.
                setConsentForm(ConfigLerActivity.this, null);
                // The caller already went on at once ("empty"), so a failed load is only logged.
                Logger.getInstance().logMessage("onAdFailedToLoad:" + adError.getMessage());
            }
        });
    }

    public static void onConsentInfoUpdateFailure(ConsentFormError error) {
        // Failures of the consent info update are only logged; the consent flow stops here.
        Logger.getInstance().logMessage("formError" + error.getMessage());
    }

    public static void onConsentFormLoadFailure(ConsentFormError formError) {
        Logger.getInstance().logMessage("onConsentFormLoadFailure:" + formError);
    }

    public final void loadAppsFromDevice() {
        // The scan and the insert both run on IO threads, keeping package-manager queries and file
        // writes off the main thread.
        Logger.getInstance().logMessage("save_ListAppTo_SQLite");
        Disposable d = Single.<List<OneAppModel>>create(emitter ->
                        loadLauncherApps(emitter)).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(models -> pushLaunchableApps(models));
        compositeDisposable.add(d);
    }

    private void loadLauncherApps(SingleEmitter<List<OneAppModel>> emitter) {
        // A bare ACTION_MAIN intent is resolved first; if nothing handles it the Single fails and
        // no scan or progress panel happens.
        Intent intent = new Intent(Intent.ACTION_MAIN, null);
        if (intent.resolveActivity(getPackageManager()) == null) {

            emitter.onError(new Exception("Empty ACTION_MAIN"));
            return;
        }
        // Uses the async helper because this method runs on an IO thread and the panel must change
        // on the main thread.
        showProgressAsync();
        intent.addCategory(Intent.CATEGORY_LAUNCHER);

        List<ResolveInfo> listApps;
        // API 33 and up needs the ResolveInfoFlags overload; older versions take the int flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            listApps = getApplicationContext().getPackageManager().queryIntentActivities(
                    intent, PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_ALL));
        } else {
            listApps = getApplicationContext().getPackageManager().queryIntentActivities(
                    intent, PackageManager.MATCH_ALL);
        }

        List<OneAppModel> launchableApps = new ArrayList<>();

        for (ResolveInfo info : listApps) {
            String packageName = info.activityInfo.packageName;
            // Check if app isn't this app
            if (!packageName.equals(getPackageName())) {
                Drawable appIconDr = info.activityInfo.loadIcon(getPackageManager());
                // Check if height/width > 0
                if (appIconDr.getIntrinsicHeight() > 0 && appIconDr.getIntrinsicWidth() > 0) {
                    Bitmap bitmap = Bitmap.createBitmap(appIconDr.getIntrinsicWidth(), appIconDr.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmap);
                    appIconDr.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                    appIconDr.draw(canvas);

                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.PNG, 0, byteArrayOutputStream);
                    Bitmap.createBitmap(appIconDr.getIntrinsicWidth(), appIconDr.getIntrinsicHeight(),
                            Bitmap.Config.ARGB_8888);
                    // Save the icon as <package>.png in the app's private files
                    String savedIconPath = packageName + ".png";
                    // The file name is the package name plus ".png", so a later scan overwrites
                    // the earlier icon file for the same app.
                    String appName = info.activityInfo.loadLabel(getPackageManager()).toString();
                    try (FileOutputStream fos = getApplicationContext().openFileOutput(savedIconPath, Context.MODE_PRIVATE)) {
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                        // The app is added only after its icon file opens; on IOException the app
                        // is left out of the list.
                        OneAppModel appModel = new OneAppModel();
                        appModel.packageApp = packageName;
                        appModel.nameApp = appName;
                        launchableApps.add(appModel);
                    } catch (IOException e) {
                        e.printStackTrace();
                    } finally {
                        // The bitmap is recycled in finally, so its memory is released whether or
                        // not the write succeeded.
                        if (bitmap.isMutable()) {
                            bitmap.recycle();
                        }
                    }
                }
            }
        }

        // Emits the list even when empty, so insertApps may receive an empty list.
        emitter.onSuccess(launchableApps);

    }

    private void pushLaunchableApps(List<OneAppModel> models) {
        // Runs on an IO thread, as set up by loadAppsFromDevice, and does nothing while the view
        // model is null.
        if (mViewModel != null) {
            mViewModel.insertApps(models);
        }
    }

    public final void loadAppsToDatabase(List<OneAppModel> appModels) {
        // The panel is shown before counting starts and is hidden again by onAllDataCountChanged
        // once any row exists.
        showProgressAsync();
        Disposable d = Single.<String[]>create(emitter ->
                        collectPackageNames(appModels, emitter)).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(names -> observeStoredCounts(appModels, names));
        compositeDisposable.add(d);
    }

    public static void collectPackageNames(List<OneAppModel> appModels, SingleEmitter<String[]> emitter) {
        // A null list fails the Single; otherwise each model becomes a package name, with null
        // names turned into empty strings.
        if (appModels != null) {
            List<String> data = appModels.stream()
                    .map(ConfigLerActivity::mapDataPackage)
                    .collect(Collectors.toList());
            String[] arrPackages = data.toArray(new String[0]);
            emitter.onSuccess(arrPackages);
        } else {
            emitter.onError(new Exception("Empty"));
        }
    }

    public static String mapDataPackage(OneAppModel model) {
        // Unlike mapAppPackage this has no null check for the model itself.
        return AppSettingsHelper.getInstance().nullToEmpty(model.packageApp);
    }

    private void handleCategoryFilters(Pair<List<OneAppModel>, List<CategoriesAppModel>> filterData) {
        // Both lists must be non-empty; otherwise no IO work starts and CategoriesCallback is
        // never called.
        if (filterData.first != null && filterData.first.size() > 0 &&
                filterData.second != null && filterData.second.size() > 0) {
            Single.create((emitter) -> buildCategoryFilters(filterData, emitter))
                    .subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(new CategoriesCallback(this));
        }
    }

    public static void buildCategoryFilters(Pair<List<OneAppModel>, List<CategoriesAppModel>> filterData, SingleEmitter emitter) {
        // Flattens each server category into one entry per listed package, paired with the
        // category's ct value, skipping null or empty inner lists.
        List<OneAppModel> oneAppModels = filterData.first;
        List<CategoriesAppModel> categoriesAppModels = filterData.second;
        List<Filter_Categories_App_Model> filterCategoriesAppModels = new ArrayList<>();
        for (CategoriesAppModel item : categoriesAppModels) {
            List<OneCategoriesAppModel> oneCategoriesAppModels = item.oneCategoriesAppModels;
            if (oneCategoriesAppModels != null && oneCategoriesAppModels.size() > 0) {
                for (OneCategoriesAppModel oneItem : oneCategoriesAppModels) {
                    List<String> list = oneItem.listPackageApps;
                    if (list != null && list.size() > 0) {
                        for (String s : list) {
                            filterCategoriesAppModels.add(new Filter_Categories_App_Model(s, oneItem.ct));
                        }
                    }
                }
            }
        }
        // Stored package names form the lookup list; a null model maps to an empty string.
        List<String> stringList = oneAppModels.stream().map(ConfigLerActivity::mapAppPackage).collect(Collectors.toList());

        // Keeps only entries whose package is installed; with category packages a, b and c and
        // stored apps a and c, two entries remain.
        List<Filter_Categories_App_Model> filteredList = filterCategoriesAppModels.stream()
                .filter(model -> containsAppPackage(stringList, model))
                .collect(Collectors.toList());

        // The emitter is called only when at least one entry matches.
        if (filteredList.size() > 0) {
            List<Filter_Categories_App_Model> filterResults = filteredList.stream()
                    .map(ConfigLerActivity::toCategoryFilterModel)
                    .collect(Collectors.toList());
            emitter.onSuccess(filterResults);
        }
    }

    public static boolean containsAppPackage(List<String> stringList, Filter_Categories_App_Model
            model) {
        // Linear scan with exact string equality, so the filter costs one pass over the stored
        // list for each category entry.
        for (String s : stringList) {
            if (s.equals(model.packageApp)) {
                return true;
            }
        }
        return false;
    }

    public static Filter_Categories_App_Model toCategoryFilterModel
            (Filter_Categories_App_Model p) {
        // A null entry becomes an entry with two empty strings.
        if (p == null) {
            return new Filter_Categories_App_Model("", "");
        }
        // Concatenating with "" makes new strings, and a null field becomes the text "null".
        return new Filter_Categories_App_Model(p.packageApp + "", p.idCtPent + "");
    }

    public static String mapAppPackage(OneAppModel model) {
        // A null model maps to an empty string, which matches no real package.
        if (model == null) return "";
        return AppSettingsHelper.getInstance().nullToEmpty(model.packageApp);
    }

    private void handleIconFilters(Pair<List<OneAppModel>, List<ResponseIconServerModel>> filterData) {
        // Same guard as the category handler: the IO work runs only when both stored apps and
        // server icons are present.
        if (filterData.first != null && filterData.first.size() > 0 && filterData.second != null && filterData.second.size() > 0) {
            Single.create((emitter) -> filterIconServerModels(filterData, emitter)).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(new ListCallback(this));
        }
    }

    public static void filterIconServerModels(Pair<List<OneAppModel>, List<ResponseIconServerModel>> filterData, SingleEmitter emitter) {
        List<OneAppModel> fromSql = filterData.first;
        List<ResponseIconServerModel> fromFirebase = filterData.second;
        // Server icon entries whose package is among the stored apps are converted into
        // Filter_IcoSeverModel objects of link and package; no match means no emission.
        List<String> stringList = fromSql.stream().map(ConfigLerActivity::mapIconPackage).collect(Collectors.toList());
        List<ResponseIconServerModel> filteredList = fromFirebase.stream().filter(
                model ->
                        containsIconPackage(stringList, model)
        ).collect(Collectors.toList());
        if (filteredList.size() > 0) {
            List<Filter_IcoSeverModel> filterResults = filteredList.stream().map(ConfigLerActivity::toIconFilterModel).collect(Collectors.toList());
            emitter.onSuccess(filterResults);
        }
    }

    public static Filter_IcoSeverModel toIconFilterModel(ResponseIconServerModel p) {
        // The link comes first and the package second in the constructor call; null fields become
        // "null" through concatenation.
        if (p == null) {
            return new Filter_IcoSeverModel("", "");
        }
        return new Filter_IcoSeverModel(p.linkIco + "", p.packageApp + "");
    }

    public static String mapIconPackage(OneAppModel p) {
        if (p == null) return "";
        return AppSettingsHelper.getInstance().nullToEmpty(p.packageApp);
    }

    public static boolean containsIconPackage(List<String> stringList,
                                              ResponseIconServerModel p) {
        // Exact match on packageApp; a null packageApp never equals a stored name.
        for (String s : stringList) {
            if (s.equals(p.packageApp)) {
                return true;
            }
        }
        return false;
    }

    private void handleSpecialIconFilters(Pair<List<OneAppModel>, List<ResponseIconServerModel>> filterData) {

        // Both lists must be non-empty before the IO work starts and SpecialIconCallback can be
        // reached.
        if (filterData.first != null && filterData.first.size() > 0 &&
                filterData.second != null && filterData.second.size() > 0) {
            Single.create((emitter) -> filterSpecialIconServerModels(filterData, emitter))
                    .subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(new SpecialIconCallback(this));

        }
    }

    public static void filterSpecialIconServerModels(Pair<List<OneAppModel>, List<ResponseIconServerModel>> filterData, SingleEmitter emitter) {
        List<OneAppModel> fromSql = filterData.first;
        List<ResponseIconServerModel> fromFirebase = filterData.second;
        // Same matching as filterIconServerModels, producing Filter_SpecialIconServerModel objects
        // of link and package.
        List<String> stringList = fromSql.stream().map(ConfigLerActivity::mapSpecialIconPackage).collect(Collectors.toList());
        List<ResponseIconServerModel> filteredList = fromFirebase.stream().filter(
                model ->
                        containsSpecialIconPackage(stringList, model)
        ).collect(Collectors.toList());
        if (filteredList.size() > 0) {
            List<Filter_SpecialIconServerModel> filterResults = filteredList.stream().map(ConfigLerActivity::toSpecialIconFilterModel).collect(Collectors.toList());
            emitter.onSuccess(filterResults);
        }


    }

    public static Filter_SpecialIconServerModel toSpecialIconFilterModel
            (ResponseIconServerModel p) {
        if (p == null) {
            // A null entry becomes a model with two empty strings.
            return new Filter_SpecialIconServerModel("", "");
        }
        return new Filter_SpecialIconServerModel(p.linkIco + "", p.packageApp + "");
    }

    public static String mapSpecialIconPackage(OneAppModel p) {
        if (p == null) return "";
        return AppSettingsHelper.getInstance().nullToEmpty(p.packageApp);
    }

    public static boolean containsSpecialIconPackage(List<String> stringList,
                                                     ResponseIconServerModel p) {
        for (String s : stringList) {
            if (s.equals(p.packageApp)) {
                return true;
            }
        }
        return false;
    }

    public final void firstInsertCasioAppsToSql(List<OneAppModel> oneAppModels) {
        // The list is handed to the view model without a size check, and the log line is written
        // even when the view model is null.
        if (mViewModel != null) {
            mViewModel.insertCasioApps(oneAppModels);
        }
        Logger.getInstance().logMessage("firstInsertCasioAppToSql");
    }

    public final void firstInsertRecentToSql(List<OneAppModel> oneAppModels) {
        // A null or empty list inserts nothing and logs nothing.
        if (oneAppModels != null && oneAppModels.size() >= 1) {
            if (mViewModel != null) {
                mViewModel.insertRecentApps(oneAppModels);
            }
            Logger.getInstance().logMessage("firstInsertRecentToSql");
        }
    }

    public final void firstInsertShortcutToSql(List<OneAppModel> oneAppModels) {
        // Same guard as the recent seed: only a non-empty list is inserted.
        if (oneAppModels != null && oneAppModels.size() >= 1) {
            if (mViewModel != null) {
                mViewModel.insertShortcutApps(oneAppModels);
            }
            Logger.getInstance().logMessage("firstInsert_SqlShortcut_V1Model_ListToSQL");
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Delegates Up navigation to the NavController of the nav_host_fragment container.
        return Navigation.findNavController(this, R.id.nav_host_fragment).navigateUp();
    }

    // Method to release connected resources
    public void releaseResources() {
        // A disposed CompositeDisposable disposes anything added later at once, so async work
        // started after onDestroy is cancelled right away.
        compositeDisposable.dispose();
        if (mAdView != null) {
            mAdView.destroy();
        }

        // Dropping the reference means a late onListenerReady cannot show an old interstitial.
        form = null;
    }

    public final void lockScreen() {
        // Use DevicePolicyManager to lock the screen
        DevicePolicyManager devicePolicyManager = (DevicePolicyManager) getSystemService(Context.DEVICE_POLICY_SERVICE);
        // lockNow throws a SecurityException unless this app's admin is active; requestDeviceAdmin
        // calls it only after checking that.
        devicePolicyManager.lockNow();
        showMessageIfValid(getString(R.string.locked));
        broadcastLockScreenStatus(true);
    }

    public final void requestDeviceAdmin() {
        // If the admin is not yet active the system prompt opens with the policy text as its
        // explanation, and the result arrives in onDeviceAdminResult; otherwise the screen locks
        // at once.
        DevicePolicyManager devicePolicyManager = (DevicePolicyManager) getSystemService(Context.DEVICE_POLICY_SERVICE);
        ComponentName deviceAdmin = new ComponentName(this, MyDeviceAdminReceiver.class);
        Intent intent = new Intent(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN);
        intent.putExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN, deviceAdmin);
        intent.putExtra(DevicePolicyManager.EXTRA_ADD_EXPLANATION, getString(R.string.policy));
        if (!devicePolicyManager.isAdminActive(deviceAdmin)) {
            deviceAdminLauncher.launch(intent);
        } else {
            lockScreen();
        }
    }

    public final void removeDeviceAdmin() {
        ComponentName deviceAdmin = new ComponentName(this, MyDeviceAdminReceiver.class);
        DevicePolicyManager devicePolicyManager = (DevicePolicyManager) getSystemService(Context.DEVICE_POLICY_SERVICE);
        // Removal is followed by the unlocked message and a false broadcast, in that order.
        devicePolicyManager.removeActiveAdmin(deviceAdmin);
        showMessageIfValid(getString(R.string.unlocked));
        broadcastLockScreenStatus(false);
    }

    public void broadcastUpdateToMain() {
        // Make sure the activity is still alive
        if (isDestroyed()) return;

        // Sends a bare action broadcast; the guard above stops sending once the activity is
        // destroyed.
        Intent intent = new Intent();
        intent.setAction("com.az.launcherpxACTION_UPDATE_TO_MAIN_ACTIVITY");
        sendBroadcast(intent);
    }

    public void broadcastLockScreenStatus(boolean locked) {
        // Make sure the activity is still alive
        if (isDestroyed()) return;

        // The boolean extra carries true after locking or an admin grant and false after removal.
        Intent intent = new Intent();
        intent.setAction("com.az.launcherpxACTION_STATUS_LOCK_SCREEN");
        intent.putExtra("EXTRA_STATUS_LOCK_SCREEN", locked);
        sendBroadcast(intent);
    }

    public final void loadAdBanner() {
        if (isFinishing()) return;
        if (binding == null) return;
        // Each call creates a new banner and clears frameTop first, so repeated calls do not stack
        // banners.
        mAdView = new BannerAdView(this);
        mAdView.setAdUnitId(getString(R.string.test_banner_id));
        binding.frameTop.removeAllViews();
        binding.frameTop.addView(mAdView);
        BannerSize adSize = buildAdSize();
        mAdView.setAdSize(adSize);
        AdLoadRequest adRequest = new AdLoadRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    public final BannerSize buildAdSize() {
        float adWidthPixels;
        float density;
        // Falls back to the resource metrics only if sizeModel was never set.
        if (sizeModel == null) {
            DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
            adWidthPixels = displayMetrics.widthPixels;
            density = displayMetrics.density;
        } else {
            adWidthPixels = sizeModel.getWidthPixels();
            density = sizeModel.getDensity();
        }
        // Pixel width divided by density gives the width in dp, cut to int; 1080 px at density
        // 2.75 gives 392.
        int adWidth = (int) (adWidthPixels / density);
        return BannerSize.getAdaptiveSize(this, adWidth);
    }

    public int getTitleBarHeight() {
        // Returns 0 without a sizeModel and clamps negative stored heights to 0.
        return (sizeModel == null ? 0 : Math.max(sizeModel.getTitleBarHeight(),
                0));
    }

    public final void loadIconAssets() {
        // The loader receives the shared compositeDisposable, so releaseResources can cancel its
        // work.
        PixelIconLoader.getInstance().load(this, compositeDisposable, new DataListener<List, Exception>() {

            @Override
            public void onDataLoaded(List assets) {
                // The view model is read through the static accessor because this anonymous
                // listener runs against the outer activity.
                if (getViewModel(ConfigLerActivity.this) != null) {
                    getViewModel(ConfigLerActivity.this).saveIconAssets(assets);
                }
                Logger.getInstance().logMessage("DataAll_ICo_Assets");
            }

            @Override
            public void onDataError(Exception e) {
                // On error only the progress panel is hidden; no assets are saved.
                hideProgressAsync();
            }
        });

    }

    public final void loadSpecialIconAssets() {
        // Same pattern as loadIconAssets, saving into the special-icon slot of the view model.
        LineWhiteIconLoader.getInstance().load(this, compositeDisposable, new DataListener<List, Exception>() {
            @Override

            public void onDataLoaded(List assets) {
                if (getViewModel(ConfigLerActivity.this) != null) {
                    getViewModel(ConfigLerActivity.this).saveSpecialIconAssets(assets);
                }
                Logger.getInstance().logMessage("DataAll_Special_ICo_Assets");

            }

            @Override
            public void onDataError(Exception e) {
                hideProgressAsync();

            }
        });
    }

    public final void loadCategoryAssets() {
        // Same pattern again, saving category assets; all three loaders hide the panel on error.
        CategoryTypeLoader.getInstance().load(this, compositeDisposable, new DataListener<List, Exception>() {
            @Override
            public void onDataLoaded(List assets) {
                if (getViewModel(ConfigLerActivity.this) != null) {
                    getViewModel(ConfigLerActivity.this).saveCategoryAssets(assets);
                }

                Logger.getInstance().logMessage("DataCategoriesApps_Assets");
            }

            @Override
            public void onDataError(Exception e) {
                hideProgressAsync();
            }
        });
    }

    public void loadAndShowConsentForm() {
        // Load the consent form and show it when consent is required
        ConsentPlatform.loadConsentForm(this, consentForm ->
                {
                    // The loaded form is shown only when the status still asks for it; a load
                    // error is only logged.
                    showConsentFormIfRequired(consentForm);
                },
                formError -> onConsentFormLoadFailure(formError));
    }

    private void showConsentFormIfRequired(PrivacyForm consentForm) {
        // 2: consent required
        if (consentInfo.getConsentStatus() == 2) {
            // onConsentFormDismissed is passed as the dismissal callback, which may load and show
            // the form again.
            consentForm.show(this, this::onConsentFormDismissed);
        }
    }

    public static HomeViewModel getViewModel(ConfigLerActivity activity) {
        // Static accessors let the anonymous ad and loader callbacks reach the activity's fields
        // through an explicit instance.
        return activity.mViewModel;
    }

    public static FullScreenAd getConsentForm(ConfigLerActivity activity) {
        return activity.form;
    }

    public static FullScreenAd setConsentForm(ConfigLerActivity activity, FullScreenAd consentForm) {
        // Returns its argument so the caller can chain on the stored value.
        activity.form = consentForm;
        return consentForm;
    }
}
