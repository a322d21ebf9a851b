package viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import com.az.launcherpx.data.room_sqlite.MyRoomDatabase;
import com.az.launcherpx.models.for_sql.IconNotification_V2Model;
import com.az.launcherpx.models.for_sql.JoinCasioAppAndIcoModel;
import com.az.launcherpx.models.for_sql.Join_AppWithIconModel;
import com.az.launcherpx.models.for_sql.OneAppModel;
import com.az.launcherpx.models.for_sql.RecentAppsModel;
import com.az.launcherpx.models.for_sql.SqlCasioAppModel;
import com.az.launcherpx.models.for_sql.SqlShortcut_V1Model;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import launcher.settings.CasioPosition;
import launcher.settings.F7Index;

/**
 * The home screen's data (MainV3Activity): the stored apps, the seeded casio / recent / shortcut
 * tables, the notifications and the cutout inset. Writes run on the io scheduler.
 */
public class MainViewModel extends AndroidViewModel {
    /**
     * Recent apps seeded from the app list when fewer are stored.
     */
    private static final int RECENT_SEED_COUNT = 6;

    public final MyRoomDatabase database;

    public final LiveData<List<OneAppModel>> allAppsLiveData;

    public final LiveData<List<IconNotification_V2Model>> notificationsLiveData;

    public final LiveData<List<JoinCasioAppAndIcoModel>> casioAppsLiveData;

    public final LiveData<List<Join_AppWithIconModel>> whiteAppsLiveData;

    /**
     * Top cutout inset last reported by the activity; 1 until the first report, as in the activity.
     */
    public int cutoutTop = 1;

    public MainViewModel(@NonNull Application application) {
        super(application);
        database = MyRoomDatabase.getInstance(application);
        allAppsLiveData = database.oneAppDao().observeAll();
        notificationsLiveData = database.iconNotificationDao().observeAll();
        casioAppsLiveData = database.sqlCasioAppDao().observeCasioAppsWithIcon();
        // Only the apps that are not hidden, joined with their icon link.
        whiteAppsLiveData = database.oneAppDao().observeVisibleAppsWithIcon();
    }

    public LiveData<List<OneAppModel>> getAllAppsLiveData() {
        return allAppsLiveData;
    }

    public LiveData<List<IconNotification_V2Model>> getNotificationsLiveData() {
        return notificationsLiveData;
    }

    public LiveData<List<JoinCasioAppAndIcoModel>> getCasioAppsLiveData() {
        return casioAppsLiveData;
    }

    public LiveData<List<Join_AppWithIconModel>> getWhiteAppsLiveData() {
        return whiteAppsLiveData;
    }

    public LiveData<Integer> getCountCasioLiveData(String[] packages) {
        return database.sqlCasioAppDao().observeCountByPackages(packages);
    }

    public LiveData<Integer> getCountRecentLiveData(String[] packages) {
        return database.recentAppsDao().observeCountByPackages(packages);
    }

    public LiveData<Integer> getCountShortcutLiveData(String[] packages) {
        return database.sqlShortcutV1Dao().observeCountByPackages(packages);
    }

    /**
     * Casio, recent and shortcut rows stored for the given packages, all together.
     */
    public LiveData<Integer> getCountAllDataFilterLiveData(String[] packages) {
        return countAllData(database, packages);
    }

    public void insertOneApp(OneAppModel model) {
        runInBackground(database.oneAppDao().insert(model));
    }

    public void insertAllApps(List<OneAppModel> models) {
        runInBackground(database.oneAppDao().insertAll(models));
    }

    public void removeApp(String packageName) {
        runInBackground(database.oneAppDao().deleteByPackages(packageName));
    }

    /**
     * Empties the apps table; its observer then sees no apps and rescans the device.
     */
    public void refreshAppList() {
        runInBackground(database.oneAppDao().deleteAll());
    }

    public void insertCasioApps(List<OneAppModel> models) {
        seedCasioApps(database, models);
    }

    public void insertRecentApps(List<OneAppModel> models) {
        seedRecentApps(database, models);
    }

