package app.database.dao;

import androidx.lifecycle.LiveData;

import com.az.launcherpx.models.for_sql.OneAppModel;

import fb.a_2;

import java.util.List;

/**
 * Notification-app rows: insert, bulk insert, delete all or by package, and an observable list.
 */
public abstract interface OneAppDao
{
    public abstract a_2 insert(OneAppModel item);

    public abstract a_2 insertAll(List<OneAppModel> list);

    public abstract a_2 deleteAll();

    /**
     * Takes packages as varargs; how an empty set behaves depends on the implementation.
     */
    public abstract a_2 deleteByPackages(String... pkgs);

    public abstract LiveData<List<OneAppModel>> observeAll();
}
