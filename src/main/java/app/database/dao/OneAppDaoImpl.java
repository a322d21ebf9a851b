/*
 * Implements OneAppDao on Room for table_OneAppModel. Each write (insert, insertAll, deleteAll,
 * deleteByPackages) runs its SQL inside a single transaction wrapped in a deferred Completable, so
 * nothing touches the database until subscription. observeAll lists every app sorted by name
 * without regard to case. observeVisibleAppsWithIcon leaves out packages present in
 * table_AppsHideModel and attaches one icon link from table_Filter_SpecialIconServerModel, so it
 * also re-emits when either of those tables changes.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.az.launcherpx.models.for_sql.Join_AppWithIconModel;
import com.az.launcherpx.models.for_sql.OneAppModel;

import io.reactivex.rxjava3.core.Completable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for table_OneAppModel, keyed by pkg_local; an insert replaces the stored name of a
 * package already present. Writes are deferred into a Completable.
 */
public final class OneAppDaoImpl implements OneAppDao {
    public final RoomDatabase database;

    public final EntityInsertionAdapter<OneAppModel> insertAdapter;

    public final SharedSQLiteStatement deleteAllStatement;

    public OneAppDaoImpl(final RoomDatabase __db) {
        this.database = __db;
        this.insertAdapter = new EntityInsertionAdapter<OneAppModel>(__db) {
            @Override
            public String createQuery() {
                // The column order, name_app then pkg_local, must match bind indexes 1 and 2 in
                // bind below.
                return "INSERT OR REPLACE INTO `table_OneAppModel` (`name_app`,`pkg_local`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, OneAppModel entity) {
                if (entity.nameApp == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.nameApp);
                }
                if (entity.packageApp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.packageApp);
                }
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM table_OneAppModel";
                return _query;
            }
        };
    }

    @Override
    public Completable insert(final OneAppModel item) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                database.beginTransaction();
                try {
                    // If the insert throws, setTransactionSuccessful is skipped, endTransaction
                    // rolls back, and the Completable ends in error.
                    insertAdapter.insert(item);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return null;
            }
        });
    }

    @Override
    public Completable insertAll(final List<OneAppModel> list) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                database.beginTransaction();
                try {
                    // The whole list is written in one transaction, so a failure on any row leaves
                    // none of the list stored.
                    insertAdapter.insert(list);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return null;
            }
        });
    }

    @Override
    public Completable deleteAll() {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // The shared DELETE statement is acquired outside the transaction and released in
                // finally, even when the delete throws.
                final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
                database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                    deleteAllStatement.release(_stmt);
                }
                return null;
            }
        });
    }

    @Override
    public Completable deleteByPackages(final String... pkgs) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // Builds one placeholder per argument; for example, two packages give "DELETE FROM
                // table_OneAppModel where pkg_local in (?,?)", bound at indexes 1 and 2.
                StringBuilder _stringBuilder = StringUtil.newStringBuilder();
                _stringBuilder.append("DELETE FROM table_OneAppModel where pkg_local in (");
                final int _inputSize = pkgs.length;
                StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
                _stringBuilder.append(")");
                final String _sql = _stringBuilder.toString();
                // The statement is compiled on each call instead of shared, because the number of
                // placeholders changes with the argument count.
                final SupportSQLiteStatement _stmt = database.compileStatement(_sql);
                int _argIndex = 1;
                for (String _item : pkgs) {
                    // A null package is bound as NULL, and an IN comparison with NULL matches no
                    // row, so it deletes nothing.
                    if (_item == null) {
                        _stmt.bindNull(_argIndex);
                    } else {
                        _stmt.bindString(_argIndex, _item);
                    }
                    _argIndex++;
                }
                // All values are bound before the transaction begins, so the transaction covers
                // only the delete itself.
                database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return null;
            }
        });
    }

    @Override
    public LiveData<List<OneAppModel>> observeAll() {
        // COLLATE NOCASE sorts "apple" before "Banana", where a plain binary order would put
        // "Banana" first.
        final String _sql = "SELECT * FROM table_OneAppModel order by name_app COLLATE NOCASE";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Only table_OneAppModel is watched, so changes to the hidden or icon tables do not
        // re-emit this list.
        return database.getInvalidationTracker().createLiveData(new String[] {"table_OneAppModel"}, false, new Callable<List<OneAppModel>>() {
            @Override
            public List<OneAppModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfNameApp = CursorUtil.getColumnIndexOrThrow(_cursor, "name_app");
                    final int _cursorIndexOfPackageApp = CursorUtil.getColumnIndexOrThrow(_cursor, "pkg_local");
                    final List<OneAppModel> _result = new ArrayList<OneAppModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final OneAppModel _item = new OneAppModel();
                        _item.nameApp = _cursor.getString(_cursorIndexOfNameApp);
                        _item.packageApp = _cursor.getString(_cursorIndexOfPackageApp);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public LiveData<List<Join_AppWithIconModel>> observeVisibleAppsWithIcon() {
        // The link subquery takes one row, since a package may carry several links.
        final String _sql = "SELECT a.name_app, a.pkg_local, (SELECT s.lic FROM table_Filter_SpecialIconServerModel s WHERE s.pkg = a.pkg_local LIMIT 1) AS lic FROM table_OneAppModel a WHERE a.pkg_local NOT IN (SELECT h.pkg_hide FROM table_AppsHideModel h) order by a.name_app COLLATE NOCASE";
        // Aliases: a is the stored apps, h the hidden packages, s the icon links; the query takes
        // no bind arguments.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // All three tables are watched, so hiding an app or changing its icon link re-runs the
        // query just as a change to the app list does.
        return database.getInvalidationTracker().createLiveData(new String[] {"table_OneAppModel", "table_AppsHideModel", "table_Filter_SpecialIconServerModel"}, false, new Callable<List<Join_AppWithIconModel>>() {
            @Override
            public List<Join_AppWithIconModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfNameApp = CursorUtil.getColumnIndexOrThrow(_cursor, "name_app");
                    final int _cursorIndexOfPackageApp = CursorUtil.getColumnIndexOrThrow(_cursor, "pkg_local");
                    // lic is the alias of the icon subquery, which is NULL when no link row exists
                    // for the package.
                    final int _cursorIndexOfLinkIco = CursorUtil.getColumnIndexOrThrow(_cursor, "lic");
                    final List<Join_AppWithIconModel> _result = new ArrayList<Join_AppWithIconModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Join_AppWithIconModel _item = new Join_AppWithIconModel();
                        _item.nameApp = _cursor.getString(_cursorIndexOfNameApp);
                        _item.packageApp = _cursor.getString(_cursorIndexOfPackageApp);
                        // No icon link for the package keeps the model's empty default.
                        if (!_cursor.isNull(_cursorIndexOfLinkIco)) {
                            _item.linkIco = _cursor.getString(_cursorIndexOfLinkIco);
                        }
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * All columns are strings, so no type converters are needed.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
