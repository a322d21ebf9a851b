/*
 * Implements SqlShortcutV1Dao on Room for table_SqlShortcut_V1Model. insertAll writes the slots
 * through INSERT OR REPLACE in one transaction wrapped in a deferred Completable.
 * observeCountByPackages reuses RecentAppsDaoImpl.observeCount with this table and its
 * pkg_shortcut column.
 */
package app.database.dao;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.az.launcherpx.models.for_sql.SqlShortcut_V1Model;

import io.reactivex.rxjava3.core.Completable;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for table_SqlShortcut_V1Model, keyed by index_shortcut; an insert replaces the package
 * of an index already present. Writes are deferred into a Completable.
 */
public final class SqlShortcutV1DaoImpl implements SqlShortcutV1Dao {
    public final RoomDatabase database;

    public final EntityInsertionAdapter<SqlShortcut_V1Model> insertAdapter;

    public SqlShortcutV1DaoImpl(final RoomDatabase __db) {
        this.database = __db;
        this.insertAdapter = new EntityInsertionAdapter<SqlShortcut_V1Model>(__db) {
            @Override
            public String createQuery() {
                // index_shortcut is bound at index 1 as a long and pkg_shortcut at index 2,
                // matching bind below.
                return "INSERT OR REPLACE INTO `table_SqlShortcut_V1Model` (`index_shortcut`,`pkg_shortcut`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, SqlShortcut_V1Model entity) {
                statement.bindLong(1, entity.indexShortcut);
                if (entity.pkgShortcut == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.pkgShortcut);
                }
            }
        };
    }

    @Override
    public Completable insertAll(final List<SqlShortcut_V1Model> models) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                database.beginTransaction();
                try {
                    // All slots are written in one transaction; a failure on any of them rolls
                    // back the whole list.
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
        // Counts the slots holding any of the given packages. A package stored in two slots counts
        // twice, and the count re-emits on every write to this table.
        return RecentAppsDaoImpl.observeCount(database, "table_SqlShortcut_V1Model", "pkg_shortcut", pkg);
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
