package com.az.launcherpx.data.room_sqlite;

import i2.f_2;
import i2.p_2;
import i2.x_2;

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
import app.database.dao.SqlCasioAppDao;
import app.database.dao.SqlCasioAppDaoApi;
import app.database.dao.SqlShortcutDao;
import app.database.dao.SqlShortcutDaoImpl;
import app.database.dao.SqlShortcutV1Dao;
import app.database.dao.SqlShortcutV1DaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MyRoomDatabase_Impl extends MyRoomDatabase {
  public volatile AppsHideDao _appsHideDao;

  public volatile SqlCasioAppDaoApi _sqlCasioAppDao;

  public volatile FilterCategoriesAppDao _filterCategoriesAppDao;

  public volatile FilterIcoServerDao _filterIcoServerDao;

  public volatile FilterSpecialIconServerDao _filterSpecialIconServerDao;

  public volatile OneAppDao _oneAppDao;

  public volatile RecentAppsDao _recentAppsDao;

  public volatile SqlShortcutDao _sqlShortcutDao;

  public volatile SqlShortcutV1Dao _sqlShortcutV1Dao;

  public volatile IconNotificationDao _iconNotificationDao;

  @Override
  public p_2 g() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Table names passed here must match the CREATE TABLE statements below; a name missing from
    // this list is not tracked for change notifications.
    return new p_2(this, _shadowTablesMap, _viewTables, "table_OneAppModel","table_IconNotificationModel","table_AppsHideModel","table_Filter_IcoSeverModel","table_Filter_SpecialIconServerModel","table_Filter_Categories_App_Model","table_RecentAppsModel","table_SqlShortcut_V1Model","table_SqlCasioAppModel");
  }

  @Override
  public o2.j_2 h(f_2 config) {
    // The identity hash given here must equal the one inserted into room_master_table, or an
    // existing file is judged to belong to another schema.
    final x_2 _openCallback = new x_2(config, new x_2.b_2(1) {
      @Override
      public void a(o2.i_2 _db) {
        // Primary key columns and NOT NULL flags here must agree with the column descriptions
        // checked in g, or validation fails on a freshly created file.
        _db.s("CREATE TABLE IF NOT EXISTS `table_OneAppModel` (`name_app` TEXT NOT NULL, `pkg_local` TEXT NOT NULL, PRIMARY KEY(`pkg_local`))");
        // The composite key lets one notification key appear once per package name, so the same
        // key_id can exist under different packages.
        _db.s("CREATE TABLE IF NOT EXISTS `table_IconNotificationModel` (`current_time` INTEGER NOT NULL, `big_text` TEXT, `key_id` TEXT NOT NULL, `packageName` TEXT NOT NULL, `sub_text` TEXT, `text` TEXT, `title` TEXT, PRIMARY KEY(`key_id`, `packageName`))");
        _db.s("CREATE TABLE IF NOT EXISTS `table_AppsHideModel` (`pkg_hide` TEXT NOT NULL, PRIMARY KEY(`pkg_hide`))");
        _db.s("CREATE TABLE IF NOT EXISTS `table_Filter_IcoSeverModel` (`lic` TEXT NOT NULL, `pkg` TEXT NOT NULL, PRIMARY KEY(`lic`, `pkg`))");
        _db.s("CREATE TABLE IF NOT EXISTS `table_Filter_SpecialIconServerModel` (`lic` TEXT NOT NULL, `pkg` TEXT NOT NULL, PRIMARY KEY(`lic`, `pkg`))");
        // The key lists pkg before id_ct_parent; the validation below records pkg as position 1
        // and id_ct_parent as position 2 to match.
        _db.s("CREATE TABLE IF NOT EXISTS `table_Filter_Categories_App_Model` (`id_ct_parent` TEXT NOT NULL, `pkg` TEXT NOT NULL, PRIMARY KEY(`pkg`, `id_ct_parent`))");
        _db.s("CREATE TABLE IF NOT EXISTS `table_RecentAppsModel` (`current_time` INTEGER NOT NULL, `pkg` TEXT NOT NULL, PRIMARY KEY(`pkg`))");
        _db.s("CREATE TABLE IF NOT EXISTS `table_SqlShortcut_V1Model` (`index_shortcut` INTEGER NOT NULL, `pkg_shortcut` TEXT NOT NULL, PRIMARY KEY(`index_shortcut`))");
        _db.s("CREATE TABLE IF NOT EXISTS `table_SqlCasioAppModel` (`index_casioapp` INTEGER NOT NULL, `pkg_casioapp` TEXT NOT NULL, PRIMARY KEY(`index_casioapp`))");
        // Row id 42 is the fixed slot the schema hash is written into; INSERT OR REPLACE keeps
        // exactly one row there on re-creation.
        _db.s("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.s("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '759228f930cdff9d880932f4f62e683e')");
      }

      // Drops every table, then lets each registered callback react; used when the stored data is
      // discarded rather than migrated.
      @Override
      public void b(o2.i_2 _db) {
        // The table list here must stay in step with the CREATE statements, otherwise a dropped
        // schema leaves stale tables behind.
        _db.s("DROP TABLE IF EXISTS `table_OneAppModel`");
        _db.s("DROP TABLE IF EXISTS `table_IconNotificationModel`");
        _db.s("DROP TABLE IF EXISTS `table_AppsHideModel`");
        _db.s("DROP TABLE IF EXISTS `table_Filter_IcoSeverModel`");
        _db.s("DROP TABLE IF EXISTS `table_Filter_SpecialIconServerModel`");
        _db.s("DROP TABLE IF EXISTS `table_Filter_Categories_App_Model`");
        _db.s("DROP TABLE IF EXISTS `table_RecentAppsModel`");
        _db.s("DROP TABLE IF EXISTS `table_SqlShortcut_V1Model`");
        _db.s("DROP TABLE IF EXISTS `table_SqlCasioAppModel`");
        // The callback list may be null when none were registered, so each loop guards against it.
        if (h != null) {
          for (int _i = 0, _size = h.size(); _i < _size; _i++) {
            h.get(_i).b(_db);
          }
        }
      }

      @Override
      public void c(o2.i_2 _db) {
        if (h != null) {
          for (int _i = 0, _size = h.size(); _i < _size; _i++) {
            h.get(_i).a(_db);
          }
        }
      }

      // The opened handle is stored before the callbacks run so that they see a usable database.
      @Override
      public void d(o2.i_2 _db) {
        MyRoomDatabase_Impl.this.a = _db;
        v(_db);
        if (h != null) {
          for (int _i = 0, _size = h.size(); _i < _size; _i++) {
            h.get(_i).c(_db);
          }
        }
      }

      @Override
      public void e(o2.i_2 _db) {
      }

      @Override
      public void f(o2.i_2 _db) {
        // Runs right before validation; the helper called here is in l2.b_2.
        l2.b_2.a(_db);
      }

      // Compares each expected table description against what the file actually holds and stops at
      // the first mismatch with an Expected/Found report.
      @Override
      public x_2.c_2 g(o2.i_2 _db) {
        final HashMap<String, l2.e_2.a_2> _columnsOneAppModel = new HashMap<String, l2.e_2.a_2>(2);
        // The fourth argument is the column's position in the primary key, 0 meaning not part of
        // it; pkg_local is the sole key column, so it gets 1.
        _columnsOneAppModel.put("name_app", new l2.e_2.a_2("name_app", "TEXT", true, 0, null, 1));
        _columnsOneAppModel.put("pkg_local", new l2.e_2.a_2("pkg_local", "TEXT", true, 1, null, 1));
        final HashSet _foreignKeysOneAppModel = new HashSet(0);
        final HashSet _indicesOneAppModel = new HashSet(0);
        final l2.e_2 _infoOneAppModel = new l2.e_2("table_OneAppModel", _columnsOneAppModel, _foreignKeysOneAppModel, _indicesOneAppModel);
        final l2.e_2 _existingOneAppModel = l2.e_2.a(_db, "table_OneAppModel");
        if (!_infoOneAppModel.equals(_existingOneAppModel)) {
          return new x_2.c_2(false, "table_OneAppModel(com.az.launcherpx.models.for_sql.OneAppModel).\n"
                  + " Expected:\n" + _infoOneAppModel + "\n"
                  + " Found:\n" + _existingOneAppModel);
        }
        final HashMap<String, l2.e_2.a_2> _columnsIconNotificationModel = new HashMap<String, l2.e_2.a_2>(7);
        _columnsIconNotificationModel.put("current_time", new l2.e_2.a_2("current_time", "INTEGER", true, 0, null, 1));
        _columnsIconNotificationModel.put("big_text", new l2.e_2.a_2("big_text", "TEXT", false, 0, null, 1));
        // key_id and packageName get positions 1 and 2, matching the order in the composite
        // PRIMARY KEY.
        _columnsIconNotificationModel.put("key_id", new l2.e_2.a_2("key_id", "TEXT", true, 1, null, 1));
        _columnsIconNotificationModel.put("packageName", new l2.e_2.a_2("packageName", "TEXT", true, 2, null, 1));
        _columnsIconNotificationModel.put("sub_text", new l2.e_2.a_2("sub_text", "TEXT", false, 0, null, 1));
        _columnsIconNotificationModel.put("text", new l2.e_2.a_2("text", "TEXT", false, 0, null, 1));
        _columnsIconNotificationModel.put("title", new l2.e_2.a_2("title", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysIconNotificationModel = new HashSet(0);
        final HashSet _indicesIconNotificationModel = new HashSet(0);
        final l2.e_2 _infoIconNotificationModel = new l2.e_2("table_IconNotificationModel", _columnsIconNotificationModel, _foreignKeysIconNotificationModel, _indicesIconNotificationModel);
        final l2.e_2 _existingIconNotificationModel = l2.e_2.a(_db, "table_IconNotificationModel");
        if (!_infoIconNotificationModel.equals(_existingIconNotificationModel)) {
          // The message names IconNotification_V2Model although the table is
          // table_IconNotificationModel; search by that class name when tracing failures.
          return new x_2.c_2(false, "table_IconNotificationModel(com.az.launcherpx.models.for_sql.IconNotification_V2Model).\n"
                  + " Expected:\n" + _infoIconNotificationModel + "\n"
                  + " Found:\n" + _existingIconNotificationModel);
        }
        final HashMap<String, l2.e_2.a_2> _columnsAppsHideModel = new HashMap<String, l2.e_2.a_2>(1);
        _columnsAppsHideModel.put("pkg_hide", new l2.e_2.a_2("pkg_hide", "TEXT", true, 1, null, 1));
        final HashSet _foreignKeysAppsHideModel = new HashSet(0);
        final HashSet _indicesAppsHideModel = new HashSet(0);
        final l2.e_2 _infoAppsHideModel = new l2.e_2("table_AppsHideModel", _columnsAppsHideModel, _foreignKeysAppsHideModel, _indicesAppsHideModel);
        final l2.e_2 _existingAppsHideModel = l2.e_2.a(_db, "table_AppsHideModel");
        if (!_infoAppsHideModel.equals(_existingAppsHideModel)) {
          return new x_2.c_2(false, "table_AppsHideModel(com.az.launcherpx.models.for_sql.AppsHideModel).\n"
                  + " Expected:\n" + _infoAppsHideModel + "\n"
                  + " Found:\n" + _existingAppsHideModel);
        }
        final HashMap<String, l2.e_2.a_2> _columnsFilterIcoSeverModel = new HashMap<String, l2.e_2.a_2>(2);
        _columnsFilterIcoSeverModel.put("lic", new l2.e_2.a_2("lic", "TEXT", true, 1, null, 1));
        _columnsFilterIcoSeverModel.put("pkg", new l2.e_2.a_2("pkg", "TEXT", true, 2, null, 1));
        final HashSet _foreignKeysFilterIcoSeverModel = new HashSet(0);
        final HashSet _indicesFilterIcoSeverModel = new HashSet(0);
        final l2.e_2 _infoFilterIcoSeverModel = new l2.e_2("table_Filter_IcoSeverModel", _columnsFilterIcoSeverModel, _foreignKeysFilterIcoSeverModel, _indicesFilterIcoSeverModel);
        final l2.e_2 _existingFilterIcoSeverModel = l2.e_2.a(_db, "table_Filter_IcoSeverModel");
        if (!_infoFilterIcoSeverModel.equals(_existingFilterIcoSeverModel)) {
          return new x_2.c_2(false, "table_Filter_IcoSeverModel(com.az.launcherpx.models.for_sql.Filter_IcoSeverModel).\n"
                  + " Expected:\n" + _infoFilterIcoSeverModel + "\n"
                  + " Found:\n" + _existingFilterIcoSeverModel);
        }
        final HashMap<String, l2.e_2.a_2> _columnsFilterSpecialIconServerModel = new HashMap<String, l2.e_2.a_2>(2);
        _columnsFilterSpecialIconServerModel.put("lic", new l2.e_2.a_2("lic", "TEXT", true, 1, null, 1));
        _columnsFilterSpecialIconServerModel.put("pkg", new l2.e_2.a_2("pkg", "TEXT", true, 2, null, 1));
        final HashSet _foreignKeysFilterSpecialIconServerModel = new HashSet(0);
        final HashSet _indicesFilterSpecialIconServerModel = new HashSet(0);
        final l2.e_2 _infoFilterSpecialIconServerModel = new l2.e_2("table_Filter_SpecialIconServerModel", _columnsFilterSpecialIconServerModel, _foreignKeysFilterSpecialIconServerModel, _indicesFilterSpecialIconServerModel);
        final l2.e_2 _existingFilterSpecialIconServerModel = l2.e_2.a(_db, "table_Filter_SpecialIconServerModel");
        if (!_infoFilterSpecialIconServerModel.equals(_existingFilterSpecialIconServerModel)) {
          return new x_2.c_2(false, "table_Filter_SpecialIconServerModel(com.az.launcherpx.models.for_sql.Filter_SpecialIconServerModel).\n"
                  + " Expected:\n" + _infoFilterSpecialIconServerModel + "\n"
                  + " Found:\n" + _existingFilterSpecialIconServerModel);
        }
        final HashMap<String, l2.e_2.a_2> _columnsFilterCategoriesAppModel = new HashMap<String, l2.e_2.a_2>(2);
        // Positions follow the PRIMARY KEY order (pkg, id_ct_parent), not the column declaration
        // order.
        _columnsFilterCategoriesAppModel.put("id_ct_parent", new l2.e_2.a_2("id_ct_parent", "TEXT", true, 2, null, 1));
        _columnsFilterCategoriesAppModel.put("pkg", new l2.e_2.a_2("pkg", "TEXT", true, 1, null, 1));
        final HashSet _foreignKeysFilterCategoriesAppModel = new HashSet(0);
        final HashSet _indicesFilterCategoriesAppModel = new HashSet(0);
        final l2.e_2 _infoFilterCategoriesAppModel = new l2.e_2("table_Filter_Categories_App_Model", _columnsFilterCategoriesAppModel, _foreignKeysFilterCategoriesAppModel, _indicesFilterCategoriesAppModel);
        final l2.e_2 _existingFilterCategoriesAppModel = l2.e_2.a(_db, "table_Filter_Categories_App_Model");
        if (!_infoFilterCategoriesAppModel.equals(_existingFilterCategoriesAppModel)) {
          return new x_2.c_2(false, "table_Filter_Categories_App_Model(com.az.launcherpx.models.for_sql.Filter_Categories_App_Model).\n"
                  + " Expected:\n" + _infoFilterCategoriesAppModel + "\n"
                  + " Found:\n" + _existingFilterCategoriesAppModel);
        }
        final HashMap<String, l2.e_2.a_2> _columnsRecentAppsModel = new HashMap<String, l2.e_2.a_2>(2);
        _columnsRecentAppsModel.put("current_time", new l2.e_2.a_2("current_time", "INTEGER", true, 0, null, 1));
        _columnsRecentAppsModel.put("pkg", new l2.e_2.a_2("pkg", "TEXT", true, 1, null, 1));
        final HashSet _foreignKeysRecentAppsModel = new HashSet(0);
        final HashSet _indicesRecentAppsModel = new HashSet(0);
        final l2.e_2 _infoRecentAppsModel = new l2.e_2("table_RecentAppsModel", _columnsRecentAppsModel, _foreignKeysRecentAppsModel, _indicesRecentAppsModel);
        final l2.e_2 _existingRecentAppsModel = l2.e_2.a(_db, "table_RecentAppsModel");
        if (!_infoRecentAppsModel.equals(_existingRecentAppsModel)) {
          return new x_2.c_2(false, "table_RecentAppsModel(com.az.launcherpx.models.for_sql.RecentAppsModel).\n"
                  + " Expected:\n" + _infoRecentAppsModel + "\n"
                  + " Found:\n" + _existingRecentAppsModel);
        }
        final HashMap<String, l2.e_2.a_2> _columnsSqlShortcutV1Model = new HashMap<String, l2.e_2.a_2>(2);
        _columnsSqlShortcutV1Model.put("index_shortcut", new l2.e_2.a_2("index_shortcut", "INTEGER", true, 1, null, 1));
        // pkg_shortcut is position 0 because only index_shortcut forms the key; one package per
        // index slot.
        _columnsSqlShortcutV1Model.put("pkg_shortcut", new l2.e_2.a_2("pkg_shortcut", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysSqlShortcutV1Model = new HashSet(0);
        final HashSet _indicesSqlShortcutV1Model = new HashSet(0);
        final l2.e_2 _infoSqlShortcutV1Model = new l2.e_2("table_SqlShortcut_V1Model", _columnsSqlShortcutV1Model, _foreignKeysSqlShortcutV1Model, _indicesSqlShortcutV1Model);
        final l2.e_2 _existingSqlShortcutV1Model = l2.e_2.a(_db, "table_SqlShortcut_V1Model");
        if (!_infoSqlShortcutV1Model.equals(_existingSqlShortcutV1Model)) {
          return new x_2.c_2(false, "table_SqlShortcut_V1Model(com.az.launcherpx.models.for_sql.SqlShortcut_V1Model).\n"
                  + " Expected:\n" + _infoSqlShortcutV1Model + "\n"
                  + " Found:\n" + _existingSqlShortcutV1Model);
        }
        final HashMap<String, l2.e_2.a_2> _columnsSqlCasioAppModel = new HashMap<String, l2.e_2.a_2>(2);
        _columnsSqlCasioAppModel.put("index_casioapp", new l2.e_2.a_2("index_casioapp", "INTEGER", true, 1, null, 1));
        _columnsSqlCasioAppModel.put("pkg_casioapp", new l2.e_2.a_2("pkg_casioapp", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysSqlCasioAppModel = new HashSet(0);
        final HashSet _indicesSqlCasioAppModel = new HashSet(0);
        final l2.e_2 _infoSqlCasioAppModel = new l2.e_2("table_SqlCasioAppModel", _columnsSqlCasioAppModel, _foreignKeysSqlCasioAppModel, _indicesSqlCasioAppModel);
        final l2.e_2 _existingSqlCasioAppModel = l2.e_2.a(_db, "table_SqlCasioAppModel");
        if (!_infoSqlCasioAppModel.equals(_existingSqlCasioAppModel)) {
          return new x_2.c_2(false, "table_SqlCasioAppModel(com.az.launcherpx.models.for_sql.SqlCasioAppModel).\n"
                  + " Expected:\n" + _infoSqlCasioAppModel + "\n"
                  + " Found:\n" + _existingSqlCasioAppModel);
        }
        // Reached only when all nine tables matched.
        return new x_2.c_2(true, null);
      }
    }, "759228f930cdff9d880932f4f62e683e", "9e56f3efe61bebc52d4bc6a955bfa580");
    // Builds the open helper config from the database configuration's name fields and this
    // callback, then asks the configured factory for the helper.
    final o2.j_2.b_2 _sqliteConfig = o2.j_2.b_2.a(config.a).c(config.b).b(_openCallback).a();
    final o2.j_2 _helper = config.c.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public List<j2.a_2> j(Map autoMigrationSpecs) {
    // No automatic migrations are declared, so an empty list is returned.
    return Arrays.asList();
  }

  @Override
  public Set o() {
    // Empty because no auto-migration spec classes are required.
    final Set _autoMigrationSpecsSet = new HashSet();
    return _autoMigrationSpecsSet;
  }

  @Override
  public Map<Class<?>, List<Class<?>>> p() {
    // Each DAO interface maps to the list supplied by its implementation; an entry must exist for
    // every DAO accessor.
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AppsHideDao.class, AppsHideDaoImpl.emptyList());
    _typeConvertersMap.put(SqlCasioAppDaoApi.class, SqlCasioAppDao.emptyList());
    _typeConvertersMap.put(FilterCategoriesAppDao.class, FilterCategoriesAppDaoImpl.emptyList());
    _typeConvertersMap.put(FilterIcoServerDao.class, FilterIcoServerDaoImpl.emptyList());
    _typeConvertersMap.put(FilterSpecialIconServerDao.class, FilterSpecialIconServerDaoImpl.emptyList());
    _typeConvertersMap.put(OneAppDao.class, OneAppDaoImpl.emptyList());
    _typeConvertersMap.put(RecentAppsDao.class, RecentAppsDaoImpl.emptyList());
    _typeConvertersMap.put(SqlShortcutDao.class, SqlShortcutDaoImpl.emptyList());
    _typeConvertersMap.put(SqlShortcutV1Dao.class, SqlShortcutV1DaoImpl.emptyList());
    _typeConvertersMap.put(IconNotificationDao.class, IconNotificationDaoImpl.emptyList());
    return _typeConvertersMap;
  }

  /**
   * Each DAO is created lazily with double-checked locking: the volatile field makes a published
   * instance visible, and the lock on this ensures only one is built.
   */
  @Override
  public AppsHideDao appsHideDao() {
    if (_appsHideDao != null) {
      return _appsHideDao;
    } else {
      synchronized(this) {
        if(_appsHideDao == null) {
          _appsHideDao = new AppsHideDaoImpl(this);
        }
        return _appsHideDao;
      }
    }
  }

  @Override
  public SqlCasioAppDaoApi sqlCasioAppDao() {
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

  @Override
  public SqlShortcutDao sqlShortcutDao() {
    if (_sqlShortcutDao != null) {
      return _sqlShortcutDao;
    } else {
      synchronized(this) {
        if(_sqlShortcutDao == null) {
          _sqlShortcutDao = new SqlShortcutDaoImpl(this);
        }
        return _sqlShortcutDao;
      }
    }
  }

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
