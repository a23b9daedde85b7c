/*
 * Stores HomeUserCourse objects as rows of the home_user_course table and reads them back through
 * a Room database. The constructor prepares an insert adapter, an update adapter and three
 * reusable delete statements. The blocking write methods and the suspend write methods run these
 * inside a database transaction. Every read method binds its filter into a pooled query and turns
 * each cursor row into a new HomeUserCourse with the same column-by-column mapping. The reads
 * return either an RxJava Single or a coroutine result. Two converter fields are shared by binding
 * and mapping, so earn type and expiration date are stored and restored in one way.
 */
package app.homecourse;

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

import app.content.HomeUserCourse;
import app.converters.DateConverter;
import app.converters.SafeEnumConverter;
import app.graphql.input.Currency2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import androidx.room.rxjava3.RxRoom;

import io.reactivex.rxjava3.core.Single;

/**
 * Implements HomeUserCourseDao against one RoomDatabase. Every statement and query below targets
 * only the home_user_course table, and the 17 columns always appear in the same order.
 */
public final class HomeUserCourseDaoImpl implements HomeUserCourseDao {
  /**
   * The database that the adapters, shared statements and pooled queries are built on. It also
   * provides the beginTransaction, setTransactionSuccessful and endTransaction calls that every
   * write method wraps around its statement.
   */
  private final RoomDatabase database;

  /**
   * Shared by insertOrReplace and insertSuspend. Each insert binds all 17 columns of one entity
   * into the INSERT OR REPLACE statement below.
   */
  private final EntityInsertionAdapter<HomeUserCourse> insertionAdapter;

  /**
   * Used only by update. It rewrites all columns of the row whose id equals the entity's unique
   * id.
   */
  private final EntityDeletionOrUpdateAdapter<HomeUserCourse> updateAdapter;

  /**
   * Shared by deleteByModuleId and deleteByModuleIdSuspend. Both acquire it, bind the module id
   * and release it again, so one compiled statement serves both paths.
   */
  private final SharedSQLiteStatement deleteByModuleStatement;

  /**
   * Used only by deleteByUserCourseId and released after each call.
   */
  private final SharedSQLiteStatement deleteByUserCourseStatement;

  /**
   * Used only by clearAll. It takes no arguments, so nothing is bound before it runs.
   */
  private final SharedSQLiteStatement deleteAllStatement;

  /**
   * Converts the Currency2 earn type in both directions: safeEnumToRaw when binding the earn_type
   * column and parseSafeEnum when reading it back from a cursor.
   */
  private final SafeEnumConverter earnTypeConverter = new SafeEnumConverter();

  /**
   * Converts the expiration Date in both directions: dateToTimestamp produces the Long stored in
   * expiration_date, and timestampToDate rebuilds the Date from the stored Long or from null.
   */
  private final DateConverter dateConverter = new DateConverter();

