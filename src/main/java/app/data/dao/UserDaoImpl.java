/*
 * Stores User records in a Room-backed SQLite table and reads them back, offering each operation
 * as a blocking call, as a suspending call that takes a Continuation, and, for reads, as an RxJava
 * Maybe. Two adapters built in the constructor bind the same fourteen fields in the same column
 * order, and one shared prepared statement clears the table. Every read runs SELECT * FROM User,
 * resolves each column index by name once, then maps each row back into a User. The mapping uses
 * the same converter instances that binding uses. Blocking methods assert that no suspending
 * transaction is active on the calling thread.
 */
package app.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;

import app.converters.BooleanIntConverter;
import app.converters.DateConverter;
import app.converters.UserTypeConverter;
import app.graphql.input.UserType;
import app.model.UserMetadata;

import com.pelsario.learnandearn.shared.data.networking.models.User;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import kotlin.Unit;

import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.rxjava3.core.Maybe;

import kotlin.coroutines.Continuation;

/**
 * Every member works through the single RoomDatabase passed to the constructor. The converter
 * fields are created once per instance and are shared by the write adapters and by every read
 * mapping.
 */
public final class UserDaoImpl implements UserDao {
  /**
   * Owns transactions for every method. Blocking writes call beginTransaction/endTransaction on it
   * directly, and suspending methods pass it to CoroutinesRoom.
   */
  private final RoomDatabase __db;

  /**
   * Used by insertUserBlocking and insertUserAsync. Its bind order must stay in step with the
   * column list in its query.
   */
  private final EntityInsertionAdapter<User> __insertionAdapterOfUser;

  /**
   * Used by updateUserBlocking and updateUserAsync. It binds the same fourteen values as the
   * insert, plus the id a second time for the WHERE clause.
   */
  private final EntityDeletionOrUpdateAdapter<User> __updateAdapterOfUser;

  /**
   * Turns Date fields into nullable Long timestamps when binding, and back into Date when reading.
   * A null from either direction ends up as SQL NULL or a null field.
   */
  private final DateConverter __dateConverter = new DateConverter();

  /**
   * Maps the UserType field to and from its stored text. A null string from the cursor is still
   * passed through stringToUserType.
   */
  private final UserTypeConverter __userTypeConverter = new UserTypeConverter();

  /**
   * Maps the nullable Boolean opt-in fields to nullable Integers and back. Unlike
   * phone_verification_status, which is a primitive boolean, these can be stored as NULL.
   */
  private final BooleanIntConverter __booleanIntConverter = new BooleanIntConverter();

