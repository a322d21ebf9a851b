package com.az.launcherpx.utils;

import android.app.Notification;
import android.os.Bundle;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import com.az.launcherpx.data.room_sqlite.MyRoomDatabase;
import com.az.launcherpx.models.for_sql.IconNotification_V2Model;

import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Mirrors the posted notifications into table_IconNotificationModel, which the home screen's
 * notification strip observes: a post writes the row (by key and package), a removal deletes it.
 */
public class MyNotificationListenerService extends NotificationListenerService {

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        Bundle extras = sbn.getNotification().extras;
        IconNotification_V2Model model = new IconNotification_V2Model();
        // The key is the row's identity: a later post with the same key replaces the row, and
        // removal finds the row by it.
        model.str_KeyIdNotification = sbn.getKey();
        model.str_PackageName = sbn.getPackageName();
        model.str_Title = textOf(extras, Notification.EXTRA_TITLE);
        model.str_Text = textOf(extras, Notification.EXTRA_TEXT);
        model.str_SubText = textOf(extras, Notification.EXTRA_SUB_TEXT);
        model.str_BigText = textOf(extras, Notification.EXTRA_BIG_TEXT);
        // The platform's post time, not the current time, so the stored time is when the
        // notification was posted.
        model.currentTime = sbn.getPostTime();
        // The callbacks run on the main thread, so the write is moved to the io scheduler and
        // nothing waits for it.
        MyRoomDatabase.getInstance(this).iconNotificationDao().upsert(model)
                .subscribeOn(Schedulers.io())
                .subscribe();
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {
        MyRoomDatabase.getInstance(this).iconNotificationDao()
                .deleteByKeyAndPackage(sbn.getKey(), sbn.getPackageName())
                .subscribeOn(Schedulers.io())
                .subscribe();
    }

    /**
     * The extra as plain text; a missing one gives "", the model's default.
     */
    private static String textOf(Bundle extras, String key) {
        CharSequence text = extras == null ? null : extras.getCharSequence(key);
        // toString drops any styling spans and keeps only the characters.
        return text == null ? "" : text.toString();
    }
}
