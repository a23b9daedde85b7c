/*
 * Stores one PaginationState per id through Room, in blocking and suspending forms. byIdQuery
 * builds the lookup that both getters use, and readFirst turns the cursor into a state, or null.
 * current_cursor is written with String.valueOf and read back with Integer.valueOf, so stored text
 * that is not a decimal integer throws NumberFormatException on read. insert overwrites the row
 * with the same id.
 */
package app.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.state.PaginationState;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Maps the `pagination` table to PaginationState. current_cursor holds the page size as text, as
 * the column is declared TEXT; has_next_page holds 1 or 0.
 */
public final class PaginationDaoImpl implements PaginationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PaginationState> __insertionAdapterOfPaginationState;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PaginationDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPaginationState = new EntityInsertionAdapter<PaginationState>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE overwrites the row with the same id, so saving a module's paginator again
        // keeps one row.
        return "INSERT OR REPLACE INTO `pagination` (`id`,`current_cursor`,`end_cursor`,`has_next_page`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PaginationState entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getCurrentCursor() == null) {
          statement.bindNull(2);
        } else {
          // For example, an Integer 20 is stored as the text "20".
          statement.bindString(2, String.valueOf(entity.getCurrentCursor()));
        }
        if (entity.getEndCursor() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getEndCursor());
        }
        // true stores 1 and false stores 0.
        statement.bindLong(4, entity.getHasNextPage() ? 1 : 0);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM pagination";
      }
    };
  }

  /**
   * Acquires a pooled query with one argument; the caller must release it after reading.
   */
  private static RoomSQLiteQuery byIdQuery(final String id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM pagination WHERE id = ?", 1);
    // A null id binds NULL, and `id = NULL` matches no row in SQL, so a null id always yields
    // null.
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    return _statement;
  }

  /**
   * Reads the first row, or null when there is none. A NULL has_next_page reads as false.
   */
  private static PaginationState readFirst(Cursor _cursor) {
    // Indices are resolved before the row check, so a missing column throws even when no row
    // matches.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfCurrentCursor = CursorUtil.getColumnIndexOrThrow(_cursor, "current_cursor");
    final int _cursorIndexOfEndCursor = CursorUtil.getColumnIndexOrThrow(_cursor, "end_cursor");
    final int _cursorIndexOfHasNextPage = CursorUtil.getColumnIndexOrThrow(_cursor, "has_next_page");
    if (!_cursor.moveToFirst()) {
      return null;
    }
    // The text "20" reads back as Integer 20, and has_next_page 2 reads true, since any non-zero
    // value counts.
    return new PaginationState(
        _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId),
        _cursor.isNull(_cursorIndexOfCurrentCursor) ? null : Integer.valueOf(_cursor.getString(_cursorIndexOfCurrentCursor)),
        _cursor.isNull(_cursorIndexOfEndCursor) ? null : _cursor.getString(_cursorIndexOfEndCursor),
        !_cursor.isNull(_cursorIndexOfHasNextPage) && _cursor.getInt(_cursorIndexOfHasNextPage) != 0);
  }

  @Override
  public PaginationState getById(final String id) {
    // The cursor is closed and the query released in finally, even when reading throws.
    final RoomSQLiteQuery _statement = byIdQuery(id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return readFirst(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object getByIdSuspend(final String id, final Continuation<? super PaginationState> $completion) {
    final RoomSQLiteQuery _statement = byIdQuery(id);
    // Cancelling the coroutine signals the query to stop.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PaginationState>() {
      @Override
      public PaginationState call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        // The statement is released here, where the query actually runs, not in the outer method.
        try {
          return readFirst(_cursor);
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public void insert(final PaginationState state) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPaginationState.insert(state);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertSuspend(final PaginationState state, final Continuation<? super Unit> $completion) {
    // true: the callable runs on Room's transaction executor and opens its own transaction around
    // the insert.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfPaginationState.insert(state);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Checked out before the transaction and released after it, even when the delete throws.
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
   * No type converters: the columns hold strings, an integer stored as text and a 0 or 1 flag.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