  /**
   * Holds one compiled DELETE that is acquired and released around each use. This lets
   * deleteAllBlocking and deleteAllAsync reuse it instead of recompiling the SQL.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * All adapter and statement objects are built here against the same database, so they must be
   * created before any DAO method runs. The constructor itself runs no SQL.
   */
  public UserDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // Binds a User into the INSERT below, one placeholder per column. Each nullable String is
    // bound as SQL NULL when absent, rather than as an empty string.
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, SQLite deletes any existing row that conflicts on a uniqueness
        // constraint and then inserts this one. Inserting a user whose key already exists
        // therefore overwrites the stored row instead of failing.
        return "INSERT OR REPLACE INTO `user` (`id`,`email`,`phone`,`registration_completed_at`,`banned_at`,`phone_verification_status`,`custodial_registration_code`,`token`,`name`,`attribution_code`,`user_type`,`ask_for_opt_in`,`is_opted_in`,`streak`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, User entity) {
        // Positions 1 to 14 follow the column order in createQuery exactly. Reordering either one
        // without the other would store values in the wrong columns.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getEmail());
        }
        if (entity.getPhone() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPhone());
        }
        // The converter's nullable Long decides between bindNull and bindLong. A null date is
        // stored as NULL, not as zero.
        final Long _tmp = __dateConverter.dateToTimestamp(entity.getRegistrationCompletedAt());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp);
        }
        final Long _tmp_1 = __dateConverter.dateToTimestamp(entity.getBannedAt());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp_1);
        }
        // The field is a primitive boolean, so it is always bound: true becomes 1 and false
        // becomes 0. There is no NULL case here.
        final int _tmp_2 = entity.getPhoneVerificationStatus() ? 1 : 0;
        statement.bindLong(6, _tmp_2);
        if (entity.getCustodialRegistrationCode() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getCustodialRegistrationCode());
        }
        if (entity.getToken() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getToken());
        }
        if (entity.getName() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getName());
        }
        if (entity.getAttributionCode() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getAttributionCode());
        }
        // When userTypeToString yields null, the column gets NULL. Otherwise the converter's text
        // is stored.
        final String _tmp_3 = __userTypeConverter.userTypeToString(entity.getUserType());
        if (_tmp_3 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_3);
        }
        // Integer results from the converter allow NULL, so an unset opt-in answer survives a
        // round trip as NULL instead of collapsing to 0.
        final Integer _tmp_4 = __booleanIntConverter.booleanToInt(entity.getAskForOptIn());
        if (_tmp_4 == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmp_4);
        }
        final Integer _tmp_5 = __booleanIntConverter.booleanToInt(entity.isOptedIn());
        if (_tmp_5 == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, _tmp_5);
        }
        // The streak column is the only part of UserMetadata that is stored. A null metadata
        // object writes NULL, and the readers turn a NULL streak back into null metadata.
        if (entity.getUserMetadata() != null) {
          statement.bindLong(14, entity.getUserMetadata().getStreak());
        } else {
          statement.bindNull(14);
        }
      }
    };
    // Binds fifteen values: the same fourteen columns as the insert, then the id again for the
    // WHERE match. The row to change is found by its current id.
    this.__updateAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // Only rows whose id equals the bound id are touched. In SQL, a NULL id matches nothing,
        // because NULL = NULL is not true. OR REPLACE makes a uniqueness conflict caused by the
        // new values replace the other row instead of aborting.
        return "UPDATE OR REPLACE `user` SET `id` = ?,`email` = ?,`phone` = ?,`registration_completed_at` = ?,`banned_at` = ?,`phone_verification_status` = ?,`custodial_registration_code` = ?,`token` = ?,`name` = ?,`attribution_code` = ?,`user_type` = ?,`ask_for_opt_in` = ?,`is_opted_in` = ?,`streak` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, User entity) {
        // Positions 1 to 14 must match the SET list order, just as in the insertion adapter above.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getEmail());
        }
        if (entity.getPhone() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPhone());
        }
        final Long _tmp = __dateConverter.dateToTimestamp(entity.getRegistrationCompletedAt());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp);
        }
        final Long _tmp_1 = __dateConverter.dateToTimestamp(entity.getBannedAt());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp_1);
        }
        final int _tmp_2 = entity.getPhoneVerificationStatus() ? 1 : 0;
        statement.bindLong(6, _tmp_2);
        if (entity.getCustodialRegistrationCode() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getCustodialRegistrationCode());
        }
        if (entity.getToken() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getToken());
        }
        if (entity.getName() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getName());
        }
        if (entity.getAttributionCode() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getAttributionCode());
        }
        final String _tmp_3 = __userTypeConverter.userTypeToString(entity.getUserType());
        if (_tmp_3 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_3);
        }
        final Integer _tmp_4 = __booleanIntConverter.booleanToInt(entity.getAskForOptIn());
        if (_tmp_4 == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmp_4);
        }
        final Integer _tmp_5 = __booleanIntConverter.booleanToInt(entity.isOptedIn());
        if (_tmp_5 == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, _tmp_5);
        }
        if (entity.getUserMetadata() != null) {
          statement.bindLong(14, entity.getUserMetadata().getStreak());
        } else {
          statement.bindNull(14);
        }
        // The fifteenth placeholder is the WHERE id. It receives the same id as position 1, so the
        // update never moves a row to a different id.
        if (entity.getId() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getId());
        }
      }
    };
    // Shared by both delete-all methods. The unquoted table name User reaches the same table as
    // `user`, because SQLite compares table names case-insensitively.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row in the table is removed.
        final String _query = "DELETE FROM User";
        return _query;
      }
    };
  }

  /**
   * Runs on the caller's thread. It throws if that thread is inside a suspending Room transaction,
   * and any exception from the insert rolls the transaction back.
   */
  @Override
  public void insertUserBlocking(final User user) {
    // The write sits inside try/finally so endTransaction() runs even when the adapter throws. setTransactionSuccessful() is reached
    // only when the write returns normally.
    __db.assertNotSuspendingTransaction();
    // An explicit transaction wraps the single insert so the write commits only when
    // setTransactionSuccessful is reached.
    __db.beginTransaction();
    try {
      __insertionAdapterOfUser.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Suspending read of every row. It returns Room's suspend marker or the list, as the
   * Continuation-based signature requires.
   */
  @Override
  public Object getUsers(final Continuation<? super List<User>> $completion) {
    final String _sql = "SELECT * FROM User";
    // The query has zero bind arguments, so the acquired statement needs no binding before use.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This signal is handed both to CoroutinesRoom and to the query, so cancelling the calling
    // coroutine can cancel the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs this read outside a transaction. The write methods below pass true
    // instead.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<User>>() {
      @Override
      public List<User> call() throws Exception {
        // The cursor is opened on the thread chosen by CoroutinesRoom, inside call(), not on the
        // caller's thread.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          // Indices are resolved by column name once per query, not per row. getColumnIndexOrThrow
          // fails fast if a column is missing from the result.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfRegistrationCompletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "registration_completed_at");
          final int _cursorIndexOfBannedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "banned_at");
          final int _cursorIndexOfPhoneVerificationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_verification_status");
          final int _cursorIndexOfCustodialRegistrationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "custodial_registration_code");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAttributionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "attribution_code");
          final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "user_type");
          final int _cursorIndexOfAskForOptIn = CursorUtil.getColumnIndexOrThrow(_cursor, "ask_for_opt_in");
          final int _cursorIndexOfIsOptedIn = CursorUtil.getColumnIndexOrThrow(_cursor, "is_opted_in");
          final int _cursorIndexOfStreak = CursorUtil.getColumnIndexOrThrow(_cursor, "streak");
          // Presizing to the row count avoids growth during the loop. An empty table produces an
          // empty list, never null.
          final List<User> _result = new ArrayList<User>(_cursor.getCount());
          // Each row is read field by field in constructor order. A row with every column NULL
          // still yields a User whose fields are null or false.
          while (_cursor.moveToNext()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            // The timestamp is read as a nullable Long, so that NULL reaches fromTimestamp as null
            // instead of as 0.
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfRegistrationCompletedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfRegistrationCompletedAt);
            }
            final Date _tmpRegistrationCompletedAt = __dateConverter.fromTimestamp(_tmp);
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfBannedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfBannedAt);
            }
            final Date _tmpBannedAt = __dateConverter.fromTimestamp(_tmp_1);
            // This column is read with getInt and no NULL check. Any non-zero value maps to true:
            // stored 1 gives true and 0 gives false.
            final boolean _tmpPhoneVerificationStatus;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfPhoneVerificationStatus);
            _tmpPhoneVerificationStatus = _tmp_2 != 0;
            final String _tmpCustodialRegistrationCode;
            if (_cursor.isNull(_cursorIndexOfCustodialRegistrationCode)) {
              _tmpCustodialRegistrationCode = null;
            } else {
              _tmpCustodialRegistrationCode = _cursor.getString(_cursorIndexOfCustodialRegistrationCode);
            }
            final String _tmpToken;
            if (_cursor.isNull(_cursorIndexOfToken)) {
              _tmpToken = null;
            } else {
              _tmpToken = _cursor.getString(_cursorIndexOfToken);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpAttributionCode;
            if (_cursor.isNull(_cursorIndexOfAttributionCode)) {
              _tmpAttributionCode = null;
            } else {
              _tmpAttributionCode = _cursor.getString(_cursorIndexOfAttributionCode);
            }
            final UserType _tmpUserType;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfUserType)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfUserType);
            }
            // The raw text, or null, goes to stringToUserType, which alone decides the UserType
            // value.
            _tmpUserType = __userTypeConverter.stringToUserType(_tmp_3);
            final Boolean _tmpAskForOptIn;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfAskForOptIn)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfAskForOptIn);
            }
            // As with the write side, NULL becomes a null Integer before conversion. A stored 1
            // passes 1 to intToBoolean.
            _tmpAskForOptIn = __booleanIntConverter.intToBoolean(_tmp_4);
            final Boolean _tmpIsOptedIn;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfIsOptedIn)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsOptedIn);
            }
            _tmpIsOptedIn = __booleanIntConverter.intToBoolean(_tmp_5);
            final UserMetadata _tmpUserMetadata;
            // UserMetadata is built only when the streak column is not NULL. A stored streak of 5
            // yields new UserMetadata(5), and a NULL streak yields null metadata.
            if (!(_cursor.isNull(_cursorIndexOfStreak) && _cursor.isNull(_cursorIndexOfStreak))) {
              final int _tmpStreak;
              _tmpStreak = _cursor.getInt(_cursorIndexOfStreak);
              _tmpUserMetadata = new UserMetadata(_tmpStreak);
            } else {
              _tmpUserMetadata = null;
            }
            // Argument order here differs from the column order: userMetadata comes before the two
            // opt-in Booleans, matching the User constructor rather than the table.
            final User _item = new User(_tmpId,_tmpEmail,_tmpPhone,_tmpRegistrationCompletedAt,_tmpBannedAt,_tmpPhoneVerificationStatus,_tmpCustodialRegistrationCode,_tmpToken,_tmpName,_tmpAttributionCode,_tmpUserType,_tmpUserMetadata,_tmpAskForOptIn,_tmpIsOptedIn);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query released even when mapping throws. A second
          // call to getUsers acquires a fresh query.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Blocking delete of every row. The shared statement is acquired before the transaction begins
   * and released only after it ends.
   */
  @Override
  public void deleteAllBlocking() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken from the shared holder before the try block and handed back in
    // finally, after endTransaction(). It is therefore returned even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The affected-row count returned here is discarded. Callers cannot tell how many rows were
      // removed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Wraps the interface's default upsertUserAsync body in one Room transaction, so every statement
   * that body issues commits or rolls back together.
   */
  @Override
  public Object upsertUserAsync(final User user,
      final Continuation<? super Unit> $completion) {
    // The lambda re-enters the default implementation with the transaction's continuation, so its
    // own DAO calls run inside the transaction opened here.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> UserDao.DefaultImpls.upsertUserAsync(UserDaoImpl.this, user, __cont), $completion);
  }

  /**
   * Suspending counterpart of updateUserBlocking. Passing true to CoroutinesRoom marks the work as
   * transactional, and call() still opens its own transaction around the update.
   */
  @Override
  public Object updateUserAsync(final User user, final Continuation<? super Unit> $completion) {
    // The result is returned only after setTransactionSuccessful(). If the update throws, endTransaction() still runs in finally and
    // the exception leaves call().
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The handle call applies the UPDATE for this one entity. A user whose id matches no row
        // changes nothing and raises no error.
        __db.beginTransaction();
        try {
          __updateAdapterOfUser.handle(user);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Synchronous read on the calling thread, with the same row mapping as getUsers. It throws if
   * the calling thread is inside a suspending Room transaction.
   */
  @Override
  public List<User> getUsersBlocking() {
    final String _sql = "SELECT * FROM User";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The check comes after acquiring the query. If it throws, the acquired query is never
    // released, because the try block has not started yet.
    __db.assertNotSuspendingTransaction();
    // A null cancellation signal means this read cannot be cancelled once started.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfRegistrationCompletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "registration_completed_at");
      final int _cursorIndexOfBannedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "banned_at");
      final int _cursorIndexOfPhoneVerificationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_verification_status");
      final int _cursorIndexOfCustodialRegistrationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "custodial_registration_code");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAttributionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "attribution_code");
      final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "user_type");
      final int _cursorIndexOfAskForOptIn = CursorUtil.getColumnIndexOrThrow(_cursor, "ask_for_opt_in");
      final int _cursorIndexOfIsOptedIn = CursorUtil.getColumnIndexOrThrow(_cursor, "is_opted_in");
      final int _cursorIndexOfStreak = CursorUtil.getColumnIndexOrThrow(_cursor, "streak");
      final List<User> _result = new ArrayList<User>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfRegistrationCompletedAt)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfRegistrationCompletedAt);
        }
        final Date _tmpRegistrationCompletedAt = __dateConverter.fromTimestamp(_tmp);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfBannedAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfBannedAt);
        }
        final Date _tmpBannedAt = __dateConverter.fromTimestamp(_tmp_1);
        final boolean _tmpPhoneVerificationStatus;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfPhoneVerificationStatus);
        _tmpPhoneVerificationStatus = _tmp_2 != 0;
        final String _tmpCustodialRegistrationCode;
        if (_cursor.isNull(_cursorIndexOfCustodialRegistrationCode)) {
          _tmpCustodialRegistrationCode = null;
        } else {
          _tmpCustodialRegistrationCode = _cursor.getString(_cursorIndexOfCustodialRegistrationCode);
        }
        final String _tmpToken;
        if (_cursor.isNull(_cursorIndexOfToken)) {
          _tmpToken = null;
        } else {
          _tmpToken = _cursor.getString(_cursorIndexOfToken);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpAttributionCode;
        if (_cursor.isNull(_cursorIndexOfAttributionCode)) {
          _tmpAttributionCode = null;
        } else {
          _tmpAttributionCode = _cursor.getString(_cursorIndexOfAttributionCode);
        }
        final UserType _tmpUserType;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfUserType)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfUserType);
        }
        _tmpUserType = __userTypeConverter.stringToUserType(_tmp_3);
        final Boolean _tmpAskForOptIn;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfAskForOptIn)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfAskForOptIn);
        }
        _tmpAskForOptIn = __booleanIntConverter.intToBoolean(_tmp_4);
        final Boolean _tmpIsOptedIn;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfIsOptedIn)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfIsOptedIn);
        }
        _tmpIsOptedIn = __booleanIntConverter.intToBoolean(_tmp_5);
        final UserMetadata _tmpUserMetadata;
        if (!(_cursor.isNull(_cursorIndexOfStreak) && _cursor.isNull(_cursorIndexOfStreak))) {
          final int _tmpStreak;
          _tmpStreak = _cursor.getInt(_cursorIndexOfStreak);
          _tmpUserMetadata = new UserMetadata(_tmpStreak);
        } else {
          _tmpUserMetadata = null;
        }
        final User _item = new User(_tmpId,_tmpEmail,_tmpPhone,_tmpRegistrationCompletedAt,_tmpBannedAt,_tmpPhoneVerificationStatus,_tmpCustodialRegistrationCode,_tmpToken,_tmpName,_tmpAttributionCode,_tmpUserType,_tmpUserMetadata,_tmpAskForOptIn,_tmpIsOptedIn);
        _result.add(_item);
      }
      // The returned list belongs to the caller. The cursor is closed before the caller sees it.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Builds a Maybe that runs the query once per subscription and emits the full list, which may be
   * empty. The query object is acquired at call time and kept for the Maybe's whole life.
   */
  @Override
  public Maybe<List<User>> observeUsers() {
    final String _sql = "SELECT * FROM User";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // fromCallable defers the work until subscription, and each subscriber triggers its own query
    // on whatever scheduler the caller subscribes on.
    return Maybe.fromCallable(new Callable<List<User>>() {
      @Override
      public List<User> call() throws Exception {
        // No cancellation signal is passed, so disposing the subscription does not interrupt a
        // query that is already running.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfRegistrationCompletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "registration_completed_at");
          final int _cursorIndexOfBannedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "banned_at");
          final int _cursorIndexOfPhoneVerificationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_verification_status");
          final int _cursorIndexOfCustodialRegistrationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "custodial_registration_code");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAttributionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "attribution_code");
          final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "user_type");
          final int _cursorIndexOfAskForOptIn = CursorUtil.getColumnIndexOrThrow(_cursor, "ask_for_opt_in");
          final int _cursorIndexOfIsOptedIn = CursorUtil.getColumnIndexOrThrow(_cursor, "is_opted_in");
          final int _cursorIndexOfStreak = CursorUtil.getColumnIndexOrThrow(_cursor, "streak");
          final List<User> _result = new ArrayList<User>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfRegistrationCompletedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfRegistrationCompletedAt);
            }
            final Date _tmpRegistrationCompletedAt = __dateConverter.fromTimestamp(_tmp);
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfBannedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfBannedAt);
            }
            final Date _tmpBannedAt = __dateConverter.fromTimestamp(_tmp_1);
            final boolean _tmpPhoneVerificationStatus;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfPhoneVerificationStatus);
            _tmpPhoneVerificationStatus = _tmp_2 != 0;
            final String _tmpCustodialRegistrationCode;
            if (_cursor.isNull(_cursorIndexOfCustodialRegistrationCode)) {
              _tmpCustodialRegistrationCode = null;
            } else {
              _tmpCustodialRegistrationCode = _cursor.getString(_cursorIndexOfCustodialRegistrationCode);
            }
            final String _tmpToken;
            if (_cursor.isNull(_cursorIndexOfToken)) {
              _tmpToken = null;
            } else {
              _tmpToken = _cursor.getString(_cursorIndexOfToken);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpAttributionCode;
            if (_cursor.isNull(_cursorIndexOfAttributionCode)) {
              _tmpAttributionCode = null;
            } else {
              _tmpAttributionCode = _cursor.getString(_cursorIndexOfAttributionCode);
            }
            final UserType _tmpUserType;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfUserType)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfUserType);
            }
            _tmpUserType = __userTypeConverter.stringToUserType(_tmp_3);
            final Boolean _tmpAskForOptIn;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfAskForOptIn)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfAskForOptIn);
            }
            _tmpAskForOptIn = __booleanIntConverter.intToBoolean(_tmp_4);
            final Boolean _tmpIsOptedIn;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfIsOptedIn)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsOptedIn);
            }
            _tmpIsOptedIn = __booleanIntConverter.intToBoolean(_tmp_5);
            final UserMetadata _tmpUserMetadata;
            if (!(_cursor.isNull(_cursorIndexOfStreak) && _cursor.isNull(_cursorIndexOfStreak))) {
              final int _tmpStreak;
              _tmpStreak = _cursor.getInt(_cursorIndexOfStreak);
              _tmpUserMetadata = new UserMetadata(_tmpStreak);
            } else {
              _tmpUserMetadata = null;
            }
            final User _item = new User(_tmpId,_tmpEmail,_tmpPhone,_tmpRegistrationCompletedAt,_tmpBannedAt,_tmpPhoneVerificationStatus,_tmpCustodialRegistrationCode,_tmpToken,_tmpName,_tmpAttributionCode,_tmpUserType,_tmpUserMetadata,_tmpAskForOptIn,_tmpIsOptedIn);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The statement stays acquired so that later
          // subscriptions to the same Maybe can reuse it.
          _cursor.close();
        }
      }

      // The query is released only when this callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Suspending insert using the same OR REPLACE adapter as insertUserBlocking. A conflicting row
   * is overwritten rather than rejected.
   */
  @Override
  public Object insertUserAsync(final User user, final Continuation<? super Unit> $completion) {
    // call() opens an explicit transaction, so a failure during binding or insertion rolls back
    // and the exception reaches the awaiting coroutine.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfUser.insert(user);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Suspending delete of every row. It follows the same acquire, transact, release order as
   * deleteAllBlocking, inside a callable run by CoroutinesRoom.
   */
  @Override
  public Object deleteAllAsync(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired inside call(), on the thread that executes it, so acquire and
        // release happen on the same thread.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Performs the same cancellable SELECT * and row mapping as getUsers. Each call acquires and
   * releases its own query object.
   */
  @Override
  public Object fetchUsers(final Continuation<? super List<User>> $completion) {
    final String _sql = "SELECT * FROM User";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // As in getUsers, cancelling the awaiting coroutine signals this object and can abort the
    // cursor query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<User>>() {
      @Override
      public List<User> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfRegistrationCompletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "registration_completed_at");
          final int _cursorIndexOfBannedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "banned_at");
          final int _cursorIndexOfPhoneVerificationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_verification_status");
          final int _cursorIndexOfCustodialRegistrationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "custodial_registration_code");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAttributionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "attribution_code");
          final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "user_type");
          final int _cursorIndexOfAskForOptIn = CursorUtil.getColumnIndexOrThrow(_cursor, "ask_for_opt_in");
          final int _cursorIndexOfIsOptedIn = CursorUtil.getColumnIndexOrThrow(_cursor, "is_opted_in");
          final int _cursorIndexOfStreak = CursorUtil.getColumnIndexOrThrow(_cursor, "streak");
          final List<User> _result = new ArrayList<User>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfRegistrationCompletedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfRegistrationCompletedAt);
            }
            final Date _tmpRegistrationCompletedAt = __dateConverter.fromTimestamp(_tmp);
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfBannedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfBannedAt);
            }
            final Date _tmpBannedAt = __dateConverter.fromTimestamp(_tmp_1);
            final boolean _tmpPhoneVerificationStatus;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfPhoneVerificationStatus);
            _tmpPhoneVerificationStatus = _tmp_2 != 0;
            final String _tmpCustodialRegistrationCode;
            if (_cursor.isNull(_cursorIndexOfCustodialRegistrationCode)) {
              _tmpCustodialRegistrationCode = null;
            } else {
              _tmpCustodialRegistrationCode = _cursor.getString(_cursorIndexOfCustodialRegistrationCode);
            }
            final String _tmpToken;
            if (_cursor.isNull(_cursorIndexOfToken)) {
              _tmpToken = null;
            } else {
              _tmpToken = _cursor.getString(_cursorIndexOfToken);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpAttributionCode;
            if (_cursor.isNull(_cursorIndexOfAttributionCode)) {
              _tmpAttributionCode = null;
            } else {
              _tmpAttributionCode = _cursor.getString(_cursorIndexOfAttributionCode);
            }
            final UserType _tmpUserType;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfUserType)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfUserType);
            }
            _tmpUserType = __userTypeConverter.stringToUserType(_tmp_3);
            final Boolean _tmpAskForOptIn;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfAskForOptIn)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfAskForOptIn);
            }
            _tmpAskForOptIn = __booleanIntConverter.intToBoolean(_tmp_4);
            final Boolean _tmpIsOptedIn;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfIsOptedIn)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsOptedIn);
            }
            _tmpIsOptedIn = __booleanIntConverter.intToBoolean(_tmp_5);
            final UserMetadata _tmpUserMetadata;
            if (!(_cursor.isNull(_cursorIndexOfStreak) && _cursor.isNull(_cursorIndexOfStreak))) {
              final int _tmpStreak;
              _tmpStreak = _cursor.getInt(_cursorIndexOfStreak);
              _tmpUserMetadata = new UserMetadata(_tmpStreak);
            } else {
              _tmpUserMetadata = null;
            }
            final User _item = new User(_tmpId,_tmpEmail,_tmpPhone,_tmpRegistrationCompletedAt,_tmpBannedAt,_tmpPhoneVerificationStatus,_tmpCustodialRegistrationCode,_tmpToken,_tmpName,_tmpAttributionCode,_tmpUserType,_tmpUserMetadata,_tmpAskForOptIn,_tmpIsOptedIn);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Releasing after close returns the query to Room's pool. The statement must not be used
          // after this point.
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Blocking variant of the id-matched update. It throws if the calling thread is inside a
   * suspending Room transaction.
   */
  @Override
  public void updateUserBlocking(final User user) {
    // This performs the same update as updateUserAsync, but synchronously in this method, after
    // assertNotSuspendingTransaction().
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUser.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Reports no type converters required from outside this class. The three converters used here
   * are instantiated directly as fields.
   */
  public static List<Class<?>> getRequiredConverters() {
    return emptyClassList();
  }

  /**
   * Collections.emptyList returns an immutable list, so callers cannot add converter classes to
   * the result.
   */
  public static List<Class<?>> emptyClassList() {
    return Collections.emptyList();
  }
}
