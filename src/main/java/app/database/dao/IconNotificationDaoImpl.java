/*
 * Persists notification rows in table_IconNotificationModel through Room. Every write is a
 * Callable given to Completable.fromCallable, run in a transaction only when subscribed. upsert
 * goes through an upsertion adapter that pairs an INSERT adapter with an UPDATE adapter matched on
 * key_id and packageName. The two deletions borrow SharedSQLiteStatement objects, which must be
 * acquired, bound, executed and released in that order. observeAll returns LiveData that the
 * invalidation tracker re-queries when this table changes, so committed writes from this class
 * reach its observers.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.az.launcherpx.models.for_sql.IconNotification_V2Model;

import io.reactivex.rxjava3.core.Completable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class IconNotificationDaoImpl implements IconNotificationDao {
    public final RoomDatabase database;

    public final EntityUpsertionAdapter<IconNotification_V2Model> entityAdapter;

    /**
     * Both shared statements are compiled once and reused across calls. Each acquire must be
     * matched by a release in a finally block, or the cached statement is not handed back.
     */
    public final SharedSQLiteStatement deleteAllStatement;

    public final SharedSQLiteStatement deleteByKeyStatement;

    public IconNotificationDaoImpl(final RoomDatabase __db) {
        this.database = __db;
        this.deleteAllStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // There is no WHERE clause, so this empties the whole table.
                final String _query = "DELETE FROM table_IconNotificationModel";
                return _query;
            }
        };
        this.deleteByKeyStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // An exact match, so only the one notification's row is deleted.
                final String _query = "DELETE FROM table_IconNotificationModel where key_id = ? and packageName = ?";
                return _query;
            }
        };
        // Room's upsertion adapter runs the INSERT first and switches to the UPDATE for the same
        // entity when the insert fails on a unique constraint.
        this.entityAdapter = new EntityUpsertionAdapter<IconNotification_V2Model>(new EntityInsertionAdapter<IconNotification_V2Model>(__db) {
            @Override
            public String createQuery() {
                // The INSERT is plain, with no OR IGNORE, so a conflict raises an error instead of
                // being skipped. That error is what lets the upsertion adapter fall back to the
                // update.
                return "INSERT INTO `table_IconNotificationModel` (`current_time`,`big_text`,`key_id`,`packageName`,`sub_text`,`text`,`title`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, IconNotification_V2Model entity) {
                // current_time is bound without a null check, unlike the six string fields that
                // follow it.
                statement.bindLong(1, entity.currentTime);
                if (entity.str_BigText == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.str_BigText);
                }
                if (entity.str_KeyIdNotification == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.str_KeyIdNotification);
                }
                if (entity.str_PackageName == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.str_PackageName);
                }
                if (entity.str_SubText == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.str_SubText);
                }
                if (entity.str_Text == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.str_Text);
                }
                if (entity.str_Title == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.str_Title);
                }
            }
        }, new EntityDeletionOrUpdateAdapter<IconNotification_V2Model>(__db) {
            @Override
            public String createQuery() {
                // The SET list rewrites all seven columns, and the WHERE finds the row by key_id
                // and packageName.
                return "UPDATE `table_IconNotificationModel` SET `current_time` = ?,`big_text` = ?,`key_id` = ?,`packageName` = ?,`sub_text` = ?,`text` = ?,`title` = ? WHERE `key_id` = ? AND `packageName` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, IconNotification_V2Model entity) {
                statement.bindLong(1, entity.currentTime);
                if (entity.str_BigText == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.str_BigText);
                }
                if (entity.str_KeyIdNotification == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.str_KeyIdNotification);
                }
                if (entity.str_PackageName == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.str_PackageName);
                }
                if (entity.str_SubText == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.str_SubText);
                }
                if (entity.str_Text == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.str_Text);
                }
                if (entity.str_Title == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.str_Title);
                }
                // Positions 8 and 9 bind the key and package again for the WHERE clause. With a
                // null key, key_id = NULL matches no row and the update changes nothing.
                if (entity.str_KeyIdNotification == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.str_KeyIdNotification);
                }
                if (entity.str_PackageName == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.str_PackageName);
                }
            }
        });
    }

    @Override
    public Completable upsert(final IconNotification_V2Model item) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // The insert attempt and any fallback update share this transaction, so they
                // commit or roll back together.
                database.beginTransaction();
                try {
                    entityAdapter.upsert(item);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return null;
            }
        });
    }

    @Override
    public Completable deleteByKeyAndPackage(final String strKeyIdNotification, final String strPackageName) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // The acquire here is paired with the release in the finally block below, whatever
                // happens during binding and execution.
                final SupportSQLiteStatement _stmt = deleteByKeyStatement.acquire();
                int _argIndex = 1;
                // A null key binds NULL, and key_id = NULL is never true, so such a call deletes
                // no row.
                if (strKeyIdNotification == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, strKeyIdNotification);
                }
                // Index 2 binds the packageName; the order matches the two ? in the query.
                _argIndex = 2;
                if (strPackageName == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, strPackageName);
                }
                database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                    // The release comes after endTransaction and also runs when the delete throws,
                    // so the shared statement is always handed back.
                    deleteByKeyStatement.release(_stmt);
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
                // The query has no placeholders, so the acquired statement runs as it is, with
                // nothing to bind.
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
    public LiveData<List<IconNotification_V2Model>> observeAll() {
        // Sorting by current_time descending gives the newest notification first.
        final String _sql = "SELECT * FROM table_IconNotificationModel order by `current_time` desc";
        // The argument count is 0 because the SQL has no placeholders. The same acquired query
        // serves every re-run of the LiveData.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The table name tells the invalidation tracker which writes re-run the Callable. false
        // means the read is not wrapped in a transaction.
        return database.getInvalidationTracker().createLiveData(new String[] {"table_IconNotificationModel"}, false, new Callable<List<IconNotification_V2Model>>() {
            @Override
            public List<IconNotification_V2Model> call() throws Exception {
                // This runs each time the observed table changes, and every run reads the full
                // ordered table.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Column indexes are looked up once per run, before the loop.
                    // getColumnIndexOrThrow throws if a column is missing rather than reading the
                    // wrong one.
                    final int _cursorIndexOfCurrentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "current_time");
                    final int _cursorIndexOfStrBigText = CursorUtil.getColumnIndexOrThrow(_cursor, "big_text");
                    final int _cursorIndexOfStrKeyIdNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "key_id");
                    final int _cursorIndexOfStrPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
                    final int _cursorIndexOfStrSubText = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_text");
                    final int _cursorIndexOfStrText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
                    final int _cursorIndexOfStrTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    // The list is pre-sized to the row count, so an empty table yields an empty
                    // list, never null.
                    final List<IconNotification_V2Model> _result = new ArrayList<IconNotification_V2Model>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final IconNotification_V2Model _item;
                        _item = new IconNotification_V2Model();
                        _item.currentTime = _cursor.getLong(_cursorIndexOfCurrentTime);
                        // SQL NULL in any of the string columns becomes a null field on the model.
                        if (_cursor.isNull(_cursorIndexOfStrBigText)) {
                            _item.str_BigText = null;
                        } else {
                            _item.str_BigText = _cursor.getString(_cursorIndexOfStrBigText);
                        }
                        if (_cursor.isNull(_cursorIndexOfStrKeyIdNotification)) {
                            _item.str_KeyIdNotification = null;
                        } else {
                            _item.str_KeyIdNotification = _cursor.getString(_cursorIndexOfStrKeyIdNotification);
                        }
                        if (_cursor.isNull(_cursorIndexOfStrPackageName)) {
                            _item.str_PackageName = null;
                        } else {
                            _item.str_PackageName = _cursor.getString(_cursorIndexOfStrPackageName);
                        }
                        if (_cursor.isNull(_cursorIndexOfStrSubText)) {
                            _item.str_SubText = null;
                        } else {
                            _item.str_SubText = _cursor.getString(_cursorIndexOfStrSubText);
                        }
                        if (_cursor.isNull(_cursorIndexOfStrText)) {
                            _item.str_Text = null;
                        } else {
                            _item.str_Text = _cursor.getString(_cursorIndexOfStrText);
                        }
                        if (_cursor.isNull(_cursorIndexOfStrTitle)) {
                            _item.str_Title = null;
                        } else {
                            _item.str_Title = _cursor.getString(_cursorIndexOfStrTitle);
                        }
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed on every path, including a failed read, so each re-run
                    // starts with no cursor left open.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // The acquired query is released only when this Callable is finalized, because
                // every re-run reuses it until then.
                _statement.release();
            }
        });
    }

    /**
     * Lists no type converters, because every column maps to a type Room binds directly.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
