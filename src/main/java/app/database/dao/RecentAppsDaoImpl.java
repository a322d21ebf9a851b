/*
 * Implements RecentAppsDao on Room for table_RecentAppsModel. upsert and insertAll write through
 * INSERT OR REPLACE inside one transaction wrapped in a deferred Completable.
 * observeCountByPackages returns a live count built by the static observeCount, which takes the
 * table and column as arguments so SqlShortcutV1DaoImpl can count its own table the same way.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.az.launcherpx.models.for_sql.RecentAppsModel;

import io.reactivex.rxjava3.core.Completable;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for table_RecentAppsModel, keyed by pkg; an insert replaces the stored time of a
 * package already present. Writes are deferred into a Completable.
 */
public final class RecentAppsDaoImpl implements RecentAppsDao {
    public final RoomDatabase database;

    public final EntityInsertionAdapter<RecentAppsModel> insertAdapter;

    public RecentAppsDaoImpl(final RoomDatabase __db) {
        this.database = __db;
        this.insertAdapter = new EntityInsertionAdapter<RecentAppsModel>(__db) {
            @Override
            public String createQuery() {
                // current_time is bound at index 1 as a long and pkg at index 2, matching bind
                // below.
                return "INSERT OR REPLACE INTO `table_RecentAppsModel` (`current_time`,`pkg`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, RecentAppsModel entity) {
                statement.bindLong(1, entity.currentTime);
                if (entity.packageApp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.packageApp);
                }
            }
        };
    }

    @Override
    public Completable upsert(final RecentAppsModel model) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                database.beginTransaction();
                try {
                    // Because the table is keyed by pkg, writing a package already stored replaces
                    // its old time instead of adding a second row.
                    insertAdapter.insert(model);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return null;
            }
        });
    }

    @Override
    public Completable insertAll(final List<RecentAppsModel> models) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                database.beginTransaction();
                try {
                    // The whole list shares one transaction, so a failure on any row rolls back
                    // every row of the list.
                    insertAdapter.insert(models);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return null;
            }
        });
    }

    @Override
    public LiveData<Integer> observeCountByPackages(final String... pkg) {
        return observeCount(database, "table_RecentAppsModel", "pkg", pkg);
    }

    /**
     * Live count of the rows of the table whose package column is one of the given packages; the
     * packages are bound as parameters. The shortcut DAO counts through it too.
     */
    static LiveData<Integer> observeCount(final RoomDatabase database, final String table, final String column, final String... pkg) {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // The table and column names are pasted into the SQL text, and only the packages become
        // bound parameters. For example, table_RecentAppsModel with column pkg and two packages
        // gives "SELECT count(pkg) FROM table_RecentAppsModel where pkg in (?,?)".
        _stringBuilder.append("SELECT count(" + column + ") FROM " + table + " where " + column + " in (");
        final int _inputSize = pkg.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The argument count equals the number of packages, one per placeholder.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : pkg) {
            // A null package is bound as NULL, which matches no row and adds nothing to the count.
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // Only the named table is watched, so the count re-emits each time a write touches that
        // table.
        return database.getInvalidationTracker().createLiveData(new String[] {table}, false, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final Integer _result;
                    // count() returns a single non-null row, so no matching package gives 0 rather
                    // than null.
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
                // Returns the pooled query once the LiveData's callable is collected.
                _statement.release();
            }
        });
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
