/*
 * Drives the launcher's settings activity through Robolectric against a package manager that holds
 * eight launcher apps, then checks the Room tables, the stored icon files and the on-screen lists.
 * Each test resets the view-model factory, database and preference singletons, supplies a remote
 * config file, and starts ConfigLerActivity through start so that tearDown can destroy it. Helpers
 * poll the main looper with short real sleeps so background database work can finish. They read
 * state back as raw SQL through column and count, or as the model Glide last requested for an
 * image view. Navigation goes through HomeFragment's open methods and is confirmed by the nav
 * host's primary fragment.
 */
package com.az.launcherpx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.az.launcherpx.activities.ConfigLerActivity;
import com.az.launcherpx.data.LauncherPreferences;
import com.az.launcherpx.data.room_sqlite.MyRoomDatabase;
import com.az.launcherpx.fragment.config.ConfigHomeAppsFragment;
import com.az.launcherpx.fragment.config.HideAppsFragment;
import com.az.launcherpx.fragment.config.HomeFragment;
import com.az.launcherpx.models.for_sql.Join_AppWithIconModel;
import com.bumptech.glide.request.SingleRequest;

import adapters.IconStyleAdapter;
import adapters.OneAppAdapter;
import app.ui.binding.FourPanelBinding;
import launcher.settings.CasioPosition;
import launcher.settings.IconStyle;
import viewmodels.MainViewModel;

import java.io.File;
import java.io.FileWriter;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPackageManager;

/**
 * The app list: first start's scan and seeding, the asset filters, the home-apps and hide-apps
 * screens. Eight launcher apps are installed (the app's own entry is there too).
 */
@RunWith(RobolectricTestRunner.class)
public class AppListTest {
    /** name → package; stored order is by name: Alpha, Beta, Chrome, Delta, Echo, Foxtrot, Gmail, WhatsApp. */
    private static final String[][] APPS = {
            {"Chrome", "com.android.chrome"}, {"Gmail", "com.google.android.gm"}, {"WhatsApp", "com.whatsapp"},
            {"Alpha", "com.example.alpha"}, {"Beta", "com.example.beta"}, {"Delta", "com.example.delta"},
            {"Echo", "com.example.echo"}, {"Foxtrot", "com.example.foxtrot"}};

