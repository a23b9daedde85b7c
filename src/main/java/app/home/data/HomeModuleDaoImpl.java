package app.home.data;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import app.converters.HomeModuleQueryConverter;
import app.converters.PlainQueryConverter;

import com.pelsario.learnandearn.features.home.data.HomeModuleQuery;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import p3.f_2;
import p3.h_2;
import p3.l_2;
import p3.n_2;

import rl.t_2;

import s3.k_2;

import uk.e_2;

import vl.d_2;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HomeModuleDaoImpl implements HomeModuleDao {
  private final RoomDatabase __db;

  private final h_2<HomeModule> __insertionAdapterOfHomeModule;

  private final PlainQueryConverter styleConverter = new PlainQueryConverter();

  private final HomeModuleQueryConverter queryConverter = new HomeModuleQueryConverter();

  private final n_2 __preparedStmtOfDeleteAll;

  public HomeModuleDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHomeModule = new h_2<HomeModule>(__db) {
      @Override
      public String d() {
        // A row that clashes on a unique key is replaced rather than rejected, so inserting the
        // same module again overwrites it.
        return "INSERT OR REPLACE INTO `home_module` (`id`,`sort_order`,`name`,`style`,`query`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void g(final k_2 statement, final HomeModule entity) {
        // Placeholder indexes must stay in step with the column list above: 1 id, 2 sort_order, 3
        // name, 4 style, 5 query.
        if (entity.getId() == null) {
          statement.I0(1);
        } else {
          statement.A(1, entity.getId());
        }
        statement.e0(2, entity.getPosition());
        if (entity.getTitle() == null) {
          statement.I0(3);
        } else {
          statement.A(3, entity.getTitle());
        }
        // A null converter result takes the I0 branch instead of A, as for id and name.
        final String _tmp = styleConverter.formatQuery(entity.getStyle());
        if (_tmp == null) {
          statement.I0(4);
        } else {
          statement.A(4, _tmp);
        }
        final String _tmp_1 = queryConverter.toJson(entity.getQuery());
        if (_tmp_1 == null) {
          statement.I0(5);
        } else {
          statement.A(5, _tmp_1);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new n_2(__db) {
      @Override
      public String d() {
        final String _query = "DELETE FROM home_module";
        return _query;
      }
    };
  }

  // The converters are fields created directly in this class, so none are listed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object deleteAll(final d_2<? super t_2> arg0) {
    return f_2.b(__db, true, new Callable<t_2>() {
      @Override
      public t_2 call() {
        // The statement goes back through f in finally, whether or not the delete throws.
        final k_2 _stmt = __preparedStmtOfDeleteAll.a();
        __db.e();
        try {
          _stmt.J();
          // E() is reached only when the statement runs without throwing; i() in finally runs
          // either way.
          __db.E();
          return t_2.a;
        } finally {
          __db.i();
          __preparedStmtOfDeleteAll.f(_stmt);
        }
      }
    }, arg0);
  }

  @Override
  public Object insertSuspend(final HomeModule homeWelcomeData,
      final d_2<? super t_2> arg1) {
    return f_2.b(__db, true, new Callable<t_2>() {
      @Override
      public t_2 call() {
        __db.e();
        try {
          __insertionAdapterOfHomeModule.h(homeWelcomeData);
          __db.E();
          return t_2.a;
        } finally {
          __db.i();
        }
      }
    }, arg1);
  }

  @Override
  public void insert(final HomeModule homeWelcomeData) {
    // Unlike insertSuspend, this runs on the calling thread and is not passed to f_2 with a
    // continuation.
    __db.d();
    __db.e();
    try {
      __insertionAdapterOfHomeModule.h(homeWelcomeData);
      __db.E();
    } finally {
      __db.i();
    }
  }

  @Override
  public Object getAll(final d_2<? super List<HomeModule>> arg0) {
    // With no wildcard, LIKE must match the whole text of sort_order: -1 is left out, while -10
    // and 1 are kept. Rows come back in ascending sort_order, and an empty table gives an empty
    // list.
    final String _sql = "SELECT * FROM home_module WHERE sort_order NOT LIKE -1 ORDER BY sort_order";
    final l_2 _statement = l_2.c(_sql, 0);
    final CancellationSignal _cancellationSignal = r3.c_2.a();
    return f_2.a(__db, false, _cancellationSignal, new Callable<List<HomeModule>>() {
      @Override
      public List<HomeModule> call() {
        final Cursor _cursor = r3.c_2.c(__db, _statement, false, null);
        try {
          // Columns are found by name, so the column order from SELECT * does not matter.
          final int _cursorIndexOfId = r3.b_2.e(_cursor, "id");
          final int _cursorIndexOfPosition = r3.b_2.e(_cursor, "sort_order");
          final int _cursorIndexOfTitle = r3.b_2.e(_cursor, "name");
          final int _cursorIndexOfStyle = r3.b_2.e(_cursor, "style");
          final int _cursorIndexOfQuery = r3.b_2.e(_cursor, "query");
          final List<HomeModule> _result = new ArrayList<HomeModule>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfStyle)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfStyle);
            }
            // Null column text is still passed to the converters, and whatever they return becomes
            // the module's style and query.
            final ModuleStyle _tmpStyle = styleConverter.parseQuery(_tmp);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfQuery)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfQuery);
            }
            final HomeModuleQuery _tmpQuery = queryConverter.fromJson(_tmp_1);
            final HomeModule _item;
            _item = new HomeModule(_tmpId,_tmpPosition,_tmpTitle,_tmpStyle,_tmpQuery);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.f();
        }
      }
    }, arg0);
  }

  @Override
  public void clearTable() {
    __db.d();
    final k_2 _stmt = __preparedStmtOfDeleteAll.a();
    __db.e();
    try {
      _stmt.J();
      __db.E();
    } finally {
      __db.i();
      __preparedStmtOfDeleteAll.f(_stmt);
    }
  }

  @Override
  public e_2<HomeModule> observeById(final String id) {
    // LIKE matches ASCII letters regardless of case and treats % and _ in id as wildcards, so
    // several rows can match; only the first row read is returned, and no match gives null.
    final String _sql = "Select * FROM home_module WHERE id LIKE ?";
    final l_2 _statement = l_2.c(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.I0(_argIndex);
    } else {
      _statement.A(_argIndex, id);
    }
    return e_2.h(new Callable<HomeModule>() {
      @Override
      public HomeModule call() {
        final Cursor _cursor = r3.c_2.c(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = r3.b_2.e(_cursor, "id");
          final int _cursorIndexOfPosition = r3.b_2.e(_cursor, "sort_order");
          final int _cursorIndexOfTitle = r3.b_2.e(_cursor, "name");
          final int _cursorIndexOfStyle = r3.b_2.e(_cursor, "style");
          final int _cursorIndexOfQuery = r3.b_2.e(_cursor, "query");
          final HomeModule _result;
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfStyle)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfStyle);
            }
            final ModuleStyle _tmpStyle = styleConverter.parseQuery(_tmp);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfQuery)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfQuery);
            }
            final HomeModuleQuery _tmpQuery = queryConverter.fromJson(_tmp_1);
            _result = new HomeModule(_tmpId,_tmpPosition,_tmpTitle,_tmpStyle,_tmpQuery);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released only here, not in call(), so call() can run again on the same
      // statement; each call closes only its cursor.
      @Override
      protected void finalize() {
        _statement.f();
      }
    });
  }

  @Override
  public Object getById(final String id,
      final d_2<? super HomeModule> arg1) {
    // Same LIKE matching as observeById: the first matching row, or null when none match.
    final String _sql = "Select * FROM home_module WHERE id LIKE ?";
    final l_2 _statement = l_2.c(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.I0(_argIndex);
    } else {
      _statement.A(_argIndex, id);
    }
    final CancellationSignal _cancellationSignal = r3.c_2.a();
    return f_2.a(__db, false, _cancellationSignal, new Callable<HomeModule>() {
      @Override
      public HomeModule call() {
        final Cursor _cursor = r3.c_2.c(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = r3.b_2.e(_cursor, "id");
          final int _cursorIndexOfPosition = r3.b_2.e(_cursor, "sort_order");
          final int _cursorIndexOfTitle = r3.b_2.e(_cursor, "name");
          final int _cursorIndexOfStyle = r3.b_2.e(_cursor, "style");
          final int _cursorIndexOfQuery = r3.b_2.e(_cursor, "query");
          final HomeModule _result;
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfStyle)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfStyle);
            }
            final ModuleStyle _tmpStyle = styleConverter.parseQuery(_tmp);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfQuery)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfQuery);
            }
            final HomeModuleQuery _tmpQuery = queryConverter.fromJson(_tmp_1);
            _result = new HomeModule(_tmpId,_tmpPosition,_tmpTitle,_tmpStyle,_tmpQuery);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Freed after the cursor, because this statement serves this one query only.
          _statement.f();
        }
      }
    }, arg1);
  }
}
