package app.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import com.pelsario.learnandearn.features.points_marketplace.data.models.VirtualCurrencyBalance;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import p3.f_2;
import p3.g_2;
import p3.h_2;
import p3.l_2;
import p3.n_2;

import r3.b_2;
import r3.c_2;

import s3.k_2;

import vl.d_2;

/**
 * Data access for the vc_balance table. Each balance is one row holding a currency_code, amount
 * and usd_amount.
 */
@SuppressWarnings({"unchecked", "deprecation","all"})
public final class VirtualCurrencyBalanceDaoImpl implements VirtualCurrencyBalanceDao {
  private final RoomDatabase database;

  private final h_2<VirtualCurrencyBalance> insertionAdapter;

  private final g_2<VirtualCurrencyBalance> updateAdapter;

  private final n_2 deleteStatement;

  public VirtualCurrencyBalanceDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.insertionAdapter = new h_2<VirtualCurrencyBalance>(__db) {
      @Override
      public String d() {
        // Under OR REPLACE, a row that conflicts on a unique or primary key constraint is deleted
        // before this one is inserted.
        return "INSERT OR REPLACE INTO `vc_balance` (`currency_code`,`amount`,`usd_amount`) VALUES (?,?,?)";
      }

      @Override
      public void g(k_2 statement, VirtualCurrencyBalance entity) {
        // Bind positions 1 to 3 follow the column list in the SQL. Both adapters must be
        // renumbered together if the columns change.
        if (entity.getCurrencyCode() == null) {
          statement.I0(1);
        } else {
          statement.A(1, entity.getCurrencyCode());
        }
        if (entity.getAmount() == null) {
          statement.I0(2);
        } else {
          // Amounts are bound and read as strings. No numeric parsing happens here, so the text is
          // stored exactly as the entity holds it.
          statement.A(2, entity.getAmount());
        }
        if (entity.getUsdAmount() == null) {
          statement.I0(3);
        } else {
          statement.A(3, entity.getUsdAmount());
        }
      }
    };
    this.updateAdapter = new g_2<VirtualCurrencyBalance>(__db) {
      @Override
      public String d() {
        return "UPDATE OR REPLACE `vc_balance` SET `currency_code` = ?,`amount` = ?,`usd_amount` = ? WHERE `currency_code` = ?";
      }

      @Override
      public void g(k_2 statement, VirtualCurrencyBalance entity) {
        if (entity.getCurrencyCode() == null) {
          statement.I0(1);
        } else {
          statement.A(1, entity.getCurrencyCode());
        }
        if (entity.getAmount() == null) {
          statement.I0(2);
        } else {
          statement.A(2, entity.getAmount());
        }
        if (entity.getUsdAmount() == null) {
          statement.I0(3);
        } else {
          statement.A(3, entity.getUsdAmount());
        }
        // Position 4 fills the WHERE clause with the same currency_code as position 1. A currency
        // with no existing row therefore updates nothing.
        if (entity.getCurrencyCode() == null) {
          statement.I0(4);
        } else {
          statement.A(4, entity.getCurrencyCode());
        }
      }
    };
    this.deleteStatement = new n_2(__db) {
      @Override
      public String d() {
        final String _query = "DELETE FROM vc_balance";
        return _query;
      }
    };
  }

  @Override
  public List<VirtualCurrencyBalance> getAll() {
    // There is no ORDER BY, so the order of the returned balances is not guaranteed.
    final String _sql = "SELECT * FROM vc_balance";
    final l_2 _statement = l_2.c(_sql, 0);
    database.d();
    final Cursor _cursor = c_2.c(database, _statement, false, null);
    try {
      final int _cursorIndexOfCurrencyCode = b_2.e(_cursor, "currency_code");
      final int _cursorIndexOfAmount = b_2.e(_cursor, "amount");
      final int _cursorIndexOfUsdAmount = b_2.e(_cursor, "usd_amount");
      // An empty table yields an empty list, not null.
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
      // The cursor and the statement are released even if reading a row throws.
      _cursor.close();
      _statement.f();
    }
  }

  @Override
  public void insert(final VirtualCurrencyBalance data) {
    database.d();
    database.e();
    try {
      insertionAdapter.h(data);
      database.E();
    } finally {
      database.i();
    }
  }

  @Override
  public void update(final VirtualCurrencyBalance data) {
    database.d();
    database.e();
    try {
      updateAdapter.h(data);
      database.E();
    } finally {
      database.i();
    }
  }

  @Override
  public Object getAllSuspend(final d_2<? super List<VirtualCurrencyBalance>> $completion) {
    // This uses the same SQL and mapping as getAll. Keep the two in sync.
    final String _sql = "SELECT * FROM vc_balance";
    final l_2 _statement = l_2.c(_sql, 0);
    final CancellationSignal _cancellationSignal = c_2.a();
    return f_2.a(database, false, _cancellationSignal,
        new java.util.concurrent.Callable<List<VirtualCurrencyBalance>>() {
      @Override
      public List<VirtualCurrencyBalance> call() {
        final Cursor _cursor = c_2.c(database, _statement, false, null);
        try {
          final int _cursorIndexOfCurrencyCode = b_2.e(_cursor, "currency_code");
          final int _cursorIndexOfAmount = b_2.e(_cursor, "amount");
          final int _cursorIndexOfUsdAmount = b_2.e(_cursor, "usd_amount");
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
          _cursor.close();
          _statement.f();
        }
      }
    }, $completion);
  }

  @Override
  public void deleteAll() {
    // The statement is handed back to deleteStatement in the finally block, even when the delete
    // throws. Every vc_balance row is removed.
    database.d();
    final k_2 _stmt = deleteStatement.a();
    database.e();
    try {
      _stmt.J();
      database.E();
    } finally {
      database.i();
      deleteStatement.f(_stmt);
    }
  }

  // No converter classes are listed, since all three columns map directly to String fields.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
