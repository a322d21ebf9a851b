/*
 * Robolectric tests that drive the launcher's splash screen and its settings screen through real
 * activity lifecycles and main-looper time, then check the activities they start, the toasts and
 * dialogs they show and the preferences they save. Before each test, setUp clears the preference
 * singletons, releases the wallpaper helper and writes a key=value file whose path goes into the
 * "remoteconfig.file" system property, where the app's remote configuration reads it. Helpers
 * build the settings activity, reach the home fragment inside its nav host, find list rows by item
 * type and click or tap them, each followed by a fixed idle so posted work settles. Tests that
 * need other remote values rewrite the file before building the activity that should see them.
 */
package com.az.launcherpx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.az.launcherpx.activities.ConfigLerActivity;
import com.az.launcherpx.activities.FirstScreenActivity;
import com.az.launcherpx.activities.MainV3Activity;
import com.az.launcherpx.data.AdPreferences;
import com.az.launcherpx.data.LauncherPreferences;
import com.az.launcherpx.fragment.DialogAboutFragment;
import com.az.launcherpx.fragment.DialogCreateBrandNameFragment;
import com.az.launcherpx.fragment.DialogVideoTutorialFragment;
import com.az.launcherpx.fragment.DialogWallpaperFragment;
import com.az.launcherpx.fragment.config.HomeFragment;
import com.az.launcherpx.models.for_adapter.AdapterConfigLauncherModel;
import com.az.launcherpx.utils.MyDeviceAdminReceiver;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import adapters.LauncherConfigAdapter;
import ads.BannerAdView;
import app.util.AppSettingsHelper;
import app.util.WallpaperHelper;
import launcher.settings.ConfigItemType;