    /**
     * Every controller built by start, kept so tearDown can pause, stop and destroy each activity,
     * including the second start in the seeding test.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Singletons hold the previous test's application, database and preferences.
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        // AndroidViewModelFactory keeps one static instance tied to an application; clearing it
        // makes the next ViewModelProvider build a factory for this test's application instead of
        // the last one.
        factory.setAccessible(true);
        factory.set(null, null);
        // Clearing these makes getInstance open a database and preferences for the current
        // application rather than hand back the previous test's objects.
        MyRoomDatabase.instance = null;
        LauncherPreferences.instance = null;
        // The remote config is a temporary properties file with one key_dcr entry; its path is
        // published in the remoteconfig.file system property before any activity starts.
        File config = File.createTempFile("remote", ".properties");
        try (FileWriter w = new FileWriter(config)) {
            w.write("key_dcr=https://icons.example/\n");
        }
        System.setProperty("remoteconfig.file", config.getPath());
        // All eight apps are registered before the first activity starts, so its first scan finds
        // them.
        for (String[] app : APPS) {
            install(app[1], app[0]);
        }
    }

    @After
    public void tearDown() {
        // Activities are destroyed first, then the shared database is closed and its instance
        // cleared, so the next test opens a new one.
        for (ActivityController<?> c : started) {
            c.pause().stop().destroy();
        }
        if (MyRoomDatabase.instance != null) {
            MyRoomDatabase.instance.close();
        }
        MyRoomDatabase.instance = null;
    }

    @Test
    public void firstStart_scansLauncherApps_savesIconsAndRows_panelShowsThenHides() {
        ConfigLerActivity activity = start(ConfigLerActivity.class);
        View panel = activity.binding.panel.root;
        // A one-element array because the lambda can only capture effectively final locals; it
        // latches true once any poll sees the panel visible, so the wait needs the panel to have
        // shown and then gone INVISIBLE with all eight rows stored.
        boolean[] sawPanel = {false};
        waitUntil(() -> {
            sawPanel[0] |= panel.getVisibility() == View.VISIBLE;
            return count("table_OneAppModel") == 8 && sawPanel[0] && panel.getVisibility() == View.INVISIBLE;
        });
        // The launcher's own entry is also a launcher activity but gets no row, which is why the
        // count is 8 and not 9.
        assertEquals(0, count("table_OneAppModel where pkg_local = 'com.az.launcherpx'"));
        assertEquals("Alpha,Beta,Chrome,Delta,Echo,Foxtrot,Gmail,WhatsApp",
                column("select name_app from table_OneAppModel order by name_app"));
        // Each scanned package gets a non-empty <package>.png in the files directory.
        for (String[] app : APPS) {
            assertTrue(app[1], new File(activity.getFilesDir(), app[1] + ".png").length() > 0);
        }
    }

    @Test
    public void seeding_fillsCasioRecentShortcut_onlyBelowTheirCounts() {
        // startSeeded waits for the row counts 4, 6 and 7 asserted below, so these queries see
        // finished tables.
        startSeeded();
        assertEquals("1:com.example.alpha,2:com.example.beta,3:com.android.chrome,4:com.example.delta",
                column("select index_casioapp || ':' || pkg_casioapp from table_SqlCasioAppModel order by 1"));
        assertEquals("com.android.chrome,com.example.alpha,com.example.beta,com.example.delta,com.example.echo,com.example.foxtrot",
                column("select pkg from table_RecentAppsModel where current_time > 0 order by pkg"));
        assertEquals("1:com.example.alpha,2:com.example.beta,3:com.android.chrome,4:com.example.delta,5:com.example.echo,6:com.example.foxtrot,7:com.google.android.gm",
                column("select index_shortcut || ':' || pkg_shortcut from table_SqlShortcut_V1Model order by 1"));
        // The user moved WhatsApp into slot 1 and one recent app went: a second start tops up the
        // recent apps (5 < 6) and leaves the full casio and shortcut tables alone.
        exec("update table_SqlCasioAppModel set pkg_casioapp = 'com.whatsapp' where index_casioapp = 1");
        exec("delete from table_RecentAppsModel where pkg = 'com.example.alpha'");
        // The second start runs the seeding again over the edited tables; it is kept in started
        // and destroyed in tearDown too.
        start(ConfigLerActivity.class);
        waitUntil(() -> count("table_RecentAppsModel") == 6);
        // Waiting for the sixth recent row only proves the top-up; the extra 500 ms lets any later
        // write to the casio or shortcut tables land, so the assertions below would catch an
        // overwrite of slot 1.
        idle(500);
        assertEquals("com.whatsapp", column("select pkg_casioapp from table_SqlCasioAppModel where index_casioapp = 1"));
        assertEquals(4, count("table_SqlCasioAppModel"));
        assertEquals(7, count("table_SqlShortcut_V1Model"));
        // The refill puts back the removed package, not one of the two apps that the first fill
        // left out.
        assertEquals(1, count("table_RecentAppsModel where pkg = 'com.example.alpha'"));
    }

    @Test
    public void assets_areFilteredToInstalledPackages_intoTheFilterTables() {
        // Only three installed packages appear in each filter table; lic holds the asset path,
        // under pixel/ for the icon-server table and line_white/ for the special-icon table, and
        // the category table maps each package to a category id.
        startSeeded();
        assertEquals("pixel/chrome.png:com.android.chrome,pixel/gmail.png:com.google.android.gm,pixel/whatsapp.png:com.whatsapp",
                column("select lic || ':' || pkg from table_Filter_IcoSeverModel order by pkg"));
        assertEquals("line_white/chrome.png:com.android.chrome,line_white/gmail.png:com.google.android.gm,line_white/whatsapp.png:com.whatsapp",
                column("select lic || ':' || pkg from table_Filter_SpecialIconServerModel order by pkg"));
        assertEquals("internet:com.android.chrome,communication:com.google.android.gm,social:com.whatsapp",
                column("select id_ct_parent || ':' || pkg from table_Filter_Categories_App_Model order by pkg"));
    }

    @Test
    public void homeApps_gridOfVisibleApps_panelPicksSlot_appTapSavesIt() {
        // Written before the activity starts so the screens read a non-transparent background;
        // commit, unlike apply, writes synchronously.
        RuntimeEnvironment.getApplication().getSharedPreferences("com.az.launcherpx", 0).edit()
                .putBoolean("is_BgColor_Transparent", false).commit();
        ConfigLerActivity activity = startSeeded();
        ConfigHomeAppsFragment f = open(activity, HomeFragment::openHomeApps, ConfigHomeAppsFragment.class);
        RecyclerView grid = f.binding.footerSection.itemList;
        // Eight children means every visible app has a bound holder, which the
        // findViewHolderForAdapterPosition calls below need.
        waitUntil(() -> grid.getChildCount() == 8);
        assertEquals(6, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // White icons (the default) on a colour: Chrome has a line-white link, Alpha keeps its own icon.
        assertEquals(IconStyle.ICO_SPECIAL_WHITE_WITH_BG_COLOR.getValue(), grid.getAdapter().getItemViewType(2));
        assertTrue(grid.findViewHolderForAdapterPosition(2) instanceof IconStyleAdapter.SpecialIconViewHolder);
        assertEquals(IconStyle.ICO_ORIGINAL.getValue(), grid.getAdapter().getItemViewType(0));
        assertTrue(grid.findViewHolderForAdapterPosition(0) instanceof IconStyleAdapter.OriginalIconViewHolder);
        FourPanelBinding panels = f.binding.headerSection;
        // Panels show the casio slots: panelFour slot 1, panelOne slot 2, panelTwo slot 3 and
        // panelThree slot 4; a package with a pixel asset shows that asset, the others their saved
        // <package>.png.
        waitUntil(() -> glideModel(panels.panelTwo.shapeImage).endsWith("pixel/chrome.png"));
        assertTrue(glideModel(panels.panelFour.shapeImage).endsWith("com.example.alpha.png"));
        assertTrue(glideModel(panels.panelOne.shapeImage).endsWith("com.example.beta.png"));
        assertTrue(glideModel(panels.panelThree.shapeImage).endsWith("com.example.delta.png"));

        View hint = f.binding.footerSection.overlay;
        assertEquals(View.INVISIBLE, hint.getVisibility());
        // Pressing a panel's button selects its slot for the next app tap and shows the hint
        // overlay; panelTwo maps to INDEX_LEFT.
        panels.panelTwo.actionButton.performClick();
        assertEquals(View.VISIBLE, hint.getVisibility());
        assertEquals(CasioPosition.INDEX_LEFT, f.position);
        // Grid position 4 is Echo; with INDEX_LEFT selected the tap stores it in casio slot 3, the
        // slot panelTwo shows, then hides the hint and resets the selection to INDEX_TOP.
        grid.findViewHolderForAdapterPosition(4).itemView.performClick();
        waitUntil(() -> glideModel(panels.panelTwo.shapeImage).endsWith("com.example.echo.png"));
        assertEquals("com.example.echo", column("select pkg_casioapp from table_SqlCasioAppModel where index_casioapp = 3"));
        assertEquals(View.INVISIBLE, hint.getVisibility());
        assertEquals(CasioPosition.INDEX_TOP, f.position);

        // Selecting panelOne gives INDEX_BOTTOM; the footer's button then drops the pick, hiding
        // the hint and returning the selection to INDEX_TOP.
        panels.panelOne.actionButton.performClick();
        assertEquals(CasioPosition.INDEX_BOTTOM, f.position);
        f.binding.footerSection.actionButton.performClick();
        assertEquals(View.INVISIBLE, hint.getVisibility());
        assertEquals(CasioPosition.INDEX_TOP, f.position);
        // The header image acts as the way back to the settings list.
        f.binding.imageView.performClick();
        waitUntil(() -> current(activity) instanceof HomeFragment);
    }

    @Test
    public void hideApps_tapSelectsOrClears_saveHidesFromGridAndPages_clearShowsAgain() {
        ConfigLerActivity activity = startSeeded();
        LiveData<List<Join_AppWithIconModel>> pages = new ViewModelProvider(activity).get(MainViewModel.class).getWhiteAppsLiveData();
        // Room's LiveData only queries while it has an active observer, so this no-op observer
        // keeps pages updating as the hidden list changes.
        pages.observe(activity, list -> { });
        HideAppsFragment f = open(activity, HomeFragment::openHideApps, HideAppsFragment.class);
        RecyclerView all = f.binding.primaryList;
        waitUntil(() -> all.getChildCount() == 8);
        // The upper list shows all eight apps in name order, so position 1 is Beta and position 3
        // is Delta.
        assertEquals("Alpha,Beta,Chrome,Delta,Echo,Foxtrot,Gmail,WhatsApp", names(all, R.id.title));
        // glideModel returns the model as text, so the check-mark resource ids are compared as
        // strings.
        String unchecked = String.valueOf(R.drawable.ic_thm_check_app_waite);
        String checked = String.valueOf(R.drawable.ic_thm_check_app_success);
        assertEquals(unchecked, checkMark(all, 1));
        // A tap toggles a row: the first marks Beta, the second clears it again.
        tap(all, 1);
        waitUntil(() -> checked.equals(checkMark(all, 1)));
        tap(all, 1);
        waitUntil(() -> unchecked.equals(checkMark(all, 1)));
        // Beta and Delta are marked, then the action button saves the marked rows as hidden.
        tap(all, 1);
        tap(all, 3);
        f.binding.actionButton.performClick();
        waitUntil(() -> f.binding.secondaryList.getChildCount() == 2);
        assertEquals("Beta,Delta", names(f.binding.secondaryList, R.id.title));
        assertEquals("com.example.beta,com.example.delta", column("select pkg_hide from table_AppsHideModel order by 1"));
        // The main view model's app pages drop the two hidden apps, so 8 become 6.
        waitUntil(() -> pages.getValue().size() == 6);
        assertFalse(pages.getValue().stream().anyMatch(app -> app.nameApp.equals("Beta") || app.nameApp.equals("Delta")));

        f.binding.imageView.performClick();
        waitUntil(() -> current(activity) instanceof HomeFragment);
        // The home-apps grid also leaves hidden apps out and shows six names.
        ConfigHomeAppsFragment home = open(activity, HomeFragment::openHomeApps, ConfigHomeAppsFragment.class);
        waitUntil(() -> home.binding.footerSection.itemList.getChildCount() == 6);
        assertEquals("Alpha,Chrome,Echo,Foxtrot,Gmail,WhatsApp", names(home.binding.footerSection.itemList, R.id.name_app));

        home.binding.imageView.performClick();
        waitUntil(() -> current(activity) instanceof HomeFragment);
        HideAppsFragment again = open(activity, HomeFragment::openHideApps, HideAppsFragment.class);
        // Reopening the screen starts with the saved hidden apps already checked, so tapping 1 and
        // 3 clears both and saving empties the hidden table.
        waitUntil(() -> checked.equals(checkMark(again.binding.primaryList, 3)));
        tap(again.binding.primaryList, 1);
        tap(again.binding.primaryList, 3);
        again.binding.actionButton.performClick();
        waitUntil(() -> pages.getValue().size() == 8);
        assertEquals(0, count("table_AppsHideModel"));
    }

    @Test
    public void hiddenList_startsEmpty_thenFills_empties_andFillsAgain() {
        ConfigLerActivity activity = startSeeded();
        HideAppsFragment f = open(activity, HomeFragment::openHideApps, HideAppsFragment.class);
        RecyclerView all = f.binding.primaryList;
        RecyclerView hidden = f.binding.secondaryList;
        waitUntil(() -> all.getChildCount() == 8);
        // With nothing hidden, the lower list's adapter has no items at all; position 2 below is
        // the third app in name order.
        assertEquals(0, hidden.getAdapter().getItemCount());
        tap(all, 2);
        f.binding.actionButton.performClick();
        waitUntil(() -> hidden.getChildCount() == 1 && names(hidden, R.id.title).equals("Chrome"));
        tap(all, 2);
        f.binding.actionButton.performClick();
        // Clearing the only hidden app must empty the adapter, not just its visible children, and
        // the third save fills it again with the same app.
        waitUntil(() -> hidden.getChildCount() == 0 && hidden.getAdapter().getItemCount() == 0);
        tap(all, 2);
        f.binding.actionButton.performClick();
        waitUntil(() -> hidden.getChildCount() == 1 && names(hidden, R.id.title).equals("Chrome"));
    }

    // ---- helpers ----

    /** A finger's tap on the row (its list's selection watches the touch); then 600 ms pass. */
    private static void tap(RecyclerView list, int position) {
        // Real touch events rather than performClick, since the list's selection listens to
        // touches; the 600 ms idle lets the toggle and its background work finish.
        AppStart.tap(list.findViewHolderForAdapterPosition(position).itemView);
        idle(600);
    }

