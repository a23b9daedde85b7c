/*
 * Stores and reads UserProfile rows in the user_profile table through Room. The constructor
 * prepares three write statements: an INSERT OR REPLACE adapter used by both save and
 * replaceAsync, a delete-by-id adapter used by remove, and a shared delete-all statement used by
 * clear. The two lookups run the same LIKE query on user_id and rebuild each row the same way:
 * queryByKey suspends and can be cancelled, while listByKey blocks. Writes flatten the nested
 * VirtualCurrencyEmoji into the emoji_id, emoji and sort_order columns, and reads fold those
 * columns back. The blocking methods save, remove, clear and listByKey each check first that they
 * are not running inside a suspending transaction.
 */
package app.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import app.model.UserProfile;
import app.model.VirtualCurrencyEmoji;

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

import kotlin.Unit;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation","all"})
public final class UserProfileDaoImpl implements UserProfileDao {
  // Room database that every statement runs against; it also provides the transaction each write
  // wraps itself in.
  private final RoomDatabase database;

  // Shared by save and replaceAsync, so both replace on conflict: a stored row that clashes with
  // the new one on a key or unique constraint is deleted and the new row is written in its place.
  private final EntityInsertionAdapter<UserProfile> insertionAdapter;

  // Only remove uses this, to delete by id; despite the adapter type, no update query is built
  // here.
  private final EntityDeletionOrUpdateAdapter<UserProfile> deletionAdapter;

  // Deletes every row and takes no arguments; clear acquires it for each run and hands it back
  // afterwards.
  private final SharedSQLiteStatement deleteStatement;

