package app.database.dao;

import androidx.lifecycle.LiveData;

import com.az.launcherpx.models.for_sql.SqlShortcut_V1Model;

import io.reactivex.rxjava3.core.Completable;

import java.util.List;

/**
 * The shortcut slots of table_SqlShortcut_V1Model: one package per index_shortcut.
 */
public interface SqlShortcutV1Dao {
    /**
     * Writes the rows, replacing the package of an index already present.
     */
    Completable insertAll(List<SqlShortcut_V1Model> models);

    /**
     * A live count of the slots holding any of the given packages. A package in two slots counts
     * twice.
     */
    LiveData<Integer> observeCountByPackages(String... pkg);
}
