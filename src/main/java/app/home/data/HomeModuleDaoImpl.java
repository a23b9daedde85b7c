/*
 * Implements HomeModuleDao over a RoomDatabase, mapping HomeModule objects to and from rows of
 * home_module with five columns: id, sort_order, name, style and query. Writes go through one
 * insertion adapter and one DELETE statement, both built once in the constructor and shared by the
 * blocking and Continuation-taking variants. The two converter fields turn style and query into
 * column text on the write path and back into objects on every read path. Continuation-taking
 * methods hand their work to CoroutinesRoom.execute, blocking ones run on the caller's thread, and
 * observeById defers its query until the Maybe is subscribed.
 */
package app.home.data;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.converters.HomeModuleQueryConverter;
import app.converters.PlainQueryConverter;

import com.pelsario.learnandearn.features.home.data.HomeModuleQuery;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import kotlin.Unit;

import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.rxjava3.core.Maybe;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HomeModuleDaoImpl implements HomeModuleDao {
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement and its binding for HomeModule; both insert and
  // insertSuspend write through it.
  private final EntityInsertionAdapter<HomeModule> __insertionAdapterOfHomeModule;

  // Converts a ModuleStyle to the text stored in the style column via formatQuery and back via
  // parseQuery, on the insert path and in each read.
  private final PlainQueryConverter styleConverter = new PlainQueryConverter();

  // Converts a HomeModuleQuery to and from the text in the query column, in the same places as the
  // style converter.
  private final HomeModuleQueryConverter queryConverter = new HomeModuleQueryConverter();

  // One DELETE statement shared by deleteAll and clearTable; each caller acquires it and must hand
  // it back through release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public HomeModuleDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHomeModule = new EntityInsertionAdapter<HomeModule>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, inserting a module whose key clashes with an existing row replaces that
        // row instead of failing. Placeholders 1 to 5 follow the column order, which bind below
        // must match.
        return "INSERT OR REPLACE INTO `home_module` (`id`,`sort_order`,`name`,`style`,`query`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final HomeModule entity) {
        // bindString does not take null, so a null id is stored through bindNull; name, style and
        // query follow the same pattern.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        // The position is bound into sort_order with no null check.
        statement.bindLong(2, entity.getPosition());
        if (entity.getTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTitle());
        }
        // The style is first turned into text; a null result from the converter is stored as SQL
        // NULL.
        final String _tmp = styleConverter.formatQuery(entity.getStyle());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        // The query object is turned into JSON text for column 5, with null again stored as SQL
        // NULL.
        final String _tmp_1 = queryConverter.toJson(entity.getQuery());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_1);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM home_module";
        return _query;
      }
    };
  }

  // Reports no converters to be supplied from outside; both converters used here are created as
  // fields of this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> arg0) {
    // The true flag runs the callable inside a transaction; Unit is delivered through the
    // continuation when the delete finishes.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // The statement goes back through release in finally, whether or not the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          // setTransactionSuccessful() is reached only when the statement runs without throwing;
          // endTransaction() in finally runs
          // either way.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, arg0);
  }

  @Override
  public Object insertSuspend(final HomeModule homeWelcomeData,
      final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // The insert runs in its own transaction, so the row is committed only if the adapter
        // returns without throwing.
        __db.beginTransaction();
        try {
          __insertionAdapterOfHomeModule.insert(homeWelcomeData);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public void insert(final HomeModule homeWelcomeData) {
    // Unlike insertSuspend, this runs on the calling thread and is not passed to CoroutinesRoom.execute with a
    // continuation.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHomeModule.insert(homeWelcomeData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object getAll(final Continuation<? super List<HomeModule>> arg0) {
    // A row whose sort_order is -1 matches LIKE -1 and is therefore left out; the rest come back
    // in ascending sort_order. The query has no arguments, hence the 0 passed to acquire.
    final String _sql = "SELECT * FROM home_module WHERE sort_order NOT LIKE -1 ORDER BY sort_order";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal lets cancelling the coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs this read without wrapping it in a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<HomeModule>>() {
      @Override
      public List<HomeModule> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          // Column indexes are looked up by name once per query, so the column order of SELECT *
          // does not matter; a missing column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_order");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "style");
          final int _cursorIndexOfQuery = CursorUtil.getColumnIndexOrThrow(_cursor, "query");
          // Sized from the row count; an empty table yields an empty list, not null.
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
            // The raw style text, possibly null, is passed to the converter unchanged.
            final ModuleStyle _tmpStyle = styleConverter.parseQuery(_tmp);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfQuery)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfQuery);
            }
            final HomeModuleQuery _tmpQuery = queryConverter.fromJson(_tmp_1);
            final HomeModule _item;
            // Arguments follow the constructor order: id, position, title, style, query.
            _item = new HomeModule(_tmpId,_tmpPosition,_tmpTitle,_tmpStyle,_tmpQuery);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled statement in finally frees both even when
          // mapping a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, arg0);
  }

  @Override
  public void clearTable() {
    // Blocking counterpart of deleteAll on the same shared statement; it likewise refuses to run
    // inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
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

  @Override
  public Maybe<HomeModule> observeById(final String id) {
    // LIKE compares ASCII letters without regard to case and treats % and _ in id as wildcards, so
    // more than one row can match.
    final String _sql = "Select * FROM home_module WHERE id LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds SQL NULL; NULL LIKE NULL is not true, so no row matches and the Maybe
    // completes empty.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Nothing is read now: the query runs on each subscription, always reusing the statement bound
    // above.
    return Maybe.fromCallable(new Callable<HomeModule>() {
      @Override
      public HomeModule call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_order");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "style");
          final int _cursorIndexOfQuery = CursorUtil.getColumnIndexOrThrow(_cursor, "query");
          final HomeModule _result;
          // Only the first matching row is mapped into the result.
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
            // A null return makes Maybe.fromCallable complete without emitting a value.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is released only when the callable is finalized, not after each
        // query, because every subscription runs the same bound statement.
        _statement.release();
      }
    });
  }

  // Runs the same query and mapping as observeById, but only once, through CoroutinesRoom with a
  // cancellation signal. The statement is released right after, and null goes to the continuation
  // when no row matches.
  @Override
  public Object getById(final String id,
      final Continuation<? super HomeModule> arg1) {
    final String _sql = "Select * FROM home_module WHERE id LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<HomeModule>() {
      @Override
      public HomeModule call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_order");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "style");
          final int _cursorIndexOfQuery = CursorUtil.getColumnIndexOrThrow(_cursor, "query");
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
          _statement.release();
        }
      }
    }, arg1);
  }
}
