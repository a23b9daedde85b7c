/*
 * Stores topics and their categories in two SQLite tables through Room, and reads topics back
 * paired with their category lists. Two insertion adapters write rows with INSERT OR REPLACE,
 * turning the status enum into text and dates into long timestamps through the shared converters.
 * Two reusable DELETE statements empty each table. getAll reads every topic row inside one
 * transaction, gathers the topic ids into a map, fills that map with a second IN query on parent
 * topic id, then builds one TopicWithCategories per topic row. Blocking methods first assert that
 * no suspending transaction is open, and the suspend variants run their work through
 * CoroutinesRoom.execute.
 */
package app.home.data;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.content.Category;
import app.converters.DateConverter;
import app.converters.EnumConverter;
import app.graphql.input.ActivityStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class TopicDaoImpl implements TopicDao {
  /**
   * Database handle that every statement, query and transaction in this class goes through.
   */
  private final RoomDatabase __db;

  /**
   * Writes ActivityStatus as a string through encodeEnum and reads it back through decodeEnum, so
   * both paths must use this same instance's format.
   */
  private final EnumConverter topicStatusConverter = new EnumConverter();

  /**
   * Converts Date values to Long timestamps for topic_category_updated_at and back on read.
   */
  private final DateConverter dateConverter = new DateConverter();

  private final EntityInsertionAdapter<Topic> __insertionAdapterOfTopic;

  private final EntityInsertionAdapter<TopicCategory> __insertionAdapterOfTopicCategory;

  /**
   * Reusable statements are taken with acquire and must be handed back with release after each
   * use, as every delete method below does in its finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllTopics;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllTopicCategories;

  public TopicDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTopic = new EntityInsertionAdapter<Topic>(__db) {
      @Override
      public String createQuery() {
        // The seven placeholders follow the column order listed here, and the bind indexes below
        // (1 to 7) must stay in that same order. OR REPLACE makes a row that hits a unique
        // constraint replace the existing row instead of failing.
        return "INSERT OR REPLACE INTO `topic` (`topic_id`,`topic_code`,`topic_logo_url`,`topic_title`,`topic_sort_order`,`topic_status`,`topic_attribution_partner_code`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Topic value) {
        // Each nullable text field binds an explicit NULL when it is null instead of passing null
        // to bindString.
        if (value.getTopicId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getTopicId());
        }
        if (value.getCode() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getCode());
        }
        if (value.getLogoUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getLogoUrl());
        }
        if (value.getTitle() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getTitle());
        }
        // Position is a primitive int, so it is always bound as a value and never as NULL.
        statement.bindLong(5, value.getPosition());
        // The encoded status may be null, and in that case the column gets NULL.
        final String _tmp = topicStatusConverter.encodeEnum(value.getStatus());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp);
        }
        // The description field is stored in the topic_attribution_partner_code column, and getAll
        // reads it back from that same column.
        if (value.getDescription() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getDescription());
        }
      }
    };
    this.__insertionAdapterOfTopicCategory = new EntityInsertionAdapter<TopicCategory>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `topic_category` (`topic_category_id`,`topic_category_parent_topic_id`,`topic_category_is_filterable`,`topic_category_sort_order`,`topic_category_updated_at`,`category_id`,`category_name`,`category_emoji`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, TopicCategory value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getId());
        }
        if (value.getParentTopicId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getParentTopicId());
        }
        // The boolean is stored as an integer: true becomes 1 and false becomes 0.
        final int _tmp = value.isEnabled() ? 1 : 0;
        statement.bindLong(3, _tmp);
        statement.bindLong(4, value.getPosition());
        // A null updatedAt turns into a null timestamp and is stored as NULL.
        final Long _tmp_1 = dateConverter.toTimestamp(value.getUpdatedAt());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp_1);
        }
        // The embedded Category is flattened into columns 6 to 8. A null category binds all three
        // as NULL, which the read path turns back into a null category.
        final Category _tmpCategory = value.getCategory();
        if (_tmpCategory != null) {
          if (_tmpCategory.getId() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmpCategory.getId());
          }
          if (_tmpCategory.getName() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpCategory.getName());
          }
          if (_tmpCategory.getDisplayLabel() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpCategory.getDisplayLabel());
          }
        } else {
          statement.bindNull(6);
          statement.bindNull(7);
          statement.bindNull(8);
        }
      }
    };
    // No WHERE clause, so running it removes every row in topic.
    this.__preparedStmtOfDeleteAllTopics = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM topic";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllTopicCategories = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM topic_category";
        return _query;
      }
    };
  }

  /**
   * Appends to each list in the map every topic_category row whose parent topic id equals that
   * list's key. Keys with no matching rows keep the lists they came with, so callers pass empty
   * lists and get them back filled.
   */
  private void __fetchRelationshipTopicCategory(
      final ArrayMap<String, ArrayList<TopicCategory>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite limits the number of bound variables, so large key sets are queried in chunks of 999
    if (_map.size() > 999) {
      // Example: 2500 keys recurse in batches of 999, 999 and 502, and each batch takes the query
      // path below. The batch maps hold the caller's own ArrayList values, so the rows added there
      // land in the original map.
      ArrayMap<String, ArrayList<TopicCategory>> _tmpInnerMap = new ArrayMap<String, ArrayList<TopicCategory>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      while(_mapIndex < _map.size()) {
        final String _tmpKey = _map.keyAt(_mapIndex);
        _tmpInnerMap.put(_tmpKey, _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipTopicCategory(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<TopicCategory>>(999);
          _tmpIndex = 0;
        }
      }
      // Flushes the last partial batch, and skips it when the key count is an exact multiple of
      // 999.
      if (_tmpIndex > 0) {
        __fetchRelationshipTopicCategory(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `topic_category_id`,`topic_category_parent_topic_id`,`topic_category_is_filterable`,`topic_category_sort_order`,`topic_category_updated_at`,`category_id`,`category_name`,`category_emoji` FROM `topic_category` WHERE `topic_category_parent_topic_id` IN (");
    final int _inputSize = __mapKeySet.size();
    // Adds one placeholder per key, so three keys give "?,?,?".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binding follows the key set's iteration order, which does not matter because IN membership
    // ignores order.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "topic_category_parent_topic_id");
      // If the parent id column is missing from the result, nothing is attached, and the finally
      // block still closes the cursor.
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed indexes match the column order of the SELECT built above, so reordering that
      // SELECT means updating them too.
      final int _cursorIndexOfTopicCategoryId = 0;
      final int _cursorIndexOfTopicCategoryParentTopicId = 1;
      final int _cursorIndexOfTopicCategoryIsEnabled = 2;
      final int _cursorIndexOfTopicCategoryPosition = 3;
      final int _cursorIndexOfTopicCategoryUpdatedAt = 4;
      final int _cursorIndexOfCategoryId = 5;
      final int _cursorIndexOfCategoryName = 6;
      final int _cursorIndexOfCategoryEmoji = 7;
      while (_cursor.moveToNext()) {
        final String _tmpKey_1 = _cursor.getString(_itemKeyIndex);
        final ArrayList<TopicCategory> _tmpRelation = _map.get(_tmpKey_1);
        // A row whose parent id is not a key in this map is skipped.
        if (_tmpRelation != null) {
          final TopicCategory _item_1;
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfTopicCategoryId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfTopicCategoryId);
          }
          final String _tmpParentTopicId;
          if (_cursor.isNull(_cursorIndexOfTopicCategoryParentTopicId)) {
            _tmpParentTopicId = null;
          } else {
            _tmpParentTopicId = _cursor.getString(_cursorIndexOfTopicCategoryParentTopicId);
          }
          final boolean _tmpIsEnabled;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfTopicCategoryIsEnabled);
          // Any nonzero stored value reads as true, the reverse of the 1 and 0 written by the
          // insert adapter.
          _tmpIsEnabled = _tmp != 0;
          final int _tmpPosition;
          _tmpPosition = _cursor.getInt(_cursorIndexOfTopicCategoryPosition);
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfTopicCategoryUpdatedAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfTopicCategoryUpdatedAt);
          }
          final Date _tmpUpdatedAt;
          _tmpUpdatedAt = dateConverter.fromTimestamp(_tmp_1);
          final Category _tmpCategory;
          Category _tmpCategory_1 = null;
          final String _tmpId_1;
          if (_cursor.isNull(_cursorIndexOfCategoryId)) {
            _tmpId_1 = null;
          } else {
            _tmpId_1 = _cursor.getString(_cursorIndexOfCategoryId);
          }
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfCategoryName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfCategoryName);
          }
          final String _tmpDisplayLabel;
          if (_cursor.isNull(_cursorIndexOfCategoryEmoji)) {
            _tmpDisplayLabel = null;
          } else {
            _tmpDisplayLabel = _cursor.getString(_cursorIndexOfCategoryEmoji);
          }
          // A Category is built only when at least one of its three columns is non-null. If all
          // three are NULL, it stays null, matching the all-NULL bind for a null category.
          if (!(_cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfCategoryName) && _cursor.isNull(_cursorIndexOfCategoryEmoji))) {
            _tmpCategory_1 = new Category(_tmpId_1,_tmpName,_tmpDisplayLabel);
          }
          _tmpCategory = _tmpCategory_1;
          _item_1 = new TopicCategory(_tmpId,_tmpParentTopicId,_tmpCategory,_tmpIsEnabled,_tmpPosition,_tmpUpdatedAt);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * This DAO lists no required type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public List<TopicWithCategories> getAll() {
    final String _sql = "Select * FROM topic";
    final int _argCount = 0;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Guards this blocking call against being made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "topic_id");
        final int _cursorIndexOfTopicCode = CursorUtil.getColumnIndexOrThrow(_cursor, "topic_code");
        final int _cursorIndexOfTopicLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "topic_logo_url");
        final int _cursorIndexOfTopicTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "topic_title");
        final int _cursorIndexOfTopicPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "topic_sort_order");
        final int _cursorIndexOfTopicStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "topic_status");
        final int _cursorIndexOfTopicDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "topic_attribution_partner_code");
        final ArrayMap<String, ArrayList<TopicCategory>> _collectionTopicCategory = new ArrayMap<String, ArrayList<TopicCategory>>();
        // First pass: records each distinct topic id with an empty list. A repeated id reuses the
        // list already in the map.
        while (_cursor.moveToNext()) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfTopicId);
          ArrayList<TopicCategory> _tmpRelation = _collectionTopicCategory.get(_tmpKey);
          if (_tmpRelation == null) {
            _tmpRelation = new ArrayList<TopicCategory>();
            _collectionTopicCategory.put(_tmpKey, _tmpRelation);
          }
        }
        // Rewinds to before the first row so the second pass reads every topic row again.
        _cursor.moveToPosition(-1);
        // Category lists must be filled before the second pass, because that pass hands these same
        // list objects to the results.
        __fetchRelationshipTopicCategory(_collectionTopicCategory);
        final List<TopicWithCategories> _result = new ArrayList<TopicWithCategories>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final TopicWithCategories _item;
          final Topic _tmpTopic;
          // The Topic is null only when all seven columns are NULL, and even then a
          // TopicWithCategories is still added for that row.
          if (_cursor.isNull(_cursorIndexOfTopicId) && _cursor.isNull(_cursorIndexOfTopicCode) && _cursor.isNull(_cursorIndexOfTopicLogoUrl) && _cursor.isNull(_cursorIndexOfTopicTitle) && _cursor.isNull(_cursorIndexOfTopicPosition) && _cursor.isNull(_cursorIndexOfTopicStatus) && _cursor.isNull(_cursorIndexOfTopicDescription)) {
            _tmpTopic = null;
          } else {
            final String _tmpTopicId;
            if (_cursor.isNull(_cursorIndexOfTopicId)) {
              _tmpTopicId = null;
            } else {
              _tmpTopicId = _cursor.getString(_cursorIndexOfTopicId);
            }
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfTopicCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfTopicCode);
            }
            final String _tmpLogoUrl;
            if (_cursor.isNull(_cursorIndexOfTopicLogoUrl)) {
              _tmpLogoUrl = null;
            } else {
              _tmpLogoUrl = _cursor.getString(_cursorIndexOfTopicLogoUrl);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTopicTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTopicTitle);
            }
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfTopicPosition);
            final ActivityStatus _tmpStatus;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfTopicStatus)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTopicStatus);
            }
            _tmpStatus = topicStatusConverter.decodeEnum(_tmp);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfTopicDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfTopicDescription);
            }
            _tmpTopic = new Topic(_tmpTopicId,_tmpCode,_tmpLogoUrl,_tmpTitle,_tmpPosition,_tmpStatus,_tmpDescription);
          }
          final ArrayList<TopicCategory> _tmpCategoriesCollection;
          final String _tmpKey_1 = _cursor.getString(_cursorIndexOfTopicId);
          // Falls back to a new empty list when the id has no entry, so every result holds a
          // non-null list.
          final ArrayList<TopicCategory> _tmpInnerList = _collectionTopicCategory.get(_tmpKey_1);
          if (_tmpInnerList != null) {
            _tmpCategoriesCollection = _tmpInnerList;
          } else {
            _tmpCategoriesCollection = new ArrayList<TopicCategory>();
          }
          _item = new TopicWithCategories(_tmpTopic,_tmpCategoriesCollection);
          _result.add(_item);
        }
        // Marks the transaction successful. The cursor is closed and the statement released first,
        // then the outer finally ends the transaction.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertSuspend(final Topic topic, Continuation<? super Unit> $completion) {
    // The true argument runs the callable in a transaction. The returned Object follows the Kotlin
    // suspend convention, where a suspended call completes later through the continuation.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          __insertionAdapterOfTopic.insert(topic);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // The statement is taken before the transaction begins and released in finally after it
        // ends. That returns it for reuse even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllTopicCategories.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllTopicCategories.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public void clearAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllTopics.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllTopics.release(_stmt);
    }
  }

  @Override
  public void insert(Topic topic) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTopic.insert(topic);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteAllAsync(Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllTopics.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllTopics.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public void insertRow(TopicCategory topicCategory) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTopicCategory.insert(topicCategory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllTopicCategories.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllTopicCategories.release(_stmt);
    }
  }

  @Override
  public Object insertRowSuspend(final TopicCategory topicCategory,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          __insertionAdapterOfTopicCategory.insert(topicCategory);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }
}
