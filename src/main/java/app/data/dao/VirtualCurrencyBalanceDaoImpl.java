/*
 * Stores and reads VirtualCurrencyBalance rows in the vc_balance table through Room. The
 * constructor prepares three write statements: an INSERT OR REPLACE adapter for insert, an UPDATE
 * keyed on currency_code for update, and a delete-all statement for deleteAll. getAll blocks and
 * getAllSuspend suspends and can be cancelled; both run the same SELECT and copy each column
 * straight into a String, keeping nulls as null. Each write runs in its own transaction, which is
 * marked successful only when the statement returns without throwing.
 */
package app.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import com.pelsario.learnandearn.features.points_marketplace.data.models.VirtualCurrencyBalance;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation","all"})
public final class VirtualCurrencyBalanceDaoImpl implements VirtualCurrencyBalanceDao {
  private final RoomDatabase database;

  // Replaces on conflict: inserting a balance whose key clashes with a stored row replaces that
  // row instead of failing.
  private final EntityInsertionAdapter<VirtualCurrencyBalance> insertionAdapter;

  // Despite the adapter type's name, only the UPDATE statement is built with it.
  private final EntityDeletionOrUpdateAdapter<VirtualCurrencyBalance> updateAdapter;

  private final SharedSQLiteStatement deleteStatement;

  public VirtualCurrencyBalanceDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.insertionAdapter = new EntityInsertionAdapter<VirtualCurrencyBalance>(__db) {
      @Override
      public String createQuery() {
        // amount and usd_amount are bound as the strings the entity holds, with no numeric
        // conversion here.
        return "INSERT OR REPLACE INTO `vc_balance` (`currency_code`,`amount`,`usd_amount`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, VirtualCurrencyBalance entity) {
        if (entity.getCurrencyCode() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getCurrencyCode());
        }
        if (entity.getAmount() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getAmount());
        }
        if (entity.getUsdAmount() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getUsdAmount());
        }
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<VirtualCurrencyBalance>(__db) {
      @Override
      public String createQuery() {
        // The WHERE clause uses the balance's own currency_code, so update can change amount and
        // usd_amount of an existing row but never its code. If no row has that code, nothing
        // changes and nothing is inserted.
        return "UPDATE OR REPLACE `vc_balance` SET `currency_code` = ?,`amount` = ?,`usd_amount` = ? WHERE `currency_code` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, VirtualCurrencyBalance entity) {
        if (entity.getCurrencyCode() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getCurrencyCode());
        }
        if (entity.getAmount() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getAmount());
        }
        if (entity.getUsdAmount() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getUsdAmount());
        }
        // Position 4 repeats the currency code for the WHERE clause; a null code binds NULL there,
        // which matches no row.
        if (entity.getCurrencyCode() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCurrencyCode());
        }
      }
    };
    this.deleteStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so deleteAll empties the whole table.
        final String _query = "DELETE FROM vc_balance";
        return _query;
      }
    };
  }

  @Override
  public List<VirtualCurrencyBalance> getAll() {
    final String _sql = "SELECT * FROM vc_balance";
    // The 0 means the query has no placeholders, so nothing is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    // false and null mean no transaction around the read and no cancellation.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Columns are found by name; the call throws IllegalArgumentException if the table lacks
      // one.
      final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfUsdAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "usd_amount");
      // The count only presizes the list; an empty table yields an empty list.
      final List<VirtualCurrencyBalance> _result = new ArrayList<VirtualCurrencyBalance>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final VirtualCurrencyBalance _item;
        final String _tmpCurrencyCode;
        if (_cursor.isNull(_cursorIndexOfCurrencyCode)) {
          _tmpCurrencyCode = null;
        } else {
          _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
        }
        final String _tmpAmount;
        if (_cursor.isNull(_cursorIndexOfAmount)) {
          _tmpAmount = null;
        } else {
          _tmpAmount = _cursor.getString(_cursorIndexOfAmount);
        }
        final String _tmpUsdAmount;
        if (_cursor.isNull(_cursorIndexOfUsdAmount)) {
          _tmpUsdAmount = null;
        } else {
          _tmpUsdAmount = _cursor.getString(_cursorIndexOfUsdAmount);
        }
        _item = new VirtualCurrencyBalance(_tmpCurrencyCode,_tmpAmount,_tmpUsdAmount);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor and returns the query object to Room's pool even if mapping a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Synchronous insert-or-replace that throws if called inside a suspending Room transaction; the
  // transaction commits only if the insert returns normally.
  @Override
  public void insert(final VirtualCurrencyBalance data) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertionAdapter.insert(data);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  // Runs the keyed UPDATE in its own transaction; a balance whose code matches no row leaves the
  // table unchanged without error.
  @Override
  public void update(final VirtualCurrencyBalance data) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      updateAdapter.handle(data);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public Object getAllSuspend(final Continuation<? super List<VirtualCurrencyBalance>> $completion) {
    final String _sql = "SELECT * FROM vc_balance";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets cancelling the calling coroutine abort the query while it runs.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction; the list returned by the callable is delivered through
    // $completion.
    return CoroutinesRoom.execute(database, false, _cancellationSignal,
        new java.util.concurrent.Callable<List<VirtualCurrencyBalance>>() {
      @Override
      public List<VirtualCurrencyBalance> call() {
        final Cursor _cursor = DBUtil.query(database, _statement, false, _cancellationSignal);
        try {
          final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfUsdAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "usd_amount");
          final List<VirtualCurrencyBalance> _result = new ArrayList<VirtualCurrencyBalance>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final VirtualCurrencyBalance _item;
            final String _tmpCurrencyCode;
            if (_cursor.isNull(_cursorIndexOfCurrencyCode)) {
              _tmpCurrencyCode = null;
            } else {
              _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
            }
            final String _tmpAmount;
            if (_cursor.isNull(_cursorIndexOfAmount)) {
              _tmpAmount = null;
            } else {
              _tmpAmount = _cursor.getString(_cursorIndexOfAmount);
            }
            final String _tmpUsdAmount;
            if (_cursor.isNull(_cursorIndexOfUsdAmount)) {
              _tmpUsdAmount = null;
            } else {
              _tmpUsdAmount = _cursor.getString(_cursorIndexOfUsdAmount);
            }
            _item = new VirtualCurrencyBalance(_tmpCurrencyCode,_tmpAmount,_tmpUsdAmount);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Same cleanup as getAll: after release, the query object must not be reused.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Acquires the shared delete statement, runs it in a transaction and always hands it back, so
  // the next call can reuse it.
  @Override
  public void deleteAll() {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteStatement.acquire();
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteStatement.release(_stmt);
    }
  }

  // This is empty because every column is a String, so no type converter is required.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
