package app.database.dao;

import androidx.lifecycle.LiveData;

import com.az.launcherpx.models.for_sql.Join_AppWithIconModel;
import com.az.launcherpx.models.for_sql.OneAppModel;

import io.reactivex.rxjava3.core.Completable;

import java.util.List;

/**
 * Launcher-app rows (name, package): insert, bulk insert, delete all or by package, and an observable list.
 */
public abstract interface OneAppDao
{
    public abstract Completable insert(OneAppModel item);

    public abstract Completable insertAll(List<OneAppModel> list);

    public abstract Completable deleteAll();

    /**
     * Takes packages as varargs; how an empty set behaves depends on the implementation.
     */
    public abstract Completable deleteByPackages(String... pkgs);

    public abstract LiveData<List<OneAppModel>> observeAll();

    /**
     * Stored apps that are not hidden, each with its special (line-white) icon link.
     */
    public abstract LiveData<List<Join_AppWithIconModel>> observeVisibleAppsWithIcon();
}
