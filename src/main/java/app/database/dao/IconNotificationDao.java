package app.database.dao;

import androidx.lifecycle.LiveData;

import com.az.launcherpx.models.for_sql.IconNotification_V2Model;

import fb.a_2;

import java.util.List;

/**
 * Stores notification rows identified by key and package, observable newest first.
 */
public interface IconNotificationDao {
    a_2 upsert(IconNotification_V2Model item);

    LiveData<List<IconNotification_V2Model>> observeAll();

    a_2 deleteByKeyAndPackage(String strKeyIdNotification, String strPackageName);

    a_2 deleteAll();
}
