/*
 * Writes icon-link rows (lic, pkg) into table_Filter_IcoSeverModel through Room. Each method
 * returns Completable.fromCallable and opens its transaction only on subscription. insertAll uses
 * one insertion adapter for the whole list; deleteByPackages compiles an IN query sized to its
 * arguments. SqlCasioAppDao.observeCasioAppsWithIcon reads lic from this table by pkg and observes
 * the table. Any insert or delete here therefore re-runs that join.
 */
package app.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.az.launcherpx.models.for_sql.Filter_IcoSeverModel;

import io.reactivex.rxjava3.core.Completable;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for table_Filter_IcoSeverModel; writes are deferred into Completable and run only when it
 * executes.
 */
public final class FilterIcoServerDaoImpl implements FilterIcoServerDao {
    public final RoomDatabase database;

    public final EntityInsertionAdapter<Filter_IcoSeverModel> insertAdapter;

    public FilterIcoServerDaoImpl(final RoomDatabase __db) {
        this.database = __db;
        this.insertAdapter = new EntityInsertionAdapter<Filter_IcoSeverModel>(__db) {
            @Override
            public String createQuery() {
                // With OR IGNORE, a row that breaks a table constraint is dropped silently and the
                // remaining models are still inserted.
                return "INSERT OR IGNORE INTO `table_Filter_IcoSeverModel` (`lic`,`pkg`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Filter_IcoSeverModel entity) {
                // The lic column takes linkIco and the pkg column takes packageApp, in the column
                // order of the INSERT. A null field becomes SQL NULL.
                if (entity.linkIco == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.linkIco);
                }
                if (entity.packageApp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.packageApp);
                }
            }
        };
    }

    @Override
    public Completable insertAll(final List<Filter_IcoSeverModel> models) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // The transaction makes the batch all-or-nothing. An exception skips
                // setTransactionSuccessful, so endTransaction rolls the batch back.
                database.beginTransaction();
                try {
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
    public Completable deleteByPackages(final String... pkg) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                StringBuilder _stringBuilder = StringUtil.newStringBuilder();
                _stringBuilder.append("DELETE FROM table_Filter_IcoSeverModel where pkg in (");
                // The placeholder count equals the argument count: three packages give "pkg in
                // (?,?,?)", bound at positions 1 to 3.
                final int _inputSize = pkg.length;
                StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
                _stringBuilder.append(")");
                final String _sql = _stringBuilder.toString();
                final SupportSQLiteStatement _stmt = database.compileStatement(_sql);
                int _argIndex = 1;
                for (String _item : pkg) {
                    // A null entry binds NULL, which equals no pkg value, so it removes no row.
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

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
