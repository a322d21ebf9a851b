/*
 * Keeps packages indexed by index_casioapp in table_SqlCasioAppModel through Room. insert and
 * insertAll both upsert through one adapter that inserts and falls back to an UPDATE matched on
 * index_casioapp. The two delete methods keep only the rows whose index or package appears in the
 * given arguments. Reads come in three forms: a synchronous list, a LiveData count of rows with
 * the given packages, and a LiveData join with table_OneAppModel and table_Filter_IcoSeverModel.
 * The join re-runs when any of those three tables changes.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.az.launcherpx.models.for_sql.JoinCasioAppAndIcoModel;
import com.az.launcherpx.models.for_sql.SqlCasioAppModel;

import io.reactivex.rxjava3.core.Completable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for table_SqlCasioAppModel, keyed by index_casioapp; writes return a deferred Completable built
 * from a Callable, reads run on the calling thread.
 */
public final class SqlCasioAppDao implements CasioAppDao {
    public final RoomDatabase database;

    /**
     * Shared by insert and insertAll, so both methods upsert instead of plain-inserting.
     */
    public final EntityUpsertionAdapter<SqlCasioAppModel> entityAdapter;

    public SqlCasioAppDao(final RoomDatabase __db) {
        this.database = __db;
        this.entityAdapter = new EntityUpsertionAdapter<SqlCasioAppModel>(new EntityInsertionAdapter<SqlCasioAppModel>(__db) {
            @Override
            public String createQuery() {
                // The INSERT is plain, so a conflicting row raises an error. The upsertion adapter
                // takes that error as its cue to run the UPDATE instead.
                return "INSERT INTO `table_SqlCasioAppModel` (`index_casioapp`,`pkg_casioapp`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, SqlCasioAppModel entity) {
                statement.bindLong(1, entity.indexCasio);
                if (entity.pkgApp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.pkgApp);
                }
            }
        }, new EntityDeletionOrUpdateAdapter<SqlCasioAppModel>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE `table_SqlCasioAppModel` SET `index_casioapp` = ?,`pkg_casioapp` = ? WHERE `index_casioapp` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, SqlCasioAppModel entity) {
                statement.bindLong(1, entity.indexCasio);
                if (entity.pkgApp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.pkgApp);
                }
                // The same index is bound at positions 1 and 3, so SET rewrites the index the row
                // was found by. In effect an update only changes pkg_casioapp.
                statement.bindLong(3, entity.indexCasio);
            }
        });
    }

    @Override
    public Completable insert(final SqlCasioAppModel model) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // Work happens only when the returned Completable runs the Callable; the transaction makes
                // the upsert all-or-nothing.
                database.beginTransaction();
                try {
                    entityAdapter.upsert(model);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return null;
            }
        });
    }

    @Override
    public Completable insertAll(final List<SqlCasioAppModel> models) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                database.beginTransaction();
                try {
                    // The whole list upserts in one transaction, so a failing row rolls back every
                    // earlier row of the same call.
                    entityAdapter.upsert(models);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return null;
            }
        });
    }

    @Override
    public Completable deleteExcludingIndexes(final Integer... index) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                StringBuilder _stringBuilder = StringUtil.newStringBuilder();
                // NOT IN keeps the listed indexes. With rows 0 to 3 and arguments 0 and 2, rows 1
                // and 3 are deleted.
                _stringBuilder.append("DELETE FROM table_SqlCasioAppModel where index_casioapp not in (");
                final int _inputSize = index.length;
                StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
                _stringBuilder.append(")");
                final String _sql = _stringBuilder.toString();
                final SupportSQLiteStatement _stmt = database.compileStatement(_sql);
                int _argIndex = 1;
                for (Integer _item : index) {
                    // Under SQL null rules a NULL in the list makes NOT IN never true for any row,
                    // so such a call deletes nothing.
                    if (_item == null) {
                        _stmt.bindNull(_argIndex);
                    } else {
                        _stmt.bindLong(_argIndex, _item);
                    }
                    _argIndex++;
                }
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
    public Completable deleteExcludingPackages(final String... pkg) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                StringBuilder _stringBuilder = StringUtil.newStringBuilder();
                // The same keep-list rule applies to pkg_casioapp. Rows whose package is absent
                // from the arguments are deleted, while rows with a NULL package never satisfy NOT
                // IN and stay.
                _stringBuilder.append("DELETE FROM table_SqlCasioAppModel where pkg_casioapp not in (");
                final int _inputSize = pkg.length;
                StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
                _stringBuilder.append(")");
                final String _sql = _stringBuilder.toString();
                final SupportSQLiteStatement _stmt = database.compileStatement(_sql);
                int _argIndex = 1;
                for (String _item : pkg) {
                    if (_item == null) {
                        _stmt.bindNull(_argIndex);
                    } else {
                        _stmt.bindString(_argIndex, _item);
                    }
                    _argIndex++;
                }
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
    public List<SqlCasioAppModel> getAll() {
        final String _sql = "SELECT * FROM table_SqlCasioAppModel";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // This is a guard, not scheduling: the query still runs on the calling thread.
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfIndexCasio = CursorUtil.getColumnIndexOrThrow(_cursor, "index_casioapp");
            final int _cursorIndexOfPkgApp = CursorUtil.getColumnIndexOrThrow(_cursor, "pkg_casioapp");
            final List<SqlCasioAppModel> _result = new ArrayList<SqlCasioAppModel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final SqlCasioAppModel _item;
                final int _tmpIndexCasio;
                // index_casioapp is read with getInt, so the stored value must fit in an int.
                _tmpIndexCasio = _cursor.getInt(_cursorIndexOfIndexCasio);
                final String _tmpPkgApp;
                if (_cursor.isNull(_cursorIndexOfPkgApp)) {
                    _tmpPkgApp = null;
                } else {
                    _tmpPkgApp = _cursor.getString(_cursorIndexOfPkgApp);
                }
                // The constructor takes the package first and the index second, the reverse of the
                // column order.
                _item = new SqlCasioAppModel(_tmpPkgApp, _tmpIndexCasio);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The statement is released right after its single use, unlike the LiveData queries,
            // which hold theirs until finalize.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public LiveData<Integer> observeCountByPackages(final String... pkg) {
        // The SQL is built and its arguments bound once, at call time. Every later re-run reuses
        // that bound query, so the package list is fixed for the life of the returned LiveData.
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // count(pkg_casioapp) counts matching rows, not distinct packages. Rows a, a and c with
        // arguments a and b give 2.
        _stringBuilder.append("SELECT count(pkg_casioapp) FROM table_SqlCasioAppModel  where pkg_casioapp in (");
        final int _inputSize = pkg.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : pkg) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // Only table_SqlCasioAppModel is observed, so only its changes refresh the count.
        return database.getInvalidationTracker().createLiveData(new String[] {"table_SqlCasioAppModel"}, false, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final Integer _result;
                    if (_cursor.moveToFirst()) {
                        final Integer _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(0);
                        }
                        _result = _tmp;
                    } else {
                        _result = null;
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
    public LiveData<List<JoinCasioAppAndIcoModel>> observeCasioAppsWithIcon() {
        // The inner join drops any index whose package has no row in table_OneAppModel. The scalar
        // subquery yields one matching lic, or NULL when the package has none, and rows come out
        // in index order. For example, if indexes 0 and 1 exist but only index 1's package is
        // stored as an app, one item results.
        final String _sql = "SELECT c.index_casioapp, c.pkg_casioapp, a.name_app, (SELECT f.lic FROM table_Filter_IcoSeverModel f WHERE f.pkg = c.pkg_casioapp LIMIT 1) AS lic FROM table_SqlCasioAppModel c INNER JOIN table_OneAppModel a ON a.pkg_local = c.pkg_casioapp ORDER BY c.index_casioapp";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Observing all three tables means a change to any of them, including a new icon link,
        // re-runs the join.
        return database.getInvalidationTracker().createLiveData(new String[] {"table_SqlCasioAppModel", "table_OneAppModel", "table_Filter_IcoSeverModel"}, false, new Callable<List<JoinCasioAppAndIcoModel>>() {
            @Override
            public List<JoinCasioAppAndIcoModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfIndexCasioApp = CursorUtil.getColumnIndexOrThrow(_cursor, "index_casioapp");
                    final int _cursorIndexOfPackageApp = CursorUtil.getColumnIndexOrThrow(_cursor, "pkg_casioapp");
                    final int _cursorIndexOfNameApp = CursorUtil.getColumnIndexOrThrow(_cursor, "name_app");
                    // The subquery is aliased as lic, which is the name this lookup needs to find
                    // its column.
                    final int _cursorIndexOfLinkIco = CursorUtil.getColumnIndexOrThrow(_cursor, "lic");
                    final List<JoinCasioAppAndIcoModel> _result = new ArrayList<JoinCasioAppAndIcoModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final JoinCasioAppAndIcoModel _item = new JoinCasioAppAndIcoModel();
                        _item.indexCasioApp = _cursor.getInt(_cursorIndexOfIndexCasioApp);
                        _item.packageApp = _cursor.getString(_cursorIndexOfPackageApp);
                        _item.nameApp = _cursor.getString(_cursorIndexOfNameApp);
                        // No icon link for the package keeps the model's empty default.
                        if (!_cursor.isNull(_cursorIndexOfLinkIco)) {
                            _item.linkIco = _cursor.getString(_cursorIndexOfLinkIco);
                        }
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed on every run, while the query stays acquired for reuse
                    // until finalize releases it.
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
     * Lists no type converters, because the columns map directly to an int and strings.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
