/*
 * Implements AppsHideDao on Room for table_AppsHideModel. replaceAll deletes every row and inserts
 * the given list as one deferred unit of work, and observeAll returns LiveData that runs the
 * SELECT again each time the table is invalidated. The insert adapter and the shared DELETE
 * statement are built once in the constructor and reused by every call. Nothing reaches the
 * database until the returned Completable is subscribed.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import com.az.launcherpx.models.for_sql.AppsHideModel;

import io.reactivex.rxjava3.core.Completable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for table_AppsHideModel, keyed by pkg_hide. Writes are deferred into a Completable.
 */
public final class AppsHideDaoImpl implements AppsHideDao {
    public final RoomDatabase database;

    /**
     * INSERT OR REPLACE on a table keyed by pkg_hide means a package listed twice leaves one row
     * instead of aborting the write.
     */
    public final EntityInsertionAdapter<AppsHideModel> insertAdapter;

    /**
     * One compiled DELETE is shared between calls, so every acquire must be paired with a release,
     * as the finally block below does.
     */
    public final SharedSQLiteStatement deleteAllStatement;

    public AppsHideDaoImpl(final RoomDatabase __db) {
        this.database = __db;
        this.insertAdapter = new EntityInsertionAdapter<AppsHideModel>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `table_AppsHideModel` (`pkg_hide`) VALUES (?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, AppsHideModel entity) {
                // A null package is bound as SQL NULL rather than failing the bind.
                if (entity.packageApp == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.packageApp);
                }
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM table_AppsHideModel";
                return _query;
            }
        };
    }

    @Override
    public Completable replaceAll(final List<AppsHideModel> models) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
                // Delete and insert share the transaction, so observers never see the table empty
                // in between.
                database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    insertAdapter.insert(models);
                    // This is reached only when both the delete and the insert succeed; otherwise
                    // endTransaction rolls back and the rows stored before remain.
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                    deleteAllStatement.release(_stmt);
                }
                // Returning null completes the Completable, and an exception thrown above reaches
                // subscribers as an error.
                return null;
            }
        });
    }

    @Override
    public LiveData<List<AppsHideModel>> observeAll() {
        final String _sql = "SELECT * FROM table_AppsHideModel";
        // The query has zero bind arguments and is kept for every rerun; finalize returns it to
        // Room's pool.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return database.getInvalidationTracker().createLiveData(new String[] {"table_AppsHideModel"}, false, new Callable<List<AppsHideModel>>() {
            @Override
            public List<AppsHideModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfPackageApp = CursorUtil.getColumnIndexOrThrow(_cursor, "pkg_hide");
                    // An empty table yields an empty list, never null.
                    final List<AppsHideModel> _result = new ArrayList<AppsHideModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        _result.add(new AppsHideModel(_cursor.getString(_cursorIndexOfPackageApp)));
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
     * The entity has only a string column, so no type converters are needed.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
