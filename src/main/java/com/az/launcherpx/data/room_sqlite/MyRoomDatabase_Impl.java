/*
 * Implements the Room database for the launcher on SQLite, with schema version 1 and nine tables.
 * Room builds it through the open helper returned by createOpenHelper. On first open,
 * createAllTables writes the schema and the identity hash into room_master_table. On each open,
 * the stored hash and the column descriptions in onValidateSchema are checked against the file,
 * and onOpen hands the connection to the base class and its invalidation tracker. The DAO
 * accessors lazily create one implementation object per accessor and cache it in a volatile field
 * read across threads. clearAllTables, createInvalidationTracker and dropAllTables each list the
 * same nine table names, so a table added to the schema must be added to every list.
 */
package com.az.launcherpx.data.room_sqlite;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.database.dao.AppsHideDao;
import app.database.dao.AppsHideDaoImpl;
import app.database.dao.FilterCategoriesAppDao;
import app.database.dao.FilterCategoriesAppDaoImpl;
import app.database.dao.FilterIcoServerDao;
import app.database.dao.FilterIcoServerDaoImpl;
import app.database.dao.FilterSpecialIconServerDao;
import app.database.dao.FilterSpecialIconServerDaoImpl;
import app.database.dao.IconNotificationDao;
import app.database.dao.IconNotificationDaoImpl;
import app.database.dao.OneAppDao;
import app.database.dao.OneAppDaoImpl;
import app.database.dao.RecentAppsDao;
import app.database.dao.RecentAppsDaoImpl;
import app.database.dao.CasioAppDao;
import app.database.dao.SqlCasioAppDao;
import app.database.dao.SqlShortcutV1Dao;
import app.database.dao.SqlShortcutV1DaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete subclass of MyRoomDatabase; Room.databaseBuilder in MyRoomDatabase.getInstance finds
 * and creates it by appending the _Impl suffix to the abstract class name, so renaming this class
 * breaks database creation.
 */
public final class MyRoomDatabase_Impl extends MyRoomDatabase {
  /**
   * Each DAO field starts null and is filled once by its accessor; volatile lets the unlocked
   * first read in an accessor see a fully built object that another thread published.
   */
  public volatile AppsHideDao _appsHideDao;

  public volatile CasioAppDao _sqlCasioAppDao;

  public volatile FilterCategoriesAppDao _filterCategoriesAppDao;

  public volatile FilterIcoServerDao _filterIcoServerDao;

  public volatile FilterSpecialIconServerDao _filterSpecialIconServerDao;

  public volatile OneAppDao _oneAppDao;

  public volatile RecentAppsDao _recentAppsDao;

  /**
   * _sqlShortcutDao and _sqlShortcutV1Dao hold the same DAO type but are filled by different
   * accessors, so the two accessors hand out two distinct SqlShortcutV1DaoImpl objects.
   */
  public volatile SqlShortcutV1Dao _sqlShortcutDao;

  public volatile SqlShortcutV1Dao _sqlShortcutV1Dao;

