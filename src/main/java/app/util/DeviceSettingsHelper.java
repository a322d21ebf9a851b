/*
 * Finds which installed package handles common actions: settings, alarms, web links, camera,
 * contact picking and SMS. It also launches system screens, search, email and share sheets from an
 * Activity. The lookups build an implicit Intent, ask the PackageManager which activity resolves
 * it and return that activity's package name; a null context, no match or an exception gives "".
 * Several launchers first check that their Intent resolves and otherwise show a not-found toast
 * through AppSettingsHelper. Installation checks and the search fallback go through
 * IntentLauncher, and lookup errors are reported through Logger.
 */
package app.util;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.AlarmClock;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.provider.Settings;
import android.provider.Telephony;

import com.az.launcherpx.R;

import androidx.core.app.NotificationManagerCompat;

import helpers.IntentLauncher;

public class DeviceSettingsHelper {

    public static volatile DeviceSettingsHelper instance;

    /**
     * Lazily creates the one shared instance under the class lock.
     */
    public static synchronized DeviceSettingsHelper getInstance() {
        if (instance == null) {
            synchronized (DeviceSettingsHelper.class) {
                if (instance == null) {
                    instance = new DeviceSettingsHelper();
                }
            }
        }
        return instance;
    }

    /**
     * The package getters that follow share this pattern. The implicit Intent is resolved against
     * the PackageManager, and the resolving component's package is returned, or "" when nothing
     * resolves or the lookup throws.
     */
    public String getSettingsPackage(Context context) {
        if (context == null) {
            return "";
        }
        String settingsPackage = "";
        try {
            Intent getPackageIntent = new Intent(Settings.ACTION_SETTINGS);
            if (getPackageIntent.resolveActivity(context.getPackageManager()) != null) {
                settingsPackage = getPackageIntent.resolveActivity(context.getPackageManager()).getPackageName();
            }
        } catch (Exception e) {
            Logger.getInstance().logException("getPackageIntent_ActionSettings:" + e.getMessage());
        }
        return settingsPackage;
    }

    /**
     * Package of the activity that handles the set-alarm action.
     */
    public String getAlarmPackage(Context context) {
        if (context == null) {
            return "";
        }
        String alarmPackage = "";
        try {
            Intent getPackageIntent = new Intent(AlarmClock.ACTION_SET_ALARM);
            if (getPackageIntent.resolveActivity(context.getPackageManager()) != null) {
                alarmPackage = getPackageIntent.resolveActivity(context.getPackageManager()).getPackageName();
            }
        } catch (Exception e) {
            Logger.getInstance().logException("getPackageIntent_AlarmDefault:" + e.getMessage());
        }
        return alarmPackage;
    }

    /**
     * An http URL makes the VIEW intent resolve to whatever handles web links.
     */
    public String getBrowserPackage(Context context) {
        if (context == null) {
            return "";
        }
        String browserPackage = "";
        try {
            Intent getPackageIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.google.com"));
            if (getPackageIntent.resolveActivity(context.getPackageManager()) != null) {
                browserPackage = getPackageIntent.resolveActivity(context.getPackageManager()).getPackageName();
            }
        } catch (Exception e) {
            Logger.getInstance().logException("getPackageIntent_BrowserDefault:" + e.getMessage());
        }
        return browserPackage;
    }

    /**
     * Resolves the image-capture action, so the result is the app that takes photos on behalf of
     * other apps.
     */
    public String getCameraPackage(Context context) {
        if (context == null) {
            return "";
        }
        String cameraPackage = "";
        try {
            Intent getPackageIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (getPackageIntent.resolveActivity(context.getPackageManager()) != null) {
                cameraPackage = getPackageIntent.resolveActivity(context.getPackageManager()).getPackageName();
            }
        } catch (Exception e) {
            Logger.getInstance().logException("getPackageIntent_CameraDefault:" + e.getMessage());
        }
        return cameraPackage;
    }

    /**
     * setType narrows the PICK action to contact entries, so the result is the app that offers
     * contact picking.
     */
    public String getContactsPackage(Context context) {
        if (context == null) {
            return "";
        }
        String contactPackage = "";
        try {
            Intent getPackageIntent = new Intent(Intent.ACTION_PICK);
            getPackageIntent.setType(ContactsContract.Contacts.CONTENT_TYPE);
            if (getPackageIntent.resolveActivity(context.getPackageManager()) != null) {
                contactPackage = getPackageIntent.resolveActivity(context.getPackageManager()).getPackageName();
            }
        } catch (Exception e) {
            Logger.getInstance().logException("getPackageIntent_ContactsDefault:" + e.getMessage());
        }
        return contactPackage;
    }

    /**
     * Resolves no Intent. It returns the fixed package name only when IntentLauncher reports it
     * installed, else "".
     */
    public String getGooglePhotosPackage(Context context) {
        if (context == null) {
            return "";
        }
        String googlePhotosPackageName = "";

        try {
            String google_photo = "com.google.android.apps.photos";
            boolean isGooglePhotosInstalled = IntentLauncher.getInstance().isAppInstalled(context, google_photo);
            if (isGooglePhotosInstalled) {
                googlePhotosPackageName = google_photo;
            }
        } catch (Exception e) {
            Logger.getInstance().logException("getPackageIntent_GooglePhoto:" + e.getMessage());
        }
        return googlePhotosPackageName;
    }