  // Only records the SQL and the binding logic for the three writes; nothing is executed here.
  public UserProfileDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.insertionAdapter = new EntityInsertionAdapter<UserProfile>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `user_profile` (`id`,`user_id`,`is_ja`,`target_cash_percentage`,`emoji_id`,`emoji`,`sort_order`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, UserProfile entity) {
        // Bind positions 1 to 7 follow the column list in the SQL above. Reordering the columns
        // means renumbering every bind.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUserId());
        }
        // SQLite has no boolean type, so is_ja stores true as 1 and false as 0. The readers turn
        // any non-zero value back into true.
        final int _tmp = entity.isJA() ? 1 : 0;
        statement.bindLong(3, _tmp);
        statement.bindLong(4, entity.getTargetCashPercentage());
        // The emoji has no table of its own: its three fields are flattened into columns 5 to 7 of
        // the same row.
        final VirtualCurrencyEmoji _tmpVirtualCurrencyEmoji = entity.getVirtualCurrencyEmoji();
        if (_tmpVirtualCurrencyEmoji != null) {
          if (_tmpVirtualCurrencyEmoji.getEmojiId() == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, _tmpVirtualCurrencyEmoji.getEmojiId());
          }
          if (_tmpVirtualCurrencyEmoji.getEmoji() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmpVirtualCurrencyEmoji.getEmoji());
          }
          // sort_order is always bound for a present emoji, so a stored emoji can never have all
          // three columns null. The readers rely on this to tell a missing emoji from a present
          // one.
          statement.bindLong(7, _tmpVirtualCurrencyEmoji.getSortOrder());
        } else {
          // A missing emoji is written as three nulls, which is exactly the pattern the readers
          // map back to a null VirtualCurrencyEmoji.
          statement.bindNull(5);
          statement.bindNull(6);
          statement.bindNull(7);
        }
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<UserProfile>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `user_profile` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, UserProfile entity) {
        // A null id binds NULL, and `id = NULL` is never true in SQL, so removing a profile that
        // has no id deletes nothing.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
      }
    };
    this.deleteStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row goes, for every user.
        final String _query = "DELETE FROM user_profile";
        return _query;
      }
    };
  }

  @Override
  public void clear() {
    // The statement is obtained from deleteStatement and handed back in the finally block, even
    // when executing it throws. database.setTransactionSuccessful() is reached only when the delete succeeds.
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

  @Override
  public Object queryByKey(final String key, final Continuation<? super List<UserProfile>> $completion) {
    // Under LIKE, % and _ in key act as wildcards, and SQLite's LIKE ignores case for ASCII
    // letters, so a key without wildcards acts as a case-insensitive equality. A null key makes
    // LIKE yield NULL, and the result is an empty list.
    final String _sql = "SELECT * FROM user_profile WHERE user_id LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    // The signal is passed to the cursor query below, so cancelling the calling coroutine can
    // abort a query that is still running.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means the read runs without a surrounding transaction. The list returned by the
    // callable becomes the result of the suspended call.
    return CoroutinesRoom.execute(database, false, _cancellationSignal,
        new java.util.concurrent.Callable<List<UserProfile>>() {
      @Override
      public List<UserProfile> call() {
        final Cursor _cursor = DBUtil.query(database, _statement, false, _cancellationSignal);
        try {
          // Columns are found by name rather than by position, so SELECT * still maps correctly if
          // the table's columns are reordered. A missing column throws IllegalArgumentException.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfIsJapanese = CursorUtil.getColumnIndexOrThrow(_cursor, "is_ja");
          final int _cursorIndexOfTargetCashPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "target_cash_percentage");
          final int _cursorIndexOfEmojiId = CursorUtil.getColumnIndexOrThrow(_cursor, "emoji_id");
          final int _cursorIndexOfEmoji = CursorUtil.getColumnIndexOrThrow(_cursor, "emoji");
          final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_order");
          // The row count only presizes the list; when no row matches, the result is an empty
          // list, never null.
          final List<UserProfile> _result = new ArrayList<UserProfile>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final UserProfile _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final boolean _tmpIsJapanese;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsJapanese);
            _tmpIsJapanese = _tmp != 0;
            final int _tmpTargetCashPercentage;
            _tmpTargetCashPercentage = _cursor.getInt(_cursorIndexOfTargetCashPercentage);
            final VirtualCurrencyEmoji _tmpVirtualCurrencyEmoji;
            // The embedded emoji is absent only when all of its columns are null
            final boolean _cursorIsNull = _cursor.isNull(_cursorIndexOfEmojiId) && _cursor.isNull(_cursorIndexOfEmoji) && _cursor.isNull(_cursorIndexOfSortOrder);
            if (_cursorIsNull) {
              _tmpVirtualCurrencyEmoji = null;
            } else {
              final String _tmpEmojiId;
              if (_cursor.isNull(_cursorIndexOfEmojiId)) {
                _tmpEmojiId = null;
              } else {
                _tmpEmojiId = _cursor.getString(_cursorIndexOfEmojiId);
              }
              final String _tmpEmoji;
              if (_cursor.isNull(_cursorIndexOfEmoji)) {
                _tmpEmoji = null;
              } else {
                _tmpEmoji = _cursor.getString(_cursorIndexOfEmoji);
              }
              final int _tmpSortOrder;
              _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
              // Example: emoji_id 'x', emoji NULL and sort_order 3 give an emoji whose emoji
              // string is null but whose sort order is 3, not a null emoji.
              _tmpVirtualCurrencyEmoji = new VirtualCurrencyEmoji(_tmpEmojiId,_tmpEmoji,_tmpSortOrder);
            }
            _item = new UserProfile(_tmpId,_tmpUserId,_tmpIsJapanese,_tmpTargetCashPercentage,_tmpVirtualCurrencyEmoji);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Runs on success and on exception alike: it closes the cursor and returns the query to
          // RoomSQLiteQuery's shared pool, after which _statement must not be touched.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public void save(final UserProfile value) {
    // Throws if this thread is inside a suspending Room transaction; from coroutines, replaceAsync
    // performs the same write.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // database.endTransaction() in the finally block runs whether or not the insert throws.
      // database.setTransactionSuccessful() is
      // reached only on success.
      insertionAdapter.insert(value);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  // Removes at most the row whose id matches; the other fields of value are ignored, and finding
  // no match is not an error.
  @Override
  public void remove(final UserProfile value) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Deletes the row with this profile's id.
      deletionAdapter.handle(value);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  // Blocking twin of queryByKey, with the same SQL and the same row mapping, but it runs on the
  // calling thread and has no cancellation signal.
  @Override
  public List<UserProfile> listByKey(final String key) {
    final String _sql = "SELECT * FROM user_profile WHERE user_id LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfIsJapanese = CursorUtil.getColumnIndexOrThrow(_cursor, "is_ja");
      final int _cursorIndexOfTargetCashPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "target_cash_percentage");
      final int _cursorIndexOfEmojiId = CursorUtil.getColumnIndexOrThrow(_cursor, "emoji_id");
      final int _cursorIndexOfEmoji = CursorUtil.getColumnIndexOrThrow(_cursor, "emoji");
      final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_order");
      final List<UserProfile> _result = new ArrayList<UserProfile>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UserProfile _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final boolean _tmpIsJapanese;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsJapanese);
        _tmpIsJapanese = _tmp != 0;
        final int _tmpTargetCashPercentage;
        _tmpTargetCashPercentage = _cursor.getInt(_cursorIndexOfTargetCashPercentage);
        final VirtualCurrencyEmoji _tmpVirtualCurrencyEmoji;
        // The embedded emoji is absent only when all of its columns are null
        final boolean _cursorIsNull = _cursor.isNull(_cursorIndexOfEmojiId) && _cursor.isNull(_cursorIndexOfEmoji) && _cursor.isNull(_cursorIndexOfSortOrder);
        if (_cursorIsNull) {
          _tmpVirtualCurrencyEmoji = null;
        } else {
          final String _tmpEmojiId;
          if (_cursor.isNull(_cursorIndexOfEmojiId)) {
            _tmpEmojiId = null;
          } else {
            _tmpEmojiId = _cursor.getString(_cursorIndexOfEmojiId);
          }
          final String _tmpEmoji;
          if (_cursor.isNull(_cursorIndexOfEmoji)) {
            _tmpEmoji = null;
          } else {
            _tmpEmoji = _cursor.getString(_cursorIndexOfEmoji);
          }
          final int _tmpSortOrder;
          _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
          _tmpVirtualCurrencyEmoji = new VirtualCurrencyEmoji(_tmpEmojiId,_tmpEmoji,_tmpSortOrder);
        }
        _item = new UserProfile(_tmpId,_tmpUserId,_tmpIsJapanese,_tmpTargetCashPercentage,_tmpVirtualCurrencyEmoji);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Suspending form of save that runs the same INSERT OR REPLACE. Passing true makes
  // CoroutinesRoom run the callable on Room's transaction dispatcher, and the transaction opened
  // inside makes the write atomic.
  @Override
  public Object replaceAsync(final UserProfile value, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new java.util.concurrent.Callable<Unit>() {
      @Override
      public Unit call() {
        database.beginTransaction();
        try {
          insertionAdapter.insert(value);
          database.setTransactionSuccessful();
          // The finally block commits before this value reaches the caller, so the continuation
          // resumes only after the write is final.
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  // This is empty because every column maps directly to a String, int or boolean, so no type
  // converter is needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