  /**
   * Only builds the adapter and statement objects and supplies their SQL text. Nothing runs
   * against the database until one of the DAO methods is called.
   */
  public HomeUserCourseDaoImpl(final RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<HomeUserCourse>(database) {
      @Override
      public String createQuery() {
        // On a conflict with a uniqueness constraint, SQLite's OR REPLACE removes the existing row
        // and inserts the new one, so inserting an entity whose key already exists overwrites that
        // row. Placeholder n corresponds to the n-th column listed, and bind below must keep
        // exactly that order.
        return "INSERT OR REPLACE INTO `home_user_course` (`user_course_id`,`course_id`,`home_module_id`,`title`,`earn_amount`,`earn_type`,`banner_url`,`preview_image_url`,`banner_video_url`,`is_sponsored`,`sponsor_icon_url`,`sponsor_brand_color`,`first_author_name`,`expiration_date`,`progress`,`topic_code`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds the entity's fields to placeholders 1 to 17 in column order. bindString does not
      // accept null, so each nullable text field is checked and bound as NULL instead.
      @Override
      public void bind(final SupportSQLiteStatement statement,
          final HomeUserCourse entity) {
        if (entity.getUserCourseId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUserCourseId());
        }
        if (entity.getCourseId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCourseId());
        }
        if (entity.getHomeModuleId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getHomeModuleId());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTitle());
        }
        if (entity.getEarnAmount() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getEarnAmount());
        }
        // The earn type is converted before binding. If the converter returns null, column 6
        // stores NULL rather than a string.
        final String _tmp = earnTypeConverter.safeEnumToRaw(entity.getEarnType());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp);
        }
        if (entity.getBannerUrl() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getBannerUrl());
        }
        if (entity.getPreviewImageUrl() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getPreviewImageUrl());
        }
        if (entity.getBannerVideoUrl() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getBannerVideoUrl());
        }
        // The boolean is stored as the integer 1 or 0. The read methods treat any nonzero value as
        // true.
        final int _tmp_1 = entity.isSponsored() ? 1 : 0;
        statement.bindLong(10, _tmp_1);
        if (entity.getSponsorIconUrl() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getSponsorIconUrl());
        }
        if (entity.getSponsorBrandColor() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getSponsorBrandColor());
        }
        if (entity.getFirstAuthorName() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getFirstAuthorName());
        }
        // The expiration date becomes a Long through dateConverter. A null result stores NULL in
        // column 14.
        final Long _tmp_2 = dateConverter.dateToTimestamp(entity.getExpirationDate());
        if (_tmp_2 == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, _tmp_2);
        }
        // Progress is a primitive double, so it is always bound as a value and never as NULL.
        statement.bindDouble(15, entity.getProgress());
        if (entity.getTopicCode() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getTopicCode());
        }
        // The unique id fills the id column at placeholder 17, the last entry of the column list
        // above.
        if (entity.getUniqueId() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getUniqueId());
        }
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<HomeUserCourse>(database) {
      @Override
      public String createQuery() {
        // Every column is set from the entity, including id, and the row is chosen by WHERE id =
        // ?. If an update would violate a constraint, OR ABORT stops the statement, undoes its
        // changes and raises an exception. If no row has that id, nothing changes.
        return "UPDATE OR ABORT `home_user_course` SET `user_course_id` = ?,`course_id` = ?,`home_module_id` = ?,`title` = ?,`earn_amount` = ?,`earn_type` = ?,`banner_url` = ?,`preview_image_url` = ?,`banner_video_url` = ?,`is_sponsored` = ?,`sponsor_icon_url` = ?,`sponsor_brand_color` = ?,`first_author_name` = ?,`expiration_date` = ?,`progress` = ?,`topic_code` = ?,`id` = ? WHERE `id` = ?";
      }

      // Placeholders 1 to 17 are bound exactly as in the insertion adapter, and placeholder 18
      // receives the id for the WHERE clause. The two bind methods must stay in step with their
      // column lists.
      @Override
      public void bind(final SupportSQLiteStatement statement,
          final HomeUserCourse entity) {
        if (entity.getUserCourseId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUserCourseId());
        }
        if (entity.getCourseId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCourseId());
        }
        if (entity.getHomeModuleId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getHomeModuleId());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTitle());
        }
        if (entity.getEarnAmount() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getEarnAmount());
        }
        // Same earn-type conversion as on insert, so a value written by update reads back the same
        // way as one written by insert.
        final String _tmp = earnTypeConverter.safeEnumToRaw(entity.getEarnType());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp);
        }
        if (entity.getBannerUrl() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getBannerUrl());
        }
        if (entity.getPreviewImageUrl() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getPreviewImageUrl());
        }
        if (entity.getBannerVideoUrl() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getBannerVideoUrl());
        }
        final int _tmp_1 = entity.isSponsored() ? 1 : 0;
        statement.bindLong(10, _tmp_1);
        if (entity.getSponsorIconUrl() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getSponsorIconUrl());
        }
        if (entity.getSponsorBrandColor() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getSponsorBrandColor());
        }
        if (entity.getFirstAuthorName() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getFirstAuthorName());
        }
        final Long _tmp_2 = dateConverter.dateToTimestamp(entity.getExpirationDate());
        if (_tmp_2 == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, _tmp_2);
        }
        statement.bindDouble(15, entity.getProgress());
        if (entity.getTopicCode() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getTopicCode());
        }
        // Setting id to the entity's own unique id keeps the row's key unchanged while placeholder
        // 18 selects that same row.
        if (entity.getUniqueId() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getUniqueId());
        }
        // Binds the id of the WHERE clause
        if (entity.getUniqueId() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getUniqueId());
        }
      }
    };
    this.deleteByModuleStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // LIKE matches a pattern rather than testing equality. A % or _ in the argument acts as a
        // wildcard, and SQLite compares ASCII letters case-insensitively by default. For example,
        // the argument "Mod%" removes rows whose home_module_id is "mod1" or "MOD2".
        final String _query = "DELETE FROM home_user_course WHERE home_module_id LIKE ?";
        return _query;
      }
    };
    this.deleteByUserCourseStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // The same LIKE rules apply to user_course_id, so the deletion can remove more than one
        // row when the argument contains wildcards.
        final String _query = "DELETE FROM home_user_course WHERE user_course_id LIKE ?";
        return _query;
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so it removes every row of the table.
        final String _query = "DELETE FROM home_user_course";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list because both converters are created directly as fields of this class.
   * None has to be supplied when the database is built.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void update(final HomeUserCourse entity) {
    // Room rejects this call on the main thread unless the database was built to allow main-thread
    // queries.
    database.assertNotMainThread();
    database.beginTransaction();
    try {
      // handle binds the entity and executes the UPDATE. Its count of changed rows is not used, so
      // an id that matches no row changes nothing and the method still returns normally.
      updateAdapter.handle(entity);
      // Without this mark, endTransaction in the finally block would roll the update back. If
      // handle throws, the mark is skipped and the change is undone.
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void insertOrReplace(final HomeUserCourse entity) {
    // The same main-thread check as update applies to every blocking write in this class.
    database.assertNotMainThread();
    database.beginTransaction();
    try {
      // Insert binds all 17 columns and runs INSERT OR REPLACE, so an entity whose key already
      // exists replaces the stored row.
      insertionAdapter.insert(entity);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void clearAll() {
    database.assertNotMainThread();
    // The statement is acquired before the transaction starts and released in the finally block
    // after the transaction ends. It returns for reuse whether the delete succeeded or threw.
    final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    database.beginTransaction();
    try {
      // The number of deleted rows that executeUpdateDelete returns is discarded. An empty table
      // simply deletes nothing.
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteAllStatement.release(_stmt);
    }
  }

  @Override
  public void deleteByUserCourseId(final String userCourseId) {
    database.assertNotMainThread();
    // The acquired statement is shared. If another call is still holding it, acquire compiles a
    // separate statement for this call.
    final SupportSQLiteStatement _stmt = deleteByUserCourseStatement.acquire();
    // With a null argument, user_course_id LIKE NULL evaluates to NULL for every row, so no row is
    // deleted.
    if (userCourseId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, userCourseId);
    }
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      // Released after endTransaction. Skipping the release would force later acquires to compile
      // fresh statements.
      deleteByUserCourseStatement.release(_stmt);
    }
  }

  @Override
  public void deleteByModuleId(final String moduleId) {
    // This is the blocking counterpart of deleteByModuleIdSuspend and uses the same shared
    // statement.
    database.assertNotMainThread();
    final SupportSQLiteStatement _stmt = deleteByModuleStatement.acquire();
    if (moduleId == null) {
      _stmt.bindNull(1);
    } else {
      // The same LIKE rules apply as in the statement's query: wildcards in moduleId widen the
      // deletion, and a null moduleId deletes nothing.
      _stmt.bindString(1, moduleId);
    }
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteByModuleStatement.release(_stmt);
    }
  }

  /**
   * Builds the bound query once and hands the callable below to RxRoom.createSingle. Each run of the callable
   * maps the current matching rows into a fresh list.
   */
  @Override
  public Single<List<HomeUserCourse>> observeByModuleId(final String moduleId) {
    // LIKE with the bound moduleId can match several module ids when the argument holds % or _. A
    // null moduleId matches no row, and the Single then emits an empty list.
    final String _sql = "SELECT * FROM home_user_course WHERE home_module_id LIKE ?";
    // The pooled query is sized for one argument and bound once here. The callable keeps using it
    // across runs, so each subscription runs the same bound filter.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (moduleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, moduleId);
    }
    // createSingle runs the callable when the Single is subscribed. The list it builds is never
    // null, so the Single emits a list, empty when nothing matches.
    return RxRoom.createSingle(new Callable<List<HomeUserCourse>>() {
      @Override
      public List<HomeUserCourse> call() {
        // Runs with no cancellation signal, so disposing the subscription does not interrupt a
        // query that has already started.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, before the row loop, so the
          // mapping does not depend on the order that SELECT * returns. A missing column makes
          // getColumnIndexOrThrow throw.
          final int _cursorIndexOfUserCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_course_id");
          final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "course_id");
          final int _cursorIndexOfHomeModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "home_module_id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfEarnAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "earn_amount");
          final int _cursorIndexOfEarnType = CursorUtil.getColumnIndexOrThrow(_cursor, "earn_type");
          final int _cursorIndexOfBannerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_url");
          final int _cursorIndexOfPreviewImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "preview_image_url");
          final int _cursorIndexOfBannerVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_video_url");
          final int _cursorIndexOfIsSponsored = CursorUtil.getColumnIndexOrThrow(_cursor, "is_sponsored");
          final int _cursorIndexOfSponsorIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "sponsor_icon_url");
          final int _cursorIndexOfSponsorBrandColor = CursorUtil.getColumnIndexOrThrow(_cursor, "sponsor_brand_color");
          final int _cursorIndexOfFirstAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_author_name");
          final int _cursorIndexOfExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiration_date");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfTopicCode = CursorUtil.getColumnIndexOrThrow(_cursor, "topic_code");
          final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // getCount only sizes the list. The rows keep the cursor's order, which SQL leaves
          // unspecified because there is no ORDER BY.
          final List<HomeUserCourse> _result = new ArrayList<HomeUserCourse>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits every row once. It
          // returns false at once when the cursor is empty.
          while (_cursor.moveToNext()) {
            final HomeUserCourse _item;
            final String _tmpUserCourseId;
            // Each text column is tested with isNull first, so a NULL cell becomes a null field in
            // the entity.
            if (_cursor.isNull(_cursorIndexOfUserCourseId)) {
              _tmpUserCourseId = null;
            } else {
              _tmpUserCourseId = _cursor.getString(_cursorIndexOfUserCourseId);
            }
            final String _tmpCourseId;
            if (_cursor.isNull(_cursorIndexOfCourseId)) {
              _tmpCourseId = null;
            } else {
              _tmpCourseId = _cursor.getString(_cursorIndexOfCourseId);
            }
            final String _tmpHomeModuleId;
            if (_cursor.isNull(_cursorIndexOfHomeModuleId)) {
              _tmpHomeModuleId = null;
            } else {
              _tmpHomeModuleId = _cursor.getString(_cursorIndexOfHomeModuleId);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpEarnAmount;
            if (_cursor.isNull(_cursorIndexOfEarnAmount)) {
              _tmpEarnAmount = null;
            } else {
              _tmpEarnAmount = _cursor.getString(_cursorIndexOfEarnAmount);
            }
            final Currency2 _tmpEarnType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfEarnType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfEarnType);
            }
            // The raw earn_type string, which may be null, is handed to parseSafeEnum. That
            // converter decides what a null or unrecognised string becomes.
            _tmpEarnType = earnTypeConverter.parseSafeEnum(_tmp);
            final String _tmpBannerUrl;
            if (_cursor.isNull(_cursorIndexOfBannerUrl)) {
              _tmpBannerUrl = null;
            } else {
              _tmpBannerUrl = _cursor.getString(_cursorIndexOfBannerUrl);
            }
            final String _tmpPreviewImageUrl;
            if (_cursor.isNull(_cursorIndexOfPreviewImageUrl)) {
              _tmpPreviewImageUrl = null;
            } else {
              _tmpPreviewImageUrl = _cursor.getString(_cursorIndexOfPreviewImageUrl);
            }
            final String _tmpBannerVideoUrl;
            if (_cursor.isNull(_cursorIndexOfBannerVideoUrl)) {
              _tmpBannerVideoUrl = null;
            } else {
              _tmpBannerVideoUrl = _cursor.getString(_cursorIndexOfBannerVideoUrl);
            }
            final boolean _tmpIsSponsored;
            final int _tmp_1;
            // is_sponsored is read without a null check. Any nonzero integer means true: a stored
            // 1 gives true and a stored 0 gives false.
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSponsored);
            _tmpIsSponsored = _tmp_1 != 0;
            final String _tmpSponsorIconUrl;
            if (_cursor.isNull(_cursorIndexOfSponsorIconUrl)) {
              _tmpSponsorIconUrl = null;
            } else {
              _tmpSponsorIconUrl = _cursor.getString(_cursorIndexOfSponsorIconUrl);
            }
            final String _tmpSponsorBrandColor;
            if (_cursor.isNull(_cursorIndexOfSponsorBrandColor)) {
              _tmpSponsorBrandColor = null;
            } else {
              _tmpSponsorBrandColor = _cursor.getString(_cursorIndexOfSponsorBrandColor);
            }
            final String _tmpFirstAuthorName;
            if (_cursor.isNull(_cursorIndexOfFirstAuthorName)) {
              _tmpFirstAuthorName = null;
            } else {
              _tmpFirstAuthorName = _cursor.getString(_cursorIndexOfFirstAuthorName);
            }
            final Date _tmpExpirationDate;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfExpirationDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfExpirationDate);
            }
            // A NULL expiration_date passes null to timestampToDate. Otherwise the stored Long is
            // converted to a Date.
            _tmpExpirationDate = dateConverter.timestampToDate(_tmp_2);
            final double _tmpProgress;
            // progress is read straight into a primitive double, with no null check.
            _tmpProgress = _cursor.getDouble(_cursorIndexOfProgress);
            final String _tmpTopicCode;
            if (_cursor.isNull(_cursorIndexOfTopicCode)) {
              _tmpTopicCode = null;
            } else {
              _tmpTopicCode = _cursor.getString(_cursorIndexOfTopicCode);
            }
            final String _tmpUniqueId;
            if (_cursor.isNull(_cursorIndexOfUniqueId)) {
              _tmpUniqueId = null;
            } else {
              _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
            }
            // The 17 arguments follow the INSERT column order. Most are Strings, so swapping two
            // of them would still compile but would put the values in the wrong fields.
            _item = new HomeUserCourse(_tmpUserCourseId,_tmpCourseId,_tmpHomeModuleId,_tmpTitle,_tmpEarnAmount,_tmpEarnType,_tmpBannerUrl,_tmpPreviewImageUrl,_tmpBannerVideoUrl,_tmpIsSponsored,_tmpSponsorIconUrl,_tmpSponsorBrandColor,_tmpFirstAuthorName,_tmpExpirationDate,_tmpProgress,_tmpTopicCode,_tmpUniqueId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed in finally even when mapping throws. The pooled query stays open
          // for later subscriptions.
          _cursor.close();
        }
      }

      // The query is released only when this callable is garbage collected
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object deleteByModuleIdSuspend(final String moduleId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // The shared statement is acquired inside call, so it is bound and executed on the thread
        // that Room chose for the transaction.
        final SupportSQLiteStatement _stmt = deleteByModuleStatement.acquire();
        if (moduleId == null) {
          _stmt.bindNull(1);
        } else {
          // A null moduleId binds NULL, which matches no row. Wildcards in a non-null moduleId can
          // delete rows of several modules.
          _stmt.bindString(1, moduleId);
        }
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          // Unit is returned only after the transaction is marked successful. The finally block
          // still ends the transaction and releases the statement before the caller resumes.
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          deleteByModuleStatement.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object insertSuspend(final HomeUserCourse entity,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        database.beginTransaction();
        try {
          // Same INSERT OR REPLACE behaviour as insertOrReplace: an existing row with a
          // conflicting key is replaced.
          insertionAdapter.insert(entity);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Single<List<HomeUserCourse>> observeByUserCourseId(final String userCourseId) {
    final String _sql = "SELECT * FROM home_user_course WHERE user_course_id LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null userCourseId binds NULL, so the LIKE test matches no row and the Single emits an
    // empty list.
    if (userCourseId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userCourseId);
    }
    return RxRoom.createSingle(new Callable<List<HomeUserCourse>>() {
      @Override
      public List<HomeUserCourse> call() {
        // No cancellation signal is passed, as in the other Single-returning reads.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Indices are looked up by name on each run. A schema without one of these columns makes
          // the run fail with an exception.
          final int _cursorIndexOfUserCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_course_id");
          final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "course_id");
          final int _cursorIndexOfHomeModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "home_module_id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfEarnAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "earn_amount");
          final int _cursorIndexOfEarnType = CursorUtil.getColumnIndexOrThrow(_cursor, "earn_type");
          final int _cursorIndexOfBannerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_url");
          final int _cursorIndexOfPreviewImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "preview_image_url");
          final int _cursorIndexOfBannerVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_video_url");
          final int _cursorIndexOfIsSponsored = CursorUtil.getColumnIndexOrThrow(_cursor, "is_sponsored");
          final int _cursorIndexOfSponsorIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "sponsor_icon_url");
          final int _cursorIndexOfSponsorBrandColor = CursorUtil.getColumnIndexOrThrow(_cursor, "sponsor_brand_color");
          final int _cursorIndexOfFirstAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_author_name");
          final int _cursorIndexOfExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiration_date");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfTopicCode = CursorUtil.getColumnIndexOrThrow(_cursor, "topic_code");
          final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // The list capacity comes from the row count. Row order is unspecified because there is
          // no ORDER BY.
          final List<HomeUserCourse> _result = new ArrayList<HomeUserCourse>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HomeUserCourse _item;
            final String _tmpUserCourseId;
            if (_cursor.isNull(_cursorIndexOfUserCourseId)) {
              _tmpUserCourseId = null;
            } else {
              _tmpUserCourseId = _cursor.getString(_cursorIndexOfUserCourseId);
            }
            final String _tmpCourseId;
            if (_cursor.isNull(_cursorIndexOfCourseId)) {
              _tmpCourseId = null;
            } else {
              _tmpCourseId = _cursor.getString(_cursorIndexOfCourseId);
            }
            final String _tmpHomeModuleId;
            if (_cursor.isNull(_cursorIndexOfHomeModuleId)) {
              _tmpHomeModuleId = null;
            } else {
              _tmpHomeModuleId = _cursor.getString(_cursorIndexOfHomeModuleId);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpEarnAmount;
            if (_cursor.isNull(_cursorIndexOfEarnAmount)) {
              _tmpEarnAmount = null;
            } else {
              _tmpEarnAmount = _cursor.getString(_cursorIndexOfEarnAmount);
            }
            final Currency2 _tmpEarnType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfEarnType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfEarnType);
            }
            // The raw earn_type string, which may be null, is converted back by the same converter
            // instance that wrote it.
            _tmpEarnType = earnTypeConverter.parseSafeEnum(_tmp);
            final String _tmpBannerUrl;
            if (_cursor.isNull(_cursorIndexOfBannerUrl)) {
              _tmpBannerUrl = null;
            } else {
              _tmpBannerUrl = _cursor.getString(_cursorIndexOfBannerUrl);
            }
            final String _tmpPreviewImageUrl;
            if (_cursor.isNull(_cursorIndexOfPreviewImageUrl)) {
              _tmpPreviewImageUrl = null;
            } else {
              _tmpPreviewImageUrl = _cursor.getString(_cursorIndexOfPreviewImageUrl);
            }
            final String _tmpBannerVideoUrl;
            if (_cursor.isNull(_cursorIndexOfBannerVideoUrl)) {
              _tmpBannerVideoUrl = null;
            } else {
              _tmpBannerVideoUrl = _cursor.getString(_cursorIndexOfBannerVideoUrl);
            }
            final boolean _tmpIsSponsored;
            final int _tmp_1;
            // is_sponsored holds 1 or 0 when written by the adapters. Any other nonzero value also
            // reads as true.
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSponsored);
            _tmpIsSponsored = _tmp_1 != 0;
            final String _tmpSponsorIconUrl;
            if (_cursor.isNull(_cursorIndexOfSponsorIconUrl)) {
              _tmpSponsorIconUrl = null;
            } else {
              _tmpSponsorIconUrl = _cursor.getString(_cursorIndexOfSponsorIconUrl);
            }
            final String _tmpSponsorBrandColor;
            if (_cursor.isNull(_cursorIndexOfSponsorBrandColor)) {
              _tmpSponsorBrandColor = null;
            } else {
              _tmpSponsorBrandColor = _cursor.getString(_cursorIndexOfSponsorBrandColor);
            }
            final String _tmpFirstAuthorName;
            if (_cursor.isNull(_cursorIndexOfFirstAuthorName)) {
              _tmpFirstAuthorName = null;
            } else {
              _tmpFirstAuthorName = _cursor.getString(_cursorIndexOfFirstAuthorName);
            }
            final Date _tmpExpirationDate;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfExpirationDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfExpirationDate);
            }
            // The expiration date is rebuilt from the stored Long, or from null when the cell is
            // NULL.
            _tmpExpirationDate = dateConverter.timestampToDate(_tmp_2);
            final double _tmpProgress;
            _tmpProgress = _cursor.getDouble(_cursorIndexOfProgress);
            final String _tmpTopicCode;
            if (_cursor.isNull(_cursorIndexOfTopicCode)) {
              _tmpTopicCode = null;
            } else {
              _tmpTopicCode = _cursor.getString(_cursorIndexOfTopicCode);
            }
            final String _tmpUniqueId;
            if (_cursor.isNull(_cursorIndexOfUniqueId)) {
              _tmpUniqueId = null;
            } else {
              _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
            }
            // Argument order must match the INSERT column list, the same rule as in
            // observeByModuleId.
            _item = new HomeUserCourse(_tmpUserCourseId,_tmpCourseId,_tmpHomeModuleId,_tmpTitle,_tmpEarnAmount,_tmpEarnType,_tmpBannerUrl,_tmpPreviewImageUrl,_tmpBannerVideoUrl,_tmpIsSponsored,_tmpSponsorIconUrl,_tmpSponsorBrandColor,_tmpFirstAuthorName,_tmpExpirationDate,_tmpProgress,_tmpTopicCode,_tmpUniqueId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The bound query outlives this run so that a later
          // subscription can reuse it.
          _cursor.close();
        }
      }

      // The query is released only when this callable is garbage collected
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getByModuleIdSuspend(final String moduleId,
      final Continuation<? super List<HomeUserCourse>> $completion) {
    final String _sql = "SELECT * FROM home_user_course WHERE home_module_id LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (moduleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, moduleId);
    }
    // The same signal goes to execute and to DBUtil.query, so cancelling the calling coroutine can
    // cancel the query while it runs.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false asks for no transaction, since this call only reads.
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<HomeUserCourse>>() {
      @Override
      public List<HomeUserCourse> call() {
        // The query runs with the cancellation signal attached. A cancelled run ends with an
        // exception instead of a list.
        final Cursor _cursor = DBUtil.query(database, _statement, false, _cancellationSignal);
        try {
          final int _cursorIndexOfUserCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_course_id");
          final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "course_id");
          final int _cursorIndexOfHomeModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "home_module_id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfEarnAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "earn_amount");
          final int _cursorIndexOfEarnType = CursorUtil.getColumnIndexOrThrow(_cursor, "earn_type");
          final int _cursorIndexOfBannerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_url");
          final int _cursorIndexOfPreviewImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "preview_image_url");
          final int _cursorIndexOfBannerVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_video_url");
          final int _cursorIndexOfIsSponsored = CursorUtil.getColumnIndexOrThrow(_cursor, "is_sponsored");
          final int _cursorIndexOfSponsorIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "sponsor_icon_url");
          final int _cursorIndexOfSponsorBrandColor = CursorUtil.getColumnIndexOrThrow(_cursor, "sponsor_brand_color");
          final int _cursorIndexOfFirstAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_author_name");
          final int _cursorIndexOfExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiration_date");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfTopicCode = CursorUtil.getColumnIndexOrThrow(_cursor, "topic_code");
          final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // A non-matching or null moduleId yields an empty list, not null.
          final List<HomeUserCourse> _result = new ArrayList<HomeUserCourse>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HomeUserCourse _item;
            final String _tmpUserCourseId;
            if (_cursor.isNull(_cursorIndexOfUserCourseId)) {
              _tmpUserCourseId = null;
            } else {
              _tmpUserCourseId = _cursor.getString(_cursorIndexOfUserCourseId);
            }
            final String _tmpCourseId;
            if (_cursor.isNull(_cursorIndexOfCourseId)) {
              _tmpCourseId = null;
            } else {
              _tmpCourseId = _cursor.getString(_cursorIndexOfCourseId);
            }
            final String _tmpHomeModuleId;
            if (_cursor.isNull(_cursorIndexOfHomeModuleId)) {
              _tmpHomeModuleId = null;
            } else {
              _tmpHomeModuleId = _cursor.getString(_cursorIndexOfHomeModuleId);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpEarnAmount;
            if (_cursor.isNull(_cursorIndexOfEarnAmount)) {
              _tmpEarnAmount = null;
            } else {
              _tmpEarnAmount = _cursor.getString(_cursorIndexOfEarnAmount);
            }
            final Currency2 _tmpEarnType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfEarnType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfEarnType);
            }
            // The earn type is converted back exactly as in the Single-returning reads.
            _tmpEarnType = earnTypeConverter.parseSafeEnum(_tmp);
            final String _tmpBannerUrl;
            if (_cursor.isNull(_cursorIndexOfBannerUrl)) {
              _tmpBannerUrl = null;
            } else {
              _tmpBannerUrl = _cursor.getString(_cursorIndexOfBannerUrl);
            }
            final String _tmpPreviewImageUrl;
            if (_cursor.isNull(_cursorIndexOfPreviewImageUrl)) {
              _tmpPreviewImageUrl = null;
            } else {
              _tmpPreviewImageUrl = _cursor.getString(_cursorIndexOfPreviewImageUrl);
            }
            final String _tmpBannerVideoUrl;
            if (_cursor.isNull(_cursorIndexOfBannerVideoUrl)) {
              _tmpBannerVideoUrl = null;
            } else {
              _tmpBannerVideoUrl = _cursor.getString(_cursorIndexOfBannerVideoUrl);
            }
            final boolean _tmpIsSponsored;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSponsored);
            // A nonzero is_sponsored value reads as true.
            _tmpIsSponsored = _tmp_1 != 0;
            final String _tmpSponsorIconUrl;
            if (_cursor.isNull(_cursorIndexOfSponsorIconUrl)) {
              _tmpSponsorIconUrl = null;
            } else {
              _tmpSponsorIconUrl = _cursor.getString(_cursorIndexOfSponsorIconUrl);
            }
            final String _tmpSponsorBrandColor;
            if (_cursor.isNull(_cursorIndexOfSponsorBrandColor)) {
              _tmpSponsorBrandColor = null;
            } else {
              _tmpSponsorBrandColor = _cursor.getString(_cursorIndexOfSponsorBrandColor);
            }
            final String _tmpFirstAuthorName;
            if (_cursor.isNull(_cursorIndexOfFirstAuthorName)) {
              _tmpFirstAuthorName = null;
            } else {
              _tmpFirstAuthorName = _cursor.getString(_cursorIndexOfFirstAuthorName);
            }
            final Date _tmpExpirationDate;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfExpirationDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfExpirationDate);
            }
            // NULL in expiration_date reaches timestampToDate as null.
            _tmpExpirationDate = dateConverter.timestampToDate(_tmp_2);
            final double _tmpProgress;
            _tmpProgress = _cursor.getDouble(_cursorIndexOfProgress);
            final String _tmpTopicCode;
            if (_cursor.isNull(_cursorIndexOfTopicCode)) {
              _tmpTopicCode = null;
            } else {
              _tmpTopicCode = _cursor.getString(_cursorIndexOfTopicCode);
            }
            final String _tmpUniqueId;
            if (_cursor.isNull(_cursorIndexOfUniqueId)) {
              _tmpUniqueId = null;
            } else {
              _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
            }
            // Same 17-argument order as the INSERT column list.
            _item = new HomeUserCourse(_tmpUserCourseId,_tmpCourseId,_tmpHomeModuleId,_tmpTitle,_tmpEarnAmount,_tmpEarnType,_tmpBannerUrl,_tmpPreviewImageUrl,_tmpBannerVideoUrl,_tmpIsSponsored,_tmpSponsorIconUrl,_tmpSponsorBrandColor,_tmpFirstAuthorName,_tmpExpirationDate,_tmpProgress,_tmpTopicCode,_tmpUniqueId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Released after the cursor is closed, which returns the query to the pool. The
          // statement is not used again because each call acquires its own.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getByModuleIdLimitSuspend(final String moduleId, final int limit,
      final Continuation<? super List<HomeUserCourse>> $completion) {
    final String _sql = "SELECT * FROM home_user_course WHERE home_module_id LIKE ? LIMIT ?";
    // Sized for two arguments: placeholder 1 is the LIKE pattern and placeholder 2 is the limit.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (moduleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, moduleId);
    }
    _argIndex = 2;
    // In SQLite, LIMIT 0 returns no rows and a negative limit means no cap. For example, a limit
    // of 3 with 5 matching rows returns 3 rows, and without ORDER BY, which 3 they are is not
    // fixed.
    _statement.bindLong(_argIndex, limit);
    // The cancellation signal is shared with the query, as in getByModuleIdSuspend.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<HomeUserCourse>>() {
      @Override
      public List<HomeUserCourse> call() {
        // The query runs under the signal and the LIMIT is applied by SQLite. A limit of 0
        // therefore produces an empty list without reaching the loop body.
        final Cursor _cursor = DBUtil.query(database, _statement, false, _cancellationSignal);
        try {
          final int _cursorIndexOfUserCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_course_id");
          final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "course_id");
          final int _cursorIndexOfHomeModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "home_module_id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfEarnAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "earn_amount");
          final int _cursorIndexOfEarnType = CursorUtil.getColumnIndexOrThrow(_cursor, "earn_type");
          final int _cursorIndexOfBannerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_url");
          final int _cursorIndexOfPreviewImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "preview_image_url");
          final int _cursorIndexOfBannerVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_video_url");
          final int _cursorIndexOfIsSponsored = CursorUtil.getColumnIndexOrThrow(_cursor, "is_sponsored");
          final int _cursorIndexOfSponsorIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "sponsor_icon_url");
          final int _cursorIndexOfSponsorBrandColor = CursorUtil.getColumnIndexOrThrow(_cursor, "sponsor_brand_color");
          final int _cursorIndexOfFirstAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_author_name");
          final int _cursorIndexOfExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiration_date");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfTopicCode = CursorUtil.getColumnIndexOrThrow(_cursor, "topic_code");
          final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // The capacity never exceeds the limit when the limit is positive, because the cursor
          // holds at most that many rows.
          final List<HomeUserCourse> _result = new ArrayList<HomeUserCourse>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HomeUserCourse _item;
            final String _tmpUserCourseId;
            if (_cursor.isNull(_cursorIndexOfUserCourseId)) {
              _tmpUserCourseId = null;
            } else {
              _tmpUserCourseId = _cursor.getString(_cursorIndexOfUserCourseId);
            }
            final String _tmpCourseId;
            if (_cursor.isNull(_cursorIndexOfCourseId)) {
              _tmpCourseId = null;
            } else {
              _tmpCourseId = _cursor.getString(_cursorIndexOfCourseId);
            }
            final String _tmpHomeModuleId;
            if (_cursor.isNull(_cursorIndexOfHomeModuleId)) {
              _tmpHomeModuleId = null;
            } else {
              _tmpHomeModuleId = _cursor.getString(_cursorIndexOfHomeModuleId);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpEarnAmount;
            if (_cursor.isNull(_cursorIndexOfEarnAmount)) {
              _tmpEarnAmount = null;
            } else {
              _tmpEarnAmount = _cursor.getString(_cursorIndexOfEarnAmount);
            }
            final Currency2 _tmpEarnType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfEarnType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfEarnType);
            }
            // The earn type is converted back with parseSafeEnum, as in every read method.
            _tmpEarnType = earnTypeConverter.parseSafeEnum(_tmp);
            final String _tmpBannerUrl;
            if (_cursor.isNull(_cursorIndexOfBannerUrl)) {
              _tmpBannerUrl = null;
            } else {
              _tmpBannerUrl = _cursor.getString(_cursorIndexOfBannerUrl);
            }
            final String _tmpPreviewImageUrl;
            if (_cursor.isNull(_cursorIndexOfPreviewImageUrl)) {
              _tmpPreviewImageUrl = null;
            } else {
              _tmpPreviewImageUrl = _cursor.getString(_cursorIndexOfPreviewImageUrl);
            }
            final String _tmpBannerVideoUrl;
            if (_cursor.isNull(_cursorIndexOfBannerVideoUrl)) {
              _tmpBannerVideoUrl = null;
            } else {
              _tmpBannerVideoUrl = _cursor.getString(_cursorIndexOfBannerVideoUrl);
            }
            final boolean _tmpIsSponsored;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSponsored);
            // A nonzero integer reads as true.
            _tmpIsSponsored = _tmp_1 != 0;
            final String _tmpSponsorIconUrl;
            if (_cursor.isNull(_cursorIndexOfSponsorIconUrl)) {
              _tmpSponsorIconUrl = null;
            } else {
              _tmpSponsorIconUrl = _cursor.getString(_cursorIndexOfSponsorIconUrl);
            }
            final String _tmpSponsorBrandColor;
            if (_cursor.isNull(_cursorIndexOfSponsorBrandColor)) {
              _tmpSponsorBrandColor = null;
            } else {
              _tmpSponsorBrandColor = _cursor.getString(_cursorIndexOfSponsorBrandColor);
            }
            final String _tmpFirstAuthorName;
            if (_cursor.isNull(_cursorIndexOfFirstAuthorName)) {
              _tmpFirstAuthorName = null;
            } else {
              _tmpFirstAuthorName = _cursor.getString(_cursorIndexOfFirstAuthorName);
            }
            final Date _tmpExpirationDate;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfExpirationDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfExpirationDate);
            }
            _tmpExpirationDate = dateConverter.timestampToDate(_tmp_2);
            final double _tmpProgress;
            _tmpProgress = _cursor.getDouble(_cursorIndexOfProgress);
            final String _tmpTopicCode;
            if (_cursor.isNull(_cursorIndexOfTopicCode)) {
              _tmpTopicCode = null;
            } else {
              _tmpTopicCode = _cursor.getString(_cursorIndexOfTopicCode);
            }
            final String _tmpUniqueId;
            if (_cursor.isNull(_cursorIndexOfUniqueId)) {
              _tmpUniqueId = null;
            } else {
              _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
            }
            // Same column order as the INSERT statement.
            _item = new HomeUserCourse(_tmpUserCourseId,_tmpCourseId,_tmpHomeModuleId,_tmpTitle,_tmpEarnAmount,_tmpEarnType,_tmpBannerUrl,_tmpPreviewImageUrl,_tmpBannerVideoUrl,_tmpIsSponsored,_tmpSponsorIconUrl,_tmpSponsorBrandColor,_tmpFirstAuthorName,_tmpExpirationDate,_tmpProgress,_tmpTopicCode,_tmpUniqueId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The query is released after this single run, as in getByModuleIdSuspend.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Single<List<HomeUserCourse>> observeByModuleIdLimit(final String moduleId,
      final int limit) {
    final String _sql = "SELECT * FROM home_user_course WHERE home_module_id LIKE ? LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (moduleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, moduleId);
    }
    _argIndex = 2;
    // The limit is fixed when this method is called. Later subscriptions cannot change it and see
    // the same cap.
    _statement.bindLong(_argIndex, limit);
    // Each subscription reruns the limited query and emits a new list of at most limit rows when
    // the limit is positive.
    return RxRoom.createSingle(new Callable<List<HomeUserCourse>>() {
      @Override
      public List<HomeUserCourse> call() {
        // No cancellation signal is passed, unlike the suspend version.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Columns are resolved by name once per run, as in the other reads.
          final int _cursorIndexOfUserCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_course_id");
          final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "course_id");
          final int _cursorIndexOfHomeModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "home_module_id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfEarnAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "earn_amount");
          final int _cursorIndexOfEarnType = CursorUtil.getColumnIndexOrThrow(_cursor, "earn_type");
          final int _cursorIndexOfBannerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_url");
          final int _cursorIndexOfPreviewImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "preview_image_url");
          final int _cursorIndexOfBannerVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_video_url");
          final int _cursorIndexOfIsSponsored = CursorUtil.getColumnIndexOrThrow(_cursor, "is_sponsored");
          final int _cursorIndexOfSponsorIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "sponsor_icon_url");
          final int _cursorIndexOfSponsorBrandColor = CursorUtil.getColumnIndexOrThrow(_cursor, "sponsor_brand_color");
          final int _cursorIndexOfFirstAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_author_name");
          final int _cursorIndexOfExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiration_date");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfTopicCode = CursorUtil.getColumnIndexOrThrow(_cursor, "topic_code");
          final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<HomeUserCourse> _result = new ArrayList<HomeUserCourse>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HomeUserCourse _item;
            final String _tmpUserCourseId;
            if (_cursor.isNull(_cursorIndexOfUserCourseId)) {
              _tmpUserCourseId = null;
            } else {
              _tmpUserCourseId = _cursor.getString(_cursorIndexOfUserCourseId);
            }
            final String _tmpCourseId;
            if (_cursor.isNull(_cursorIndexOfCourseId)) {
              _tmpCourseId = null;
            } else {
              _tmpCourseId = _cursor.getString(_cursorIndexOfCourseId);
            }
            final String _tmpHomeModuleId;
            if (_cursor.isNull(_cursorIndexOfHomeModuleId)) {
              _tmpHomeModuleId = null;
            } else {
              _tmpHomeModuleId = _cursor.getString(_cursorIndexOfHomeModuleId);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpEarnAmount;
            if (_cursor.isNull(_cursorIndexOfEarnAmount)) {
              _tmpEarnAmount = null;
            } else {
              _tmpEarnAmount = _cursor.getString(_cursorIndexOfEarnAmount);
            }
            final Currency2 _tmpEarnType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfEarnType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfEarnType);
            }
            // The raw earn_type, which may be null, is passed to parseSafeEnum.
            _tmpEarnType = earnTypeConverter.parseSafeEnum(_tmp);
            final String _tmpBannerUrl;
            if (_cursor.isNull(_cursorIndexOfBannerUrl)) {
              _tmpBannerUrl = null;
            } else {
              _tmpBannerUrl = _cursor.getString(_cursorIndexOfBannerUrl);
            }
            final String _tmpPreviewImageUrl;
            if (_cursor.isNull(_cursorIndexOfPreviewImageUrl)) {
              _tmpPreviewImageUrl = null;
            } else {
              _tmpPreviewImageUrl = _cursor.getString(_cursorIndexOfPreviewImageUrl);
            }
            final String _tmpBannerVideoUrl;
            if (_cursor.isNull(_cursorIndexOfBannerVideoUrl)) {
              _tmpBannerVideoUrl = null;
            } else {
              _tmpBannerVideoUrl = _cursor.getString(_cursorIndexOfBannerVideoUrl);
            }
            final boolean _tmpIsSponsored;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSponsored);
            // A nonzero is_sponsored value becomes true.
            _tmpIsSponsored = _tmp_1 != 0;
            final String _tmpSponsorIconUrl;
            if (_cursor.isNull(_cursorIndexOfSponsorIconUrl)) {
              _tmpSponsorIconUrl = null;
            } else {
              _tmpSponsorIconUrl = _cursor.getString(_cursorIndexOfSponsorIconUrl);
            }
            final String _tmpSponsorBrandColor;
            if (_cursor.isNull(_cursorIndexOfSponsorBrandColor)) {
              _tmpSponsorBrandColor = null;
            } else {
              _tmpSponsorBrandColor = _cursor.getString(_cursorIndexOfSponsorBrandColor);
            }
            final String _tmpFirstAuthorName;
            if (_cursor.isNull(_cursorIndexOfFirstAuthorName)) {
              _tmpFirstAuthorName = null;
            } else {
              _tmpFirstAuthorName = _cursor.getString(_cursorIndexOfFirstAuthorName);
            }
            final Date _tmpExpirationDate;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfExpirationDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfExpirationDate);
            }
            // The expiration date is restored from the Long, or from null.
            _tmpExpirationDate = dateConverter.timestampToDate(_tmp_2);
            final double _tmpProgress;
            _tmpProgress = _cursor.getDouble(_cursorIndexOfProgress);
            final String _tmpTopicCode;
            if (_cursor.isNull(_cursorIndexOfTopicCode)) {
              _tmpTopicCode = null;
            } else {
              _tmpTopicCode = _cursor.getString(_cursorIndexOfTopicCode);
            }
            final String _tmpUniqueId;
            if (_cursor.isNull(_cursorIndexOfUniqueId)) {
              _tmpUniqueId = null;
            } else {
              _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
            }
            // The 17 values follow the INSERT column order.
            _item = new HomeUserCourse(_tmpUserCourseId,_tmpCourseId,_tmpHomeModuleId,_tmpTitle,_tmpEarnAmount,_tmpEarnType,_tmpBannerUrl,_tmpPreviewImageUrl,_tmpBannerVideoUrl,_tmpIsSponsored,_tmpSponsorIconUrl,_tmpSponsorBrandColor,_tmpFirstAuthorName,_tmpExpirationDate,_tmpProgress,_tmpTopicCode,_tmpUniqueId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed. The bound two-argument query is kept for later
          // subscriptions.
          _cursor.close();
        }
      }

      // The query is released only when this callable is garbage collected
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