  public volatile IconNotificationDao _iconNotificationDao;

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // No table here has an FTS shadow table and no database view is declared, so both maps stay
    // empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Observers registered through the tracker are notified when rows in any of these nine tables
    // change; a table left out of this list would never notify its observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "table_OneAppModel","table_IconNotificationModel","table_AppsHideModel","table_Filter_IcoSeverModel","table_Filter_SpecialIconServerModel","table_Filter_Categories_App_Model","table_RecentAppsModel","table_SqlShortcut_V1Model","table_SqlCasioAppModel");
  }

  @Override
  public void clearAllTables() {
    // Deleting rows blocks on disk I/O, so a call on the main thread throws before any work is
    // done, because the builder in MyRoomDatabase does not allow main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All nine deletes run in one transaction: if any statement throws, setTransactionSuccessful
      // is skipped and endTransaction rolls every table back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `table_OneAppModel`");
      _db.execSQL("DELETE FROM `table_IconNotificationModel`");
      _db.execSQL("DELETE FROM `table_AppsHideModel`");
      _db.execSQL("DELETE FROM `table_Filter_IcoSeverModel`");
      _db.execSQL("DELETE FROM `table_Filter_SpecialIconServerModel`");
      _db.execSQL("DELETE FROM `table_Filter_Categories_App_Model`");
      _db.execSQL("DELETE FROM `table_RecentAppsModel`");
      _db.execSQL("DELETE FROM `table_SqlShortcut_V1Model`");
      _db.execSQL("DELETE FROM `table_SqlCasioAppModel`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction sits in finally so the transaction is closed even when a delete throws; the
      // checkpoint then copies the write-ahead log into the main file so the freed pages can be
      // reclaimed.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so when the caller already holds an outer
      // transaction the rows are still deleted but the file is not compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The delegate's argument is the schema version; when the file holds a different version and
    // no migration is registered, fallbackToDestructiveMigration in MyRoomDatabase makes the
    // helper call dropAllTables and then createAllTables, so every row is lost.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Primary key columns and NOT NULL flags here must agree with the column descriptions
        // checked in onValidateSchema, or validation fails on a freshly created file.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `table_OneAppModel` (`name_app` TEXT NOT NULL, `pkg_local` TEXT NOT NULL, PRIMARY KEY(`pkg_local`))");
        // Notifications are keyed by the pair (key_id, packageName), so one key_id may appear once
        // per package, and inserting an existing pair conflicts with the stored row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `table_IconNotificationModel` (`current_time` INTEGER NOT NULL, `big_text` TEXT, `key_id` TEXT NOT NULL, `packageName` TEXT NOT NULL, `sub_text` TEXT, `text` TEXT, `title` TEXT, PRIMARY KEY(`key_id`, `packageName`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `table_AppsHideModel` (`pkg_hide` TEXT NOT NULL, PRIMARY KEY(`pkg_hide`))");
        // Both filter tables have the same shape: each (lic, pkg) pair is stored once and both
        // columns form the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `table_Filter_IcoSeverModel` (`lic` TEXT NOT NULL, `pkg` TEXT NOT NULL, PRIMARY KEY(`lic`, `pkg`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `table_Filter_SpecialIconServerModel` (`lic` TEXT NOT NULL, `pkg` TEXT NOT NULL, PRIMARY KEY(`lic`, `pkg`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `table_Filter_Categories_App_Model` (`id_ct_parent` TEXT NOT NULL, `pkg` TEXT NOT NULL, PRIMARY KEY(`pkg`, `id_ct_parent`))");
        // Recent apps keep one row per package; current_time is an ordinary INTEGER NOT NULL
        // column, so storing the same package again conflicts instead of adding a second entry.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `table_RecentAppsModel` (`current_time` INTEGER NOT NULL, `pkg` TEXT NOT NULL, PRIMARY KEY(`pkg`))");
        // Shortcuts are keyed by index_shortcut alone, so each index slot holds at most one
        // package name, while pkg_shortcut has no unique rule and one package may fill several
        // slots.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `table_SqlShortcut_V1Model` (`index_shortcut` INTEGER NOT NULL, `pkg_shortcut` TEXT NOT NULL, PRIMARY KEY(`index_shortcut`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `table_SqlCasioAppModel` (`index_casioapp` INTEGER NOT NULL, `pkg_casioapp` TEXT NOT NULL, PRIMARY KEY(`index_casioapp`))");
        // room_master_table keeps a single row with id 42 that holds the schema identity hash;
        // later opens compare it with the hash passed to the RoomOpenHelper constructor, and
        // INSERT OR REPLACE keeps the table at one row when the tables are recreated.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '759228f930cdff9d880932f4f62e683e')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the nine schema tables are dropped; room_master_table stays, and createAllTables
        // rewrites its row afterwards.
        _db.execSQL("DROP TABLE IF EXISTS `table_OneAppModel`");
        _db.execSQL("DROP TABLE IF EXISTS `table_IconNotificationModel`");
        _db.execSQL("DROP TABLE IF EXISTS `table_AppsHideModel`");
        _db.execSQL("DROP TABLE IF EXISTS `table_Filter_IcoSeverModel`");
        _db.execSQL("DROP TABLE IF EXISTS `table_Filter_SpecialIconServerModel`");
        _db.execSQL("DROP TABLE IF EXISTS `table_Filter_Categories_App_Model`");
        _db.execSQL("DROP TABLE IF EXISTS `table_RecentAppsModel`");
        _db.execSQL("DROP TABLE IF EXISTS `table_SqlShortcut_V1Model`");
        _db.execSQL("DROP TABLE IF EXISTS `table_SqlCasioAppModel`");
        // Listeners added to the builder with addCallback learn of the destructive migration only
        // after the tables are gone; the builder in MyRoomDatabase adds none, so with it the loop
        // does nothing.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Runs after createAllTables on a brand-new file, so registered callbacks see the complete
        // schema.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored and the invalidation tracker is set up before the callbacks
        // run, so work started from an onOpen callback already finds both in place.
        MyRoomDatabase_Impl.this.mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Runs right before validation; the helper called here is in DBUtil.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column takes a name, an affinity, a NOT NULL flag, a primary-key position, a
        // default value and its source; position 0 means the column is outside the key, and 1, 2
        // and so on give its place in the key, so pkg_local is the sole key column here.
        final HashMap<String, TableInfo.Column> _columnsOneAppModel = new HashMap<String, TableInfo.Column>(2);
        _columnsOneAppModel.put("name_app", new TableInfo.Column("name_app", "TEXT", true, 0, null, 1));
        _columnsOneAppModel.put("pkg_local", new TableInfo.Column("pkg_local", "TEXT", true, 1, null, 1));
        final HashSet _foreignKeysOneAppModel = new HashSet(0);
        final HashSet _indicesOneAppModel = new HashSet(0);
        final TableInfo _infoOneAppModel = new TableInfo("table_OneAppModel", _columnsOneAppModel, _foreignKeysOneAppModel, _indicesOneAppModel);
        // TableInfo.read takes the actual columns, foreign keys and indices from the open file,
        // and equals compares them with the expected description, so a renamed column, a changed
        // NULL rule or a reordered key makes Room reject the database with this Expected/Found
        // text.
        final TableInfo _existingOneAppModel = TableInfo.read(_db, "table_OneAppModel");
        if (!_infoOneAppModel.equals(_existingOneAppModel)) {
          return new RoomOpenHelper.ValidationResult(false, "table_OneAppModel(com.az.launcherpx.models.for_sql.OneAppModel).\n"
                  + " Expected:\n" + _infoOneAppModel + "\n"
                  + " Found:\n" + _existingOneAppModel);
        }
        final HashMap<String, TableInfo.Column> _columnsIconNotificationModel = new HashMap<String, TableInfo.Column>(7);
        // current_time has position 0 and NOT NULL, matching INTEGER NOT NULL outside the key;
        // big_text, sub_text, text and title are the only nullable columns in this table.
        _columnsIconNotificationModel.put("current_time", new TableInfo.Column("current_time", "INTEGER", true, 0, null, 1));
        _columnsIconNotificationModel.put("big_text", new TableInfo.Column("big_text", "TEXT", false, 0, null, 1));
        // key_id is position 1 and packageName position 2, matching PRIMARY KEY(`key_id`,
        // `packageName`) in createAllTables; swapping the numbers would fail validation on every
        // open.
        _columnsIconNotificationModel.put("key_id", new TableInfo.Column("key_id", "TEXT", true, 1, null, 1));
        _columnsIconNotificationModel.put("packageName", new TableInfo.Column("packageName", "TEXT", true, 2, null, 1));
        _columnsIconNotificationModel.put("sub_text", new TableInfo.Column("sub_text", "TEXT", false, 0, null, 1));
        _columnsIconNotificationModel.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, 1));
        _columnsIconNotificationModel.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysIconNotificationModel = new HashSet(0);
        final HashSet _indicesIconNotificationModel = new HashSet(0);
        final TableInfo _infoIconNotificationModel = new TableInfo("table_IconNotificationModel", _columnsIconNotificationModel, _foreignKeysIconNotificationModel, _indicesIconNotificationModel);
        final TableInfo _existingIconNotificationModel = TableInfo.read(_db, "table_IconNotificationModel");
        if (!_infoIconNotificationModel.equals(_existingIconNotificationModel)) {
          return new RoomOpenHelper.ValidationResult(false, "table_IconNotificationModel(com.az.launcherpx.models.for_sql.IconNotification_V2Model).\n"
                  + " Expected:\n" + _infoIconNotificationModel + "\n"
                  + " Found:\n" + _existingIconNotificationModel);
        }
        final HashMap<String, TableInfo.Column> _columnsAppsHideModel = new HashMap<String, TableInfo.Column>(1);
        _columnsAppsHideModel.put("pkg_hide", new TableInfo.Column("pkg_hide", "TEXT", true, 1, null, 1));
        final HashSet _foreignKeysAppsHideModel = new HashSet(0);
        final HashSet _indicesAppsHideModel = new HashSet(0);
        final TableInfo _infoAppsHideModel = new TableInfo("table_AppsHideModel", _columnsAppsHideModel, _foreignKeysAppsHideModel, _indicesAppsHideModel);
        final TableInfo _existingAppsHideModel = TableInfo.read(_db, "table_AppsHideModel");
        if (!_infoAppsHideModel.equals(_existingAppsHideModel)) {
          return new RoomOpenHelper.ValidationResult(false, "table_AppsHideModel(com.az.launcherpx.models.for_sql.AppsHideModel).\n"
                  + " Expected:\n" + _infoAppsHideModel + "\n"
                  + " Found:\n" + _existingAppsHideModel);
        }
        final HashMap<String, TableInfo.Column> _columnsFilterIcoSeverModel = new HashMap<String, TableInfo.Column>(2);
        _columnsFilterIcoSeverModel.put("lic", new TableInfo.Column("lic", "TEXT", true, 1, null, 1));
        _columnsFilterIcoSeverModel.put("pkg", new TableInfo.Column("pkg", "TEXT", true, 2, null, 1));
        final HashSet _foreignKeysFilterIcoSeverModel = new HashSet(0);
        final HashSet _indicesFilterIcoSeverModel = new HashSet(0);
        final TableInfo _infoFilterIcoSeverModel = new TableInfo("table_Filter_IcoSeverModel", _columnsFilterIcoSeverModel, _foreignKeysFilterIcoSeverModel, _indicesFilterIcoSeverModel);
        final TableInfo _existingFilterIcoSeverModel = TableInfo.read(_db, "table_Filter_IcoSeverModel");
        if (!_infoFilterIcoSeverModel.equals(_existingFilterIcoSeverModel)) {
          return new RoomOpenHelper.ValidationResult(false, "table_Filter_IcoSeverModel(com.az.launcherpx.models.for_sql.Filter_IcoSeverModel).\n"
                  + " Expected:\n" + _infoFilterIcoSeverModel + "\n"
                  + " Found:\n" + _existingFilterIcoSeverModel);
        }
        final HashMap<String, TableInfo.Column> _columnsFilterSpecialIconServerModel = new HashMap<String, TableInfo.Column>(2);
        _columnsFilterSpecialIconServerModel.put("lic", new TableInfo.Column("lic", "TEXT", true, 1, null, 1));
        _columnsFilterSpecialIconServerModel.put("pkg", new TableInfo.Column("pkg", "TEXT", true, 2, null, 1));
        final HashSet _foreignKeysFilterSpecialIconServerModel = new HashSet(0);
        final HashSet _indicesFilterSpecialIconServerModel = new HashSet(0);
        final TableInfo _infoFilterSpecialIconServerModel = new TableInfo("table_Filter_SpecialIconServerModel", _columnsFilterSpecialIconServerModel, _foreignKeysFilterSpecialIconServerModel, _indicesFilterSpecialIconServerModel);
        final TableInfo _existingFilterSpecialIconServerModel = TableInfo.read(_db, "table_Filter_SpecialIconServerModel");
        if (!_infoFilterSpecialIconServerModel.equals(_existingFilterSpecialIconServerModel)) {
          return new RoomOpenHelper.ValidationResult(false, "table_Filter_SpecialIconServerModel(com.az.launcherpx.models.for_sql.Filter_SpecialIconServerModel).\n"
                  + " Expected:\n" + _infoFilterSpecialIconServerModel + "\n"
                  + " Found:\n" + _existingFilterSpecialIconServerModel);
        }
        final HashMap<String, TableInfo.Column> _columnsFilterCategoriesAppModel = new HashMap<String, TableInfo.Column>(2);
        // Here the key order is the reverse of the column listing: the CREATE statement declares
        // PRIMARY KEY(`pkg`, `id_ct_parent`), so pkg is 1 and id_ct_parent is 2.
        _columnsFilterCategoriesAppModel.put("id_ct_parent", new TableInfo.Column("id_ct_parent", "TEXT", true, 2, null, 1));
        _columnsFilterCategoriesAppModel.put("pkg", new TableInfo.Column("pkg", "TEXT", true, 1, null, 1));
        final HashSet _foreignKeysFilterCategoriesAppModel = new HashSet(0);
        final HashSet _indicesFilterCategoriesAppModel = new HashSet(0);
        final TableInfo _infoFilterCategoriesAppModel = new TableInfo("table_Filter_Categories_App_Model", _columnsFilterCategoriesAppModel, _foreignKeysFilterCategoriesAppModel, _indicesFilterCategoriesAppModel);
        final TableInfo _existingFilterCategoriesAppModel = TableInfo.read(_db, "table_Filter_Categories_App_Model");
        if (!_infoFilterCategoriesAppModel.equals(_existingFilterCategoriesAppModel)) {
          return new RoomOpenHelper.ValidationResult(false, "table_Filter_Categories_App_Model(com.az.launcherpx.models.for_sql.Filter_Categories_App_Model).\n"
                  + " Expected:\n" + _infoFilterCategoriesAppModel + "\n"
                  + " Found:\n" + _existingFilterCategoriesAppModel);
        }
        final HashMap<String, TableInfo.Column> _columnsRecentAppsModel = new HashMap<String, TableInfo.Column>(2);
        _columnsRecentAppsModel.put("current_time", new TableInfo.Column("current_time", "INTEGER", true, 0, null, 1));
        _columnsRecentAppsModel.put("pkg", new TableInfo.Column("pkg", "TEXT", true, 1, null, 1));
        final HashSet _foreignKeysRecentAppsModel = new HashSet(0);
        final HashSet _indicesRecentAppsModel = new HashSet(0);
        final TableInfo _infoRecentAppsModel = new TableInfo("table_RecentAppsModel", _columnsRecentAppsModel, _foreignKeysRecentAppsModel, _indicesRecentAppsModel);
        final TableInfo _existingRecentAppsModel = TableInfo.read(_db, "table_RecentAppsModel");
        if (!_infoRecentAppsModel.equals(_existingRecentAppsModel)) {
          return new RoomOpenHelper.ValidationResult(false, "table_RecentAppsModel(com.az.launcherpx.models.for_sql.RecentAppsModel).\n"
                  + " Expected:\n" + _infoRecentAppsModel + "\n"
                  + " Found:\n" + _existingRecentAppsModel);
        }
        final HashMap<String, TableInfo.Column> _columnsSqlShortcutV1Model = new HashMap<String, TableInfo.Column>(2);
        // index_shortcut is key position 1 and pkg_shortcut is 0, unlike the two filter tables,
        // where both columns are in the key.
        _columnsSqlShortcutV1Model.put("index_shortcut", new TableInfo.Column("index_shortcut", "INTEGER", true, 1, null, 1));
        _columnsSqlShortcutV1Model.put("pkg_shortcut", new TableInfo.Column("pkg_shortcut", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysSqlShortcutV1Model = new HashSet(0);
        final HashSet _indicesSqlShortcutV1Model = new HashSet(0);
        final TableInfo _infoSqlShortcutV1Model = new TableInfo("table_SqlShortcut_V1Model", _columnsSqlShortcutV1Model, _foreignKeysSqlShortcutV1Model, _indicesSqlShortcutV1Model);
        final TableInfo _existingSqlShortcutV1Model = TableInfo.read(_db, "table_SqlShortcut_V1Model");
        if (!_infoSqlShortcutV1Model.equals(_existingSqlShortcutV1Model)) {
          return new RoomOpenHelper.ValidationResult(false, "table_SqlShortcut_V1Model(com.az.launcherpx.models.for_sql.SqlShortcut_V1Model).\n"
                  + " Expected:\n" + _infoSqlShortcutV1Model + "\n"
                  + " Found:\n" + _existingSqlShortcutV1Model);
        }
        final HashMap<String, TableInfo.Column> _columnsSqlCasioAppModel = new HashMap<String, TableInfo.Column>(2);
        // Same shape as the shortcut table: an integer slot as the whole key and a NOT NULL
        // package column outside it.
        _columnsSqlCasioAppModel.put("index_casioapp", new TableInfo.Column("index_casioapp", "INTEGER", true, 1, null, 1));
        _columnsSqlCasioAppModel.put("pkg_casioapp", new TableInfo.Column("pkg_casioapp", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysSqlCasioAppModel = new HashSet(0);
        final HashSet _indicesSqlCasioAppModel = new HashSet(0);
        final TableInfo _infoSqlCasioAppModel = new TableInfo("table_SqlCasioAppModel", _columnsSqlCasioAppModel, _foreignKeysSqlCasioAppModel, _indicesSqlCasioAppModel);
        final TableInfo _existingSqlCasioAppModel = TableInfo.read(_db, "table_SqlCasioAppModel");
        if (!_infoSqlCasioAppModel.equals(_existingSqlCasioAppModel)) {
          return new RoomOpenHelper.ValidationResult(false, "table_SqlCasioAppModel(com.az.launcherpx.models.for_sql.SqlCasioAppModel).\n"
                  + " Expected:\n" + _infoSqlCasioAppModel + "\n"
                  + " Found:\n" + _existingSqlCasioAppModel);
        }
        // Reached only when all nine tables matched; the first mismatch returns early, so a
        // failure message names just that one table.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "759228f930cdff9d880932f4f62e683e", "9e56f3efe61bebc52d4bc6a955bfa580");
    // The helper opens the file named by the builder, which is the package-derived name from
    // MyRoomDatabase, and routes create, upgrade and open events to _openCallback.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory comes from the builder configuration; with none set, Room uses the framework
    // SQLite helper.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public List<Migration> getAutoMigrations(Map autoMigrationSpecs) {
    // No auto-migrations are declared, so a version change relies on the destructive fallback set
    // in MyRoomDatabase.
    return Arrays.asList();
  }

  @Override
  public Set getRequiredAutoMigrationSpecs() {
    // Empty because no auto-migration needs a spec class; for any class listed here, Room would
    // require an instance from the builder.
    final Set _autoMigrationSpecsSet = new HashSet();
    return _autoMigrationSpecsSet;
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation says it needs, and Room
    // checks when it builds the database that the builder supplies each one; CasioAppDao is paired
    // with SqlCasioAppDao, the class that sqlCasioAppDao instantiates.
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AppsHideDao.class, AppsHideDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(CasioAppDao.class, SqlCasioAppDao.getRequiredConverters());
    _typeConvertersMap.put(FilterCategoriesAppDao.class, FilterCategoriesAppDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(FilterIcoServerDao.class, FilterIcoServerDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(FilterSpecialIconServerDao.class, FilterSpecialIconServerDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(OneAppDao.class, OneAppDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(RecentAppsDao.class, RecentAppsDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(SqlShortcutV1Dao.class, SqlShortcutV1DaoImpl.getRequiredConverters());
    _typeConvertersMap.put(IconNotificationDao.class, IconNotificationDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public AppsHideDao appsHideDao() {
    // Double-checked lazy creation: the fast path returns the cached object without locking;
    // otherwise the field is checked again under the lock on this database, so two racing threads
    // build only one AppsHideDaoImpl.
    if (_appsHideDao != null) {
      return _appsHideDao;
    } else {
      synchronized(this) {
        // The second check is needed because another thread may have filled the field while this
        // one waited for the lock.
        if(_appsHideDao == null) {
          _appsHideDao = new AppsHideDaoImpl(this);
        }
        return _appsHideDao;
      }
    }
  }

  @Override
  public CasioAppDao sqlCasioAppDao() {
    // Same lazy pattern; the object created is SqlCasioAppDao, the class the type-converter map
    // also pairs with CasioAppDao.
    if (_sqlCasioAppDao != null) {
      return _sqlCasioAppDao;
    } else {
      synchronized(this) {
        if(_sqlCasioAppDao == null) {
          _sqlCasioAppDao = new SqlCasioAppDao(this);
        }
        return _sqlCasioAppDao;
      }
    }
  }

  @Override
  public FilterCategoriesAppDao filterCategoriesAppDao() {
    if (_filterCategoriesAppDao != null) {
      return _filterCategoriesAppDao;
    } else {
      synchronized(this) {
        if(_filterCategoriesAppDao == null) {
          _filterCategoriesAppDao = new FilterCategoriesAppDaoImpl(this);
        }
        return _filterCategoriesAppDao;
      }
    }
  }

  @Override
  public FilterIcoServerDao filterIcoServerDao() {
    if (_filterIcoServerDao != null) {
      return _filterIcoServerDao;
    } else {
      synchronized(this) {
        if(_filterIcoServerDao == null) {
          _filterIcoServerDao = new FilterIcoServerDaoImpl(this);
        }
        return _filterIcoServerDao;
      }
    }
  }

  @Override
  public FilterSpecialIconServerDao filterSpecialIconServerDao() {
    if (_filterSpecialIconServerDao != null) {
      return _filterSpecialIconServerDao;
    } else {
      synchronized(this) {
        if(_filterSpecialIconServerDao == null) {
          _filterSpecialIconServerDao = new FilterSpecialIconServerDaoImpl(this);
        }
        return _filterSpecialIconServerDao;
      }
    }
  }

  @Override
  public OneAppDao oneAppDao() {
    if (_oneAppDao != null) {
      return _oneAppDao;
    } else {
      synchronized(this) {
        if(_oneAppDao == null) {
          _oneAppDao = new OneAppDaoImpl(this);
        }
        return _oneAppDao;
      }
    }
  }

  @Override
  public RecentAppsDao recentAppsDao() {
    if (_recentAppsDao != null) {
      return _recentAppsDao;
    } else {
      synchronized(this) {
        if(_recentAppsDao == null) {
          _recentAppsDao = new RecentAppsDaoImpl(this);
        }
        return _recentAppsDao;
      }
    }
  }

  /**
   * Every accessor locks the same database object, so first calls to different accessors briefly
   * wait for each other; once a field is set, only the volatile read runs.
   */
  @Override
  public SqlShortcutV1Dao sqlShortcutDao() {
    if (_sqlShortcutDao != null) {
      return _sqlShortcutDao;
    } else {
      synchronized(this) {
        if(_sqlShortcutDao == null) {
          _sqlShortcutDao = new SqlShortcutV1DaoImpl(this);
        }
        return _sqlShortcutDao;
      }
    }
  }

  /**
   * This accessor uses its own field, so the object it returns is never the one returned by
   * sqlShortcutDao, even though both are SqlShortcutV1DaoImpl.
   */
  @Override
  public SqlShortcutV1Dao sqlShortcutV1Dao() {
    if (_sqlShortcutV1Dao != null) {
      return _sqlShortcutV1Dao;
    } else {
      synchronized(this) {
        if(_sqlShortcutV1Dao == null) {
          _sqlShortcutV1Dao = new SqlShortcutV1DaoImpl(this);
        }
        return _sqlShortcutV1Dao;
      }
    }
  }

  @Override
  public IconNotificationDao iconNotificationDao() {
    // As with every accessor, the object is created on the first call rather than when the
    // database is built, so opening the database never constructs an unused DAO.
    if (_iconNotificationDao != null) {
      return _iconNotificationDao;
    } else {
      synchronized(this) {
        if(_iconNotificationDao == null) {
          _iconNotificationDao = new IconNotificationDaoImpl(this);
        }
        return _iconNotificationDao;
      }
    }
  }
}
