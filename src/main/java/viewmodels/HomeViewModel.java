package viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.az.launcherpx.data.room_sqlite.MyRoomDatabase;
import com.az.launcherpx.models.for_sql.AppsHideModel;
import com.az.launcherpx.models.for_sql.Filter_Categories_App_Model;
import com.az.launcherpx.models.for_sql.Filter_IcoSeverModel;
import com.az.launcherpx.models.for_sql.Filter_SpecialIconServerModel;
import com.az.launcherpx.models.for_sql.JoinCasioAppAndIcoModel;
import com.az.launcherpx.models.for_sql.Join_AppWithIconModel;
import com.az.launcherpx.models.for_sql.OneAppModel;
import com.az.launcherpx.models.for_sql.SqlCasioAppModel;
import com.az.launcherpx.models.server.CategoriesAppModel;
import com.az.launcherpx.models.server.ResponseIconServerModel;

import java.util.List;

import launcher.settings.CasioPosition;

/**
 * The settings screens' data (ConfigLerActivity and its fragments, which share the activity's
 * instance): the stored apps, the asset lists and the filter tables built from them, the seeded
 * tables, the home slots and the hidden apps. Writes run on the io scheduler.
 */
public class HomeViewModel extends AndroidViewModel {
    public final MyRoomDatabase database;

    public final LiveData<List<OneAppModel>> sqlAppsLiveData;

    /**
     * Null until a loader calls saveIconAssets; the paired LiveData passes that null on.
     */
    public final MutableLiveData<List<ResponseIconServerModel>> iconAssets = new MutableLiveData<>();

    public final MutableLiveData<List<ResponseIconServerModel>> specialIconAssets = new MutableLiveData<>();

    public final MutableLiveData<List<CategoriesAppModel>> categoryAssets = new MutableLiveData<>();

    public final LiveData<Pair<List<OneAppModel>, List<ResponseIconServerModel>>> iconFilterLiveData;

    public final LiveData<Pair<List<OneAppModel>, List<ResponseIconServerModel>>> specialIconFilterLiveData;

    public final LiveData<Pair<List<OneAppModel>, List<CategoriesAppModel>>> categoryFilterLiveData;

    public final LiveData<List<Join_AppWithIconModel>> topApps;

    public final LiveData<List<JoinCasioAppAndIcoModel>> bottomApps;

    public final LiveData<List<AppsHideModel>> hideApps;

    public HomeViewModel(@NonNull Application application) {
        super(application);
        database = MyRoomDatabase.getInstance(application);
        // A Room query LiveData, so it emits again whenever the apps table changes.
        sqlAppsLiveData = database.oneAppDao().observeAll();
        // Each pair emits again when either the stored apps or its asset list changes, and the
        // other half may still be null.
        iconFilterLiveData = pairOf(sqlAppsLiveData, iconAssets);
        specialIconFilterLiveData = pairOf(sqlAppsLiveData, specialIconAssets);
        categoryFilterLiveData = pairOf(sqlAppsLiveData, categoryAssets);
        topApps = database.oneAppDao().observeVisibleAppsWithIcon();
        bottomApps = database.sqlCasioAppDao().observeCasioAppsWithIcon();
        hideApps = database.appsHideDao().observeAll();
    }

    public LiveData<List<OneAppModel>> getSqlAppsLiveData() {
        return sqlAppsLiveData;
    }

    public void insertApps(List<OneAppModel> models) {
        MainViewModel.runInBackground(database.oneAppDao().insertAll(models));
    }

    /**
     * Stored apps paired with the pixel icon list of the assets.
     */
    public LiveData<Pair<List<OneAppModel>, List<ResponseIconServerModel>>> getIconFilterLiveData() {
        return iconFilterLiveData;
    }

    /**
     * Stored apps paired with the line-white icon list of the assets.
     */
    public LiveData<Pair<List<OneAppModel>, List<ResponseIconServerModel>>> getSpecialIconFilterLiveData() {
        return specialIconFilterLiveData;
    }

    /**
     * Stored apps paired with the category list of the assets.
     */
    public LiveData<Pair<List<OneAppModel>, List<CategoriesAppModel>>> getCategoryFilterLiveData() {
        return categoryFilterLiveData;
    }

    // The loaders deliver off the main thread, hence postValue.
    public void saveIconAssets(List<ResponseIconServerModel> assets) {
        // postValue keeps only the latest value when several arrive before the main thread runs.
        iconAssets.postValue(assets);
    }

    public void saveSpecialIconAssets(List<ResponseIconServerModel> assets) {
        specialIconAssets.postValue(assets);
    }

    public void saveCategoryAssets(List<CategoriesAppModel> assets) {
        categoryAssets.postValue(assets);
    }

