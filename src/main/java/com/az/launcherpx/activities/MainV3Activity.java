/*
 * A home-screen activity that shows a wallpaper, a title, a clock, a row of notification icons,
 * four Casio app icons and a paged grid of app tiles, all fed by MainViewModel LiveData. onCreate
 * inflates ProfileCardBinding and gets the view model. initUi then wires click handlers, receivers
 * and the shared-image path, and observeData subscribes to the app, notification, Casio and
 * visible-app lists. When the stored app list is empty, every launcher activity is scanned on an
 * IO thread, each icon is written to a private <package>.png file and the rows are inserted; later
 * package broadcasts add or remove single rows the same way. Edit mode swaps the notification list
 * for the tile grid, where pageIndex picks the page and currentPage picks the checked tile that
 * the open button launches. Every RxJava job goes into one CompositeDisposable, and
 * releaseResources, called from onDestroy, disposes it and unregisters the receivers.
 */
package com.az.launcherpx.activities;

import android.Manifest;
import android.app.admin.DevicePolicyManager;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageItemInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.core.ImageCapture;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.az.launcherpx.R;
import com.az.launcherpx.data.LauncherPreferences;
import com.az.launcherpx.models.for_adapter.AdapterBottomIcoAppsModel;
import com.az.launcherpx.models.for_adapter.AdapterIconAppsChange_V3Model;
import com.az.launcherpx.models.for_adapter.AdapterIconNotification_V2Model;
import com.az.launcherpx.models.for_sql.OneAppModel;
import com.az.launcherpx.utils.GridLayoutManagerWrapper;
import com.az.launcherpx.utils.MyDeviceAdminReceiver;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.tasks.Task;
import com.google.common.util.concurrent.ListenableFuture;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import com.google.android.material.imageview.ShapeableImageView;

import adapters.BaseQueuedAdapter;
import adapters.IconAdapter;

import app.ui.binding.ActionCardBinding;
import app.ui.binding.FourPanelBinding;
import app.ui.binding.ImagePairBinding;
import app.ui.binding.ProfileCardBinding;
import app.ui.binding.ProgressBinding;
import app.ui.binding.RecyclerPanelBinding;
import app.ui.binding.TertiaryActionCardBinding;
import app.ui.binding.TileGridBinding;

import launcher.settings.AppPosition;
import launcher.settings.WidgetType;
import launcher.settings.CasioPosition;

import app.util.ModelMapper;
import app.util.Logger;
import app.util.AppSettingsHelper;
import helpers.CacheManager;
import helpers.ViewClickListener;
import app.util.DeviceSettingsHelper;
import helpers.IntentLauncher;
import app.util.WallpaperHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableEmitter;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.stream.Collectors;

import links.LinkResolver;

import remoteconfig.RemoteConfigManager;
import remoteconfig.RemoteConfigSettings;

import viewmodels.MainViewModel;

public class MainV3Activity extends AppCompatActivity {