/**
 * The tall-screen qualifier lets all nine settings rows be laid out at once, which row() needs
 * because findViewHolderForAdapterPosition returns null for rows that are not laid out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class SplashAndSettingsTest {

    /**
     * Gives each test its own directory, deleted afterwards, to hold the configuration files
     * written by remoteConfig.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * The application context used for system services, the package manager and shared preferences
     * before any activity exists.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // The singletons outlive a test; each test starts from a fresh application.
        AdPreferences.instance = null;
        LauncherPreferences.instance = null;
        // The wallpaper helper is a process-wide instance too; the wallpaper test also releases it
        // before restarting with a new file, so its state is reset here as well.
        WallpaperHelper.getInstance().release();
        // Default values for every test. The mail test expects this exact email address, and the
        // video test maps button one to the cb address, button two to set and button three to un.
        remoteConfig("email_v2=team@example.com", "sg_wallpaper=https://example.com/wallpapers",
                "key_vd_un_launcherpx=https://v.example.com/un", "key_vd_set_launcherpx=https://v.example.com/set",
                "key_vd_cb_launcherpx=https://v.example.com/cb");
    }

    /** The remote-config stand-in's "server": a key=value file. */
    private void remoteConfig(String... lines) throws Exception {
        // newFile creates a new, uniquely named empty file on each call, so earlier files remain
        // while the property points only at the latest.
        File f = tmp.newFile();
        Files.write(f.toPath(), List.of(lines));
        // The property is JVM-wide and is overwritten on each call, so the most recent
        // remoteConfig call is the one the app reads.
        System.setProperty("remoteconfig.file", f.getPath());
    }

    private static void idle(long ms) {
        // Advances the paused main looper's clock by ms and runs every task that falls due within
        // it; the splash timers and dialog display depend on this.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static Intent nextStarted(Activity a) {
        // Removes the intent it returns from the shadow's queue, so a second call yields the next
        // start or null; assertNull(nextStarted(...)) therefore proves that no further activity
        // was started.
        return shadowOf(a).getNextStartedActivity();
    }

    private static String className(Intent i) {
        // Gives null for a missing intent or one with no component, so an implicit intent compares
        // as null instead of throwing.
        return i == null || i.getComponent() == null ? null : i.getComponent().getClassName();
    }

    // ---- splash ----

    @Test
    public void firstLaunch_opensSettingsAfterTwoSeconds_andCountsUp() {
        // setup() runs create, start, postCreate, resume and visible, so the splash countdown
        // begins here.
        FirstScreenActivity splash = Robolectric.buildActivity(FirstScreenActivity.class).setup().get();
        idle(1900);
        assertNull(nextStarted(splash));
        // 1900 + 200 = 2100 ms, which crosses the two-second mark the test name gives for opening
        // settings.
        idle(200);
        assertEquals(ConfigLerActivity.class.getName(), className(nextStarted(splash)));
        // With no stored count, the first launch moves the counter from 0 to 1.
        assertEquals(1, AdPreferences.getInstance(splash).getAdCount());
    }

    @Test
    public void laterLaunch_pollsTheAdForThirtySeconds_thenOpensSettings() {
        // Storing 1 under "dm_ads" in the app's shared preferences before the splash starts makes
        // it take the later-launch path; the counter then reaches 2.
        app.getSharedPreferences("com.az.launcherpx", 0).edit().putInt("dm_ads", 1).commit();
        FirstScreenActivity splash = Robolectric.buildActivity(FirstScreenActivity.class).setup().get();
        idle(29_000);
        assertNull(nextStarted(splash));
        // After 29 s the splash has still started nothing, and the application-wide ad state
        // already reads as not available.
        assertEquals(FirstScreenActivity.AdState.ADS_NOT_AVAILABLE, ((MyApplication) splash.getApplication()).adState);
        // 29 000 + 1 500 = 30 500 ms, just past the thirty-second polling limit.
        idle(1_500);
        assertEquals(ConfigLerActivity.class.getName(), className(nextStarted(splash)));
        assertNull(nextStarted(splash));
        assertEquals(2, AdPreferences.getInstance(splash).getAdCount());

        // A splash closed before its countdown ends opens nothing.
        ActivityController<FirstScreenActivity> closed = Robolectric.buildActivity(FirstScreenActivity.class).setup();
        idle(1_000);
        // The activity is destroyed after one second, before either timer fires; the 31 s idle
        // that follows passes both the two-second and the thirty-second marks.
        closed.pause().stop().destroy();
        idle(31_000);
        assertNull(nextStarted(closed.get()));
    }

    // ---- settings ----

    private static ConfigLerActivity startSettings() {
        ConfigLerActivity a = Robolectric.buildActivity(ConfigLerActivity.class).setup().get();
        // Lets work posted during startup, such as the remote-config result and fragment setup,
        // run before the test inspects fragments, toasts or dialogs.
        idle(100);
        return a;
    }

    private static HomeFragment home(ConfigLerActivity a) {
        // The first child of the nav host is taken to be the home fragment, so the cast fails if
        // another destination is showing.
        return (HomeFragment) navHost(a).getChildFragmentManager().getFragments().get(0);
    }

    private static NavHostFragment navHost(ConfigLerActivity a) {
        return (NavHostFragment) a.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
    }

    /** The row's holder as laid out on the (tall) screen. */
    private static RecyclerView.ViewHolder row(HomeFragment h, ConfigItemType type) {
        RecyclerView rv = h.binding.recyclerView;
        // Linear search by item type; the index into models is used as the adapter position, so
        // the list must be in the adapter's order.
        for (int i = 0; i < h.models.size(); i++) {
            if (h.models.get(i).eConfigLer == type) return rv.findViewHolderForAdapterPosition(i);
        }
        // The message names the missing type, which points straight at a row absent from the list.
        throw new AssertionError(type);
    }

    private static void click(HomeFragment h, ConfigItemType type) {
        // performClick calls the row's click listener directly, with no touch dispatch.
        row(h, type).itemView.performClick();
        // 600 ms lets a dialog show or a navigation finish before the next lookup.
        idle(600);
    }

    private static <T extends Fragment> T dialog(HomeFragment h, Class<T> c) {
        // Dialogs are looked up in the home fragment's child manager under their simple class
        // name; cast(null) returns null when none is showing.
        return c.cast(h.getChildFragmentManager().findFragmentByTag(c.getSimpleName()));
    }

    /** A finger's tap at the view's centre, as touch events to its window; then 600 ms pass. */
    private static void tap(View v) {
        // Unlike performClick, a touch sent to the window reaches only the view that is actually
        // on top at that point.
        AppStart.tap(v);
        idle(600);
    }

    /** The intent inside a chooser. */
    private static Intent chosen(Intent chooser) {
        // Fails at once when the started intent is not a chooser, instead of failing later on a
        // null extra.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void list_showsNineRowsInOrder_lockSwitchShowsAdmin_bannerOnTop() {
        DevicePolicyManager dpm = app.getSystemService(DevicePolicyManager.class);
        // The admin is marked active before the settings screen starts, so the lock row should
        // bind with its switch on.
        shadowOf(dpm).setActiveAdmin(new ComponentName(app, MyDeviceAdminReceiver.class));
        ConfigLerActivity a = startSettings();
        HomeFragment h = home(a);
        List<ConfigItemType> types = new ArrayList<>();
        for (AdapterConfigLauncherModel m : h.models) types.add(m.eConfigLer);
        assertEquals(List.of(ConfigItemType.PREVIEW_LAUNCHER, ConfigItemType.BRAND_NAME, ConfigItemType.HOME_APPS,
                ConfigItemType.HIDE_APPS, ConfigItemType.WALLPAPER, ConfigItemType.LOCK_THE_SCREEN,
                ConfigItemType.NOTIFICATIONS, ConfigItemType.VIDEO_TUTORIAL, ConfigItemType.ABOUT_US), types);
        assertEquals(a.getString(R.string.text_select_apps_display_home_screen_only),
                ((LauncherConfigAdapter.ConfigViewHolder) row(h, ConfigItemType.HOME_APPS)).descriptionView.getText().toString());
        assertEquals(a.getString(R.string.text_select_app_you_want_to_hide),
                ((LauncherConfigAdapter.ConfigViewHolder) row(h, ConfigItemType.HIDE_APPS)).descriptionView.getText().toString());
        assertTrue(((LauncherConfigAdapter.LockScreenViewHolder) row(h, ConfigItemType.LOCK_THE_SCREEN)).lockSwitch.isChecked());
        // The banner stand-in sits in frameTop and leaves the list its room.
        assertTrue(a.binding.frameTop.getChildAt(0) instanceof BannerAdView);
        // A positive list height shows that the banner in frameTop has not taken all of the list's
        // room.
        assertTrue(h.binding.recyclerView.getHeight() > 0);
        assertEquals(consent.ConsentInfo.NOT_REQUIRED, a.consentInfo.getConsentStatus());
    }

    @Test
    public void brandName_showsSavedOrDefault_okSavesTrimmed_emptyOrCancelSavesNothing_homeTitleShowsIt() {
        ConfigLerActivity a = startSettings();
        HomeFragment h = home(a);
        click(h, ConfigItemType.BRAND_NAME);
        DialogCreateBrandNameFragment d = dialog(h, DialogCreateBrandNameFragment.class);
        // With nothing saved, the field opens with the default brand string.
        assertEquals(a.getString(R.string.text_default_brand), d.binding.inputField.getText().toString());
        // "  Shop  " is saved as "Shop", so OK trims surrounding spaces.
        d.binding.inputField.setText("  Shop  ");
        tap(d.binding.okButton);
        assertEquals("Shop", LauncherPreferences.getInstance(a).getBrandName());

        click(h, ConfigItemType.BRAND_NAME);
        d = dialog(h, DialogCreateBrandNameFragment.class);
        assertEquals("Shop", d.binding.inputField.getText().toString());
        d.binding.inputField.setText("Other");
        // Cancel discards the edited "Other"; the saved name stays "Shop".
        tap(d.binding.cancelButton);
        click(h, ConfigItemType.BRAND_NAME);
        d = dialog(h, DialogCreateBrandNameFragment.class);
        // Whitespace trims to an empty name, and OK then leaves the saved "Shop" unchanged.
        d.binding.inputField.setText("   ");
        tap(d.binding.okButton);
        assertEquals("Shop", LauncherPreferences.getInstance(a).getBrandName());

        // A fresh main activity reads the saved name into its header card.
        MainV3Activity main = Robolectric.buildActivity(MainV3Activity.class).setup().get();
        idle(100);
        assertEquals("Shop", main.binding.footerSection.headerCard.nameText.getText().toString());
    }

    @Test
    public void wallpaper_chooseOpensRemoteAddressOrSaysNotAvailable_restoreSetsDefault() throws Exception {
        // Without sg_wallpaper, the choose button only toasts that wallpapers are not available
        // and starts nothing.
        remoteConfig("email_v2=team@example.com");
        ConfigLerActivity a = startSettings();
        HomeFragment h = home(a);
        click(h, ConfigItemType.WALLPAPER);
        tap(dialog(h, DialogWallpaperFragment.class).binding.negativeButton);
        assertEquals(a.getString(R.string.text_wallpaper_not_available), ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted(a));

        // The helper is released and the file rewritten before a new settings activity starts, so
        // the new value is seen.
        WallpaperHelper.getInstance().release();
        remoteConfig("sg_wallpaper=https://example.com/wallpapers");
        a = startSettings();
        h = home(a);
        click(h, ConfigItemType.WALLPAPER);
        tap(dialog(h, DialogWallpaperFragment.class).binding.negativeButton);
        Intent view = nextStarted(a);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.com/wallpapers", view.getDataString());

        // Setting the flag to false first lets the assertion prove that the positive button
        // restored it.
        LauncherPreferences.getInstance(a).setDefaultWallpaper(false);
        click(h, ConfigItemType.WALLPAPER);
        tap(dialog(h, DialogWallpaperFragment.class).binding.positiveButton);
        assertTrue(LauncherPreferences.getInstance(a).isDefaultWallpaper());
        assertEquals(a.getString(R.string.str_restore_default_wallpaper_done), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void videoTutorial_eachButtonOpensItsOwnAddress() {
        ConfigLerActivity a = startSettings();
        HomeFragment h = home(a);
        // Each pair gives a button label and the address from setUp that it must open.
        String[][] buttons = {{"one", "https://v.example.com/cb"}, {"two", "https://v.example.com/set"},
                {"three", "https://v.example.com/un"}};
        for (String[] b : buttons) {
            click(h, ConfigItemType.VIDEO_TUTORIAL);
            DialogVideoTutorialFragment d = dialog(h, DialogVideoTutorialFragment.class);
            Button button = b[0].equals("one") ? d.binding.buttonOne : b[0].equals("two") ? d.binding.buttonTwo : d.binding.buttonThree;
            tap(button);
            Intent view = nextStarted(a);
            // The button's text is used as the failure message, so a mismatch names the button.
            assertEquals(button.getText().toString(), b[1], view.getDataString());
            // Each tap starts exactly one activity.
            assertNull(nextStarted(a));
        }
    }

    @Test
    public void about_sharesApp_sharesTextWithStoreLink_mailsFeedback() {
        ConfigLerActivity a = startSettings();
        HomeFragment h = home(a);
        String store = "https://play.google.com/store/apps/details?id=com.az.launcherpx";

        click(h, ConfigItemType.ABOUT_US);
        // The cancel button shares the bare store address inside a chooser.
        tap(dialog(h, DialogAboutFragment.class).binding.cancelButton);
        Intent share = chosen(nextStarted(a));
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(store, share.getStringExtra(Intent.EXTRA_TEXT));

        click(h, ConfigItemType.ABOUT_US);
        tap(dialog(h, DialogAboutFragment.class).binding.neutralButton);
        share = chosen(nextStarted(a));
        // The neutral button shares the formatted share text with the store address filled in.
        assertEquals(a.getString(R.string.text_share_launcherpx, store), share.getStringExtra(Intent.EXTRA_TEXT));

        click(h, ConfigItemType.ABOUT_US);
        tap(dialog(h, DialogAboutFragment.class).binding.confirmButton);
        Intent mail = chosen(nextStarted(a));
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        assertEquals("team@example.com", mail.getData().getSchemeSpecificPart());
        // The mail body is the settings helper's signature built with an empty extra text, sent to
        // the email address from setUp.
        assertEquals(AppSettingsHelper.getInstance().buildSignature(a, ""), mail.getStringExtra(Intent.EXTRA_TEXT));
        assertNull(nextStarted(a));
    }

    @Test
    public void lockRow_asksForAdmin_grantedLocksAndSwitchesOn_thenRemovesAdminAndSwitchesOff() {
        ConfigLerActivity a = startSettings();
        HomeFragment h = home(a);
        click(h, ConfigItemType.LOCK_THE_SCREEN);
        // The admin request is started for a result, so it is read from the for-result queue
        // rather than nextStarted.
        Intent ask = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN, ask.getAction());

        DevicePolicyManager dpm = a.getSystemService(DevicePolicyManager.class);
        ComponentName admin = new ComponentName(a, MyDeviceAdminReceiver.class);
        shadowOf(dpm).setActiveAdmin(admin);
        // Marking the admin active and then delivering RESULT_OK acts like the user granting the
        // request.
        shadowOf(a).receiveResult(ask, Activity.RESULT_OK, null);
        idle(100);
        assertEquals(a.getString(R.string.locked), ShadowToast.getTextOfLatestToast());
        assertTrue(((LauncherConfigAdapter.LockScreenViewHolder) row(h, ConfigItemType.LOCK_THE_SCREEN)).lockSwitch.isChecked());

        // With the admin active, a second click removes it, toasts "unlocked" and turns the switch
        // off.
        click(h, ConfigItemType.LOCK_THE_SCREEN);
        assertFalse(dpm.isAdminActive(admin));
        assertEquals(a.getString(R.string.unlocked), ShadowToast.getTextOfLatestToast());
        assertFalse(((LauncherConfigAdapter.LockScreenViewHolder) row(h, ConfigItemType.LOCK_THE_SCREEN)).lockSwitch.isChecked());
    }

    @Test
    public void notificationsRow_opensListenerSettings_actionButton_opensHomeSettings() {
        ComponentName settings = new ComponentName("com.android.settings", "com.android.settings.HomeSettings");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(settings);
        IntentFilter filter = new IntentFilter(Settings.ACTION_HOME_SETTINGS);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        // Registers a settings activity with a default-category filter for ACTION_HOME_SETTINGS,
        // so the package manager can resolve that action.
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(settings, filter);
        ConfigLerActivity a = startSettings();
        HomeFragment h = home(a);
        click(h, ConfigItemType.NOTIFICATIONS);
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, nextStarted(a).getAction());
        // With no other launcher app the progress panel stays over the list, so this press is a click.
        h.binding.actionButton.performClick();
        idle(600);
        assertEquals(Settings.ACTION_HOME_SETTINGS, nextStarted(a).getAction());
        assertNull(nextStarted(a));
    }

    @Test
    public void previewRow_broadcastsUpdate_closesSettings_opensHome() {
        ConfigLerActivity a = startSettings();
        click(home(a), ConfigItemType.PREVIEW_LAUNCHER);
        boolean sent = false;
        for (Intent i : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            // Every recorded broadcast is scanned, because the update broadcast need not be the
            // only or the latest one.
            sent |= "com.az.launcherpxACTION_UPDATE_TO_MAIN_ACTIVITY".equals(i.getAction());
        }
        assertTrue(sent);
        assertTrue(a.isFinishing());
        assertEquals(MainV3Activity.class.getName(), className(nextStarted(a)));
        assertNull(nextStarted(a));
    }

    @Test
    public void homeAppsAndHideAppsRows_openTheirScreens() {
        ConfigLerActivity a = startSettings();
        HomeFragment h = home(a);
        NavController nav = navHost(a).getNavController();
        click(h, ConfigItemType.HOME_APPS);
        assertEquals(R.id.configHomeScreenApps, nav.getCurrentDestination().getId());
        assertTrue(nav.popBackStack());
        // Lets the pop back to the home fragment settle before the next row is clicked.
        idle(600);
        assertEquals(R.id.homeFragment, nav.getCurrentDestination().getId());
        click(h, ConfigItemType.HIDE_APPS);
        assertEquals(R.id.configHideApp, nav.getCurrentDestination().getId());
        assertTrue(nav.popBackStack());
        assertEquals(R.id.homeFragment, nav.getCurrentDestination().getId());
    }

    // ---- remote config ----

    private static Button positiveButtonOfLatestDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Null when no dialog was shown; otherwise the shown dialog is taken to be an appcompat
        // AlertDialog.
        return d == null ? null : ((androidx.appcompat.app.AlertDialog) d).getButton(android.content.DialogInterface.BUTTON_POSITIVE);
    }

    @Test
    public void remoteConfig_newerVersionShowsUpdateDialog() throws Exception {
        // The test expects a server version of 5 to be treated as newer than the installed build.
        remoteConfig("version_server_com_az_launcherpx=5");
        ConfigLerActivity a = startSettings();
        assertEquals(a.getString(R.string.update_app), positiveButtonOfLatestDialog().getText().toString());
    }

    @Test
    public void remoteConfig_otherPackageShowsSettingsDialogForIt() throws Exception {
        remoteConfig("package_com_az_launcherpx=com.example.other");
        ConfigLerActivity a = startSettings();
        Button open = positiveButtonOfLatestDialog();
        assertEquals(a.getString(R.string.setting), open.getText().toString());
        open.performClick();
        idle(100);
        Intent settings = nextStarted(a);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The positive button opens the app-details screen for the package named in the
        // configuration, as a package: URI.
        assertEquals("package:com.example.other", settings.getDataString());
    }

    @Test
    public void remoteConfig_failedFetchShowsNetworkMessage_defaultsShowNothing() throws Exception {
        // Points the property at a file that was never created, so the read fails.
        System.setProperty("remoteconfig.file", new File(tmp.getRoot(), "missing").getPath());
        ConfigLerActivity a = startSettings();
        assertEquals(a.getString(R.string.network_report), ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());

        // Clears recorded toasts so the null check below covers only the second start.
        ShadowToast.reset();
        remoteConfig("email_v2=team@example.com");
        startSettings();
        // A file that has only the email key produces neither a toast nor a dialog.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }
}
