/*
 * Reads and writes the stored advertising id through Room. insert overwrites any row with the same
 * id, deleteAll empties the table, and find reads at most one row, lazily, when its Maybe is
 * subscribed. The writers each run inside their own transaction. They assert that no suspending
 * transaction is open, so they must not be called from inside a coroutine transaction.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.AdvertisingId;

import io.reactivex.rxjava3.core.Maybe;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Maps the `table_advertising_id` table to AdvertisingId. The insert binder and the reader use the
 * three columns in the same order.
 */
public final class AdvertisingIdDaoImpl implements AdvertisingIdDao {
  private final RoomDatabase __db;

  /**
   * Created once and reused for every insert; it binds one entity to placeholders 1 to 3.
   */
  private final EntityInsertionAdapter<AdvertisingId> __insertionAdapterOfAdvertisingId;

  /**
   * One DELETE statement shared across calls; acquire and release bracket each use.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public AdvertisingIdDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAdvertisingId = new EntityInsertionAdapter<AdvertisingId>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE overwrites the row with the same id, so repeated inserts under one id keep a
        // single row.
        return "INSERT OR REPLACE INTO `table_advertising_id` (`id`,`advertising_id`,`do_not_track`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, AdvertisingId entity) {
        // A null id binds NULL instead of throwing.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getAdvertisingId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getAdvertisingId());
        }
        // Stored as 1 or 0; find reads any non-zero value back as true.
        statement.bindLong(3, entity.getDoNotTrack() ? 1 : 0);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM table_advertising_id";
      }
    };
  }

  @Override
  public Maybe<AdvertisingId> find() {
    // fromCallable defers the query until subscription and runs it on the subscribing scheduler;
    // each subscription queries again.
    return Maybe.fromCallable(new Callable<AdvertisingId>() {
      @Override
      public AdvertisingId call() throws Exception {
        // Acquired per run, so every subscription reads with its own statement.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM table_advertising_id LIMIT 1", 0);
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indices are found by name, so the reader does not depend on the column order of
          // SELECT *; a missing column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAdvertisingId = CursorUtil.getColumnIndexOrThrow(_cursor, "advertising_id");
          final int _cursorIndexOfDoNotTrack = CursorUtil.getColumnIndexOrThrow(_cursor, "do_not_track");
          // A null result completes the Maybe empty.
          AdvertisingId _result = null;
          // Only the first row is read; an empty table leaves _result null.
          if (_cursor.moveToFirst()) {
            final String _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
            final String _tmpAdvertisingId = _cursor.isNull(_cursorIndexOfAdvertisingId) ? null : _cursor.getString(_cursorIndexOfAdvertisingId);
            final boolean _tmpDoNotTrack = _cursor.getInt(_cursorIndexOfDoNotTrack) != 0;
            _result = new AdvertisingId(_tmpId, _tmpAdvertisingId, _tmpDoNotTrack);
          }
          return _result;
        } finally {
          // The cursor is closed and the query returned to Room's pool even when a read throws.
          _cursor.close();
          _statement.release();
        }
      }
    });
  }

  @Override
  public void insert(final AdvertisingId advertisingId) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
      // change back.
      __insertionAdapterOfAdvertisingId.insert(advertisingId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released after it ends, in finally, so the shared
    // statement is never left checked out.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * No type converters are needed: the columns hold two strings and an integer.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
