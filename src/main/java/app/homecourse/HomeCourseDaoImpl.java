/*
 * Maps HomeCourse objects to and from rows of the home_course table through Room. Writes use one
 * insert adapter, which binds fifteen values in the column order of its INSERT text, and three
 * shared DELETE statements. Each write runs in a transaction that commits only if the statement
 * returns normally. Reads bind a module id as a LIKE pattern and rebuild a HomeCourse from each
 * cursor row, using the two converter fields for earn_type and categories in the reverse direction
 * from the writes. Blocking methods assert no suspending transaction is open; suspend methods hand
 * a Callable to CoroutinesRoom, and Rx methods hand one to RxRoom.createSingle.
 */
package app.homecourse;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import app.content.HomeCourse;

import app.converters.SafeEnumConverter;
import app.converters.StringListConverter;

import app.graphql.input.Currency2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.rxjava3.RxRoom;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import kotlin.Unit;

import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.rxjava3.core.Single;

import kotlin.coroutines.Continuation;

/**
 * Holds only final fields set at construction. The SharedSQLiteStatement fields hand out a
 * compiled statement per call through acquire, and each method releases it in a finally block so
 * later calls can reuse it.
 */
public final class HomeCourseDaoImpl implements HomeCourseDao {
   /**
    * Database that every statement, cursor and transaction in this class runs against; the
    * constructor also passes it on to the adapter and the shared statements.
    */
   private final RoomDatabase __db;
   /**
    * Binds a HomeCourse and runs the INSERT OR REPLACE text from its createQuery. Both insert
    * methods go through it, so a row that conflicts with an existing one under the table's
    * constraints replaces that row instead of failing.
    */
   private final EntityInsertionAdapter<HomeCourse> __insertAdapterOfHomeCourse;
   /**
    * Converts earn_type between Currency2 and its stored text: safeEnumToRaw on write,
    * parseSafeEnum on read. A stored value reads back as the same constant only if the two
    * directions agree.
    */
   private final SafeEnumConverter __safeEnumConverter = new SafeEnumConverter();
   /**
    * Turns categories into one stored string with joinList and back with splitList; changing
    * either side alters how rows already on disk are read.
    */
   private final StringListConverter __stringListConverter = new StringListConverter();
   /**
    * Serves clearAll; its statement has no placeholders to bind.
    */
   private final SharedSQLiteStatement __preparedStmtOfDeleteAll;
   /**
    * Serves deleteByCourseId; its single placeholder takes the course_id pattern.
    */
   private final SharedSQLiteStatement __preparedStmtOfDeleteByCourseId;
   /**
    * Shared by deleteByModuleId and deleteByModuleIdSuspend, which both acquire and release it and
    * bind the module pattern to placeholder 1.
    */
   private final SharedSQLiteStatement __preparedStmtOfDeleteByModuleId;

   /**
    * Creates the insert adapter and the three delete statements over the given database. Their SQL
    * comes from createQuery, which Room reads when it compiles each statement, not here.
    */
   public HomeCourseDaoImpl(RoomDatabase __db) {
      this.__db = __db;
      this.__insertAdapterOfHomeCourse = new EntityInsertionAdapter<HomeCourse>(__db) {
         // Fills the fifteen placeholders in the same order as the column list in createQuery:
         // placeholder 1 is course_id and placeholder 15 is id. Nullable text fields bind SQL NULL
         // when absent and the string otherwise. Reordering columns in one place without the other
         // writes values into the wrong columns.
         @Override
         public void bind(SupportSQLiteStatement statement, HomeCourse entity) {
            if (entity.getCourseId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, entity.getCourseId());
            }

            if (entity.getHomeModuleId() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, entity.getHomeModuleId());
            }

            if (entity.getTitle() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, entity.getTitle());
            }

