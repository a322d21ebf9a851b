package app.database.dao;

import androidx.lifecycle.LiveData;

import com.az.launcherpx.models.for_sql.JoinCasioAppAndIcoModel;
import com.az.launcherpx.models.for_sql.SqlCasioAppModel;

import io.reactivex.rxjava3.core.Completable;

import java.util.List;

/**
 * The four casio slots: one package per index_casioapp, written by upsert.
 */
public interface CasioAppDao {
    Completable insert(SqlCasioAppModel model);

    Completable insertAll(List<SqlCasioAppModel> models);

    Completable deleteExcludingIndexes(Integer... index);

    Completable deleteExcludingPackages(String... pkg);

    /**
     * Returns the rows directly, not through a Completable or LiveData, so the call blocks until
     * the query ends.
     */
    List<SqlCasioAppModel> getAll();

    /**
     * A live count of the slots whose package is among the given ones.
     */
    LiveData<Integer> observeCountByPackages(String... pkg);

    /**
     * The slots whose package is a stored app, with the app name and its icon link, by index.
     */
    LiveData<List<JoinCasioAppAndIcoModel>> observeCasioAppsWithIcon();
}