    /**
     * Stores the filtered pixel icon links, replacing those stored for the same packages.
     */
    public void setItems(List<Filter_IcoSeverModel> models) {
        // The packages of the new rows; only rows for exactly these packages are deleted, and rows
        // for other packages stay.
        String[] packages = new String[models.size()];
        for (int i = 0; i < packages.length; i++) {
            packages[i] = models.get(i).packageApp;
        }
        // andThen starts the insert only after the delete completes, so the delete cannot remove
        // the new rows.
        MainViewModel.runInBackground(database.filterIcoServerDao().deleteByPackages(packages)
                .andThen(database.filterIcoServerDao().insertAll(models)));
    }

    /**
     * Stores the filtered line-white icon links, replacing those stored for the same packages.
     */
    public void setSpecialIcons(List<Filter_SpecialIconServerModel> models) {
        String[] packages = new String[models.size()];
        for (int i = 0; i < packages.length; i++) {
            packages[i] = models.get(i).packageApp;
        }
        // Delete first, then insert, in that order, as in setItems.
        MainViewModel.runInBackground(database.filterSpecialIconServerDao().deleteByPackages(packages)
                .andThen(database.filterSpecialIconServerDao().insertAll(models)));
    }

    /**
     * Stores the filtered categories, replacing those stored for the same packages.
     */
    public void setCategories(List<Filter_Categories_App_Model> models) {
        String[] packages = new String[models.size()];
        for (int i = 0; i < packages.length; i++) {
            packages[i] = models.get(i).packageApp;
        }
        // Delete first, then insert, in that order, as in setItems.
        MainViewModel.runInBackground(database.filterCategoriesAppDao().deleteByPackages(packages)
                .andThen(database.filterCategoriesAppDao().insertAll(models)));
    }

    /**
     * Casio rows stored for the packages.
     */
    public LiveData<Integer> getCountCasioLiveData(String[] packages) {
        // Each call builds a new LiveData for these packages; an observer sees the count change as
        // rows are written.
        return database.sqlCasioAppDao().observeCountByPackages(packages);
    }

    /**
     * Recent rows stored for the packages.
     */
    public LiveData<Integer> getCountRecentLiveData(String[] packages) {
        return database.recentAppsDao().observeCountByPackages(packages);
    }

    /**
     * Shortcut rows stored for the packages.
     */
    public LiveData<Integer> getCountShortcutLiveData(String[] packages) {
        return database.sqlShortcutV1Dao().observeCountByPackages(packages);
    }

    /**
     * Casio, recent and shortcut rows stored for the packages, all together.
     */
    public LiveData<Integer> getAllDataCount(String[] packages) {
        // The same sum the home screen uses, so both screens count alike.
        return MainViewModel.countAllData(database, packages);
    }

    public void insertCasioApps(List<OneAppModel> models) {
        // Seeding goes through MainViewModel, so the settings screens and the home screen fill the
        // tables the same way.
        MainViewModel.seedCasioApps(database, models);
    }

    public void insertRecentApps(List<OneAppModel> models) {
        MainViewModel.seedRecentApps(database, models);
    }

    public void insertShortcutApps(List<OneAppModel> models) {
        MainViewModel.seedShortcutApps(database, models);
    }

    /**
     * Stored apps that are not hidden, with their icon link.
     */
    public LiveData<List<Join_AppWithIconModel>> getTopApps() {
        return topApps;
    }

    /**
     * The casio slots with app name and icon link.
     */
    public LiveData<List<JoinCasioAppAndIcoModel>> getBottomApps() {
        return bottomApps;
    }

    /**
     * Puts the package in the slot, replacing the package stored there.
     */
    public void savePosition(String packageName, CasioPosition position) {
        // The slot is stored as position.getValue(), so both screens read it by that value.
        MainViewModel.runInBackground(database.sqlCasioAppDao().insert(new SqlCasioAppModel(packageName, position.getValue())));
    }

    public LiveData<List<AppsHideModel>> getHiddenAppsLiveData() {
        return hideApps;
    }

    /**
     * The given rows become the hidden apps; the others are shown again.
     */
    public void saveHiddenApps(List<AppsHideModel> models) {
        MainViewModel.runInBackground(database.appsHideDao().replaceAll(models));
    }

    /**
     * Each source's callback reads the other source's current value, so an early emission pairs
     * with null. Both sources are observed only while the result has an active observer, and the
     * callbacks run on the main thread, hence setValue.
     */
    private static <A, B> LiveData<Pair<A, B>> pairOf(LiveData<A> first, LiveData<B> second) {
        final MediatorLiveData<Pair<A, B>> result = new MediatorLiveData<>();
        result.addSource(first, a -> result.setValue(new Pair<>(a, second.getValue())));
        result.addSource(second, b -> result.setValue(new Pair<>(first.getValue(), b)));
        return result;
    }
}