    public void insertShortcutApps(List<OneAppModel> models) {
        seedShortcutApps(database, models);
    }

    /**
     * Records the package as used now in the recent apps.
     */
    public void updateAppUsage(String packageName) {
        // Upsert, so a package already listed gets its time updated instead of a second row.
        RecentAppsModel row = new RecentAppsModel(packageName);
        // Wall-clock time, like the seeded rows, so ordering by time compares values of the same
        // kind.
        row.currentTime = System.currentTimeMillis();
        runInBackground(database.recentAppsDao().upsert(row));
    }

    public void setCutoutTop(int cutoutTop) {
        this.cutoutTop = cutoutTop;
    }

    /**
     * Sum of the casio, recent and shortcut rows stored for the packages; HomeViewModel shares it.
     */
    static LiveData<Integer> countAllData(MyRoomDatabase database, String[] packages) {
        final LiveData<Integer> casio = database.sqlCasioAppDao().observeCountByPackages(packages);
        final LiveData<Integer> recent = database.recentAppsDao().observeCountByPackages(packages);
        final LiveData<Integer> shortcut = database.sqlShortcutV1Dao().observeCountByPackages(packages);
        final MediatorLiveData<Integer> result = new MediatorLiveData<>();
        // One observer for all three sources: any change recomputes the whole sum from the current
        // values. For example, casio 2, recent not loaded yet and shortcut 3 give 5; the recent
        // count is added once it arrives.
        Observer<Integer> sum = count -> result.setValue(valueOf(casio) + valueOf(recent) + valueOf(shortcut));
        result.addSource(casio, sum);
        result.addSource(recent, sum);
        result.addSource(shortcut, sum);
        return result;
    }

    /**
     * The first apps of the list take the casio slots 1..4.
     */
    static void seedCasioApps(MyRoomDatabase database, List<OneAppModel> models) {
        CasioPosition[] positions = CasioPosition.all();
        List<SqlCasioAppModel> rows = new ArrayList<>();
        // Stops at whichever runs out first: 3 apps fill slots 1..3 only, and apps past the last
        // slot are ignored.
        for (int i = 0; i < positions.length && i < models.size(); i++) {
            rows.add(new SqlCasioAppModel(models.get(i).packageApp, positions[i].getValue()));
        }
        runInBackground(database.sqlCasioAppDao().insertAll(rows));
    }

    /**
     * The first 6 apps of the list become recent apps, used now.
     */
    static void seedRecentApps(MyRoomDatabase database, List<OneAppModel> models) {
        // One timestamp for the whole seed, so the seeded rows tie and any real use later ranks
        // above them.
        long now = System.currentTimeMillis();
        List<RecentAppsModel> rows = new ArrayList<>();
        // A list with fewer than 6 apps seeds all of them; an empty list inserts nothing.
        for (int i = 0; i < RECENT_SEED_COUNT && i < models.size(); i++) {
            RecentAppsModel row = new RecentAppsModel(models.get(i).packageApp);
            row.currentTime = now;
            rows.add(row);
        }
        runInBackground(database.recentAppsDao().insertAll(rows));
    }

    /**
     * The first apps of the list take the shortcut slots 1..7.
     */
    static void seedShortcutApps(MyRoomDatabase database, List<OneAppModel> models) {
        F7Index[] positions = F7Index.all();
        List<SqlShortcut_V1Model> rows = new ArrayList<>();
        // Stops at whichever runs out first, as with the casio slots.
        for (int i = 0; i < positions.length && i < models.size(); i++) {
            rows.add(new SqlShortcut_V1Model(models.get(i).packageApp, positions[i].getValue()));
        }
        runInBackground(database.sqlShortcutV1Dao().insertAll(rows));
    }

    private static int valueOf(LiveData<Integer> count) {
        Integer value = count.getValue();
        // A count not yet delivered counts as 0.
        return value == null ? 0 : value;
    }

    static void runInBackground(Completable work) {
        // Subscribing starts the work. The io scheduler keeps the Room writes off the main thread,
        // where Room rejects them, and no result is awaited.
        work.subscribeOn(Schedulers.io()).subscribe();
    }
}