    /**
     * Targets a fixed search activity by class name with an empty query. If it resolves but
     * starting it throws, the same package is opened through IntentLauncher instead. If it does
     * not resolve, the not-found toast is shown.
     */
    public void openGoogleSearch(Activity context) {
        if (context == null) {
            return;
        }
        Intent getPackageIntent = new Intent(Intent.ACTION_WEB_SEARCH);
        getPackageIntent.addCategory(Intent.CATEGORY_DEFAULT);
        String google_search = "com.google.android.googlequicksearchbox";
        getPackageIntent.setClassName(google_search, google_search + ".SearchActivity");
        getPackageIntent.putExtra(SearchManager.QUERY, "");
        if (getPackageIntent.resolveActivity(context.getPackageManager()) != null) {
            try {
                getPackageIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(getPackageIntent);
            } catch (Exception e) {
                IntentLauncher.getInstance().openApp(context, google_search);
            }
        } else {
            AppSettingsHelper.getInstance().showToast(context, context.getString(R.string.message_settings_app_not_found));
        }
    }

    /**
     * Opens the screen for choosing the default home app. NEW_TASK plus CLEAR_TASK start it in a
     * fresh task, clearing any activities already in that task.
     */
    public void openHomeSettings(Activity context) {
        if (context == null) {
            return;
        }
        Intent settingsIntent = new Intent(Settings.ACTION_HOME_SETTINGS);
        if (settingsIntent.resolveActivity(context.getPackageManager()) != null) {
            settingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(settingsIntent);
        } else {
            AppSettingsHelper.getInstance().showToast(context, context.getString(R.string.message_settings_app_not_found));
        }
    }

    /**
     * Opens the notification-access settings screen whether or not access is already granted;
     * openNotificationListenerIfDisabled is the checked variant.
     */
    public void openNotificationListenerSettings(Activity context) {
        if (context == null) {
            return;
        }
        context.startActivity(new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS));
    }

    /**
     * Looks for this app's own package name among the packages granted notification-listener
     * access. The settings screen opens only when it is absent.
     */
    public void openNotificationListenerIfDisabled(Activity context) {
        if (context == null) {
            return;
        }
        boolean hasPermission = NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.getPackageName());
        if (!hasPermission) {
            context.startActivity(new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS));
        }
    }

    /**
     * Shows the alarm list when some activity handles SHOW_ALARMS, otherwise the not-found toast.
     */
    public void openAlarms(Activity context) {
        if (context == null) {
            return;
        }
        Intent alarmsIntent = new Intent(AlarmClock.ACTION_SHOW_ALARMS);
        if (alarmsIntent.resolveActivity(context.getPackageManager()) != null) {
            alarmsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(alarmsIntent);
        } else {
            AppSettingsHelper.getInstance().showToast(context, context.getString(R.string.message_settings_app_not_found));
        }
    }

    /**
     * Installation check only. A true result does not by itself mean the search activity used by
     * openGoogleSearch resolves.
     */
    public boolean hasGoogleSearch(Context context) {
        if (context == null) {
            return false;
        }
        String google_search = "com.google.android.googlequicksearchbox";
        return IntentLauncher.getInstance().isAppInstalled(context, google_search);

    }

    /**
     * Asks the telephony provider for the default SMS app instead of resolving an Intent.
     */
    public String getSmsPackage(Context context) {
        if (context == null) {
            return "";
        }
        String smsPackage = "";
        try {
            // This may return null when no default SMS app is set; the caller gets "" then.
            smsPackage = AppSettingsHelper.getInstance().nullToEmpty(Telephony.Sms.getDefaultSmsPackage(context));
        } catch (Exception e) {
            Logger.getInstance().logException("getPackageIntent_SmsDefault:" + e.getMessage());
        }
        return smsPackage;
    }

    /**
     * Same installed-check pattern as getGooglePhotosPackage, with another fixed package name.
     */
    public String getGooglePlayPackage(Context context) {
        if (context == null) {
            return "";
        }
        String googlePlayPackage = "";
        try {
            String google_play = "com.android.vending";
            boolean isGooglePlayInstalled = IntentLauncher.getInstance().isAppInstalled(context, google_play);
            if (isGooglePlayInstalled) {
                googlePlayPackage = google_play;
            }
        } catch (Exception e) {
            Logger.getInstance().logException("getPackageIntent_GoogleStore:" + e.getMessage());
        }
        return googlePlayPackage;
    }

    /**
     * Builds a mailto: URI from the address, where a blank address becomes "", and adds the
     * subject and body extras. It then shows a chooser titled with title, or "Choose an Email
     * client" when title is blank. SENDTO with a mailto URI limits the choices to mail apps. Any
     * failure goes to Logger.logMessage and is otherwise swallowed.
     */
    public void sendEmail(Activity activity, String title, String email, String subject, String body) {
        if (activity == null) {
            return;
        }
        try {
            Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
            emailIntent.setData(Uri.fromParts("mailto", AppSettingsHelper.getInstance().nullToEmpty(email), null));
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, AppSettingsHelper.getInstance().nullToEmpty(subject));
            emailIntent.putExtra(Intent.EXTRA_TEXT, AppSettingsHelper.getInstance().nullToEmpty(body));
            activity.startActivity(Intent.createChooser(emailIntent, AppSettingsHelper.getInstance().isNotBlank(title) ? title : "Choose an Email client"));
        } catch (Exception e) {
            Logger.getInstance().logMessage("openEmailClient " + e.getMessage());
        }
    }

    /**
     * Sends plain text through a chooser, and nothing happens when body is blank. title serves as
     * both the subject extra and the chooser title and may be null.
     */
    public void shareText(Activity context, String title, String body) {
        if (context == null) {
            return;
        }
        if (AppSettingsHelper.getInstance().isNotBlank(body)) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, title);
            sendIntent.putExtra(Intent.EXTRA_TEXT, body);
            sendIntent.setType("text/plain");
            context.startActivity(Intent.createChooser(sendIntent, title));
        }
    }
}