    /**
     * Result of a multi-permission request. allGranted is reset on each result and cleared by any
     * entry that is explicitly false, so a null value counts as granted and an empty map also
     * takes the granted branch. That branch asks DeviceSettingsHelper to open
     * notification-listener settings; a denial shows the dialog that links to this app's settings
     * page.
     */
    public final ActivityResultLauncher<String[]> permissionsLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new ActivityResultCallback<Map<String, Boolean>>() {
                public boolean allGranted = true;

                @Override
                public void onActivityResult(Map<String, Boolean> items) {
                    allGranted = true;
                    for (Map.Entry<String, Boolean> val : items.entrySet()) {
                        if ((val.getValue() != null) && !val.getValue()) {
                            allGranted = false;
                        }
                    }

                    if (allGranted) {
                        DeviceSettingsHelper.getInstance().openNotificationListenerIfDisabled(MainV3Activity.this);
                    } else {
                        showOpenSettingsDialog();
                    }
                }
            }
    );

    public BroadcastReceiver airplaneReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context xcontext, Intent xintent) {
            if (xintent != null) {
                if (xintent.getAction().equals(Intent.ACTION_AIRPLANE_MODE_CHANGED)) {
                    // The state is read back from settings rather than from the intent, with a
                    // default of 0, so a missing value reads as off and only 1 counts as on.
                    boolean isOpen = Settings.System.getInt(getContentResolver(),
                            Settings.Global.AIRPLANE_MODE_ON, 0) == 1;
                    onAirplaneChanged(isOpen);
                }
            }
        }
    };

    public MainViewModel viewModel;

    public ProfileCardBinding binding;

    public List<List<AdapterIconAppsChange_V3Model>> appPages;

    public BroadcastReceiver bluetoothReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context xcontext, Intent xintent) {
            if (xintent != null) {
                if (xintent.getAction().equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
                    // Only STATE_ON reports on, so the turning-on, turning-off and off states and
                    // a missing extra (-1) all report off.
                    int bluetoothX = xintent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1);
                    boolean isOpen = (bluetoothX == BluetoothAdapter.STATE_ON);
                    onBluetoothChanged(isOpen);
                }
            }
        }
    };

    /**
     * Receives the outcome of the add-device-admin screen that requestDeviceAdmin opens.
     */
    public final ActivityResultLauncher<Intent> deviceAdminLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), xresult -> {
        onDeviceAdminResult(xresult);
    });

    /**
     * Receives the outcome of an uninstall screen; only its result code is logged, through
     * logUninstallResult.
     */
    public final ActivityResultLauncher<Intent> uninstallLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), xresult -> {
                logUninstallResult(xresult);
            });

    /**
     * Holds every RxJava subscription made in this activity. releaseResources disposes it, and a
     * CompositeDisposable that is already disposed disposes anything added later straight away, so
     * jobs started after teardown deliver nothing.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Adapter of the horizontal notification icon row. setupRecycler creates it once and reuses it
     * afterwards, and releaseResources releases it and sets it to null, which fillNotifications
     * and loadNotifications check for.
     */
    public IconAdapter iconAdapter;

    /**
     * Receives the outcome of an app settings screen; only RESULT_OK goes on to
     * onPermissionGranted.
     */
    public final ActivityResultLauncher<Intent> packageSettingsLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), xresult -> {
                onPackageSettingsResult(xresult);
            });

    /**
     * Uses the same all-granted rule as permissionsLauncher: a null or true entry counts as
     * granted. A full grant goes straight to toggleBluetooth; any explicit denial opens the
     * settings dialog.
     */
    public final ActivityResultLauncher<String[]> bluetoothPermissionLauncher
            = registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(), new ActivityResultCallback<Map<String, Boolean>>() {
                public boolean allGranted = true;

                @Override
                public void onActivityResult(Map<String, Boolean> items) {
                    allGranted = true;
                    for (Map.Entry<String, Boolean> val : items.entrySet()) {
                        if ((val.getValue() != null) && !val.getValue()) {
                            allGranted = false;
                        }
                    }

                    if (allGranted) {
                        toggleBluetooth();
                    } else {
                        showOpenSettingsDialog();
                    }
                }
            }
    );

    public BroadcastReceiver volumeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context xcontext, Intent xintent) {
            if (xintent != null) {
                // Only the music stream is tracked. A missing extra (-1) is ignored.
                int streamType = xintent.getIntExtra("android.media.EXTRA_VOLUME_STREAM_TYPE", -1);
                if (streamType == AudioManager.STREAM_MUSIC) {
                    int volumeLevelX = xintent.getIntExtra(
                            "android.media.EXTRA_VOLUME_STREAM_VALUE", -1);
                    // Muted means the music stream value is exactly 0; the result is stored in
                    // isMuted as well as passed on, so other code can read the last known state.
                    isMuted = volumeLevelX == 0;
                    onVolumeChanged(isMuted);
                }
            }
        }
    };

    /**
     * Positions taken by apps on the page being shown. refreshPages rebuilds it, and
     * isUnusedPosition searches it to find the slots that get placeholders.
     */
    public List<AppPosition> appsChangeList;

    /**
     * Last top safe inset applied to the top spacer. It starts at 1, so a first inset of 0 still
     * differs from it and the spacer is laid out on the first insets pass.
     */
    public int cutoutTop = 1;

    /**
     * Refreshes the clock text, then rebroadcasts with WidgetType.TIME's label as the action, so
     * any receiver registered for that action is told too. It is registered in
     * registerTimeReceiver.
     */
    public BroadcastReceiver timeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context xcontext, Intent xintent) {
            if (xintent == null) return;

            String action = xintent.getAction();
            if (action.equals(Intent.ACTION_TIME_TICK) ||
                    action.equals(Intent.ACTION_TIME_CHANGED) ||
                    action.equals(Intent.ACTION_TIMEZONE_CHANGED)) {

                updateClock();
                Intent intent = new Intent(WidgetType.TIME.getLabel());
                sendBroadcast(intent);
            }
        }
    };

    /**
     * Music-stream mute state as last reported by volumeReceiver; false until the first broadcast.
     */
    public boolean isMuted = false;

    /**
     * One-based number of the checked tile on the current page. bindAppIcon checks the tile whose
     * position equals AppPosition.fromValue(currentPage) and records its package. The counter
     * buttons change it, and refreshPages clamps it to between 1 and the number of apps on the
     * page.
     */
    public int currentPage = 1;

    /**
     * The custom action is registered in initUi. Both the wallpaper flag and the brand name are
     * read again from LauncherPreferences, so changes saved elsewhere appear here.
     */
    public BroadcastReceiver updateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context xcontext, Intent xintent) {
            if (xintent != null) {
                if (xintent.getAction().equals("com.az.launcherpxACTION_UPDATE_TO_MAIN_ACTIVITY")) {
                    Logger.getInstance().logMessage("Recall Main Activity");
                    loadWallpaper();
                    loadTitle();
                }
            }
        }
    };

    /**
     * True while the tile grid is shown. Every pager and open-selected click returns early unless
     * it is set; the show clicks set it and the hide clicks clear it.
     */
    public boolean isEditMode = false;

    public BroadcastReceiver wifiSignalReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context xcontext, Intent xintent) {
            if (xintent != null) {
                int rssi = xintent.getIntExtra(WifiManager.EXTRA_NEW_RSSI, -1);

                int level;

                // Maps RSSI in dBm to a level from 0 to 4. A missing extra reads as -1, which is
                // above -55 and falls into the top branch.
                if (rssi <= -100) {
                    level = 0;          // no signal
                } else if (rssi >= -55) {
                    level = 4;          // excellent
                } else {
                    // Worked: -70 dBm gives (30 × 4) / 45 = 2.67, which is cut to 2; -56 gives 176
                    // / 45 = 3.91, which is cut to 3. Level 4 therefore comes only from -55 and
                    // above.
                    level = (int) ((rssi + 100) * 4 / 45f); // map -100..-55 → 0..4
                }
                onSignalChanged(level);
            }
        }
    };

    /**
     * Passes the raw ringer mode on to onRingerChanged, or -1 when the extra is missing.
     */
    public BroadcastReceiver ringerReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context xcontext, Intent xintent) {
            if (xintent != null) {
                int ringerModeX = xintent.getIntExtra(AudioManager.EXTRA_RINGER_MODE, -1);
                onRingerChanged(ringerModeX);
            }
        }
    };

    /**
     * Requested torch state. toggleCamera flips it before binding the camera and flips it back
     * when the camera provider cannot be obtained.
     */
    public boolean torchOn = false;

    /**
     * Uses the same all-granted rule as the other permission launchers; a full grant goes to
     * switchCamera and any denial opens the settings dialog.
     */
    public final ActivityResultLauncher<String[]> cameraPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new ActivityResultCallback<Map<String, Boolean>>() {
                public boolean allGranted = true;

                @Override
                public void onActivityResult(Map<String, Boolean> items) {
                    allGranted = true;
                    for (Map.Entry<String, Boolean> val : items.entrySet()) {
                        if ((val.getValue() != null) && !val.getValue()) {
                            allGranted = false;
                        }
                    }

                    if (allGranted) {
                        switchCamera();
                    } else {
                        showOpenSettingsDialog();
                    }
                }
            }
    );

    /**
     * Seeds the Casio table from the full app list when its count is null or below 4, the number
     * of Casio positions drawn in bindBottomIcon. The check runs again on every change of the
     * observed count, so the insert repeats for as long as the count stays under 4, e.g. a count
     * of 3 triggers it again.
     */
    private void insertCasioIfEmpty(List<OneAppModel> items,
                                    Integer xcount) {
        if (xcount == null || xcount < 4) {
            Logger.getInstance().logMessage("checkCount_AndFirstInsert_Recent");
            insertCasioApps(items);
        }
    }

    /**
     * Turns the app list into the package-name array that the count queries filter on. Each name
     * goes through nullToEmpty, so the array has one entry per app, in list order. A null list
     * fails the Single instead.
     */
    public static void loadPackageNames(List<OneAppModel> list, SingleEmitter xemitter) {
        if (list == null) {
            xemitter.onError(new Exception("Empty"));
            return;
        }

        List<String> nameList = list.stream()
                .map(app -> packageNameOf(app))
                .collect(Collectors.toList());

        xemitter.onSuccess(nameList.toArray(new String[0]));
    }

    /**
     * Stream mapper for loadPackageNames; a null package passes through nullToEmpty.
     */
    public static String packageNameOf(OneAppModel app) {
        return AppSettingsHelper.getInstance().nullToEmpty(app.packageApp);
    }

    /**
     * Same rule as insertCasioIfEmpty, with a threshold of 6 for the recent table;
     * insertRecentApps itself skips a null or empty list.
     */
    private void insertRecentIfEmpty(List<OneAppModel> items, Integer xcount) {
        if (xcount == null || xcount < 6) {
            Logger.getInstance().logMessage("checkCount_AndFirstInsert_Recent");
            insertRecentApps(items);
        }
    }

    /**
     * Same rule, with a threshold of 7 for the shortcut table.
     */
    private void insertShortcutIfEmpty(List<OneAppModel> items,
                                       Integer countX) {
        if (countX == null || countX < 7) {
            Logger.getInstance().logMessage("checkCount_AndFirstInsert_Shortcut");
            insertShortcutApps(items);
        }
    }

    /**
     * Zero-based index into appPages. The page buttons move it, and refreshPages clamps it to
     * between 0 and appPages.size() - 1.
     */
    public int pageIndex = 0;
    /**
     * refreshPages clamps and labels pages from appPages.size(), not from this field.
     */
    public int maxPages = 5;

    /**
     * Hides the progress panel once the all-apps count for the package array is positive; a null
     * or zero count leaves the panel as it is.
     */
    private void onAppCountChanged(Integer countX) {
        if (countX == null) {
            return;
        }
        if (countX > 0) {
            Logger.getInstance().logMessage("getCountAllDataFilterLiveData:" + countX);
            hideProgressAsync();
        }
    }

    /**
     * Count LiveData observed for the current app list; a new list replaces them.
     */
    public final List<LiveData<Integer>> countLiveData = new ArrayList<>();

    /**
     * Records a count LiveData so the next bindAppLiveData can remove its observers, and returns
     * it unchanged so the call can be chained into observe.
     */
    private LiveData<Integer> watchCount(LiveData<Integer> xcount) {
        countLiveData.add(xcount);
        return xcount;
    }

    /**
     * Seeding observers are attached to the same white-list names; each fires again whenever its
     * count changes. The observers of the previous list are removed first.
     */
    private void bindAppLiveData(List<OneAppModel> items,
                                 String[] xwhiteApps) {
        // Without a view model the method returns before clearing, so the observers from the
        // previous list stay attached.
        if (viewModel == null) return;
        for (LiveData<Integer> xcount : countLiveData) {
            xcount.removeObservers(this);
        }
        countLiveData.clear();
        bindRecentLiveData(items, xwhiteApps);
        bindShortcutLiveData(items, xwhiteApps);
        bindCasioLiveData(items, xwhiteApps);
        watchCount(viewModel.getCountAllDataFilterLiveData(xwhiteApps))
                .observe(this, countX -> onAppCountChanged(countX));
    }

    /**
     * Runs on an IO thread for a shared image. It reads the stream Uri, decodes it through
     * MediaStore, writes it as a full-quality PNG to the private file lol1.png that setWallpaper
     * loads, and clears the default-wallpaper flag. With no Uri the emitter is never called, so no
     * result reaches onSharedImageResult; an IOException fails the Single.
     */
    private void saveSharedImage(Intent intent, SingleEmitter emitter) {
        Bitmap bitmap;
        Uri imageUri;
        // From API 33 (TIRAMISU) the typed getParcelableExtra is used; earlier versions use the
        // untyped call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            imageUri = intent.getParcelableExtra(
                    Intent.EXTRA_STREAM, Uri.class);

        } else {
            imageUri = intent.getParcelableExtra(
                    Intent.EXTRA_STREAM);
        }

        if (imageUri != null) {
            try {
                bitmap = MediaStore.Images.Media.getBitmap(
                        getContentResolver(),
                        imageUri);

                // A bitmap with a zero width or height writes nothing and leaves the flag
                // unchanged, but success is still emitted below.
                if (bitmap.getWidth() > 0 && bitmap.getHeight() > 0) {
                    try (FileOutputStream outStream = getApplicationContext()
                            .openFileOutput("lol1.png", MODE_PRIVATE)) {
                        ByteArrayOutputStream outPut = new ByteArrayOutputStream();
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, outPut);

                        outPut.writeTo(outStream);
                        LauncherPreferences.getInstance(
                                getApplicationContext()
                        ).setDefaultWallpaper(false);

                    } finally {
                        // Only a mutable bitmap is recycled once the file is written.
                        if (bitmap.isMutable()) {
                            bitmap.recycle();
                        }
                    }
                }
                emitter.onSuccess(Boolean.TRUE);
            } catch (IOException xioException) {
                xioException.printStackTrace();
                emitter.onError(xioException);
            }
        }
    }

    /**
     * Reloads the wallpaper so the new file or the default image is shown, then hides the progress
     * panel when the save reported true.
     */
    private void onSharedImageResult(Boolean isSaved) {
        loadWallpaper();
        if (isSaved) {
            hideProgressAsync();
        } else {
            showProgressAsync();
        }
    }

    /**
     * Runs on the main executor once the provider future is done. It binds an ImageCapture on the
     * back lens to this activity's lifecycle, with a flash mode that matches torchOn. It then
     * switches the torch when the camera has a flash unit and reports the new state.
     */
    private void toggleCamera(ListenableFuture<ProcessCameraProvider> providerFuture) {
        try {
            // The flag flips before binding, so the flash mode, the torch and onCameraSwitched see
            // the new state.
            torchOn = !torchOn;

            ProcessCameraProvider cameraProvider = providerFuture.get();

            CameraSelector cameraSelector = new CameraSelector.Builder()
                    .requireLensFacing(CameraSelector.LENS_FACING_BACK)
                    .build();

            ImageCapture imageCapture = new ImageCapture.Builder()
                    .setFlashMode(torchOn ? ImageCapture.FLASH_MODE_ON : ImageCapture.FLASH_MODE_OFF).build();

            // Clears earlier bindings, such as those from a previous toggle, so only the new
            // ImageCapture is bound.
            cameraProvider.unbindAll();

            Camera camera = cameraProvider.bindToLifecycle(
                    this,
                    cameraSelector,
                    imageCapture
            );
            CameraInfo cameraInfo = camera.getCameraInfo();
            CameraControl cameraControl = camera.getCameraControl();

            // A camera without a flash unit still gets bound; only the torch call is skipped, and
            // onCameraSwitched still receives the flipped flag.
            if (cameraInfo.hasFlashUnit()) {
                cameraControl.enableTorch(torchOn);
            }

            onCameraSwitched(torchOn);

        } catch (ExecutionException | InterruptedException ignored) {
            // No camera was bound, so the flag goes back to the torch state still in use.
            torchOn = !torchOn;
        }
    }

    /**
     * Gets the camera provider asynchronously and toggles once it is ready; nothing happens when
     * the activity is finishing.
     */
    public final void switchCamera() {
        if (isFinishing()) return;

        ListenableFuture<ProcessCameraProvider> cameraFuture = ProcessCameraProvider.getInstance(this);
        cameraFuture.addListener(() -> toggleCamera(cameraFuture), ContextCompat.getMainExecutor(this));
    }

    /**
     * IO-thread handler for a package-added broadcast. The package name is the Uri's
     * scheme-specific part, so package:foo.bar gives foo.bar. The icon is drawn at its intrinsic
     * size into an ARGB_8888 bitmap and saved as <package>.png, the file that bindAppIcon and
     * bindBottomIcon look for. The app row is then inserted and its usage updated. An unknown
     * package or a failed write fails the Single.
     */
    private void saveInstalledAppIcon(Uri uriItem, SingleEmitter emitter) {
        String packageName = uriItem.getEncodedSchemeSpecificPart();

        PackageManager manager = getPackageManager();
        try {
            PackageItemInfo applicationInfo;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                applicationInfo = manager.getApplicationInfo(
                        packageName,
                        PackageManager.ApplicationInfoFlags.of(0));
            } else {
                applicationInfo = manager
                        .getApplicationInfo(packageName, 0);
            }

            Drawable drawable = applicationInfo
                    .loadIcon(getPackageManager());
            // An icon without a positive intrinsic width and height is skipped, and the method
            // still emits success without inserting a row.
            if (drawable.getIntrinsicHeight() > 0 && drawable.getIntrinsicWidth() > 0) {

                Bitmap bitmap = Bitmap.createBitmap(
                        drawable.getIntrinsicWidth(),
                        drawable.getIntrinsicHeight(),
                        Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                // A drawable's bounds start empty, so without setBounds it would draw nothing;
                // bounds equal to the canvas fill the whole bitmap.
                drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                drawable.draw(canvas);

                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

                bitmap.compress(Bitmap.CompressFormat.PNG, 0, outputStream);

                Bitmap newBitmapX = Bitmap.createBitmap(
                        drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
                        Bitmap.Config.ARGB_8888);

                // The file name is the bare package plus .png, so a later install of the same
                // package overwrites the earlier icon.
                String iconFileName = packageName + ".png";
                String nameApp = applicationInfo
                        .loadLabel(getPackageManager()).toString();
                try (FileOutputStream xout = getApplicationContext().openFileOutput(iconFileName, MODE_PRIVATE)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, xout);
                    OneAppModel dataTemp = new OneAppModel();
                    dataTemp.packageApp = packageName;
                    dataTemp.nameApp = nameApp;

                    if (viewModel != null) {
                        viewModel.insertOneApp(dataTemp);
                        viewModel.updateAppUsage(packageName);
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                    emitter.onError(e);
                    return;
                } finally {
                    if (bitmap.isMutable()) {
                        bitmap.recycle();
                    }
                }
            }
            emitter.onSuccess(Boolean.TRUE);
        } catch (PackageManager.NameNotFoundException e) {
            Logger.getInstance().logException("handlerPkgAppList_ACTION_ADDED_To_SQLite:" + e.getMessage());
            emitter.onError(e);
        }
    }

    /**
     * Hides the progress panel when the new app was stored; errors end in the empty error handler
     * of onPackageAdded.
     */
    private void onAppAddedResult(Boolean isAdded) {
        if (isAdded) {
            hideProgressAsync();
        } else {
            showProgressAsync();
        }
    }

    /**
     * A null or empty stored list starts the first scan of launcher apps through saveAppList;
     * otherwise the list drives the count observers through loadAppsFromList.
     */
    private void onAppsLoaded(List<OneAppModel> items) {
        if (items == null || items.size() < 1) {
            saveAppList();
        } else {
            Logger.getInstance().logMessage("loadData_OneApp ConfigLer");
            loadAppsFromList(items);
        }
    }

    /**
     * A null list, or one with fewer than four Casio rows, leaves the Casio icons and
     * bottomIconApps as they are.
     */
    private void onCasioLoaded(List items) {
        if (items == null || items.size() < 4) {
            return;
        }
        fillBottomIcons(items);
    }

    /**
     * Four or fewer visible apps are ignored, so with 4 rows the grid keeps its old content; from
     * 5 rows on, the list is paged by fillAppPages.
     */
    private void onVisibleAppsLoaded(
            List items) {
        if (items == null || items.size() <= 4) {
            return;
        }
        fillAppPages(items);
    }

    private void onPackageSettingsResult(ActivityResult result) {
        if (result.getResultCode() != RESULT_OK) {
            return;
        }
        onPermissionGranted();
    }

    /**
     * Package of the checked tile, set by bindAppIcon and opened by the open-selected button. A
     * page with no checked tile leaves the previous value in place.
     */
    public String selectedPackage = "";

    /**
     * A granted admin request only shows a toast. The next lock click then finds the admin active
     * and locks the screen.
     */
    private void onDeviceAdminResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            showToast(getString(R.string.restar_all_1));
        }
    }

    /**
     * IO-thread scan of every launcher activity. Each activity outside this app whose icon has a
     * positive size has the icon saved as <package>.png and yields one OneAppModel with its
     * package and label. A failed write drops that entry and the loop goes on, and a package with
     * two launcher activities yields two entries.
     */
    private void loadLauncherApps(SingleEmitter xemitter) {
        Intent launcherIntent = new Intent(Intent.ACTION_MAIN, null);
        // The resolve check runs on the bare ACTION_MAIN intent, before the launcher category is
        // added; when nothing resolves, the Single fails.
        if (launcherIntent.resolveActivity(getPackageManager()) == null) {
            xemitter.onError(new Exception("Empty ACTION_MAIN"));
            return;
        }
        // showProgressAsync subscribes on the main thread, so calling it from this IO thread is
        // allowed.
        showProgressAsync();
        launcherIntent.addCategory(Intent.CATEGORY_LAUNCHER);

        List<OneAppModel> entityList = new ArrayList<>();
        List<ResolveInfo> resolveInfos;

        // From API 33 the flags are passed as ResolveInfoFlags; earlier versions take the plain
        // int.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            resolveInfos = getApplicationContext().getPackageManager().queryIntentActivities(
                    launcherIntent, PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_ALL)
            );
        } else {
            resolveInfos = getApplicationContext().getPackageManager().queryIntentActivities(
                    launcherIntent, PackageManager.MATCH_ALL
            );
        }

        for (ResolveInfo xresolveInfo : resolveInfos) {
            String pkg = xresolveInfo.activityInfo.packageName;

            // This launcher's own entry is left out of the stored list.
            if (!pkg.equals(getPackageName())) {
                Drawable drawable = xresolveInfo.activityInfo
                        .loadIcon(getPackageManager());
                if (drawable.getIntrinsicHeight() > 0 && drawable.getIntrinsicWidth() > 0) {

                    Bitmap bitmap = Bitmap.createBitmap(
                            drawable.getIntrinsicWidth(),
                            drawable.getIntrinsicHeight(),
                            Bitmap.Config.ARGB_8888);

                    Canvas canvas = new Canvas(bitmap);
                    drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                    drawable.draw(canvas);

                    ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

                    bitmap.compress(Bitmap.CompressFormat.PNG, 0, outputStream);

                    Bitmap newBitmapX = Bitmap.createBitmap(
                            drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
                            Bitmap.Config.ARGB_8888);

                    String iconFileName = pkg + ".png";
                    String nameApp = xresolveInfo.activityInfo
                            .loadLabel(getPackageManager()).toString();
                    try (FileOutputStream xout = getApplicationContext()
                            .openFileOutput(iconFileName, MODE_PRIVATE)) {
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, xout);

                        OneAppModel dataTemp = new OneAppModel();
                        dataTemp.packageApp = pkg;
                        dataTemp.nameApp = nameApp;
                        entityList.add(dataTemp);

                    } catch (IOException e) {
                        e.printStackTrace();
                    } finally {
                        if (bitmap.isMutable()) {
                            bitmap.recycle();
                        }
                    }
                }
            }
        }
        xemitter.onSuccess(entityList);
    }

    /**
     * Inserts the scanned list through the view model; it runs on the IO thread that did the scan.
     */
    private void setAppList(final List<OneAppModel> appsListApps) {
        if (viewModel == null) return;
        viewModel.insertAllApps(appsListApps);
    }

    /**
     * Shows the bundled default image when the flag is set or when lol1.png is missing; otherwise
     * it shows the saved file.
     */
    private void setWallpaper(Boolean isDefaultWallpaper) {
        ShapeableImageView imageView = binding.footerSection.bodyCard.coverImage;
        if (isDefaultWallpaper) {
            Glide.with(getApplicationContext())
                    .load(R.drawable.wallpaper_default)
                    .into(imageView);
        } else {
            File imgFile = new
                    File(getApplicationContext()
                    .getFilesDir().getAbsolutePath()
                    + File.separator + "lol1" + ".png");
            // Glide's disk and memory caches are skipped because every shared image is written to
            // the same path; a cached copy would keep showing the previous image.
            if (imgFile.exists()) {
                Glide.with(getApplicationContext())
                        .load(imgFile)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .into(imageView);
            } else {
                Glide.with(getApplicationContext())
                        .load(R.drawable.wallpaper_default)
                        .into(imageView);
            }
        }
    }

    /**
     * IO-thread read of the default-wallpaper flag from LauncherPreferences; a null binding fails
     * the Single before the preferences are read.
     */
    private void loadDefaultWallpaperFlag(SingleEmitter<Boolean> xemitter) {

        if (binding == null) {
            xemitter.onError(new Exception("Bind Empty"));
            return;
        }

        LauncherPreferences preferences = LauncherPreferences.getInstance(getApplicationContext());
        boolean useDefault = preferences.isDefaultWallpaper();
        xemitter.onSuccess(useDefault);
    }

    /**
     * Makes the progress root, label, track and bar visible, touching each view only when it is
     * not visible yet. The label text is set only when the label turns visible, so repeated calls
     * do not reset it.
     */
    private void showProgressPanel() {
        ProfileCardBinding xbind = binding;
        if (xbind == null) return;

        ProgressBinding xprogress = xbind.panel;

        if (xprogress.root.getVisibility() != View.VISIBLE) {
            xprogress.root.setVisibility(View.VISIBLE);
        }

        if (xprogress.progressLabel.getVisibility() != View.VISIBLE) {
            xprogress.progressLabel.setVisibility(View.VISIBLE);
            xprogress.progressLabel.setText(
                    AppSettingsHelper.getInstance().nullToEmpty(getString(R.string.click_logo)));
        }

        if (xprogress.progressTrack.getVisibility() != View.VISIBLE) {
            xprogress.progressTrack.setVisibility(View.VISIBLE);
        }

        if (xprogress.progressBar.getVisibility() != View.VISIBLE) {
            xprogress.progressBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides the panel with INVISIBLE, so it keeps its space in the layout, unlike the pager
     * panels, which use GONE.
     */
    private void hideProgressPanel() {
        ProfileCardBinding xbind = binding;
        if (xbind == null) return;

        ProgressBinding xprogress = xbind.panel;
        if (xprogress.root.getVisibility() != View.INVISIBLE) {
            xprogress.root.setVisibility(View.INVISIBLE);
        }

        if (xprogress.progressLabel.getVisibility() != View.INVISIBLE) {
            xprogress.progressLabel.setVisibility(View.INVISIBLE);
        }

        if (xprogress.progressTrack.getVisibility() != View.INVISIBLE) {
            xprogress.progressTrack.setVisibility(View.INVISIBLE);
        }

        if (xprogress.progressBar.getVisibility() != View.INVISIBLE) {
            xprogress.progressBar.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Shows the notification-access button while this app's package is missing from the enabled
     * notification-listener packages, and makes it INVISIBLE once access is there. The button's
     * click handler is an ActionClickListener built with this activity. A destroyed activity or a
     * null binding returns without completing the Completable.
     */
    private void updateNotificationButton(CompletableEmitter xemitter) {
        if (isDestroyed()) {
            return;
        }

        ProfileCardBinding xbind = binding;
        if (xbind == null) return;

        View notificationButton = xbind.footerSection.bodyCard.listSection.countText;

        // Shown while this launcher is not an enabled notification listener
        boolean noNotification = !NotificationManagerCompat.getEnabledListenerPackages(this)
                .contains("com.az.launcherpx");

        notificationButton.setVisibility(noNotification ? View.VISIBLE : View.INVISIBLE);
        notificationButton.setOnClickListener(
                new ActionClickListener(MainV3Activity.this)
        );
        xemitter.onComplete();
    }

    /**
     * Called on every resume, so access granted while the user was in system settings shows up on
     * return.
     */
    public final void refreshOnResume() {
        Disposable disposable = Completable.create(this::updateNotificationButton)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe();
        disposables.add(disposable);
    }

    /**
     * Reads the brand name. A blank one is replaced by app_name and written back, so later reads
     * find a value.
     */
    private void loadLastTitle(SingleEmitter xemitter) {
        if (binding == null) {
            xemitter.onError(new Exception("Bind Empty"));
            return;
        }

        LauncherPreferences preferences = LauncherPreferences.getInstance(this);
        String lastTitle = preferences.getBrandName();

        if (!AppSettingsHelper.getInstance().isNotBlank(lastTitle)) {
            lastTitle = getString(R.string.app_name);
            LauncherPreferences.getInstance(this).setBrandName(lastTitle);
        }

        xemitter.onSuccess(lastTitle);
    }

    /**
     * Needs a non-null binding; loadLastTitle fails the Single before this runs when the binding
     * is null.
     */
    private void setTitleText(String textTitle) {
        binding.footerSection.headerCard.nameText.setText(textTitle);
    }

    /**
     * Clears pendingTitle and hides the secondary tile panel; setPagerVisible calls it whenever
     * the pager is hidden.
     */
    public void resetState() {
        pendingTitle = "";
        setSecondaryVisible(false);
    }

    /**
     * Both creating and observing the title happen on the main thread, so the text is set on the
     * UI thread.
     */
    public final void loadTitle() {
        Disposable disposable = Single.create(this::loadLastTitle)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(textTitle -> setTitleText((String) textTitle));
        disposables.add(disposable);
    }

    /**
     * Only ever set to an empty string, by resetState.
     */
    public String pendingTitle = "";

    private void showToastNow(String xmessage) {
        AppSettingsHelper.getInstance().showToast(this, xmessage);
    }

    public void showToast(String xmessage) {
        // Nothing is shown while the activity is finishing or when the message is blank.
        if (isFinishing() || !AppSettingsHelper.getInstance().isNotBlank(xmessage)) {
            return;
        }

        // The Completable is created and observed on the main thread, so showToast can be called
        // from any thread and the toast still appears on the main thread.
        Disposable disposable = Completable.create(xemitter ->
                        checkMessageNotBlank(xmessage, xemitter))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> showToastNow(xmessage));
        disposables.add(disposable);
    }

    /**
     * Shows one page of tiles. pageIndex is clamped to a valid page and currentPage to the apps on
     * it; the page's apps are drawn, every free position gets a placeholder, and the indicator is
     * updated. Example: with pages of 10, 23 apps, pageIndex 5 and currentPage 7, pageIndex
     * becomes 2, that page holds 3 apps, currentPage becomes 3 and the indicator reads 3/3.
     */
    public final void refreshPages() {
        if (appPages == null) return;

        if (currentPage < 1) {
            currentPage = 1;
        }

        // Any negative index, such as one left by the page-down button on the first page, becomes
        // 0.
        if (pageIndex < 1) {
            pageIndex = 0;
        }

        // The page count comes from appPages, so the indicator and the upper clamp follow the real
        // number of pages.
        int maxPages = appPages.size();

        if (pageIndex >= maxPages) {
            pageIndex = maxPages - 1;
        }

        List<AdapterIconAppsChange_V3Model> currentApps = appPages.get(pageIndex);
        appsChangeList = currentApps.stream()
                .map(p -> getPosition(p))
                .collect(Collectors.toList());

        List<AppPosition> unusedPositions = Arrays.stream(AppPosition.values())
                .filter(pos -> isUnusedPosition(pos))
                .collect(Collectors.toList());

        // currentPage is capped at the number of apps on this page, so the counter cannot move
        // past the last app.
        int safeMax = appsChangeList.size();
        if (currentPage >= safeMax) {
            currentPage = safeMax;
        }

        for (AdapterIconAppsChange_V3Model xapp : currentApps) {
            bindAppIcon(xapp, false);
        }

        // Positions without an app get blank icons and an empty name, so tiles left from a
        // previous, fuller page are cleared.
        for (AppPosition pos : unusedPositions) {
            AdapterIconAppsChange_V3Model fakeAppsModel = new AdapterIconAppsChange_V3Model();
            fakeAppsModel.ePositionApp = pos;
            bindAppIcon(fakeAppsModel, true);
        }

        updatePageIndicator(pageIndex, maxPages);
    }

    public final void bindRecentLiveData(List<OneAppModel> items,
                                        String[] xwhiteApps) {
        if (viewModel == null) return;
        // The recent-count LiveData drives insertRecentIfEmpty.
        watchCount(viewModel.getCountRecentLiveData(xwhiteApps))
                .observe(this, xcount -> insertRecentIfEmpty(items, xcount));
    }

    /**
     * Watches the shortcut count for the package array and seeds the shortcut table through
     * insertShortcutIfEmpty.
     */
    public final void bindShortcutLiveData(List<OneAppModel> items,
                                           String[] xwhiteApps) {

        if (viewModel == null) return;
        watchCount(viewModel.getCountShortcutLiveData(xwhiteApps))
                .observe(this, countX ->
                        insertShortcutIfEmpty(items, countX));
    }

    /**
     * Shows progress, builds the package array, then rebinds the count observers with it; the
     * all-apps count observer hides the progress once the count is positive.
     */
    public final void loadAppsFromList(List<OneAppModel> items) {
        showProgressAsync();
        Disposable disposable = Single.create(xemitter ->
                        loadPackageNames(items, xemitter))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(xwhiteApps ->
                        bindAppLiveData(items, (String[]) xwhiteApps));
        disposables.add(disposable);
    }

    public BroadcastReceiver packageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context xcontext, Intent xintent) {
            if (xintent == null) {
                return;
            }

            String action = xintent.getAction();

            // A blank action is ignored. Any action other than added or removed
            // refreshes the whole list.
            if (AppSettingsHelper.getInstance().isNotBlank(action)) {
                Logger.getInstance().logMessage("ReceiverAppTracker:" + action);
                Uri uri = xintent.getData();

                // Added and removed broadcasts are handled per package; both fall back to a full
                // refresh when the Uri has no package name.
                if (action.equals(Intent.ACTION_PACKAGE_ADDED)) {
                    onPackageAdded(uri);
                } else if (action.equals(Intent.ACTION_PACKAGE_REMOVED)) {
                    onPackageRemoved(uri);
                } else {
                    refreshApps();
                }
            }
        }
    };

    public BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context xcontext, Intent xintent) {
            if (xintent == null) {
                return;
            }

            int plugged = xintent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);

            // Only USB and AC count as charging; any other plugged value, including a missing
            // extra (-1), gives false.
            boolean usbCharge = plugged == BatteryManager.BATTERY_PLUGGED_USB;
            boolean acCharge = plugged == BatteryManager.BATTERY_PLUGGED_AC;
            int level = xintent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
            int scale = xintent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
            // Worked: a level of 45 on a scale of 100 gives 45.0, and a level of 3 on a scale of 4
            // gives 75.0.
            float batteryPct = (float) (level * 100) / (float) scale;

            onBatteryChanged(usbCharge || acCharge, batteryPct);
        }
    };

    /**
     * Completes for a non-blank message and fails otherwise; showToast uses it as the source of
     * its Completable.
     */
    public static void checkMessageNotBlank(String xmessage,
                                          CompletableEmitter xemitter) {
        if (AppSettingsHelper.getInstance().isNotBlank(xmessage)) {
            xemitter.onComplete();
        } else {
            xemitter.onError(new Exception("Title Empty"));
        }
    }

    /**
     * Linear search of appsChangeList; a position is unused when no app on the current page has
     * it.
     */
    private boolean isUnusedPosition(AppPosition xpos) {
        for (AppPosition app : appsChangeList) {
            if (app == xpos) return false;
        }
        return true;
    }

    /**
     * Forwards the raw WifiManager state, or -1 when the extra is missing.
     */
    public BroadcastReceiver wifiStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context xcontext, Intent xintent) {
            if (xintent != null) {
                int state = xintent.getIntExtra(
                        WifiManager.EXTRA_WIFI_STATE,
                        -1
                );
                onWifiStateChanged(state);
            }
        }
    };

    /**
     * Failure listener of the remote fetch; it shows the error through AppSettingsHelper.
     */
    private void reportError(Exception xerror) {
        AppSettingsHelper.getInstance().showFetchError(
                getApplicationContext(), xerror);
    }

    /**
     * Compares remote values with the built-in ones. A server version above 4 opens the
     * non-cancelable exit dialog, and a non-blank package name other than this app's opens the
     * restart dialog for that name. With the defaults from initConfig, 4 and this app's package,
     * neither dialog opens. Both checks always run, so both dialogs can appear, e.g. when the
     * server sends version 5 and another package.
     */
    public final void checkVersionUpdate() {
        long serverVersion = RemoteConfigManager.getInstance()
                .getLong("version_server_com_az_launcherpx");

        if ((int) serverVersion > 4) {
            showExitDialog();
        }
        String xpackage = RemoteConfigManager.getInstance()
                .getString("package_com_az_launcherpx");

        if (AppSettingsHelper.getInstance().isNotBlank(xpackage)) {
            if (!xpackage.equals("com.az.launcherpx")) {
                showRestartDialog(xpackage);
            }
        }
    }

    /**
     * Binds every click handler in the header and pager; each binder returns early when there is
     * no binding.
     */
    public final void loadAllContent() {
        bindPagerClicks();
        bindEdgeClicks();
        bindLockClicks();
        bindSettingsClicks();
        bindHideClicks();
        bindShowClicks();
    }

    public BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context xcontext, Intent xintent) {
            if (xintent != null) {
                int networkType = xintent.getIntExtra("networkType", -1);
                boolean noConnectivity = xintent.getBooleanExtra(
                        ConnectivityManager.EXTRA_NO_CONNECTIVITY, false);

                onNetworkChanged(noConnectivity, networkType);

                // Any network type other than Wi-Fi, including a missing extra (-1), also calls
                // onTimeChanged.
                if (networkType != ConnectivityManager.TYPE_WIFI) {
                    onTimeChanged();
                }
            }
        }
    };

    /**
     * Both the scan and the insert run on IO threads, because icon rendering and file writes would
     * block the UI thread.
     */
    public final void saveAppList() {
        Logger.getInstance().logMessage("save_ListAppTo_SQLite");
        Disposable disposable = Single.create(this::loadLauncherApps)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(appsList -> setAppList((List<OneAppModel>) appsList));
        disposables.add(disposable);
    }

    /**
     * Tapping a notification icon goes through onNotificationClick to openPackage, which records
     * usage before opening the app.
     */
    public final void loadNotifications() {
        if (iconAdapter != null) {
            iconAdapter.setOnItemClick(this::onNotificationClick);
        }
        loadAllContent();
    }

    /**
     * Lock button handler. lockNow needs an active device admin, so without one the add-admin
     * screen opens with an explanation; with one, the screen locks at once.
     */
    public final void requestDeviceAdmin() {
        DevicePolicyManager devicePolicyManager = (DevicePolicyManager) getSystemService(DEVICE_POLICY_SERVICE);
        Intent intent = new Intent(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN);
        intent.putExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN,
                new ComponentName(this, MyDeviceAdminReceiver.class));
        intent.putExtra(DevicePolicyManager.EXTRA_ADD_EXPLANATION, getString(R.string.one_0_1));

        if (!devicePolicyManager.isAdminActive(
                new ComponentName(MainV3Activity.this,
                        MyDeviceAdminReceiver.class))) {
            // The result of this launcher goes to onDeviceAdminResult, which only shows a toast on
            // RESULT_OK.
            deviceAdminLauncher.launch(intent);
        } else {
            lockScreen();
        }
    }

    /**
     * The flag is read on an IO thread and the image is set on the main thread.
     */
    public final void loadWallpaper() {
        Disposable disposable = Single.create(this::loadDefaultWallpaperFlag)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(isDefault -> setWallpaper(isDefault));
        disposables.add(disposable);
    }

    /**
     * DevicePolicyManager.lockNow needs this app to be an active device admin; requestDeviceAdmin
     * checks that before calling this method.
     */
    public final void lockScreen() {
        DevicePolicyManager xdevice =
                (DevicePolicyManager) getSystemService(DEVICE_POLICY_SERVICE);
        xdevice.lockNow();
    }

    /**
     * Draws the clock straight away, because TIME_TICK arrives only at the next minute change.
     * TIME_TICK is delivered only to receivers registered in code, hence the runtime registration.
     */
    public final void registerTimeReceiver() {
        updateClock();
        IntentFilter timeFilter = new IntentFilter();
        timeFilter.addAction(Intent.ACTION_TIME_CHANGED);
        timeFilter.addAction(Intent.ACTION_TIME_TICK);
        timeFilter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
        registerReceiver(timeReceiver, timeFilter);
    }

    public void openOwnSettings() {
        IntentLauncher.getInstance().openApp(MainV3Activity.this, "com.az.launcherpx");
    }

    /**
     * Shows the tile grid (primary) and hides the notification list (tertiary), or the other way
     * round; hiding also runs resetState.
     */
    public final void setPagerVisible(boolean xshow) {

        if (!xshow) {
            resetState();
        }

        setPrimaryVisible(xshow);
        setTertiaryVisible(!xshow);
    }

    /**
     * Points panelFour's shared arrow drawable to 270°; panelFour is the counter-down button in
     * bindCounterDownClick.
     */
    public final void rotateArrowUp() {
        if (isDestroyed()) return;

        ProfileCardBinding xbind = binding;
        if (xbind == null) return;

        ActionCardBinding arrow = xbind.headerSection.detailPanel.panelFour;

        arrow.shapeImage.setImageDrawable(ContextCompat.getDrawable(this,
                R.drawable.arrow_forward_ios));
        arrow.shapeImage.setRotation(270f);
    }

    /**
     * panelFive gets the exit icon with no rotation; it is the open-selected button in
     * bindOpenSelectedClick.
     */
    public final void setExitIcon() {
        if (isDestroyed()) return;

        ProfileCardBinding xbind = binding;
        if (xbind == null) return;

        ActionCardBinding arrow = xbind.headerSection.detailPanel.panelFive;

        arrow.shapeImage.setImageDrawable(ContextCompat.getDrawable(this,
                R.drawable.ic_exit_to_app));
        arrow.shapeImage.setRotation(0f);
    }

    /**
     * Switches the footer panel inside the tile grid between VISIBLE and GONE. A call that matches
     * the current state changes nothing; an INVISIBLE panel asked to hide becomes GONE.
     */
    public final void setSecondaryVisible(boolean xshow) {
        if (isDestroyed()) return;

        ProfileCardBinding xbind = binding;
        if (xbind == null) return;

        TileGridBinding tileSecondary = xbind.footerSection.bodyCard.headerSection;
        View rootSecondary = tileSecondary.footerPanel.container;

        if ((rootSecondary.getVisibility() == View.VISIBLE) && xshow) {
            return;
        }

        if ((rootSecondary.getVisibility() == View.GONE) && !xshow) {
            return;
        }

        rootSecondary.setVisibility(xshow
                ? View.VISIBLE
                : View.GONE);
    }

    /**
     * panelThree's arrow keeps 0°; it is the page-up button.
     */
    public final void resetArrowRight() {
        if (isDestroyed()) return;

        ProfileCardBinding xbind = binding;
        if (xbind == null) return;

        ActionCardBinding arrow = xbind.headerSection.detailPanel.panelThree;

        arrow.shapeImage.setImageDrawable(ContextCompat.getDrawable(this,
                R.drawable.arrow_forward_ios));
        arrow.shapeImage.setRotation(0f);
    }

    /**
     * Switches the notification list section between VISIBLE and GONE with the same
     * skip-if-unchanged checks as setSecondaryVisible.
     */
    public final void setTertiaryVisible(boolean xshow) {
        if (isDestroyed()) return;

        ProfileCardBinding xbind = binding;
        if (xbind == null) return;

        RecyclerPanelBinding tileTertiary = xbind.footerSection.bodyCard.listSection;
        View rootTertiary = tileTertiary.root;

        if ((rootTertiary.getVisibility() == View.VISIBLE) && xshow) {
            return;
        }

        if ((rootTertiary.getVisibility() == View.GONE) && !xshow) {
            return;
        }

        rootTertiary.setVisibility(xshow
                ? View.VISIBLE
                : View.GONE);
    }

    /**
     * panelTwo's arrow is turned to 180°; it is the page-down button.
     */
    public final void flipArrowLeft() {
        if (isDestroyed()) return;

        ProfileCardBinding xbind = binding;
        if (xbind == null) return;

        ActionCardBinding arrow = xbind.headerSection.detailPanel.panelTwo;

        arrow.shapeImage.setImageDrawable(ContextCompat.getDrawable(this,
                R.drawable.arrow_forward_ios));
        arrow.shapeImage.setRotation(180f);
    }

    /**
     * A failed fetch reaches both listeners: checkTask shows the task error and reportError shows
     * the fetch error.
     */
    public final void fetchRemoteConfig() {
        RemoteConfigManager.getInstance()
                .fetchAndActivate()
                .addOnCompleteListener(this::checkTask)
                .addOnFailureListener(this::reportError);
    }

    /**
     * On success, the WallpaperHelper keys are loaded before the version check runs, using the
     * newly activated values.
     */
    private void checkTask(Task xtask) {
        if (xtask.isSuccessful()) {
            WallpaperHelper.getInstance().loadKeys();
            checkVersionUpdate();
        } else {
            AppSettingsHelper.getInstance().showTaskError(this, xtask);
        }
    }

    /**
     * Builds the notification row. The adapter is reused if it already exists.
     */
    public final void setupRecycler() {
        if (isDestroyed()) return;

        ProfileCardBinding xbind = binding;
        if (xbind == null) return;

        RecyclerView recyclerView = xbind.footerSection.bodyCard.listSection.recyclerView;

        iconAdapter = iconAdapter == null ? new IconAdapter() : iconAdapter;

        // A span count of 1 with HORIZONTAL orientation lays the items out in a single row that
        // scrolls sideways; the lookup gives each item that one span.
        GridLayoutManager iconsLayout = new GridLayoutManagerWrapper(recyclerView.getContext(),
                1, GridLayoutManager.HORIZONTAL, false);

        iconsLayout.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                return 1;
            }
        });

        recyclerView.setLayoutManager(iconsLayout);
        recyclerView.setAdapter(iconAdapter);
    }

    /**
     * panelOne's arrow is turned to 90°; it is the counter-up button.
     */
    public final void rotateArrowDown() {
        if (isDestroyed()) return;

        ProfileCardBinding xbind = binding;
        if (xbind == null) return;

        ActionCardBinding arrow = xbind.headerSection.detailPanel.panelOne;

        arrow.shapeImage.setImageDrawable(ContextCompat.getDrawable(this,
                R.drawable.arrow_forward_ios));
        arrow.shapeImage.setRotation(90f);
    }

    /**
     * Stream predicate for onBottomIconClick: compares the Casio position by identity, as enum
     * values are compared.
     */
    public static boolean matchesPosition(CasioPosition xpos, AdapterBottomIcoAppsModel app) {

        return app.ePositionCasio == xpos;
    }

    /**
     * Opens the first Casio app at the given position. Nothing happens before fillBottomIcons has
     * run or when no app has that position.
     */
    public final void onBottomIconClick(CasioPosition xpos) {
        if (xpos == null) return;
        if (bottomIconApps == null) return;
        List<AdapterBottomIcoAppsModel> matches = bottomIconApps.stream()
                .filter(app -> matchesPosition(xpos, app))
                .collect(Collectors.toList()
                );

        if (matches.size() > 0) {
            AdapterBottomIcoAppsModel casioApp = matches.get(0);
            IntentLauncher.getInstance().openApp(MainV3Activity.this, casioApp.pkgApp);
        }
    }

    /**
     * Stream mapper that refreshPages uses to collect the positions on a page.
     */
    public static AppPosition getPosition(AdapterIconAppsChange_V3Model p) {
        return p.ePositionApp;
    }

    public static void logUninstallResult(ActivityResult result) {
        if (result != null) {
            Logger.getInstance().logMessage("Uninstall app status:" + result.getResultCode());
        }
    }

    /**
     * Binds the five detailPanel buttons; each one acts only in edit mode.
     */
    public final void bindPagerClicks() {
        if (isDestroyed()) return;

        ProfileCardBinding xbind = binding;
        if (xbind == null) return;

        bindPageDownClick();
        bindPageUpClick();
        bindCounterUpClick();
        bindCounterDownClick();
        bindOpenSelectedClick();
    }

    /**
     * Non-cancelable dialog with a single button, so the only way out is exitOnConfirm.
     */
    public final void showExitDialog() {
        if (isFinishing()) return;

        AlertDialog.Builder builder =
                new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.about_version_app));
        builder.setCancelable(false);
        builder.setMessage(getString(R.string.about_app_body_3));
        builder.setPositiveButton(getString(R.string.about_version_app_dialog_btn),
                this::exitOnConfirm);
        builder.show();
    }

    /**
     * Opens the package without recording usage, unlike openPackage; a blank name does nothing.
     */
    public final void openPackageFor(String objPackage) {
        if (!AppSettingsHelper.getInstance().isNotBlank(objPackage)) {
            return;
        }
        IntentLauncher.getInstance().openApp(MainV3Activity.this, objPackage);
    }

    /**
     * cardThree and labelThree both leave edit mode and hide the pager, which also runs
     * resetState.
     */
    public final void bindHideClicks() {
        if (isDestroyed()) return;

        ProfileCardBinding xbind = binding;
        if (xbind == null) return;

        xbind.headerSection.cardThree.actionButton.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View v) {
                isEditMode = false;
                setPagerVisible(false);
            }
        });
        binding.headerSection.labelThree.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View v) {
                isEditMode = false;
                setPagerVisible(false);
            }
        });
    }

    /**
     * cardTwo and labelTwo both open this app by its package name through IntentLauncher.
     */
    public final void bindSettingsClicks() {
        if (isDestroyed()) return;

        ProfileCardBinding xbind = binding;
        if (xbind == null) return;
        xbind.headerSection.cardTwo.actionButton.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View v) {
                openOwnSettings();
            }
        });
        binding.headerSection.labelTwo.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View v) {
                openOwnSettings();
            }
        });
    }

    /**
     * cardOne and labelOne both go through requestDeviceAdmin, which asks for admin rights or
     * locks the screen.
     */
    public final void bindLockClicks() {
        if (isDestroyed()) return;

        ProfileCardBinding binding = this.binding;
        if (binding == null) {
            return;
        }

        binding.headerSection.cardOne.actionButton.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View v) {
                requestDeviceAdmin();
            }
        });

        this.binding.headerSection.labelOne.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View v) {
                requestDeviceAdmin();
            }
        });
    }

    /**
     * Watches the Casio count for the package array and seeds the Casio table through
     * insertCasioIfEmpty.
     */
    public final void bindCasioLiveData(List<OneAppModel> items,
                                         String[] xwhiteApps) {
        if (viewModel == null) return;
        watchCount(viewModel.getCountCasioLiveData(xwhiteApps))
                .observe(this, countX -> insertCasioIfEmpty(items, countX));
    }

    /**
     * The header buttons map to Casio positions as panelOne to bottom, panelTwo to left,
     * panelThree to right and panelFour to top, the same mapping that bindBottomIcon uses for the
     * icons.
     */
    public final void bindEdgeClicks() {
        bindLeftClick();
        bindRightClick();
        bindBottomClick();
        bindTopClick();
    }

    /**
     * Writes the time as 24-hour hours:minutes and, below it, the full weekday name, a slash and
     * day.month.four-digit year, both in the default locale.
     */
    public final void updateClock() {
        if (isDestroyed()) return;

        ProfileCardBinding xbind = binding;
        if (xbind == null) return;

        Calendar now = Calendar.getInstance();
        now.setTimeInMillis(System.currentTimeMillis());
        Date currentDate = now.getTime();

        RecyclerPanelBinding xclock = xbind.footerSection.bodyCard.listSection;

        SimpleDateFormat timeFormat = new SimpleDateFormat(
                "HH:mm",
                Locale.getDefault()
        );
        xclock.titleText.setText(timeFormat.format(currentDate));

        SimpleDateFormat dateFormat = new SimpleDateFormat(
                "EEEE/dd.MM.yyyy",
                Locale.getDefault());
        xclock.subtitleText.setText(dateFormat.format(currentDate));
    }

    /**
     * Asks the view model to reload the app list; package broadcasts that carry no package name
     * end here.
     */
    public final void refreshApps() {
        if (viewModel == null) return;
        viewModel.refreshAppList();
    }

    /**
     * In edit mode opens selectedPackage; a blank value does nothing, through openPackageFor.
     */
    public final void bindOpenSelectedClick() {
        if (isDestroyed()) return;

        ProfileCardBinding xbind = binding;
        if (xbind == null) return;

        xbind.headerSection.detailPanel.panelFive.actionButton.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View v) {
                if (!isEditMode) return;
                openPackageFor(selectedPackage);
            }
        });
    }

    /**
     * Four observers tied to this activity's lifecycle, so they stop when it is destroyed.
     */
    public final void observeLiveData() {
        if (viewModel == null) return;
        viewModel.getAllAppsLiveData()
                .observe(this, items -> onAppsLoaded(items));
        viewModel.getNotificationsLiveData()
                .observe(this, xnotifications -> fillNotifications(xnotifications));
        viewModel.getCasioAppsLiveData()
                .observe(this, items -> onCasioLoaded(items));
        viewModel.getWhiteAppsLiveData()
                .observe(this, items -> onVisibleAppsLoaded(items));
    }

    /**
     * Converts the zero-based index to one-based, so index 1 of 3 pages gives 2/3, which is then
     * put into the page_model_model_ format string.
     */
    public final void updatePageIndicator(int xpageIndex, int totalPages) {
        if (isDestroyed()) return;

        ProfileCardBinding xbind = binding;
        if (xbind == null) return;

        int pageNumber = xpageIndex + 1;
        String label = pageNumber + "/" + totalPages;

        String pageText = String.format(getString(R.string.page_model_model_), label);
        xbind.footerSection.bodyCard.headerSection.titleText.setText(pageText);
    }

    /**
     * Posts the panel change to the main thread, so callers on IO threads, such as
     * loadLauncherApps, may use it.
     */
    public void showProgressAsync() {
        Disposable disposable = Completable.fromAction(this::showProgressPanel)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe();
        disposables.add(disposable);
    }

    /**
     * Same main-thread posting as showProgressAsync, for hiding the panel.
     */
    public void hideProgressAsync() {
        Disposable disposable = Completable.fromAction(this::hideProgressPanel)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe();
        disposables.add(disposable);
    }

    /**
     * Window-insets listener on the decor view. It makes the window fullscreen and immersive and
     * sizes the top spacer to the top cutout inset. The insets are returned unchanged, so child
     * views still receive them.
     */
    private WindowInsetsCompat applyWindowInsets(View v,
                                   WindowInsetsCompat windowInsets) {
        int apiX = Build.VERSION.SDK_INT;

        // From API 28 (P), the layout may extend past the window limits and into short-edge
        // cutouts.
        if (apiX >= Build.VERSION_CODES.P) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            getWindow()
                    .getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }

        // From API 30 (R), the bars are hidden through the window insets controller and come back
        // briefly on a swipe; older versions use the legacy system UI flags.
        if (apiX >= Build.VERSION_CODES.R) {
            WindowInsetsController windowInsetsController
                    = v.getWindowInsetsController();

            windowInsetsController.hide(WindowInsetsCompat.Type.statusBars());
            windowInsetsController.hide(WindowInsetsCompat.Type.navigationBars());
            windowInsetsController
                    .setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        } else {
            v.setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LOW_PROFILE);
        }
        // The spacer is updated only when the safe top inset changes. Example: a first inset of 84
        // px differs from the initial 1, so the spacer height becomes 84 and cutoutTop is set to
        // 84; a later pass with 84 returns early.
        if (windowInsets.getDisplayCutout() != null && apiX >= Build.VERSION_CODES.P) {
            DisplayCutout cutout = getWindow().getDecorView().getRootWindowInsets().getDisplayCutout();
            if (cutout == null) return windowInsets;

            int cutoutTopX = cutout.getSafeInsetTop();
            if (cutoutTop == cutoutTopX) return windowInsets;

            cutoutTop = cutoutTopX;

            // The spacer with id viewTop must sit in a ConstraintLayout; it is pinned to the
            // parent's top and takes the inset as its height.
            View topSpacer = findViewById(R.id.viewTop);

            ConstraintLayout.LayoutParams xparams =
                    (ConstraintLayout.LayoutParams) topSpacer.getLayoutParams();

            xparams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            xparams.height = cutoutTopX;

            topSpacer.setLayoutParams(xparams);
            topSpacer.requestLayout();

            // The inset is also handed to the view model, so other screens can read it.
            if (viewModel != null) {
                viewModel.setCutoutTop(cutoutTop);
            }
        }
        return windowInsets;
    }

    public final void handleShareIntent(Intent xintent) {
        if (xintent == null) return;

        String intentAction = xintent.getAction();
        if (intentAction == null || intentAction.isEmpty()) {
            return;
        }
        String mimeType = xintent.getType();
        if (mimeType == null || mimeType.isEmpty()) {
            return;
        }
        if (Intent.ACTION_SEND.equals(intentAction)
                && mimeType.startsWith("image/")) {

            Disposable disposable = Single
                    .create(xemitter -> saveSharedImage(xintent, xemitter))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(isSaved -> onSharedImageResult((Boolean) isSaved), error -> {});
            disposables.add(disposable);
        }
    }

    /**
     * Observers are attached before the remote config fetch starts.
     */
    public final void observeData() {
        observeLiveData();
        fetchRemoteConfig();
    }

    public final void bindTopClick() {
        if (isDestroyed()) return;

        ProfileCardBinding xbind = binding;
        if (xbind == null) return;

        xbind.headerSection.header.panelFour.actionButton.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View v) {
                onBottomIconClick(CasioPosition.INDEX_TOP);
            }
        });
    }

    /**
     * In edit mode, moves the check to the next tile; refreshPages caps it at the last app on the
     * page.
     */
    public final void bindCounterUpClick() {
        if (isDestroyed()) return;

        ProfileCardBinding xbind = binding;
        if (xbind == null) return;

        xbind.headerSection.detailPanel.panelOne.actionButton.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View v) {
                if (!isEditMode) return;
                currentPage++;
                refreshPages();
            }
        });
    }

    public final void bindBottomClick() {
        if (isDestroyed()) return;

        ProfileCardBinding xbind = binding;
        if (xbind == null) return;

        xbind.headerSection.header.panelOne.actionButton.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View v) {
                onBottomIconClick(CasioPosition.INDEX_BOTTOM);
            }
        });
    }

    /**
     * In edit mode, moves the check to the previous tile; refreshPages raises values below 1 back
     * to 1.
     */
    public final void bindCounterDownClick() {
        if (isDestroyed()) return;

        ProfileCardBinding xbind = binding;
        if (xbind == null) return;

        xbind.headerSection.detailPanel.panelFour.actionButton.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View v) {
                if (!isEditMode) return;
                currentPage--;
                refreshPages();
            }
        });
    }

    public final void bindLeftClick() {
        if (isDestroyed()) return;

        ProfileCardBinding xbind = binding;
        if (xbind == null) return;

        xbind.headerSection.header.panelTwo.actionButton.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View v) {
                onBottomIconClick(CasioPosition.INDEX_LEFT);
            }
        });
    }

    /**
     * In edit mode, goes back one page; an index that drops below 0 is reset to 0 by refreshPages.
     */
    public final void bindPageDownClick() {
        if (isDestroyed()) return;

        ProfileCardBinding xbind = binding;
        if (xbind == null) return;

        xbind.headerSection.detailPanel.panelTwo.actionButton.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View v) {
                if (!isEditMode) return;
                pageIndex--;
                refreshPages();
            }
        });
    }

    /**
     * Listens for installs and removals; other actions that reach packageReceiver trigger a full
     * refresh.
     */
    public final void registerPackageReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_PACKAGE_ADDED);
        intentFilter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        intentFilter.addAction(Intent.ACTION_PACKAGE_INSTALL);
        // Package broadcasts carry a package: Uri, so without this data scheme the filter would
        // match none of them.
        intentFilter.addDataScheme("package");
        registerReceiver(packageReceiver, intentFilter);
    }

    /**
     * cardFour and labelFour both enter edit mode and show the pager.
     */
    public final void bindShowClicks() {
        if (isDestroyed()) return;

        ProfileCardBinding xbind = binding;
        if (xbind == null) return;

        xbind.headerSection.cardFour.actionButton.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View v) {
                isEditMode = true;
                setPagerVisible(true);
            }
        });
        binding.headerSection.labelFour.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View v) {
                isEditMode = true;
                setPagerVisible(true);
            }
        });
    }

    public final void bindRightClick() {
        if (isDestroyed()) return;

        ProfileCardBinding xbind = binding;
        if (xbind == null) return;

        xbind.headerSection.header.panelThree.actionButton.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View v) {
                onBottomIconClick(CasioPosition.INDEX_RIGHT);
            }
        });
    }

    /**
     * In edit mode, goes forward one page; an index past the last page is pulled back to it by
     * refreshPages.
     */
    public final void bindPageUpClick() {
        if (isDestroyed()) return;

        ProfileCardBinding xbind = binding;
        if (xbind == null) return;

        xbind.headerSection.detailPanel.panelThree.actionButton.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View v) {
                if (!isEditMode) return;
                pageIndex++;
                refreshPages();
            }
        });
    }

    /**
     * Maps the notifications through ModelMapper and submits them to the adapter; a null list or a
     * released adapter leaves the row as it is.
     */
    public final void fillNotifications(List xnotifications) {
        if (xnotifications == null) return;
        Logger.getInstance().logMessage("fillDataTo_IconNotificationAdapter");
        List<AdapterIconNotification_V2Model> filtered =
                ModelMapper.getInstance().toNotificationModels(xnotifications);
        BaseQueuedAdapter xbaseQueuedAdapter = iconAdapter;
        if (xbaseQueuedAdapter == null) return;
        xbaseQueuedAdapter.submitList(filtered);
    }

    /**
     * Sends the user to the home screen through IntentLauncher, then closes the dialog and
     * finishes this activity; nothing happens if the activity is already finishing.
     */
    private void exitOnConfirm(DialogInterface xdialog, int xwhich) {
        if (isFinishing()) return;
        IntentLauncher.getInstance().launchHome(MainV3Activity.this);
        xdialog.dismiss();
        finish();
    }

    /**
     * Non-cancelable dialog with one button, which passes the given package name on to
     * uninstallOnConfirm.
     */
    public final void showRestartDialog(String objPackage) {
        if (isFinishing()) return;
        AlertDialog.Builder builder =
                new AlertDialog.Builder(this);
        builder.setMessage(getString(R.string.restar_all));
        builder.setCancelable(false);
        builder.setPositiveButton(getString(R.string.mock_no_btn),
                (xdialog, xwhich) -> uninstallOnConfirm(objPackage, xdialog, xwhich));
        builder.show();
    }

    /**
     * Starts the uninstall of the configured package through IntentLauncher, then closes the
     * dialog and finishes this activity.
     */
    private void uninstallOnConfirm(String objPackage, DialogInterface xdialog,
                                    int xwhich) {
        if (isFinishing()) return;
        IntentLauncher.getInstance().uninstallPackage(
                MainV3Activity.this, AppSettingsHelper
                        .getInstance().nullToEmpty(objPackage));
        xdialog.dismiss();
        finish();
    }

    /**
     * With a package name in the Uri, only that app's icon and row are stored, off the main
     * thread; without one, the whole list is refreshed.
     */
    public final void onPackageAdded(Uri xuri) {
        if (xuri != null && AppSettingsHelper
                .getInstance().isNotBlank(xuri.getEncodedSchemeSpecificPart())) {
            Disposable disposable = Single
                    .create(xemitter -> saveInstalledAppIcon(xuri, xemitter))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(isAdded -> onAppAddedResult((Boolean) isAdded), error -> {});
            disposables.add(disposable);
            return;
        }
        refreshApps();
    }

    /**
     * With a package name in the Uri, only that row is removed; without one, the whole list is
     * refreshed.
     */
    public final void onPackageRemoved(Uri xuri) {
        if (xuri != null && AppSettingsHelper
                .getInstance().isNotBlank(xuri.getEncodedSchemeSpecificPart())) {
            removePackage(xuri.getEncodedSchemeSpecificPart());
            return;
        }
        refreshApps();
    }

    /**
     * Casio apps mapped from the last list; onBottomIconClick searches it by position. It stays
     * null until the first fillBottomIcons call.
     */
    public List<AdapterBottomIcoAppsModel> bottomIconApps;

    /**
     * Replaces bottomIconApps and draws each entry on its header slot.
     */
    public final void fillBottomIcons(List items) {
        if (items == null) return;
        bottomIconApps = ModelMapper
                .getInstance().toBottomIconApps(items);

        for (AdapterBottomIcoAppsModel model : bottomIconApps) {
            bindBottomIcon(model);
        }
        Logger.getInstance().logMessage("fillDataTo_ContentBottomCSio");
    }

    public final void fillAppPages(List items) {
        if (items == null) return;

        List<AdapterIconAppsChange_V3Model> whiteAppList = ModelMapper.getInstance()
                .toIconAppsChangeList(items);

        Logger.getInstance().logMessage("fillDataTo_IAppP2WithIcoWhiteAdapter:" +
                items.size() + "||" + AppPosition.values().length + "||" + whiteAppList.size());

        // Apps are split into pages of one slot each per AppPosition value. Example: with 10 slots, 23
        // apps give pages of 10, 10 and 3.
        appPages = WallpaperHelper.getInstance()
                .partition(whiteAppList, AppPosition.values().length);
        // A new list always starts on the first page with currentPage at 1, whatever page was
        // shown before.
        pageIndex = 0;
        appsChangeList = new ArrayList<>();
        currentPage = 1;
        refreshPages();

    }

    /**
     * Draws one Casio icon on the header panel for its position: top goes to panelFour, bottom to
     * panelOne, left to panelTwo and right to panelThree.
     */
    public final void bindBottomIcon(AdapterBottomIcoAppsModel item) {
        if (isDestroyed()) return;

        ProfileCardBinding xbind = binding;
        if (xbind == null || item == null) return;

        FourPanelBinding xgutterCn = xbind.headerSection.header;

        TertiaryActionCardBinding xtop = xgutterCn.panelFour;
        TertiaryActionCardBinding xcasioOne = xgutterCn.panelOne;
        TertiaryActionCardBinding xcasioTwo = xgutterCn.panelTwo;
        TertiaryActionCardBinding xcasioThree = xgutterCn.panelThree;

        // panelTwo is the default target, so an entry whose position matches none of the four
        // draws there.
        ShapeableImageView shapeImage = xcasioTwo.shapeImage;

        if (item.ePositionCasio == CasioPosition.INDEX_TOP) {

            shapeImage = xtop.shapeImage;
        } else if (item.ePositionCasio == CasioPosition.INDEX_BOTTOM) {

            shapeImage = xcasioOne.shapeImage;
        } else if (item.ePositionCasio == CasioPosition.INDEX_LEFT) {

            shapeImage = xcasioTwo.shapeImage;
        } else if (item.ePositionCasio == CasioPosition.INDEX_RIGHT) {
            shapeImage = xcasioThree.shapeImage;
        }

        // With no icon link, the saved <package>.png is used, or def_app when that file does not
        // exist; with a link, the URL resolved against WallpaperHelper's base URL is loaded.
        if (!AppSettingsHelper.getInstance().isNotBlank(item.linkIco)) {
            File imgFile = new File(
                    shapeImage.getContext().getFilesDir().getAbsolutePath() +
                            File.separator + item.pkgApp + ".png");

            if (imgFile.exists()) {
                Glide.with(shapeImage.getContext())
                        .load(imgFile)
                        .into(shapeImage);
            } else {
                Glide.with(shapeImage.getContext())
                        .load(R.drawable.def_app)
                        .into(shapeImage);
            }

        } else {
            // A fixed query string is appended; bindAppIcon appends a different one, so the same
            // link gets different Glide cache keys in the two places.
            String image = LinkResolver.getInstance()
                    .resolve(item.linkIco, WallpaperHelper
                            .getInstance().getDcrUrl());
            Glide.with(shapeImage.getContext())
                    .load(image + "?rand=3")
                    .into(shapeImage);
        }
    }

    /**
     * Draws one tile of the grid: the icon on the left image, the name in the caption, and on the
     * right image either a check mark or a blank. The position picks one of ten tiles, INDEX_0 to
     * INDEX_9.
     */
    public final void bindAppIcon(AdapterIconAppsChange_V3Model item, boolean isPlaceholder) {
        if (isDestroyed()) return;

        ProfileCardBinding xbind = binding;
        if (xbind == null || item == null) return;

        TileGridBinding tile = xbind.footerSection.bodyCard.headerSection;

        ShapeableImageView shapeImage = null;
        AppCompatImageView shapeImageTwo = null;
        TextView nameText = null;

        if (item.ePositionApp == AppPosition.INDEX_0) {
            ImagePairBinding profileImage = tile.tileOne;

            shapeImage = profileImage.leftImage;
            nameText = profileImage.captionText;
            shapeImageTwo = profileImage.rightImage;
        } else if (item.ePositionApp == AppPosition.INDEX_1) {
            ImagePairBinding profileImage = tile.tileTwo;

            shapeImage = profileImage.leftImage;
            nameText = profileImage.captionText;
            shapeImageTwo = profileImage.rightImage;
        } else if (item.ePositionApp == AppPosition.INDEX_2) {
            ImagePairBinding profileImage = tile.tileThree;

            shapeImage = profileImage.leftImage;
            nameText = profileImage.captionText;
            shapeImageTwo = profileImage.rightImage;
        } else if (item.ePositionApp == AppPosition.INDEX_3) {
            ImagePairBinding profileImage = tile.tileFour;

            shapeImage = profileImage.leftImage;
            nameText = profileImage.captionText;
            shapeImageTwo = profileImage.rightImage;
        } else if (item.ePositionApp == AppPosition.INDEX_4) {
            ImagePairBinding profileImage = tile.tileFive;

            shapeImage = profileImage.leftImage;
            nameText = profileImage.captionText;
            shapeImageTwo = profileImage.rightImage;
        } else if (item.ePositionApp == AppPosition.INDEX_5) {
            ImagePairBinding profileImage = tile.tileSix;

            shapeImage = profileImage.leftImage;
            nameText = profileImage.captionText;
            shapeImageTwo = profileImage.rightImage;
        } else if (item.ePositionApp == AppPosition.INDEX_6) {
            ImagePairBinding profileImage = tile.tileSeven;

            shapeImage = profileImage.leftImage;
            nameText = profileImage.captionText;
            shapeImageTwo = profileImage.rightImage;
        } else if (item.ePositionApp == AppPosition.INDEX_7) {
            ImagePairBinding profileImage = tile.tileEight;

            shapeImage = profileImage.leftImage;
            nameText = profileImage.captionText;
            shapeImageTwo = profileImage.rightImage;
        } else if (item.ePositionApp == AppPosition.INDEX_8) {
            ImagePairBinding profileImage = tile.tileNine;

            shapeImage = profileImage.leftImage;
            nameText = profileImage.captionText;
            shapeImageTwo = profileImage.rightImage;
        } else if (item.ePositionApp == AppPosition.INDEX_9) {
            ImagePairBinding profileImage = tile.tileTen;

            shapeImage = profileImage.leftImage;
            nameText = profileImage.captionText;
            shapeImageTwo = profileImage.rightImage;
        }

        // A position outside INDEX_0 to INDEX_9 leaves no tile, so nothing is drawn.
        if (shapeImage == null) return;

        // A placeholder blanks both images and the name and skips the check-mark logic.
        if (isPlaceholder) {
            shapeImage.setImageDrawable(ContextCompat.getDrawable(
                    shapeImage.getContext(), R.drawable.no_icon));

            shapeImageTwo.setImageDrawable(ContextCompat.getDrawable(
                    shapeImage.getContext(), R.drawable.no_icon));
            nameText.setText("");
            return;
        }

        String formattedName =
                AppSettingsHelper
                        .getInstance()
                        .nullToEmpty(item.nameApp);

        nameText.setText(formattedName);

        // Icon source follows the same rules as bindBottomIcon, with a center crop.
        if (!AppSettingsHelper.getInstance().isNotBlank(item.linkIco)) {
            File imgFile = new File(
                    shapeImage.getContext().getFilesDir().getAbsolutePath() +
                            File.separator + item.packageApp + ".png");

            if (imgFile.exists()) {
                Glide.with(shapeImage.getContext())
                        .load(imgFile)
                        .centerCrop()
                        .into(shapeImage);
            } else {
                Glide.with(shapeImage.getContext())
                        .load(R.drawable.def_app)
                        .centerCrop()
                        .into(shapeImage);
            }

        } else {
            String image = LinkResolver.getInstance()
                    .resolve(item.linkIco, WallpaperHelper
                            .getInstance().getDcrUrl());
            Glide.with(shapeImage.getContext())
                    .load(image + "?rand=1")
                    .centerCrop()
                    .into(shapeImage);
        }

        // The right image shows the check mark only on the tile whose position equals
        // AppPosition.fromValue(currentPage).
        Glide.with(shapeImage.getContext())
                .load(AppPosition.fromValue(currentPage) == item.ePositionApp ?
                        R.drawable.ic_check_app :
                        R.drawable.no_icon)
                .centerCrop()
                .into(shapeImageTwo);

        // The checked tile's package becomes selectedPackage; other tiles leave it unchanged.
        if (AppPosition.fromValue(currentPage) == item.ePositionApp) {
            selectedPackage = item.packageApp;

        }
    }

    /**
     * Switches the tile grid root between VISIBLE and GONE, skipping a call that matches the
     * current state.
     */
    public final void setPrimaryVisible(boolean xshow) {
        if (isDestroyed()) return;

        ProfileCardBinding xbind = binding;
        if (xbind == null) return;

        TileGridBinding tilePrimary = xbind.footerSection.bodyCard.headerSection;
        View rootPrimary = tilePrimary.root;

        if (xshow && (rootPrimary.getVisibility() == View.VISIBLE)) {
            return;
        }

        if (!xshow && (rootPrimary.getVisibility() == View.GONE)) {
            return;
        }

        rootPrimary.setVisibility(xshow
                ? View.VISIBLE
                : View.GONE);
    }

    /**
     * Seeds the Casio table through the view model.
     */
    public final void insertCasioApps(List<OneAppModel> items) {
        if (viewModel != null) {
            viewModel.insertCasioApps(items);
        }
        Logger.getInstance().logMessage("firstInsertCasioAppToSql");
    }

    /**
     * Seeds the recent table; a null or empty list returns before anything is inserted or logged.
     */
    public final void insertRecentApps(List<OneAppModel> items) {
        if (items == null || items.size() < 1) {
            return;
        }
        if (viewModel != null) {
            viewModel.insertRecentApps(items);
        }
        Logger.getInstance().logMessage("firstInsertRecentToSql");
    }

    /**
     * Seeds the shortcut table; a null or empty list returns before anything is inserted or
     * logged.
     */
    public final void insertShortcutApps(List<OneAppModel> items) {
        if (items == null || items.size() < 1) {
            return;
        }
        if (viewModel != null) {
            viewModel.insertShortcutApps(items);
        }
        Logger.getInstance().logMessage("firstInsert_SqlShortcut_V1Model_ListToSQL");
    }

    /**
     * Records usage through the view model, then opens the app; a blank name does nothing.
     */
    public void openPackage(String objPackage) {
        if (!AppSettingsHelper.getInstance()
                .isNotBlank(objPackage)) {
            return;
        }
        if (viewModel != null) {
            viewModel.updateAppUsage(objPackage);
        }
        IntentLauncher.getInstance().openApp(MainV3Activity.this, objPackage);
    }

    /**
     * A blank name falls back to a full refresh; otherwise only that package's row is removed.
     */
    public final void removePackage(String objPackage) {
        if (!AppSettingsHelper.getInstance()
                .isNotBlank(objPackage)) {
            refreshApps();
            return;
        }
        Logger.getInstance()
                .logMessage("removeAppPackageTo_SQLite:" +
                        objPackage);
        if (viewModel != null) {
            viewModel.removeApp(objPackage);
        }
    }

    /**
     * Sets the built-in remote values, version 4 and this app's package, so checkVersionUpdate
     * finds no difference until the server sends other values.
     */
    public final void initConfig() {
        RemoteConfigManager xinstance = RemoteConfigManager.getInstance();

        xinstance.setConfigSettings(new RemoteConfigSettings.Builder()
                .build());

        Map<String, Object> defaultsMap = new HashMap<>();
        defaultsMap.put("version_server_com_az_launcherpx", 4);
        defaultsMap.put("package_com_az_launcherpx", "com.az.launcherpx");
        xinstance.setDefaults(defaultsMap);
        // This fetch has no listener; fetchRemoteConfig runs the version check.
        xinstance.fetchAndActivate();
    }

    /**
     * Wires the UI once the binding exists, then registers the update and package receivers and
     * handles a share that started the activity.
     */
    public void initUi() {
        Logger.getInstance().logMessage("initUi");
        // Remote defaults are set before the binding check, so they are in place even if the UI
        // setup returns early.
        initConfig();
        if (isDestroyed()) return;
        ProfileCardBinding xbind = binding;
        if (xbind == null) return;

        loadWallpaper();
        loadTitle();
        registerTimeReceiver();
        setupRecycler();
        resetArrowRight();
        flipArrowLeft();
        rotateArrowDown();
        rotateArrowUp();
        setExitIcon();
        isEditMode = false;
        setPagerVisible(false);
        resetState();
        loadNotifications();
        registerReceiver(updateReceiver,
                new IntentFilter("com.az.launcherpxACTION_UPDATE_TO_MAIN_ACTIVITY")
        );
        registerPackageReceiver();
        // The launching intent is handled here; later shares arrive through onNewIntent.
        handleShareIntent(getIntent());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The insets listener is attached to the decor view before anything is inflated, and it
        // runs on every insets pass.
        ViewCompat.setOnApplyWindowInsetsListener(getWindow().getDecorView(), this::applyWindowInsets);
        // The theme is set before super.onCreate, so it applies to the views inflated below.
        setTheme(R.style.AppTheme);

        super.onCreate(savedInstanceState);
        binding = ProfileCardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this)
                .get(MainViewModel.class);
        // initUi reads both binding and viewModel, so both are set before it runs.
        initUi();
        observeData();
    }

    /**
     * Releases the subscriptions, caches and receivers before the superclass teardown.
     */
    @Override
    public void onDestroy() {
        releaseResources();
        super.onDestroy();
    }

    /**
     * A share sent while the activity is already running arrives here instead of in onCreate.
     */
    @Override
    public void onNewIntent(Intent xintent) {
        super.onNewIntent(xintent);
        handleShareIntent(xintent);
    }

    /**
     * Back moves the whole task behind other tasks instead of finishing, so this activity and its
     * state stay alive.
     */
    @Override
    public void onBackPressed() {
        moveTaskToBack(true);
    }

    /**
     * Refreshes the notification-access button on every resume.
     */
    @Override
    public void onResume() {
        refreshOnResume();
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Reapplies the immersive flags each time the window regains focus, for example after a dialog
     * closes.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            );
        }
    }

    /**
     * Disposes the subscriptions, clears CacheManager, releases WallpaperHelper and the adapter,
     * and unregisters every receiver field. Each receiver is set to null afterwards, so a second
     * call skips it.
     */
    public void releaseResources() {
        disposables.dispose();

        CacheManager.getInstance().clear();
        WallpaperHelper.getInstance().release();

        if (iconAdapter != null) {
            iconAdapter.release();
            iconAdapter = null;
        }

        if (volumeReceiver != null) {
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered; catching it lets every receiver go through the same step whether or not
            // it was registered.
            try {
                unregisterReceiver(volumeReceiver);
            } catch (IllegalArgumentException ignored) {
            }
            volumeReceiver = null;
        }

        if (batteryReceiver != null) {
            try {
                unregisterReceiver(batteryReceiver);
            } catch (IllegalArgumentException ignored) {
            }
            batteryReceiver = null;
        }

        if (packageReceiver != null) {
            try {
                unregisterReceiver(packageReceiver);
            } catch (IllegalArgumentException ignored) {
            }
            packageReceiver = null;
        }

        if (timeReceiver != null) {
            try {
                unregisterReceiver(timeReceiver);
            } catch (IllegalArgumentException ignored) {
            }
            timeReceiver = null;
        }

        if (ringerReceiver != null) {
            try {
                unregisterReceiver(ringerReceiver);
            } catch (IllegalArgumentException ignored) {
            }
            ringerReceiver = null;
        }

        if (wifiStateReceiver != null) {
            try {
                unregisterReceiver(wifiStateReceiver);
            } catch (IllegalArgumentException ignored) {
            }
            wifiStateReceiver = null;
        }

        if (wifiSignalReceiver != null) {
            try {
                unregisterReceiver(wifiSignalReceiver);
            } catch (IllegalArgumentException ignored) {
            }
            wifiSignalReceiver = null;
        }

        if (networkReceiver != null) {
            try {
                unregisterReceiver(networkReceiver);
            } catch (IllegalArgumentException ignored) {
            }
            networkReceiver = null;
        }

        if (bluetoothReceiver != null) {
            try {
                unregisterReceiver(bluetoothReceiver);
            } catch (IllegalArgumentException ignored) {
            }
            bluetoothReceiver = null;
        }

        if (airplaneReceiver != null) {
            try {
                unregisterReceiver(airplaneReceiver);
            } catch (IllegalArgumentException ignored) {
            }
            airplaneReceiver = null;
        }

        if (updateReceiver != null) {
            try {
                unregisterReceiver(updateReceiver);
            } catch (IllegalArgumentException ignored) {
            }
            updateReceiver = null;
        }
    }

    public final void onPermissionGranted() {
        return;
    }

    public final void onCameraSwitched(boolean xisOn) {
        return;
    }

    public final void onTimeChanged() {
        return;
    }

    public final void onWifiStateChanged(int xstate) {
        return;
    }

    public final void onVolumeChanged(boolean xisMuted) {
        return;
    }

    public final void onBluetoothChanged(boolean xisOn) {
        return;
    }

    public final void onSignalChanged(int xlevel) {
        return;
    }

    public final void onAirplaneChanged(boolean xisOn) {
        return;
    }

    public final void onNetworkChanged(boolean xnoConnection, int xnetworkType) {
        return;
    }

    public final void onBatteryChanged(boolean xcharge, float xlevel) {
        return;
    }

    public final void onRingerChanged(int xringerMode) {
        return;
    }

    /**
     * Opens the notification's package through openPackage, which records usage first; a null item
     * does nothing.
     */
    private void onNotificationClick(AdapterIconNotification_V2Model xnotification) {
        if (xnotification != null) {
            openPackage(xnotification.str_PackageName);
        }
    }

    /**
     * Opens the system details page for this app's own package and closes the dialog.
     */
    private void openAppSettings(DialogInterface xdialog, int xwhich) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", "com.az.launcherpx", null));
        startActivity(intent);
        xdialog.dismiss();
    }

    /**
     * Shown after a permission is denied; its single button leads to openAppSettings.
     */
    public final void showOpenSettingsDialog() {
        AlertDialog.Builder builder =
                new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.str_allows_access_to_photos_vvv));
        builder.setPositiveButton(getString(R.string.str_settings),
                (xdialog, xwhich) -> openAppSettings(xdialog, xwhich));
        builder.show();
    }

    /**
     * Toggles Bluetooth and shows a toast for the new state; a device without an adapter only gets
     * a toast.
     */
    public final void toggleBluetooth() {
        BluetoothAdapter xbluetooth = BluetoothAdapter.getDefaultAdapter();

        if (xbluetooth == null) {
            showToast(getString(R.string.one_5_2));
            return;
        }
        onBluetoothChanged(xbluetooth.isEnabled());

        // From API 31 (S), BLUETOOTH_CONNECT is required, and without it the method returns
        // without a message.
        if ((Build.VERSION.SDK_INT
                >= Build.VERSION_CODES.S) &&
                (ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED)) {
            return;
        }

        if (xbluetooth.isEnabled()) {
            xbluetooth.disable();
            showToast(getString(R.string.one_5_0));
        } else {
            xbluetooth.enable();
            showToast(getString(R.string.one_5_1));
        }
    }
}
