/*
 * Persists Balance rows through Room, with blocking and suspending forms of reading and inserting.
 * Both writers bind placeholders 1 to 9 through bindBalance, and both readers go through
 * readBalances. A column change must therefore be made in the SQL strings, bindBalance and
 * readBalances together. Blocking methods assert that no suspending transaction is open.
 * Suspending methods pass a callable to CoroutinesRoom.execute, which resumes the continuation
 * with its result.
 */
package app.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelsario.learnandearn.features.account.data.models.Balance;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Maps the `balance` table to Balance. The insert binder, the update binder and the reader use
 * the nine columns in the same order; pending_balance is stored in the `pending` column.
 */
public final class BalanceDaoImpl implements BalanceDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Balance> __insertionAdapterOfBalance;

  /**
   * Updates match rows by user_balance_id, and the key is bound from the same entity.
   */
  private final EntityDeletionOrUpdateAdapter<Balance> __updateAdapterOfBalance;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public BalanceDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBalance = new EntityInsertionAdapter<Balance>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE: inserting a Balance whose id already exists replaces that row, which is how
        // the single fixed-id row gets refreshed.
        return "INSERT OR REPLACE INTO `balance` (`user_balance_id`,`cash_available`,`cash_total`,`earned`,`equities_total`,`pending`,`total`,`withdrawal_allowed`,`withdrawn`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Balance entity) {
        bindBalance(statement, entity);
      }
    };
    this.__updateAdapterOfBalance = new EntityDeletionOrUpdateAdapter<Balance>(__db) {
      @Override
      public String createQuery() {
        // Setting user_balance_id to the value it is matched on keeps the key unchanged. A Balance
        // whose id matches no row updates nothing and raises no error.
        return "UPDATE OR ABORT `balance` SET `user_balance_id` = ?,`cash_available` = ?,`cash_total` = ?,`earned` = ?,`equities_total` = ?,`pending` = ?,`total` = ?,`withdrawal_allowed` = ?,`withdrawn` = ? WHERE `user_balance_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Balance entity) {
        // Fills placeholders 1 to 9, which leaves only the key for the WHERE clause.
        bindBalance(statement, entity);
        // Placeholder 10 is the WHERE key.
        if (entity.getId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM balance";
      }
    };
  }

  /**
   * Binds placeholders 1 to 9 in the column order of both writers.
   */
  private static void bindBalance(SupportSQLiteStatement statement, Balance entity) {
    if (entity.getId() == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, entity.getId());
    }
    // Amounts are bound as SQLite REAL doubles, so 0.1 comes back as the nearest double, not as an
    // exact decimal.
    statement.bindDouble(2, entity.getCashAvailable());
    statement.bindDouble(3, entity.getCashTotal());
    statement.bindDouble(4, entity.getEarned());
    statement.bindDouble(5, entity.getEquitiesTotal());
    statement.bindDouble(6, entity.getPendingBalance());
    statement.bindDouble(7, entity.getTotal());
    statement.bindDouble(8, entity.getWithdrawalAllowed());
    statement.bindDouble(9, entity.getWithdrawn());
  }

  /**
   * Indices are looked up by name once per cursor; a column missing from the result throws before
   * any row is read.
   */
  private static List<Balance> readBalances(Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_balance_id");
    final int _cursorIndexOfCashAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_available");
    final int _cursorIndexOfCashTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_total");
    final int _cursorIndexOfEarned = CursorUtil.getColumnIndexOrThrow(_cursor, "earned");
    final int _cursorIndexOfEquitiesTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "equities_total");
    final int _cursorIndexOfPending = CursorUtil.getColumnIndexOrThrow(_cursor, "pending");
    final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
    final int _cursorIndexOfWithdrawalAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "withdrawal_allowed");
    final int _cursorIndexOfWithdrawn = CursorUtil.getColumnIndexOrThrow(_cursor, "withdrawn");
    // Sized from the row count; an empty table gives an empty list, never null.
    final List<Balance> _result = new ArrayList<Balance>(_cursor.getCount());
    // Starting before the first row, moveToNext visits every row in cursor order.
    while (_cursor.moveToNext()) {
      _result.add(new Balance(
          _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId),
          _cursor.getDouble(_cursorIndexOfCashAvailable),
          _cursor.getDouble(_cursorIndexOfCashTotal),
          _cursor.getDouble(_cursorIndexOfEarned),
          _cursor.getDouble(_cursorIndexOfEquitiesTotal),
          _cursor.getDouble(_cursorIndexOfPending),
          _cursor.getDouble(_cursorIndexOfTotal),
          _cursor.getDouble(_cursorIndexOfWithdrawalAllowed),
          _cursor.getDouble(_cursorIndexOfWithdrawn)));
    }
    return _result;
  }

  @Override
  public List<Balance> getAll() {
    // Blocks the calling thread and reads every row, which is normally the one fixed-id row.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM balance", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return readBalances(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object getAllSuspend(final Continuation<? super List<Balance>> $completion) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM balance", 0);
    // Lets cancelling the coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false: the read runs outside a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Balance>>() {
      @Override
      public List<Balance> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          // The statement is released here, after the query, because the callable runs later than
          // getAllSuspend itself.
          return readBalances(_cursor);
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public void insert(final Balance balance) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs in a transaction; on a throw, setTransactionSuccessful is skipped and endTransaction
      // rolls back.
      __insertionAdapterOfBalance.insert(balance);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertSuspend(final Balance balance, final Continuation<? super Unit> $completion) {
    // true: Room runs the callable on its transaction executor, and the callable still opens its
    // own transaction around the insert.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfBalance.insert(balance);
          __db.setTransactionSuccessful();
          // The suspending call resumes with Unit after endTransaction in finally has committed.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void update(final Balance balance) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the UPDATE for this one entity; when no row matches, nothing changes.
      __updateAdapterOfBalance.handle(balance);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared DELETE is checked out for this call and released only after the transaction has
    // ended.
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
   * No type converters: each column is a string or a double.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
