package app.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import app.model.UserProfile;
import app.model.VirtualCurrencyEmoji;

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

import rl.t_2;

import s3.k_2;

import vl.d_2;

/**
 * Data access for the user_profile table. The embedded VirtualCurrencyEmoji has no table of its
 * own. It is stored in the emoji_id, emoji and sort_order columns of the same row.
 */
@SuppressWarnings({"unchecked", "deprecation","all"})
public final class UserProfileDaoImpl implements SessionDao {
  private final RoomDatabase database;

  // Used by both save and replaceAsync, so both writes share the same INSERT OR REPLACE semantics.
  private final h_2<UserProfile> insertionAdapter;

  private final g_2<UserProfile> updateAdapter;

  private final n_2 deleteStatement;

  public UserProfileDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.insertionAdapter = new h_2<UserProfile>(__db) {
      @Override
      public String d() {
        // Under SQLite's OR REPLACE, a row that would break a unique or primary key constraint is
        // deleted before the new row is inserted, so existing data is replaced rather than
        // rejected.
        return "INSERT OR REPLACE INTO `user_profile` (`id`,`user_id`,`is_ja`,`target_cash_percentage`,`emoji_id`,`emoji`,`sort_order`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void g(k_2 statement, UserProfile entity) {
        // Bind positions 1 to 7 follow the column list in the SQL above. Reordering the columns
        // means renumbering every bind in both adapters.
        if (entity.getId() == null) {
          statement.I0(1);
        } else {
          statement.A(1, entity.getId());
        }
        if (entity.getUserId() == null) {
          statement.I0(2);
        } else {
          statement.A(2, entity.getUserId());
        }
        // SQLite has no boolean type, so is_ja is stored as 1 or 0. The read side treats any
        // nonzero value as true.
        final int _tmp = entity.isJapanese() ? 1 : 0;
        statement.e0(3, _tmp);
        statement.e0(4, entity.getTargetCashPercentage());
        // When there is no emoji object, positions 5, 6 and 7 are all bound the same way. That
        // keeps the three columns consistent with the all-null check used when reading.
        final VirtualCurrencyEmoji _tmpVirtualCurrencyEmoji = entity.getVirtualCurrencyEmoji();
        if (_tmpVirtualCurrencyEmoji != null) {
          if (_tmpVirtualCurrencyEmoji.getEmojiId() == null) {
            statement.I0(5);
          } else {
            statement.A(5, _tmpVirtualCurrencyEmoji.getEmojiId());
          }
          if (_tmpVirtualCurrencyEmoji.getEmoji() == null) {
            statement.I0(6);
          } else {
            statement.A(6, _tmpVirtualCurrencyEmoji.getEmoji());
          }
          statement.e0(7, _tmpVirtualCurrencyEmoji.getSortOrder());
        } else {
          statement.I0(5);
          statement.I0(6);
          statement.I0(7);
        }
      }
    };
    this.updateAdapter = new g_2<UserProfile>(__db) {
      @Override
      public String d() {
        // Under OR REPLACE, if the new values collide with another row's unique constraint, that
        // other row is deleted rather than the update failing.
        return "UPDATE OR REPLACE `user_profile` SET `id` = ?,`user_id` = ?,`is_ja` = ?,`target_cash_percentage` = ?,`emoji_id` = ?,`emoji` = ?,`sort_order` = ? WHERE `id` = ?";
      }

      @Override
      public void g(k_2 statement, UserProfile entity) {
        if (entity.getId() == null) {
          statement.I0(1);
        } else {
          statement.A(1, entity.getId());
        }
        if (entity.getUserId() == null) {
          statement.I0(2);
        } else {
          statement.A(2, entity.getUserId());
        }
        final int _tmp = entity.isJapanese() ? 1 : 0;
        statement.e0(3, _tmp);
        statement.e0(4, entity.getTargetCashPercentage());
        final VirtualCurrencyEmoji _tmpVirtualCurrencyEmoji = entity.getVirtualCurrencyEmoji();
        if (_tmpVirtualCurrencyEmoji != null) {
          if (_tmpVirtualCurrencyEmoji.getEmojiId() == null) {
            statement.I0(5);
          } else {
            statement.A(5, _tmpVirtualCurrencyEmoji.getEmojiId());
          }
          if (_tmpVirtualCurrencyEmoji.getEmoji() == null) {
            statement.I0(6);
          } else {
            statement.A(6, _tmpVirtualCurrencyEmoji.getEmoji());
          }
          statement.e0(7, _tmpVirtualCurrencyEmoji.getSortOrder());
        } else {
          statement.I0(5);
          statement.I0(6);
          statement.I0(7);
        }
        // Position 8 fills the WHERE clause with the same id that position 1 writes. The id
        // therefore never changes through this statement, and an id with no matching row updates
        // nothing.
        if (entity.getId() == null) {
          statement.I0(8);
        } else {
          statement.A(8, entity.getId());
        }
      }
    };
    this.deleteStatement = new n_2(__db) {
      @Override
      public String d() {
        // There is no WHERE clause, so every user_profile row is removed.
        final String _query = "DELETE FROM user_profile";
        return _query;
      }
    };
  }

  @Override
  public void clear() {
    // The statement is obtained from deleteStatement and handed back in the finally block, even
    // when executing it throws. database.E() is reached only when the delete succeeds.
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

  @Override
  public Object queryByKey(final String key, final d_2<? super List<UserProfile>> $completion) {
    // The key is a LIKE pattern, not an exact match: % and _ inside it act as wildcards. SQLite's
    // LIKE ignores ASCII case by default. There is no ORDER BY, so the row order is not
    // guaranteed.
    final String _sql = "SELECT * FROM user_profile WHERE user_id LIKE ?";
    final l_2 _statement = l_2.c(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.I0(_argIndex);
    } else {
      _statement.A(_argIndex, key);
    }
    final CancellationSignal _cancellationSignal = c_2.a();
    return f_2.a(database, false, _cancellationSignal,
        new java.util.concurrent.Callable<List<UserProfile>>() {
      @Override
      public List<UserProfile> call() {
        // The statement is released in this callable's finally, not in the outer method.
        final Cursor _cursor = c_2.c(database, _statement, false, null);
        try {
          // Column indexes are looked up by name once, before the loop, so the mapping does not
          // depend on the column order of SELECT *.
          final int _cursorIndexOfId = b_2.e(_cursor, "id");
          final int _cursorIndexOfUserId = b_2.e(_cursor, "user_id");
          final int _cursorIndexOfIsJapanese = b_2.e(_cursor, "is_ja");
          final int _cursorIndexOfTargetCashPercentage = b_2.e(_cursor, "target_cash_percentage");
          final int _cursorIndexOfEmojiId = b_2.e(_cursor, "emoji_id");
          final int _cursorIndexOfEmoji = b_2.e(_cursor, "emoji");
          final int _cursorIndexOfSortOrder = b_2.e(_cursor, "sort_order");
          // When no rows match, an empty list is returned, never null.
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
            // A NULL is_ja reads as 0 and therefore false, because Android's Cursor.getInt returns
            // 0 for NULL.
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
              // If sort_order is NULL while another emoji column is set, getInt yields 0, so the
              // emoji is built with sort order 0.
              _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
              _tmpVirtualCurrencyEmoji = new VirtualCurrencyEmoji(_tmpEmojiId,_tmpEmoji,_tmpSortOrder);
            }
            _item = new UserProfile(_tmpId,_tmpUserId,_tmpIsJapanese,_tmpTargetCashPercentage,_tmpVirtualCurrencyEmoji);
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
  public void save(final UserProfile value) {
    database.d();
    database.e();
    try {
      // database.i() in the finally block runs whether or not the insert throws. database.E() is
      // reached only on success.
      insertionAdapter.h(value);
      database.E();
    } finally {
      database.i();
    }
  }

  @Override
  public void remove(final UserProfile value) {
    database.d();
    database.e();
    try {
      // This goes through the UPDATE OR REPLACE statement keyed by id, not through a DELETE.
      updateAdapter.h(value);
      database.E();
    } finally {
      database.i();
    }
  }

  // This is the blocking counterpart of queryByKey, with the same SQL and row mapping. A change to
  // one must be copied to the other.
  @Override
  public List<UserProfile> listByKey(final String key) {
    final String _sql = "SELECT * FROM user_profile WHERE user_id LIKE ?";
    final l_2 _statement = l_2.c(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.I0(_argIndex);
    } else {
      _statement.A(_argIndex, key);
    }
    database.d();
    final Cursor _cursor = c_2.c(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = b_2.e(_cursor, "id");
      final int _cursorIndexOfUserId = b_2.e(_cursor, "user_id");
      final int _cursorIndexOfIsJapanese = b_2.e(_cursor, "is_ja");
      final int _cursorIndexOfTargetCashPercentage = b_2.e(_cursor, "target_cash_percentage");
      final int _cursorIndexOfEmojiId = b_2.e(_cursor, "emoji_id");
      final int _cursorIndexOfEmoji = b_2.e(_cursor, "emoji");
      final int _cursorIndexOfSortOrder = b_2.e(_cursor, "sort_order");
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
      _statement.f();
    }
  }

  @Override
  public Object replaceAsync(final UserProfile value, final d_2<? super t_2> $completion) {
    // This performs the same INSERT OR REPLACE as save, wrapped in a callable.
    return f_2.b(database, true, new java.util.concurrent.Callable<t_2>() {
      @Override
      public t_2 call() {
        database.e();
        try {
          insertionAdapter.h(value);
          database.E();
          return t_2.a;
        } finally {
          database.i();
        }
      }
    }, $completion);
  }

  // No converter classes are listed, since every column maps directly to a String, int or boolean
  // field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
