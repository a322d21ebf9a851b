/*
 * Starts MainV3Activity under Robolectric and checks its screens against Room rows, files,
 * broadcasts and the intents it starts. A test may first seed apps with storeApps, which registers
 * launcher activities and inserts their rows directly, then call start, which builds the activity
 * through setup and idles the main looper. Background work is awaited by polling: await sleeps and
 * idles until a condition holds, while ioNow swaps the Rx io scheduler for the calling thread so a
 * step finishes synchronously. setUp's handler collects Rx errors that reach no consumer; tearDown
 * destroys the activity, closes the database and resets Glide and Rx.
 */
package com.az.launcherpx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.RecyclerView;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.az.launcherpx.activities.FirstScreenActivity;
import com.az.launcherpx.activities.MainV3Activity;
import com.az.launcherpx.data.LauncherPreferences;
import com.az.launcherpx.data.room_sqlite.MyRoomDatabase;
import com.az.launcherpx.utils.MyDeviceAdminReceiver;
import com.az.launcherpx.utils.MyNotificationListenerService;
import com.bumptech.glide.Glide;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import app.ui.binding.ProfileCardBinding;
import app.ui.binding.TileGridBinding;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The home screen (MainV3Activity): wallpaper, title, clock, casio panels, app pages, notification
 * strip and listener, package receiver, lock / settings / back, and the remote-config dialogs.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    /**
     * Action of the update broadcast that makes a live home screen reload its settings, as the
     * wallpaper and title tests show.
     */
    private static final String UPDATE = "com.az.launcherpxACTION_UPDATE_TO_MAIN_ACTIVITY";

    private Application app;
    private ActivityController<MainV3Activity> controller;
    private MainV3Activity activity;
    /** Errors that reached no consumer; on a device each one crashes the app. */
    private final List<Throwable> uncaught = new ArrayList<>();

    @Before
    public void setUp() {
        // The handler is set before any activity starts, so errors raised during startup are
        // collected too.
        RxJavaPlugins.setErrorHandler(uncaught::add);
        // Cleared so getInstance opens a database and preferences for this test's application.
        MyRoomDatabase.instance = null;
        LauncherPreferences.instance = null;
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        if (controller != null) {
            // The activity is destroyed before the database is closed; the title test destroys it
            // itself and nulls the controller so this step is skipped.
            controller.pause().stop().destroy();
        }
        if (MyRoomDatabase.instance != null) {
            MyRoomDatabase.instance.close();
            MyRoomDatabase.instance = null;
        }
        // Glide.tearDown, clearing the config property and RxJavaPlugins.reset keep one test's
        // image loader, remote config and Rx hooks out of the next.
        Glide.tearDown();
        System.clearProperty("remoteconfig.file");
        RxJavaPlugins.reset();
    }

    /** Installs a launchable app whose name is its label. */
    private void install(String pkg, String label) {
        ComponentName component = new ComponentName(pkg, pkg + ".Main");
        ActivityInfo info = shadowOf(app.getPackageManager()).addActivityIfNotPresent(component);
        info.nonLocalizedLabel = label;
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(component, filter);
    }

    /** Installs apps p01..pNN ("App 01".."App NN") and stores them as the scan would. */
    private void storeApps(int count) {
        for (int i = 1; i <= count; i++) {
            // Two-digit numbers keep name order equal to number order: App 02 sorts before App 10.
            String n = String.format(Locale.US, "%02d", i);
            install("p" + n, "App " + n);
            // Rows are inserted by SQL before start, so the activity opens with these apps already
            // stored.
            sql("INSERT INTO table_OneAppModel (name_app, pkg_local) VALUES (?, ?)", "App " + n, "p" + n);
        }
    }

    private SupportSQLiteDatabase db() {
        return MyRoomDatabase.getInstance(app).getOpenHelper().getWritableDatabase();
    }

    private void sql(String sql, Object... args) {
        db().execSQL(sql, args);
    }

    private int count(String sql, Object... args) {
        try (Cursor cursor = db().query(sql, args)) {
            // count(*) returns one row, so the first column of the first row is the count.
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    private void start(Intent intent) {
        // idle then runs the work that setup left queued on the main looper.
        controller = Robolectric.buildActivity(MainV3Activity.class, intent).setup();
        activity = controller.get();
        idle();
    }

    private ProfileCardBinding ui() {
        return activity.binding;
    }

    private static void idle() {
        // Runs every task due at the current time of the paused main looper, without advancing its
        // clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the background work (Rx io, Room, Glide) makes cond true. */
    private static void await(BooleanSupplier cond) throws InterruptedException {
        // Checks before each round, then sleeps 10 ms for background threads and idles; after 500
        // rounds the final assertTrue fails if the condition never held.
        for (int i = 0; i < 500 && !cond.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
        assertTrue(cond.getAsBoolean());
    }

    /** The model of the image request Glide holds for the view (a resource id or a File). */
    private static Object glideModel(View view) {
        Object request = view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        if (request == null) {
            return null;
        }
        try {
            // The field is looked up on the request's own class and the raw model is returned, so
            // tests compare it with an Integer resource id or a File.
            Field model = request.getClass().getDeclaredField("model");
            model.setAccessible(true);
            return model.get(request);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Clicks after a second, past the click listeners' repeat guard. */
    private static void click(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
    }

    /** Runs the step with the io scheduler's work on the calling thread, so it is done on return. */
    private static void ioNow(Runnable step) {
        // With the io scheduler replaced by trampoline, work subscribed on io runs inside
        // step.run; clearing the handler afterwards restores the default, and idle runs the
        // main-thread part.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        step.run();
        RxJavaPlugins.setIoSchedulerHandler(null);
        idle();
    }

    private File iconFile(String pkg) {
        return new File(app.getFilesDir(), pkg + ".png");
    }

    private String nextStartedPackage() {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // getNextStartedActivity removes the intent from the shadow's queue, so each call reads
        // the next one; null means nothing was started.
        return intent == null ? null : intent.getComponent().getPackageName();
    }

    @Test
    public void wallpaperDefaultThenSharedImageThenRestored() throws Exception {
        start(null);
        View cover = ui().footerSection.bodyCard.coverImage;
        // Before any image is shared, the cover shows the bundled default wallpaper.
        await(() -> Integer.valueOf(R.drawable.wallpaper_default).equals(glideModel(cover)));

        File shared = new File(app.getCacheDir(), "shared.png");
        Intent share = new Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(shared));
        // An image that can't be saved (a folder stands in the way) leaves the wallpaper as it is.
        File wallpaper = new File(app.getFilesDir(), "lol1.png");
        // A directory at lol1.png in the files directory, the path the saved wallpaper later loads
        // from, makes the save fail.
        assertTrue(wallpaper.mkdir());
        // ioNow makes the failing save finish before the checks; its error must be handled, which
        // leaves uncaught empty and the default flag set.
        ioNow(() -> controller.newIntent(share));
        assertEquals(List.of(), uncaught);
        assertTrue(LauncherPreferences.getInstance(app).isDefaultWallpaper());
        assertTrue(wallpaper.delete());

        try (InputStream in = app.getResources().openRawResource(R.drawable.def_app);
             OutputStream out = new FileOutputStream(shared)) {
            // The shared file now holds a real image copied from the def_app resource, so this
            // time the save succeeds and the cover loads lol1.png.
            in.transferTo(out);
        }
        controller.newIntent(share);
        await(() -> wallpaper.equals(glideModel(cover)));
        assertFalse(LauncherPreferences.getInstance(app).isDefaultWallpaper());

        // The settings' restore sets the flag; their update broadcast reloads the home screen.
        LauncherPreferences.getInstance(app).setDefaultWallpaper(true);
        app.sendBroadcast(new Intent(UPDATE));
        await(() -> Integer.valueOf(R.drawable.wallpaper_default).equals(glideModel(cover)));
    }

    @Test
    public void titleIsBrandNameOrSavedAppName() throws Exception {
        start(null);
        TextView title = ui().footerSection.headerCard.nameText;
        // With nothing saved, the title and getBrandName both give the app_name string.
        assertEquals(app.getString(R.string.app_name), title.getText().toString());
        assertEquals(app.getString(R.string.app_name), LauncherPreferences.getInstance(app).getBrandName());

        LauncherPreferences.getInstance(app).setBrandName("Casio");
        app.sendBroadcast(new Intent(UPDATE));
        // The broadcast is delivered on the main looper, so idle runs the receiver before the
        // check.
        idle();
        assertEquals("Casio", title.getText().toString());

        // A destroyed home screen no longer takes the update broadcast.
        controller.pause().stop().destroy();
        controller = null;
        // getReceiversForIntent lists the registered receivers that match, so an empty list shows
        // the receiver was unregistered on destroy.
        assertEquals(List.of(), shadowOf(app).getReceiversForIntent(new Intent(UPDATE)));
    }

    @Test
    public void clockShowsNowAndRedrawsOnTickPassingItOn() {
        start(null);
        TextView time = ui().footerSection.bodyCard.listSection.titleText;
        TextView date = ui().footerSection.bodyCard.listSection.subtitleText;
        Date now = new Date(System.currentTimeMillis());
        // The time reads HH:mm and the date EEEE/dd.MM.yyyy in the default locale.
        String hhmm = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(now);
        assertEquals(hhmm, time.getText().toString());
        assertEquals(new SimpleDateFormat("EEEE/dd.MM.yyyy", Locale.getDefault()).format(now), date.getText().toString());

        // Blanking the time first proves that the tick redraws it rather than leaving the start-up
        // text in place.
        time.setText("");
        app.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        idle();
        assertEquals(hhmm, time.getText().toString());
        // Handling the tick also sends a broadcast with the action TIME, found among the
        // application's sent intents.
        assertTrue(shadowOf(app).getBroadcastIntents().stream().anyMatch(i -> "TIME".equals(i.getAction())));
    }

    @Test
    public void casioPanelsShowTheirAppsAndOpenThem() throws Exception {
        storeApps(5);
        // p01 has a stored icon file; the others get the default icon.
        iconFile("p01").createNewFile();
        start(null);
        // bottomIconApps holds the four casio apps once their load has finished; with five apps
        // stored, p05 is left out.
        await(() -> activity.bottomIconApps != null && activity.bottomIconApps.size() == 4);

        // The panel order in these arrays is top, bottom, left, right: panelFour, panelOne,
        // panelTwo, panelThree.
        View[] panels = {ui().headerSection.header.panelFour.shapeImage, ui().headerSection.header.panelOne.shapeImage,
                ui().headerSection.header.panelTwo.shapeImage, ui().headerSection.header.panelThree.shapeImage};
        // p01 has an icon file, so its panel loads that File; the other three load the def_app
        // resource.
        assertEquals(iconFile("p01"), glideModel(panels[0]));
        for (int i = 1; i < 4; i++) {
            assertEquals(R.drawable.def_app, glideModel(panels[i]));
        }
        View[] buttons = {ui().headerSection.header.panelFour.actionButton, ui().headerSection.header.panelOne.actionButton,
                ui().headerSection.header.panelTwo.actionButton, ui().headerSection.header.panelThree.actionButton};
        String[] expected = {"p01", "p02", "p03", "p04"}; // top, bottom, left, right
        for (int i = 0; i < 4; i++) {
            // Each button starts its slot's app, and the slots hold the first four apps in name
            // order.
            buttons[i].performClick();
            assertEquals(expected[i], nextStartedPackage());
        }
    }

    @Test
    public void appPagesInEditMode() throws Exception {
        // 13 apps with p05 hidden leave 12 visible, which at 10 tiles a page gives 2 pages: p01 to
        // p04 and p06 to p11 on page 1, p12 and p13 on page 2.
        storeApps(13);
        sql("INSERT INTO table_AppsHideModel (pkg_hide) VALUES (?)", "p05");
        start(null);
        await(() -> activity.appPages != null);
        // The progress panel shown while loading ends hidden once the tables are seeded.
        await(() -> ui().panel.root.getVisibility() == View.INVISIBLE);
        TileGridBinding grid = ui().footerSection.bodyCard.headerSection;
        TextView page = grid.titleText;
        // The detail panel's buttons change the page and move the selected slot, and panelFive
        // opens the selected app.
        View nextPage = ui().headerSection.detailPanel.panelThree.actionButton;
        View prevPage = ui().headerSection.detailPanel.panelTwo.actionButton;
        View nextSlot = ui().headerSection.detailPanel.panelOne.actionButton;
        View prevSlot = ui().headerSection.detailPanel.panelFour.actionButton;
        View open = ui().headerSection.detailPanel.panelFive.actionButton;

        // Outside edit mode the pager is hidden and its buttons do nothing.
        assertEquals(View.GONE, grid.root.getVisibility());
        assertEquals("Page 1/2", page.getText().toString());
        // click waits a second first, so the lack of any reaction here does not come from the
        // repeat guard.
        click(nextPage);
        click(open);
        assertEquals("Page 1/2", page.getText().toString());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());

        // The edit card swaps the list section for the tile grid.
        click(ui().headerSection.cardFour.actionButton); // edit
        assertEquals(View.VISIBLE, grid.root.getVisibility());
        assertEquals(View.GONE, ui().footerSection.bodyCard.listSection.root.getVisibility());
        // 12 visible apps (p05 is hidden): 10 on page 1, with p06 in the fifth tile.
        assertEquals("App 06", grid.tileFive.captionText.getText().toString());
        // The selected slot is marked with ic_check_app, and tile one starts selected.
        assertEquals(R.drawable.ic_check_app, glideModel(grid.tileOne.rightImage));

        // Moving the slot marks tile two and clears tile one to no_icon; open then launches tile
        // two's app, p02.
        click(nextSlot);
        assertEquals(R.drawable.ic_check_app, glideModel(grid.tileTwo.rightImage));
        assertEquals(R.drawable.no_icon, glideModel(grid.tileOne.rightImage));
        click(open);
        assertEquals("p02", nextStartedPackage());
        click(prevSlot);
        assertEquals(R.drawable.ic_check_app, glideModel(grid.tileOne.rightImage));

        click(nextPage);
        // Page 2 holds the last two visible apps, so its third tile has an empty caption.
        assertEquals("Page 2/2", page.getText().toString());
        assertEquals("App 12", grid.tileOne.captionText.getText().toString());
        assertEquals("", grid.tileThree.captionText.getText().toString());
        click(prevPage);
        assertEquals("Page 1/2", page.getText().toString());

        // The done card hides the grid and brings the list section back.
        click(ui().headerSection.cardThree.actionButton); // done
        assertEquals(View.GONE, grid.root.getVisibility());
        assertEquals(View.VISIBLE, ui().footerSection.bodyCard.listSection.root.getVisibility());
    }

    private static StatusBarNotification notification(String pkg, int id) {
        // A minimal notification for the package: no tag, uid and pid 0, an empty Notification,
        // the current user and post time 0.
        return new StatusBarNotification(pkg, pkg, id, null, 0, 0, new Notification(), Process.myUserHandle(), null, 0L);
    }

    @Test
    public void notificationsRecordedShownAndOpened() throws Exception {
        storeApps(2);
        start(null);
        RecyclerView strip = ui().footerSection.bodyCard.listSection.recyclerView;
        // The listener service is created directly and its callbacks are called as the system
        // would call them; the strip shows one row per posted notification.
        MyNotificationListenerService service = Robolectric.buildService(MyNotificationListenerService.class).create().get();
        service.onNotificationPosted(notification("p01", 1));
        service.onNotificationPosted(notification("p02", 2));
        await(() -> strip.getChildCount() == 2);

        // Which package the first row opens is not fixed here; whichever it is gets a recent-apps
        // row with a current_time above zero.
        strip.getChildAt(0).performClick();
        String opened = nextStartedPackage();
        assertNotNull(opened);
        await(() -> count("SELECT count(*) FROM table_RecentAppsModel WHERE pkg = ? AND current_time > 0", opened) == 1);

        // Removing p01's notification leaves one row in the strip.
        service.onNotificationRemoved(notification("p01", 1));
        await(() -> strip.getChildCount() == 1);
    }

    @Test
    public void notificationButtonShowsAndOpensListenerSettingsWhileNotEnabled() {
        start(null);
        View button = ui().footerSection.bodyCard.listSection.countText;
        // With no listener enabled, the button is visible and opens the notification-listener
        // settings.
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());

        // Once the listener is enabled, the button hides on the next resume.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(app, MyNotificationListenerService.class).flattenToString());
        // Pausing and resuming makes the screen read the setting again, and the button becomes
        // INVISIBLE.
        controller.pause().resume();
        idle();
        assertEquals(View.INVISIBLE, button.getVisibility());
    }

    @Test
    public void packageReceiverAddsRemovesAndRefreshes() throws Exception {
        storeApps(5);
        // A stored row for a package that is not installed, which the rescan below removes.
        sql("INSERT INTO table_OneAppModel (name_app, pkg_local) VALUES (?, ?)", "Gone", "gone.app");
        start(null);
        await(() -> ui().panel.root.getVisibility() == View.INVISIBLE);
        // The lifecycle observer count after the first load, compared with the count at the end.
        int observers = ((LifecycleRegistry) activity.getLifecycle()).getObserverCount();
        // A package that can't be looked up any more is skipped.
        ioNow(() -> activity.packageReceiver.onReceive(app,
                new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:not.installed"))));
        // The failed lookup ran synchronously in ioNow, so an empty uncaught list here shows that
        // its error reached a consumer.
        assertEquals(List.of(), uncaught);

        install("new.app", "New");
        // A real broadcast for a newly installed package stores its row and writes its icon file.
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:new.app")));
        await(() -> count("SELECT count(*) FROM table_OneAppModel WHERE pkg_local = ?", "new.app") == 1);
        assertTrue(iconFile("new.app").exists());

        // REMOVED deletes the package's row, but the package manager still lists p01, which
        // matters for the rescan.
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:p01")));
        await(() -> count("SELECT count(*) FROM table_OneAppModel WHERE pkg_local = ?", "p01") == 0);

        // Any other action rescans the device: the row of an app no longer installed goes.
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_INSTALL, Uri.parse("package:p02")));
        // After the rescan the table holds exactly the installed apps: p01 to p05 plus new.app, 6
        // rows, since p01 is still installed and comes back while gone.app goes.
        await(() -> count("SELECT count(*) FROM table_OneAppModel WHERE pkg_local = ?", "gone.app") == 0
                && count("SELECT count(*) FROM table_OneAppModel") == 6);
        // Each new app list replaces the count observers of the one before.
        Thread.sleep(200);
        idle();
        assertEquals(observers, ((LifecycleRegistry) activity.getLifecycle()).getObserverCount());
    }

    @Test
    public void lockButtonAsksForAdminThenLocks() {
        start(null);
        // Without an active admin, the lock button asks for one through startActivityForResult.
        ui().headerSection.cardOne.actionButton.performClick();
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN, request.getAction());

        DevicePolicyManager dpm = (DevicePolicyManager) app.getSystemService(Context.DEVICE_POLICY_SERVICE);
        shadowOf(dpm).setActiveAdmin(new ComponentName(app, MyDeviceAdminReceiver.class));
        // The admin is made active before the result is delivered, and the RESULT_OK answer shows
        // the restar_all_1 toast.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, null);
        idle();
        assertEquals(app.getString(R.string.restar_all_1), ShadowToast.getTextOfLatestToast());
        // With the admin active, labelOne locks the device, as the keyguard reports.
        ui().headerSection.labelOne.performClick();
        assertTrue(((KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE)).isKeyguardLocked());
    }

    @Test
    public void settingsButtonOpensSplashAndBackKeepsHome() {
        start(null);
        // The settings card starts the splash activity, FirstScreenActivity.
        ui().headerSection.cardTwo.actionButton.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(FirstScreenActivity.class.getName(), intent.getComponent().getClassName());

        // Back moves the task to the background instead of finishing the home screen.
        activity.onBackPressed();
        assertTrue(shadowOf(activity).isTaskMovedToBack());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void remoteConfigShowsUpdateAndOtherPackageDialogs() throws Exception {
        File config = new File(app.getCacheDir(), "remote.properties");
        try (OutputStream out = new FileOutputStream(config)) {
            // The remote config gets two keys for this package, and starting with it shows two
            // dialogs.
            out.write("version_server_com_az_launcherpx=5\npackage_com_az_launcherpx=other.app\n".getBytes());
        }
        System.setProperty("remoteconfig.file", config.getPath());
        start(null);
        assertEquals(2, ShadowDialog.getShownDialogs().size());
        AlertDialog restart = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog shown last asks for the other package to be removed: its positive button
        // starts ACTION_DELETE for package:other.app and finishes the home screen.
        restart.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        Intent uninstall = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, uninstall.getAction());
        assertEquals("package:other.app", uninstall.getDataString());
        assertTrue(activity.isFinishing());
    }
}