            if (entity.getEarnAmount() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, entity.getEarnAmount());
            }

            // earn_type is stored as the converter's text for the Currency2 value; a null result
            // from the converter is written as NULL.
            String _tmpEarnType = HomeCourseDaoImpl.this.__safeEnumConverter.safeEnumToRaw(entity.getEarnType());
            if (_tmpEarnType == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, _tmpEarnType);
            }

            if (entity.getBannerUrl() == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, entity.getBannerUrl());
            }

            if (entity.getPreviewImageUrl() == null) {
               statement.bindNull(7);
            } else {
               statement.bindString(7, entity.getPreviewImageUrl());
            }

            if (entity.getBannerVideoUrl() == null) {
               statement.bindNull(8);
            } else {
               statement.bindString(8, entity.getBannerVideoUrl());
            }

            // is_sponsored has no null case: true is stored as 1 and false as 0, and the read
            // methods treat any non-zero integer as true.
            statement.bindLong(9, entity.isSponsored() ? 1L : 0L);
            if (entity.getSponsorIconUrl() == null) {
               statement.bindNull(10);
            } else {
               statement.bindString(10, entity.getSponsorIconUrl());
            }

            if (entity.getSponsorBrandColor() == null) {
               statement.bindNull(11);
            } else {
               statement.bindString(11, entity.getSponsorBrandColor());
            }

            if (entity.getFirstAuthorName() == null) {
               statement.bindNull(12);
            } else {
               statement.bindString(12, entity.getFirstAuthorName());
            }

            // joinList flattens the categories list into one string before binding. When the
            // converter returns null the column holds NULL, and reads pass that back to splitList.
            String _tmpCategories = HomeCourseDaoImpl.this.__stringListConverter.joinList(entity.getCategories());
            if (_tmpCategories == null) {
               statement.bindNull(13);
            } else {
               statement.bindString(13, _tmpCategories);
            }

            if (entity.getTopicCode() == null) {
               statement.bindNull(14);
            } else {
               statement.bindString(14, entity.getTopicCode());
            }

            // The uniqueId property is stored in the column named id, the fifteenth placeholder;
            // reads look up "id" and pass it as the last HomeCourse constructor argument.
            if (entity.getUniqueId() == null) {
               statement.bindNull(15);
            } else {
               statement.bindString(15, entity.getUniqueId());
            }

         }

         // OR REPLACE makes a conflicting insert delete the old row and write the new one. The
         // fifteen ? marks must match the fifteen bind calls above.
         @Override
         public String createQuery() {
            return "INSERT OR REPLACE INTO `home_course` (`course_id`,`home_module_id`,`title`,`earn_amount`,`earn_type`,`banner_url`,`preview_image_url`,`banner_video_url`,`is_sponsored`,`sponsor_icon_url`,`sponsor_brand_color`,`first_author_name`,`categories`,`topic_code`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
         }
      };
      this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
         @Override
         public String createQuery() {
            // With no WHERE clause, the delete removes every row in home_course.
            String _query = "DELETE FROM home_course";
            return _query;
         }
      };
      this.__preparedStmtOfDeleteByCourseId = new SharedSQLiteStatement(__db) {
         @Override
         public String createQuery() {
            // LIKE makes the argument a pattern: % and _ act as wildcards, so "c1%" removes every
            // course_id starting with c1. Under SQLite's default LIKE, ASCII letters also match
            // regardless of case.
            String _query = "DELETE FROM home_course WHERE course_id LIKE ?";
            return _query;
         }
      };
      this.__preparedStmtOfDeleteByModuleId = new SharedSQLiteStatement(__db) {
         @Override
         public String createQuery() {
            // Uses the same LIKE matching on home_module_id. A NULL argument makes the comparison
            // NULL for each row, so nothing is deleted.
            String _query = "DELETE FROM home_course WHERE home_module_id LIKE ?";
            return _query;
         }
      };
   }

   /**
    * Returns Collections.emptyList, an immutable list, so any attempt to add to the result throws
    * UnsupportedOperationException.
    */
   public static List<Class<?>> emptyClassList() {
      return Collections.emptyList();
   }

   /**
    * Blocking insert: runs the adapter inside its own transaction, so the row is committed only
    * when the adapter returns normally.
    */
   @Override
   public void insert(final HomeCourse entity) {
      // Room's check that this blocking call is not made from within a suspending transaction; it
      // throws IllegalStateException when the check fails.
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         this.__insertAdapterOfHomeCourse.insert(entity);
         // Reached only if insert returned; if insert throws, this line is skipped and
         // endTransaction below rolls the write back.
         this.__db.setTransactionSuccessful();
      } finally {
         // Runs on both paths, committing when the transaction was marked successful and rolling
         // back otherwise, so it never stays open after the method.
         this.__db.endTransaction();
      }

   }

   /**
    * Passes true as CoroutinesRoom's transaction flag, while the query methods pass false. The
    * blocking assert used in insert is absent here because the callable runs where CoroutinesRoom
    * dispatches it.
    */
   @Override
   public Object insertSuspend(final HomeCourse entity, Continuation<? super Unit> $completion) {
      // Same sequence as insert, wrapped in a Callable handed to CoroutinesRoom with the
      // continuation. Unit.INSTANCE is produced only after the write and the call after it both complete.
      return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
         @Override
         public Unit call() throws Exception {
            // The transaction is opened inside call, on the thread that executes the callable, not
            // on the caller's thread.
            HomeCourseDaoImpl.this.__db.beginTransaction();

            Unit _unit;
            try {
               HomeCourseDaoImpl.this.__insertAdapterOfHomeCourse.insert(entity);
               HomeCourseDaoImpl.this.__db.setTransactionSuccessful();
               // Set only after the transaction is marked successful. If insert throws, the
               // exception passes through finally and reaches the continuation instead of a value.
               _unit = Unit.INSTANCE;
            } finally {
               HomeCourseDaoImpl.this.__db.endTransaction();
            }

            return _unit;
         }
      }, $completion);
   }

   /**
    * Binds courseId to the shared statement, then deletes inside a transaction. The statement goes
    * back in finally whether or not the delete throws.
    */
   @Override
   public void deleteByCourseId(String courseId) {
      this.__db.assertNotSuspendingTransaction();
      // acquire hands out a compiled statement for this call; the matching release below lets
      // later calls reuse it.
      SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteByCourseId.acquire();
      if (courseId == null) {
         // With NULL bound, course_id LIKE NULL is never true, so a null id deletes nothing rather
         // than every row.
         _stmt.bindNull(1);
      } else {
         _stmt.bindString(1, courseId);
      }

      // Binding happens before the transaction starts; only the execution itself runs inside it.
      this.__db.beginTransaction();

      try {
         _stmt.executeUpdateDelete();
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
         // Released after endTransaction and still inside finally, so a throwing delete does not
         // leave the statement checked out.
         this.__preparedStmtOfDeleteByCourseId.release(_stmt);
      }

   }

   /**
    * Same steps as deleteByCourseId but matched on home_module_id, so a pattern such as "m%"
    * clears every module id starting with m.
    */
   @Override
   public void deleteByModuleId(String moduleId) {
      this.__db.assertNotSuspendingTransaction();
      SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteByModuleId.acquire();
      if (moduleId == null) {
         _stmt.bindNull(1);
      } else {
         _stmt.bindString(1, moduleId);
      }

      this.__db.beginTransaction();

      try {
         // executeUpdateDelete returns the number of rows removed, which this method discards;
         // zero matches is not an error.
         _stmt.executeUpdateDelete();
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
         this.__preparedStmtOfDeleteByModuleId.release(_stmt);
      }

   }

   /**
    * Coroutine form of deleteByModuleId, passing true as the transaction flag. Acquire, bind,
    * execute and release all happen inside the callable, so the shared statement is held only
    * while CoroutinesRoom runs it.
    */
   @Override
   public Object deleteByModuleIdSuspend(final String moduleId, Continuation<? super Unit> $completion) {
      return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
         @Override
         public Unit call() throws Exception {
            SupportSQLiteStatement _stmt = HomeCourseDaoImpl.this.__preparedStmtOfDeleteByModuleId.acquire();
            // The captured parameter is copied to a local before binding; null still binds NULL
            // and deletes nothing.
            String _tmpModuleId = moduleId;
            if (_tmpModuleId == null) {
               _stmt.bindNull(1);
            } else {
               _stmt.bindString(1, _tmpModuleId);
            }

            HomeCourseDaoImpl.this.__db.beginTransaction();

            Unit _unit;
            try {
               _stmt.executeUpdateDelete();
               HomeCourseDaoImpl.this.__db.setTransactionSuccessful();
               // Unit.INSTANCE is assigned only when the delete and the success mark both
               // complete; on failure the exception reaches the continuation.
               _unit = Unit.INSTANCE;
            } finally {
               HomeCourseDaoImpl.this.__db.endTransaction();
               // Released after the transaction ends, as in the blocking form, so a failure does
               // not keep the statement acquired.
               HomeCourseDaoImpl.this.__preparedStmtOfDeleteByModuleId.release(_stmt);
            }

            return _unit;
         }
      }, $completion);
   }

   /**
    * Clears the table in one transaction with the shared DELETE, which takes no parameters. On an
    * empty table it completes without error, deleting zero rows.
    */
   @Override
   public void clearAll() {
      this.__db.assertNotSuspendingTransaction();
      // No binding step follows, because the DELETE text has no placeholders.
      SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAll.acquire();
      this.__db.beginTransaction();

      try {
         _stmt.executeUpdateDelete();
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
         // Returned in finally, so a failed delete still frees the statement for the next
         // clearAll.
         this.__preparedStmtOfDeleteAll.release(_stmt);
      }

   }

   /**
    * Builds and binds the query when called, but runs it only when the returned Single is
    * subscribed. Each subscription reruns the same bound statement and emits one list. A Single
    * emits only once, so later table changes do not reach the subscriber.
    */
   @Override
   public Single<List<HomeCourse>> observeByModuleId(String moduleId) {
      // acquire takes the argument count, 1 here, and returns a pooled query object whose bindings
      // this call fills.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM home_course WHERE home_module_id LIKE ?", 1);
      if (moduleId == null) {
         _statement.bindNull(1);
      } else {
         // The module id is a LIKE pattern: "home" matches that exact text ignoring ASCII case,
         // while "home%" matches any id starting with it.
         _statement.bindString(1, moduleId);
      }

      return RxRoom.createSingle(new Callable<List<HomeCourse>>() {
         // The query is released only once the Rx callable is garbage collected
         @Override
         protected void finalize() {
            _statement.release();
         }

         @Override
         public List<HomeCourse> call() throws Exception {
            // Runs with a null cancellation signal, and false tells DBUtil not to copy the cursor.
            Cursor _cursor = DBUtil.query(HomeCourseDaoImpl.this.__db, _statement, false, (CancellationSignal)null);

            List<HomeCourse> _list;
            try {
               // Column positions are looked up by name once per call, so the column order of
               // SELECT * does not matter. A missing column makes getColumnIndexOrThrow throw
               // before any row is read.
               int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "course_id");
               int _cursorIndexOfHomeModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "home_module_id");
               int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
               int _cursorIndexOfEarnAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "earn_amount");
               int _cursorIndexOfEarnType = CursorUtil.getColumnIndexOrThrow(_cursor, "earn_type");
               int _cursorIndexOfBannerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_url");
               int _cursorIndexOfPreviewImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "preview_image_url");
               int _cursorIndexOfBannerVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_video_url");
               int _cursorIndexOfIsSponsored = CursorUtil.getColumnIndexOrThrow(_cursor, "is_sponsored");
               int _cursorIndexOfSponsorIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "sponsor_icon_url");
               int _cursorIndexOfSponsorBrandColor = CursorUtil.getColumnIndexOrThrow(_cursor, "sponsor_brand_color");
               int _cursorIndexOfFirstAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_author_name");
               int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
               int _cursorIndexOfTopicCode = CursorUtil.getColumnIndexOrThrow(_cursor, "topic_code");
               int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
               // Presized to the row count; zero matching rows yield an empty list, not an error.
               List<HomeCourse> _result = new ArrayList(_cursor.getCount());

               // Each row becomes one HomeCourse; the loop ends when moveToNext returns false past
               // the last row.
               while(_cursor.moveToNext()) {
                  String _tmpCourseId;
                  // Every text column is checked with isNull first, so SQL NULL becomes Java null.
                  if (_cursor.isNull(_cursorIndexOfCourseId)) {
                     _tmpCourseId = null;
                  } else {
                     _tmpCourseId = _cursor.getString(_cursorIndexOfCourseId);
                  }

                  String _tmpHomeModuleId;
                  if (_cursor.isNull(_cursorIndexOfHomeModuleId)) {
                     _tmpHomeModuleId = null;
                  } else {
                     _tmpHomeModuleId = _cursor.getString(_cursorIndexOfHomeModuleId);
                  }

                  String _tmpTitle;
                  if (_cursor.isNull(_cursorIndexOfTitle)) {
                     _tmpTitle = null;
                  } else {
                     _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                  }

                  String _tmpEarnAmount;
                  if (_cursor.isNull(_cursorIndexOfEarnAmount)) {
                     _tmpEarnAmount = null;
                  } else {
                     _tmpEarnAmount = _cursor.getString(_cursorIndexOfEarnAmount);
                  }

                  String _tmpEarnType;
                  if (_cursor.isNull(_cursorIndexOfEarnType)) {
                     _tmpEarnType = null;
                  } else {
                     _tmpEarnType = _cursor.getString(_cursorIndexOfEarnType);
                  }

                  // The raw earn_type text, null included, goes to parseSafeEnum; the converter
                  // decides what to return for null or unrecognized text.
                  Currency2 _tmpEarnType_1 = HomeCourseDaoImpl.this.__safeEnumConverter.parseSafeEnum(_tmpEarnType);
                  String _tmpBannerUrl;
                  if (_cursor.isNull(_cursorIndexOfBannerUrl)) {
                     _tmpBannerUrl = null;
                  } else {
                     _tmpBannerUrl = _cursor.getString(_cursorIndexOfBannerUrl);
                  }

                  String _tmpPreviewImageUrl;
                  if (_cursor.isNull(_cursorIndexOfPreviewImageUrl)) {
                     _tmpPreviewImageUrl = null;
                  } else {
                     _tmpPreviewImageUrl = _cursor.getString(_cursorIndexOfPreviewImageUrl);
                  }

                  String _tmpBannerVideoUrl;
                  if (_cursor.isNull(_cursorIndexOfBannerVideoUrl)) {
                     _tmpBannerVideoUrl = null;
                  } else {
                     _tmpBannerVideoUrl = _cursor.getString(_cursorIndexOfBannerVideoUrl);
                  }

                  // No null check here: the integer is compared with zero, so the 1 and 0 written
                  // by bind read back as true and false.
                  boolean _tmpIsSponsored = _cursor.getInt(_cursorIndexOfIsSponsored) != 0;
                  String _tmpSponsorIconUrl;
                  if (_cursor.isNull(_cursorIndexOfSponsorIconUrl)) {
                     _tmpSponsorIconUrl = null;
                  } else {
                     _tmpSponsorIconUrl = _cursor.getString(_cursorIndexOfSponsorIconUrl);
                  }

                  String _tmpSponsorBrandColor;
                  if (_cursor.isNull(_cursorIndexOfSponsorBrandColor)) {
                     _tmpSponsorBrandColor = null;
                  } else {
                     _tmpSponsorBrandColor = _cursor.getString(_cursorIndexOfSponsorBrandColor);
                  }

                  String _tmpFirstAuthorName;
                  if (_cursor.isNull(_cursorIndexOfFirstAuthorName)) {
                     _tmpFirstAuthorName = null;
                  } else {
                     _tmpFirstAuthorName = _cursor.getString(_cursorIndexOfFirstAuthorName);
                  }

                  String _tmpCategories;
                  if (_cursor.isNull(_cursorIndexOfCategories)) {
                     _tmpCategories = null;
                  } else {
                     _tmpCategories = _cursor.getString(_cursorIndexOfCategories);
                  }

                  // splitList reverses the joinList used by bind, turning the stored string, or
                  // null, into the categories list.
                  List<String> _tmpCategories_1 = HomeCourseDaoImpl.this.__stringListConverter.splitList(_tmpCategories);
                  String _tmpTopicCode;
                  if (_cursor.isNull(_cursorIndexOfTopicCode)) {
                     _tmpTopicCode = null;
                  } else {
                     _tmpTopicCode = _cursor.getString(_cursorIndexOfTopicCode);
                  }

                  String _tmpUniqueId;
                  if (_cursor.isNull(_cursorIndexOfUniqueId)) {
                     _tmpUniqueId = null;
                  } else {
                     _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
                  }

                  // Arguments follow the same column order as the bind method; uniqueId, read from
                  // column id, comes last.
                  HomeCourse _item = new HomeCourse(_tmpCourseId, _tmpHomeModuleId, _tmpTitle, _tmpEarnAmount, _tmpEarnType_1, _tmpBannerUrl, _tmpPreviewImageUrl, _tmpBannerVideoUrl, _tmpIsSponsored, _tmpSponsorIconUrl, _tmpSponsorBrandColor, _tmpFirstAuthorName, _tmpCategories_1, _tmpTopicCode, _tmpUniqueId);
                  _result.add(_item);
               }

               _list = _result;
            } finally {
               // Closes the cursor on every path but does not release the statement; the finalize
               // method does that, so later subscriptions can reuse the bound query.
               _cursor.close();
            }

            return _list;
         }
      });
   }

   /**
    * Works like observeByModuleId plus a LIMIT: limit 5 emits at most 5 rows, limit 0 an empty
    * list, and a negative limit lets SQLite return every match.
    */
   @Override
   public Single<List<HomeCourse>> observeByModuleIdLimit(String moduleId, int limit) {
      // Two placeholders: the module pattern at 1 and the row cap at 2.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM home_course WHERE home_module_id LIKE ? LIMIT ?", 2);
      if (moduleId == null) {
         _statement.bindNull(1);
      } else {
         _statement.bindString(1, moduleId);
      }

      // The int is widened to long for bindLong, and every int value fits.
      _statement.bindLong(2, (long)limit);
      // As in the unlimited variant, the query runs on each subscription with the bindings fixed
      // here.
      return RxRoom.createSingle(new Callable<List<HomeCourse>>() {
         // The query is released only once the Rx callable is garbage collected
         @Override
         protected void finalize() {
            _statement.release();
         }

         @Override
         public List<HomeCourse> call() throws Exception {
            // Executes with a null cancellation signal and no cursor copy, as observeByModuleId
            // does.
            Cursor _cursor = DBUtil.query(HomeCourseDaoImpl.this.__db, _statement, false, (CancellationSignal)null);

            List<HomeCourse> _list;
            try {
               // Columns are resolved by name before the first row, so the LIMIT clause does not
               // change the mapping.
               int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "course_id");
               int _cursorIndexOfHomeModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "home_module_id");
               int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
               int _cursorIndexOfEarnAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "earn_amount");
               int _cursorIndexOfEarnType = CursorUtil.getColumnIndexOrThrow(_cursor, "earn_type");
               int _cursorIndexOfBannerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_url");
               int _cursorIndexOfPreviewImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "preview_image_url");
               int _cursorIndexOfBannerVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_video_url");
               int _cursorIndexOfIsSponsored = CursorUtil.getColumnIndexOrThrow(_cursor, "is_sponsored");
               int _cursorIndexOfSponsorIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "sponsor_icon_url");
               int _cursorIndexOfSponsorBrandColor = CursorUtil.getColumnIndexOrThrow(_cursor, "sponsor_brand_color");
               int _cursorIndexOfFirstAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_author_name");
               int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
               int _cursorIndexOfTopicCode = CursorUtil.getColumnIndexOrThrow(_cursor, "topic_code");
               int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
               // Capacity comes from the cursor's row count, which the LIMIT already caps.
               List<HomeCourse> _result = new ArrayList(_cursor.getCount());

               while(_cursor.moveToNext()) {
                  String _tmpCourseId;
                  if (_cursor.isNull(_cursorIndexOfCourseId)) {
                     _tmpCourseId = null;
                  } else {
                     _tmpCourseId = _cursor.getString(_cursorIndexOfCourseId);
                  }

                  String _tmpHomeModuleId;
                  if (_cursor.isNull(_cursorIndexOfHomeModuleId)) {
                     _tmpHomeModuleId = null;
                  } else {
                     _tmpHomeModuleId = _cursor.getString(_cursorIndexOfHomeModuleId);
                  }

                  String _tmpTitle;
                  if (_cursor.isNull(_cursorIndexOfTitle)) {
                     _tmpTitle = null;
                  } else {
                     _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                  }

                  String _tmpEarnAmount;
                  if (_cursor.isNull(_cursorIndexOfEarnAmount)) {
                     _tmpEarnAmount = null;
                  } else {
                     _tmpEarnAmount = _cursor.getString(_cursorIndexOfEarnAmount);
                  }

                  String _tmpEarnType;
                  if (_cursor.isNull(_cursorIndexOfEarnType)) {
                     _tmpEarnType = null;
                  } else {
                     _tmpEarnType = _cursor.getString(_cursorIndexOfEarnType);
                  }

                  // Earn type parsing mirrors the unlimited read: the raw text, or null, goes to
                  // parseSafeEnum.
                  Currency2 _tmpEarnType_1 = HomeCourseDaoImpl.this.__safeEnumConverter.parseSafeEnum(_tmpEarnType);
                  String _tmpBannerUrl;
                  if (_cursor.isNull(_cursorIndexOfBannerUrl)) {
                     _tmpBannerUrl = null;
                  } else {
                     _tmpBannerUrl = _cursor.getString(_cursorIndexOfBannerUrl);
                  }

                  String _tmpPreviewImageUrl;
                  if (_cursor.isNull(_cursorIndexOfPreviewImageUrl)) {
                     _tmpPreviewImageUrl = null;
                  } else {
                     _tmpPreviewImageUrl = _cursor.getString(_cursorIndexOfPreviewImageUrl);
                  }

                  String _tmpBannerVideoUrl;
                  if (_cursor.isNull(_cursorIndexOfBannerVideoUrl)) {
                     _tmpBannerVideoUrl = null;
                  } else {
                     _tmpBannerVideoUrl = _cursor.getString(_cursorIndexOfBannerVideoUrl);
                  }

                  // Sponsorship reads as true for any non-zero stored integer.
                  boolean _tmpIsSponsored = _cursor.getInt(_cursorIndexOfIsSponsored) != 0;
                  String _tmpSponsorIconUrl;
                  if (_cursor.isNull(_cursorIndexOfSponsorIconUrl)) {
                     _tmpSponsorIconUrl = null;
                  } else {
                     _tmpSponsorIconUrl = _cursor.getString(_cursorIndexOfSponsorIconUrl);
                  }

                  String _tmpSponsorBrandColor;
                  if (_cursor.isNull(_cursorIndexOfSponsorBrandColor)) {
                     _tmpSponsorBrandColor = null;
                  } else {
                     _tmpSponsorBrandColor = _cursor.getString(_cursorIndexOfSponsorBrandColor);
                  }

                  String _tmpFirstAuthorName;
                  if (_cursor.isNull(_cursorIndexOfFirstAuthorName)) {
                     _tmpFirstAuthorName = null;
                  } else {
                     _tmpFirstAuthorName = _cursor.getString(_cursorIndexOfFirstAuthorName);
                  }

                  String _tmpCategories;
                  if (_cursor.isNull(_cursorIndexOfCategories)) {
                     _tmpCategories = null;
                  } else {
                     _tmpCategories = _cursor.getString(_cursorIndexOfCategories);
                  }

                  // The categories string is split back into a list with the same converter the
                  // other reads use.
                  List<String> _tmpCategories_1 = HomeCourseDaoImpl.this.__stringListConverter.splitList(_tmpCategories);
                  String _tmpTopicCode;
                  if (_cursor.isNull(_cursorIndexOfTopicCode)) {
                     _tmpTopicCode = null;
                  } else {
                     _tmpTopicCode = _cursor.getString(_cursorIndexOfTopicCode);
                  }

                  String _tmpUniqueId;
                  if (_cursor.isNull(_cursorIndexOfUniqueId)) {
                     _tmpUniqueId = null;
                  } else {
                     _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
                  }

                  // Same constructor order as every other read, so a change to the column list
                  // needs bind and all four row mappers updated together.
                  HomeCourse _item = new HomeCourse(_tmpCourseId, _tmpHomeModuleId, _tmpTitle, _tmpEarnAmount, _tmpEarnType_1, _tmpBannerUrl, _tmpPreviewImageUrl, _tmpBannerVideoUrl, _tmpIsSponsored, _tmpSponsorIconUrl, _tmpSponsorBrandColor, _tmpFirstAuthorName, _tmpCategories_1, _tmpTopicCode, _tmpUniqueId);
                  _result.add(_item);
               }

               _list = _result;
            } finally {
               // Closes only the cursor; the statement stays bound for later subscriptions until
               // finalize releases it.
               _cursor.close();
            }

            return _list;
         }
      });
   }

   /**
    * Suspend read: binds the pattern now, then gives CoroutinesRoom a callable with false as the
    * transaction flag and a cancellation signal, so cancelling the coroutine can abort the query.
    * The statement is used for one run and released afterward.
    */
   @Override
   public Object getByModuleIdSuspend(String moduleId, Continuation<? super List<HomeCourse>> $completion) {
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM home_course WHERE home_module_id LIKE ?", 1);
      if (moduleId == null) {
         _statement.bindNull(1);
      } else {
         _statement.bindString(1, moduleId);
      }

      // The same signal goes to CoroutinesRoom and to DBUtil.query, linking coroutine cancellation
      // to the SQLite query.
      CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<List<HomeCourse>>() {
         @Override
         public List<HomeCourse> call() throws Exception {
            // Passing the signal lets a cancel stop the query mid-run. The resulting exception
            // passes through finally, so the cursor is still closed and the statement still
            // released.
            Cursor _cursor = DBUtil.query(HomeCourseDaoImpl.this.__db, _statement, false, _cancellationSignal);

            List<HomeCourse> _list;
            try {
               int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "course_id");
               int _cursorIndexOfHomeModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "home_module_id");
               int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
               int _cursorIndexOfEarnAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "earn_amount");
               int _cursorIndexOfEarnType = CursorUtil.getColumnIndexOrThrow(_cursor, "earn_type");
               int _cursorIndexOfBannerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_url");
               int _cursorIndexOfPreviewImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "preview_image_url");
               int _cursorIndexOfBannerVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_video_url");
               int _cursorIndexOfIsSponsored = CursorUtil.getColumnIndexOrThrow(_cursor, "is_sponsored");
               int _cursorIndexOfSponsorIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "sponsor_icon_url");
               int _cursorIndexOfSponsorBrandColor = CursorUtil.getColumnIndexOrThrow(_cursor, "sponsor_brand_color");
               int _cursorIndexOfFirstAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_author_name");
               int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
               int _cursorIndexOfTopicCode = CursorUtil.getColumnIndexOrThrow(_cursor, "topic_code");
               int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
               // Zero matches give an empty list, returned through the continuation.
               List<HomeCourse> _result = new ArrayList(_cursor.getCount());

               while(_cursor.moveToNext()) {
                  String _tmpCourseId;
                  if (_cursor.isNull(_cursorIndexOfCourseId)) {
                     _tmpCourseId = null;
                  } else {
                     _tmpCourseId = _cursor.getString(_cursorIndexOfCourseId);
                  }

                  String _tmpHomeModuleId;
                  if (_cursor.isNull(_cursorIndexOfHomeModuleId)) {
                     _tmpHomeModuleId = null;
                  } else {
                     _tmpHomeModuleId = _cursor.getString(_cursorIndexOfHomeModuleId);
                  }

                  String _tmpTitle;
                  if (_cursor.isNull(_cursorIndexOfTitle)) {
                     _tmpTitle = null;
                  } else {
                     _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                  }

                  String _tmpEarnAmount;
                  if (_cursor.isNull(_cursorIndexOfEarnAmount)) {
                     _tmpEarnAmount = null;
                  } else {
                     _tmpEarnAmount = _cursor.getString(_cursorIndexOfEarnAmount);
                  }

                  String _tmpEarnType;
                  if (_cursor.isNull(_cursorIndexOfEarnType)) {
                     _tmpEarnType = null;
                  } else {
                     _tmpEarnType = _cursor.getString(_cursorIndexOfEarnType);
                  }

                  Currency2 _tmpEarnType_1 = HomeCourseDaoImpl.this.__safeEnumConverter.parseSafeEnum(_tmpEarnType);
                  String _tmpBannerUrl;
                  if (_cursor.isNull(_cursorIndexOfBannerUrl)) {
                     _tmpBannerUrl = null;
                  } else {
                     _tmpBannerUrl = _cursor.getString(_cursorIndexOfBannerUrl);
                  }

                  String _tmpPreviewImageUrl;
                  if (_cursor.isNull(_cursorIndexOfPreviewImageUrl)) {
                     _tmpPreviewImageUrl = null;
                  } else {
                     _tmpPreviewImageUrl = _cursor.getString(_cursorIndexOfPreviewImageUrl);
                  }

                  String _tmpBannerVideoUrl;
                  if (_cursor.isNull(_cursorIndexOfBannerVideoUrl)) {
                     _tmpBannerVideoUrl = null;
                  } else {
                     _tmpBannerVideoUrl = _cursor.getString(_cursorIndexOfBannerVideoUrl);
                  }

                  // is_sponsored becomes true for any non-zero value, matching the 1 or 0 that
                  // bind stores.
                  boolean _tmpIsSponsored = _cursor.getInt(_cursorIndexOfIsSponsored) != 0;
                  String _tmpSponsorIconUrl;
                  if (_cursor.isNull(_cursorIndexOfSponsorIconUrl)) {
                     _tmpSponsorIconUrl = null;
                  } else {
                     _tmpSponsorIconUrl = _cursor.getString(_cursorIndexOfSponsorIconUrl);
                  }

                  String _tmpSponsorBrandColor;
                  if (_cursor.isNull(_cursorIndexOfSponsorBrandColor)) {
                     _tmpSponsorBrandColor = null;
                  } else {
                     _tmpSponsorBrandColor = _cursor.getString(_cursorIndexOfSponsorBrandColor);
                  }

                  String _tmpFirstAuthorName;
                  if (_cursor.isNull(_cursorIndexOfFirstAuthorName)) {
                     _tmpFirstAuthorName = null;
                  } else {
                     _tmpFirstAuthorName = _cursor.getString(_cursorIndexOfFirstAuthorName);
                  }

                  String _tmpCategories;
                  if (_cursor.isNull(_cursorIndexOfCategories)) {
                     _tmpCategories = null;
                  } else {
                     _tmpCategories = _cursor.getString(_cursorIndexOfCategories);
                  }

                  List<String> _tmpCategories_1 = HomeCourseDaoImpl.this.__stringListConverter.splitList(_tmpCategories);
                  String _tmpTopicCode;
                  if (_cursor.isNull(_cursorIndexOfTopicCode)) {
                     _tmpTopicCode = null;
                  } else {
                     _tmpTopicCode = _cursor.getString(_cursorIndexOfTopicCode);
                  }

                  String _tmpUniqueId;
                  if (_cursor.isNull(_cursorIndexOfUniqueId)) {
                     _tmpUniqueId = null;
                  } else {
                     _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
                  }

                  // Built with the same fifteen-argument order used throughout this class.
                  HomeCourse _item = new HomeCourse(_tmpCourseId, _tmpHomeModuleId, _tmpTitle, _tmpEarnAmount, _tmpEarnType_1, _tmpBannerUrl, _tmpPreviewImageUrl, _tmpBannerVideoUrl, _tmpIsSponsored, _tmpSponsorIconUrl, _tmpSponsorBrandColor, _tmpFirstAuthorName, _tmpCategories_1, _tmpTopicCode, _tmpUniqueId);
                  _result.add(_item);
               }

               _list = _result;
            } finally {
               _cursor.close();
               // Unlike the Rx reads, the statement is released right after the cursor closes,
               // because this callable runs once per call and the pooled query can go back to
               // Room.
               _statement.release();
            }

            return _list;
         }
      }, $completion);
   }

   /**
    * Coroutine counterpart of observeByModuleIdLimit, with cancellation wired as in
    * getByModuleIdSuspend. The same LIMIT rules apply: limit 3 with ten matching rows returns
    * three of them, in whatever order SQLite yields, since the query has no ORDER BY.
    */
   @Override
   public Object getByModuleIdLimitSuspend(String moduleId, int limit, Continuation<? super List<HomeCourse>> $completion) {
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM home_course WHERE home_module_id LIKE ? LIMIT ?", 2);
      if (moduleId == null) {
         _statement.bindNull(1);
      } else {
         _statement.bindString(1, moduleId);
      }

      // The cap is bound to placeholder 2 as a long, after the pattern at placeholder 1.
      _statement.bindLong(2, (long)limit);
      // A new signal is made for each call and shared with the query below, so cancelling the
      // coroutine aborts it.
      CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<List<HomeCourse>>() {
         @Override
         public List<HomeCourse> call() throws Exception {
            // Runs without a cursor copy, with the per-call cancellation signal.
            Cursor _cursor = DBUtil.query(HomeCourseDaoImpl.this.__db, _statement, false, _cancellationSignal);

            List<HomeCourse> _list;
            try {
               int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "course_id");
               int _cursorIndexOfHomeModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "home_module_id");
               int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
               int _cursorIndexOfEarnAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "earn_amount");
               int _cursorIndexOfEarnType = CursorUtil.getColumnIndexOrThrow(_cursor, "earn_type");
               int _cursorIndexOfBannerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_url");
               int _cursorIndexOfPreviewImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "preview_image_url");
               int _cursorIndexOfBannerVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_video_url");
               int _cursorIndexOfIsSponsored = CursorUtil.getColumnIndexOrThrow(_cursor, "is_sponsored");
               int _cursorIndexOfSponsorIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "sponsor_icon_url");
               int _cursorIndexOfSponsorBrandColor = CursorUtil.getColumnIndexOrThrow(_cursor, "sponsor_brand_color");
               int _cursorIndexOfFirstAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_author_name");
               int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
               int _cursorIndexOfTopicCode = CursorUtil.getColumnIndexOrThrow(_cursor, "topic_code");
               int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
               // Presized from getCount, which is at most limit when limit is non-negative.
               List<HomeCourse> _result = new ArrayList(_cursor.getCount());

               while(_cursor.moveToNext()) {
                  String _tmpCourseId;
                  if (_cursor.isNull(_cursorIndexOfCourseId)) {
                     _tmpCourseId = null;
                  } else {
                     _tmpCourseId = _cursor.getString(_cursorIndexOfCourseId);
                  }

                  String _tmpHomeModuleId;
                  if (_cursor.isNull(_cursorIndexOfHomeModuleId)) {
                     _tmpHomeModuleId = null;
                  } else {
                     _tmpHomeModuleId = _cursor.getString(_cursorIndexOfHomeModuleId);
                  }

                  String _tmpTitle;
                  if (_cursor.isNull(_cursorIndexOfTitle)) {
                     _tmpTitle = null;
                  } else {
                     _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                  }

                  String _tmpEarnAmount;
                  if (_cursor.isNull(_cursorIndexOfEarnAmount)) {
                     _tmpEarnAmount = null;
                  } else {
                     _tmpEarnAmount = _cursor.getString(_cursorIndexOfEarnAmount);
                  }

                  String _tmpEarnType;
                  if (_cursor.isNull(_cursorIndexOfEarnType)) {
                     _tmpEarnType = null;
                  } else {
                     _tmpEarnType = _cursor.getString(_cursorIndexOfEarnType);
                  }

                  // earn_type text is converted back to Currency2 exactly as in the other reads.
                  Currency2 _tmpEarnType_1 = HomeCourseDaoImpl.this.__safeEnumConverter.parseSafeEnum(_tmpEarnType);
                  String _tmpBannerUrl;
                  if (_cursor.isNull(_cursorIndexOfBannerUrl)) {
                     _tmpBannerUrl = null;
                  } else {
                     _tmpBannerUrl = _cursor.getString(_cursorIndexOfBannerUrl);
                  }

                  String _tmpPreviewImageUrl;
                  if (_cursor.isNull(_cursorIndexOfPreviewImageUrl)) {
                     _tmpPreviewImageUrl = null;
                  } else {
                     _tmpPreviewImageUrl = _cursor.getString(_cursorIndexOfPreviewImageUrl);
                  }

                  String _tmpBannerVideoUrl;
                  if (_cursor.isNull(_cursorIndexOfBannerVideoUrl)) {
                     _tmpBannerVideoUrl = null;
                  } else {
                     _tmpBannerVideoUrl = _cursor.getString(_cursorIndexOfBannerVideoUrl);
                  }

                  // Stored 1 or 0 becomes the boolean, any non-zero being true.
                  boolean _tmpIsSponsored = _cursor.getInt(_cursorIndexOfIsSponsored) != 0;
                  String _tmpSponsorIconUrl;
                  if (_cursor.isNull(_cursorIndexOfSponsorIconUrl)) {
                     _tmpSponsorIconUrl = null;
                  } else {
                     _tmpSponsorIconUrl = _cursor.getString(_cursorIndexOfSponsorIconUrl);
                  }

                  String _tmpSponsorBrandColor;
                  if (_cursor.isNull(_cursorIndexOfSponsorBrandColor)) {
                     _tmpSponsorBrandColor = null;
                  } else {
                     _tmpSponsorBrandColor = _cursor.getString(_cursorIndexOfSponsorBrandColor);
                  }

                  String _tmpFirstAuthorName;
                  if (_cursor.isNull(_cursorIndexOfFirstAuthorName)) {
                     _tmpFirstAuthorName = null;
                  } else {
                     _tmpFirstAuthorName = _cursor.getString(_cursorIndexOfFirstAuthorName);
                  }

                  String _tmpCategories;
                  if (_cursor.isNull(_cursorIndexOfCategories)) {
                     _tmpCategories = null;
                  } else {
                     _tmpCategories = _cursor.getString(_cursorIndexOfCategories);
                  }

                  // Categories are split back into a list by the same converter that joined them
                  // on insert.
                  List<String> _tmpCategories_1 = HomeCourseDaoImpl.this.__stringListConverter.splitList(_tmpCategories);
                  String _tmpTopicCode;
                  if (_cursor.isNull(_cursorIndexOfTopicCode)) {
                     _tmpTopicCode = null;
                  } else {
                     _tmpTopicCode = _cursor.getString(_cursorIndexOfTopicCode);
                  }

                  String _tmpUniqueId;
                  if (_cursor.isNull(_cursorIndexOfUniqueId)) {
                     _tmpUniqueId = null;
                  } else {
                     _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
                  }

                  // Same argument order as bind, with uniqueId from column id last.
                  HomeCourse _item = new HomeCourse(_tmpCourseId, _tmpHomeModuleId, _tmpTitle, _tmpEarnAmount, _tmpEarnType_1, _tmpBannerUrl, _tmpPreviewImageUrl, _tmpBannerVideoUrl, _tmpIsSponsored, _tmpSponsorIconUrl, _tmpSponsorBrandColor, _tmpFirstAuthorName, _tmpCategories_1, _tmpTopicCode, _tmpUniqueId);
                  _result.add(_item);
               }

               _list = _result;
            } finally {
               // Both cleanup steps run in finally, so neither a failed row mapping nor a cancel
               // leaves the cursor open or the statement acquired.
               _cursor.close();
               _statement.release();
            }

            return _list;
         }
      }, $completion);
   }
}
