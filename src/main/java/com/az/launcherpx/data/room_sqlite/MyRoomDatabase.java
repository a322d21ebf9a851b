package com.az.launcherpx.data.room_sqlite;

import android.content.Context;

import app.database.dao.AppsHideDao;
import app.database.dao.FilterCategoriesAppDao;
import app.database.dao.FilterIcoServerDao;
import app.database.dao.FilterSpecialIconServerDao;
import app.database.dao.IconNotificationDao;
import app.database.dao.OneAppDao;
import app.database.dao.RecentAppsDao;
import app.database.dao.CasioAppDao;
import app.database.dao.SqlShortcutV1Dao;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.util.AppSettingsHelper;

/**
 * Database entry point declaring one accessor per DAO; a single process-wide instance is shared
 * through getInstance.
 */
public abstract class MyRoomDatabase extends RoomDatabase {
	public abstract CasioAppDao sqlCasioAppDao();

	public abstract AppsHideDao appsHideDao();

	public abstract FilterCategoriesAppDao filterCategoriesAppDao();

	public abstract FilterIcoServerDao filterIcoServerDao();

	public abstract FilterSpecialIconServerDao filterSpecialIconServerDao();

	public abstract OneAppDao oneAppDao();

	public abstract RecentAppsDao recentAppsDao();

	public abstract IconNotificationDao iconNotificationDao();

	public abstract SqlShortcutV1Dao sqlShortcutDao();

	public abstract SqlShortcutV1Dao sqlShortcutV1Dao();

	public static MyRoomDatabase instance;

	/**
	 * Returns null when no instance exists yet and context is null; once built, later calls ignore
	 * the context argument.
	 */
	public static synchronized MyRoomDatabase getInstance(Context context) {
		if (instance == null) {
			synchronized (MyRoomDatabase.class) {
				if (instance == null) {
					if (context != null) {
						// The database file name is the package name without dots plus a fixed suffix
						String sType = "com.az.launcherpx".replace(".", "");
						// The file name ends in a fixed suffix, so changing the package name or
						// the suffix opens a different, empty database file.
						instance = Room.databaseBuilder(
										context.getApplicationContext()
										, MyRoomDatabase.class
										, AppSettingsHelper.getInstance().nullToEmpty(sType) + "_V2023_04_26")
									.fallbackToDestructiveMigration()
									.build();
					}
				}
			}
		}
		return instance;
	}
}
