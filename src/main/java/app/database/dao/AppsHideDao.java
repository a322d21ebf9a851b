package app.database.dao;

import androidx.lifecycle.LiveData;

import com.az.launcherpx.models.for_sql.AppsHideModel;

import io.reactivex.rxjava3.core.Completable;

import java.util.List;

/**
 * The hidden packages, one row per package.
 */
public interface AppsHideDao {
    /**
     * Emits the full list again each time table_AppsHideModel changes.
     */
    LiveData<List<AppsHideModel>> observeAll();

    /**
     * Drops every stored row and writes the given ones, in one transaction.
     */
    Completable replaceAll(List<AppsHideModel> models);
}
