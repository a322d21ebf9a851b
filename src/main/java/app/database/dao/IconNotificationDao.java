/*
 * Declares an upsert, a LiveData of all rows, a deletion by notification key and package, and a
 * deletion of every row for IconNotification_V2Model.
 */
package app.database.dao;

import androidx.lifecycle.LiveData;

import com.az.launcherpx.models.for_sql.IconNotification_V2Model;

import io.reactivex.rxjava3.core.Completable;

import java.util.List;

public interface IconNotificationDao {
    Completable upsert(IconNotification_V2Model item);

    LiveData<List<IconNotification_V2Model>> observeAll();

    Completable deleteByKeyAndPackage(String strKeyIdNotification, String strPackageName);

    Completable deleteAll();
}
