package helpers;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import com.az.launcherpx.R;

import app.util.AppSettingsHelper;
import app.util.Logger;

/**
 * Starts other apps and system screens: an app's launch intent, a link, the app settings, the
 * uninstall screen, the share sheet and the home screen.
 */
public class IntentLauncher {

    public static volatile IntentLauncher instance;

    public static synchronized IntentLauncher getInstance() {
        if (instance == null) {
            instance = new IntentLauncher();
        }
        return instance;
    }

    /**
     * Starts the package's launch intent; a package without one gives the "not found" toast.
     */
    public void openApp(Context context, String packageName) {
        if (context == null) {
            return;
        }
        // Null when the package has no launcher activity or is not installed.
        Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (launchIntent == null) {
            AppSettingsHelper.getInstance().showToast(context, context.getString(R.string.message_settings_app_not_found));
            return;
        }
        // Needed because the context may not be an Activity, and starting an activity from one
        // without this flag throws.
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(launchIntent);
    }

    public boolean isAppInstalled(Context context, String packageName) {
        try {
            // Flags 0 asks only whether the package exists; a missing package throws, which gives
            // false.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Opens the link in the app that views it; a blank link does nothing.
     */
    public void openUrl(String url, Activity activity) {
        if (activity == null || !AppSettingsHelper.getInstance().isNotBlank(url)) {
            return;
        }
        // A link no installed app can view throws ActivityNotFoundException; it is logged and the
        // user sees nothing.
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            Logger.getInstance().logException("openUrl:" + e.getMessage());
        }
    }

    public void openAppSettings(Activity activity, String packageName) {
        if (activity == null) {
            return;
        }
        // The package: scheme tells the settings screen which app's details page to show.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + packageName));
        activity.startActivity(intent);
    }

    public void uninstallPackage(Activity activity, String packageName) {
        if (activity == null) {
            return;
        }
        // The system uninstall screen asks the user to confirm; nothing is removed without that
        // confirmation.
        activity.startActivity(new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + packageName)));
    }

    /**
     * Shares this app's store link as plain text.
     */
    public void openShareApp(Activity activity) {
        if (activity == null) {
            return;
        }
        String title = activity.getString(R.string.app_name);
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, title);
        // Built from this app's own package name, so the link follows the installed application
        // id.
        sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        // The chooser always shows the picker, even when the user has set a default share target.
        activity.startActivity(Intent.createChooser(sendIntent, title));
    }

    /**
     * The wallpaper link names where the suggested wallpapers are; it is opened like any link.
     */
    public void openWallpaperPicker(Activity activity, String url) {
        openUrl(url, activity);
    }

    /**
     * Leaves the app for the home screen.
     */
    public void launchHome(Activity activity) {
        if (activity == null) {
            return;
        }
        Intent homeIntent = new Intent(Intent.ACTION_MAIN);
        homeIntent.addCategory(Intent.CATEGORY_HOME);
        // Starts whichever app is the default home; when none is set, the system asks the user to
        // pick one.
        homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(homeIntent);
    }
}