    private static String checkMark(RecyclerView list, int position) {
        // The row's check icon is read from the request Glide holds for it, as a resource id in
        // text.
        return glideModel(((OneAppAdapter.OneAppViewHolder) list.findViewHolderForAdapterPosition(position)).checkIconView);
    }

    /** The text of the given view in each row, in adapter order. */
    private static String names(RecyclerView list, int textId) {
        List<String> names = new ArrayList<>();
        // Runs over the adapter's item count and writes ? for a position with no bound holder, so
        // a row missing from the layout shows up in the joined text instead of throwing.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            names.add(holder == null ? "?" : ((TextView) holder.itemView.findViewById(textId)).getText().toString());
        }
        return String.join(",", names);
    }

    /** First start, until the seeding and the asset filters are stored and the panel is hidden. */
    private ConfigLerActivity startSeeded() {
        ConfigLerActivity activity = start(ConfigLerActivity.class);
        // Each count is a seeding or filter result for the eight apps: 4 casio slots, 6 recent
        // apps, 7 shortcuts and 3 rows in each filter table; the panel must also be INVISIBLE.
        waitUntil(() -> count("table_SqlCasioAppModel") == 4 && count("table_RecentAppsModel") == 6
                && count("table_SqlShortcut_V1Model") == 7 && count("table_Filter_IcoSeverModel") == 3
                && count("table_Filter_SpecialIconServerModel") == 3 && count("table_Filter_Categories_App_Model") == 3
                && activity.binding.panel.root.getVisibility() == View.INVISIBLE);
        return activity;
    }

    /** Opens a settings screen the way the settings list does, and returns it once shown. */
    private static <F extends Fragment> F open(ConfigLerActivity activity, Consumer<HomeFragment> how, Class<F> type) {
        // The caller's method on the current HomeFragment starts the navigation; the wait then
        // needs the new destination to be the primary fragment with a laid-out view, so its lists
        // can be queried at once.
        how.accept((HomeFragment) current(activity));
        waitUntil(() -> type.isInstance(current(activity)) && current(activity).getView() != null
                && current(activity).getView().isLaidOut());
        return type.cast(current(activity));
    }

    private static Fragment current(ConfigLerActivity activity) {
        // The nav host's child fragment manager names the shown destination as its primary
        // navigation fragment.
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** What Glide was last asked to load into the view (a file, a link or a resource id), as text. */
    private static String glideModel(ImageView view) {
        // Glide keeps its current request in this tag on the view; a view that was never loaded
        // through Glide gives an empty string.
        Object request = view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        if (request == null) return "";
        try {
            // SingleRequest keeps the loaded model in a private field, so it is read by
            // reflection; String.valueOf turns a resource id into its decimal text.
            Field model = SingleRequest.class.getDeclaredField("model");
            model.setAccessible(true);
            return String.valueOf(model.get(request));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Lets the given time pass on the main looper, with background work running alongside. */
    private static void idle(long millis) {
        // Steps of 50 ms of looper time, each followed by 10 ms of real sleep so background
        // threads can run; 600 ms takes 12 steps.
        for (long t = 0; t < millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static void exec(String sql) {
        // The SQL goes straight to the open helper's writable database, bypassing the DAOs.
        MyRoomDatabase.getInstance(RuntimeEnvironment.getApplication()).getOpenHelper().getWritableDatabase().execSQL(sql);
    }

    private <T extends android.app.Activity> T start(Class<T> type) {
        // setup runs the activity through create, start, resume and visible, so its views exist on
        // return.
        ActivityController<T> c = Robolectric.buildActivity(type).setup();
        started.add(c);
        return c.get();
    }

    private static void install(String pkg, String label) {
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        // Each app gets one activity with a MAIN / LAUNCHER filter, the shape that a query for
        // launcher activities matches; the label becomes its stored name.
        ComponentName component = new ComponentName(pkg, pkg + ".Main");
        pm.addActivityIfNotPresent(component).nonLocalizedLabel = label;
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(component, filter);
    }

    /** Runs the main looper (and lets Rx / Room background work finish) until the condition holds. */
    private static void waitUntil(BooleanSupplier condition) {
        // At most 500 rounds of 10 ms of looper time plus 10 ms of sleep, about five seconds of
        // the app's clock; the condition is checked after each idle, and the error is thrown only
        // when every round fails.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("condition not reached");
    }

    private static int count(String tableAndWhere) {
        // column returns the single count(*) value as text, which is parsed here.
        return Integer.parseInt(column("select count(*) from " + tableAndWhere));
    }

    /** The first column of the query's rows, comma-joined. */
    private static String column(String sql) {
        // Rows come from the readable database; no rows give an empty string, and a SQL NULL
        // becomes the text null through String.join.
        try (Cursor c = MyRoomDatabase.getInstance(RuntimeEnvironment.getApplication())
                .getOpenHelper().getReadableDatabase().query(sql)) {
            List<String> values = new ArrayList<>();
            while (c.moveToNext()) values.add(c.getString(0));
            return String.join(",", values);
        }
    }
}
