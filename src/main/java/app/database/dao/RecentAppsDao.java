package app.database.dao;

import androidx.lifecycle.LiveData;

import com.az.launcherpx.models.for_sql.RecentAppsModel;

import io.reactivex.rxjava3.core.Completable;

import java.util.List;

/**
 * Recently used packages with the time of their last use, one row per package.
 */
public interface RecentAppsDao {
    /**
     * Writes the row, replacing the stored time of a package already present.
     */
    Completable upsert(RecentAppsModel model);

    /**
     * Same rule as upsert: a stored package gets its time replaced. The whole list is written in
     * one transaction.
     */
    Completable insertAll(List<RecentAppsModel> models);

    /**
     * A live count of the stored rows whose package is one of the given ones.
     */
    LiveData<Integer> observeCountByPackages(String... pkg);
}
