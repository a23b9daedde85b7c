/*
 * Sets up a local SQLite database of fourteen tables through Room and hands out one data-access
 * object per interface. createOpenHelper builds a RoomOpenHelper around a delegate that creates,
 * drops, opens and validates the tables at schema version 24. createInvalidationTracker registers
 * the same table names so Room can notify observers after writes. The thirteen accessor methods
 * each build their DAO lazily under a lock on this instance, and clearAllTables empties every
 * table in one transaction. The table list appears in the create, drop, validate, tracker and
 * clear code, and a change to one list must be made in all five.
 */
package com.pelsario.learnandearn.shared.data.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.data.dao.AdvertisingIdDao;
import app.data.dao.AdvertisingIdDaoImpl;
import app.data.dao.BalanceDao;
import app.data.dao.BalanceDaoImpl;
import app.data.dao.PaginationDao;
import app.data.dao.PaginationDaoImpl;
import app.data.dao.UserDao;
import app.data.dao.UserDaoImpl;
import app.data.dao.UserProfileDao;
import app.data.dao.UserProfileDaoImpl;
import app.data.dao.VirtualCurrencyBalanceDao;
import app.data.dao.VirtualCurrencyBalanceDaoImpl;
import app.home.data.HomeModuleDao;
import app.home.data.HomeModuleDaoImpl;
import app.home.data.HomeWelcomeClearable;
import app.home.data.HomeWelcomeDataDaoImpl;
import app.home.data.TopicDao;
import app.home.data.TopicDaoImpl;
import app.homecourse.HomeCourseDao;
import app.homecourse.HomeCourseDaoImpl;
import app.homecourse.HomeUserCourseDao;
import app.homecourse.HomeUserCourseDaoImpl;
import payment.account.dao.PaymentAccountDao;
import payment.account.dao.PaymentAccountDaoImpl;
import app.data.session.SessionDao;
import app.data.session.SessionDaoImpl;

/**
 * Concrete subclass of the abstract database type. The parent supplies mDatabase, mCallbacks,
 * getOpenHelper and the transaction helpers used below, and it calls createOpenHelper and
 * createInvalidationTracker while the database is being set up.
 */
public final class LearnAndEarnDatabase_Impl extends LearnAndEarnDatabase {
  /**
   * Holds the cached DAO for userDao(). It is volatile so that the first null check in the
   * accessor, which runs without the lock, sees an object fully built by another thread under the
   * lock. Every field below follows the same rule.
   */
  private volatile UserDao _userDao;

  private volatile UserProfileDao _userProfileDao;

  private volatile AdvertisingIdDao _advertisingIdDao;

  /**
   * The field is typed HomeWelcomeClearable, and homeWelcomeDataDao() stores a
   * HomeWelcomeDataDaoImpl in it. The converter map also uses HomeWelcomeClearable as its key.
   */
  private volatile HomeWelcomeClearable _homeWelcomeDataDao;

  private volatile HomeModuleDao _homeModuleDao;

  private volatile HomeCourseDao _homeCourseDao;

  private volatile HomeUserCourseDao _homeUserCourseDao;

  private volatile PaginationDao _paginationDao;

  private volatile PaymentAccountDao _paymentAccountDao;

  /**
   * Backs sessionDao(). The field name differs from the accessor name, so a search by name needs
   * both.
   */
  private volatile SessionDao _sessionDataDao;

  /**
   * Backs topicDao(). The name is used as written, with a capital T.
   */
  private volatile TopicDao _TopicDao;

  private volatile BalanceDao _balanceDao;

  private volatile VirtualCurrencyBalanceDao _virtualCurrencyBalanceDao;

  /**
   * Returns the helper that every database open goes through. Its callback is a RoomOpenHelper, so
   * creation, version checks, migration and schema validation all pass through the delegate
   * defined here before any DAO runs a query.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 24 passed to Delegate is the schema version written to the file. When an existing file
    // has a different version, RoomOpenHelper looks for migrations in config. If none apply and
    // destructive fallback is allowed, it uses dropAllTables followed by createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(24) {
      @Override
      public void createAllTables(SupportSQLiteDatabase sqliteDatabase) {
        // Only id and phone_verification_status are NOT NULL. Every other INTEGER column, such as
        // streak or banned_at, accepts null, so the entity fields mapped to them must allow null.
        sqliteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `user` (`id` TEXT NOT NULL, `email` TEXT, `phone` TEXT, `registration_completed_at` INTEGER, `banned_at` INTEGER, `phone_verification_status` INTEGER NOT NULL, `custodial_registration_code` TEXT, `token` TEXT, `name` TEXT, `attribution_code` TEXT, `user_type` TEXT, `ask_for_opt_in` INTEGER, `is_opted_in` INTEGER, `streak` INTEGER, PRIMARY KEY(`id`))");
        // All seven columns are NOT NULL. user_id is a plain column with no foreign key to user,
        // so a profile row can outlive its user row.
        sqliteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `user_profile` (`id` TEXT NOT NULL, `user_id` TEXT NOT NULL, `is_ja` INTEGER NOT NULL, `target_cash_percentage` INTEGER NOT NULL, `emoji_id` TEXT NOT NULL, `emoji` TEXT NOT NULL, `sort_order` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        sqliteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `table_advertising_id` (`id` TEXT NOT NULL, `advertising_id` TEXT NOT NULL, `do_not_track` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // interval_rewards and lifetime_rewards are REAL, so they are floating point values.
        // session_last_active_at is the only nullable column.
        sqliteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `home_welcome_data` (`id` TEXT NOT NULL, `session_last_active_at` INTEGER, `interval_completed_course_count` INTEGER NOT NULL, `interval_rewards` REAL NOT NULL, `lifetime_rewards` REAL NOT NULL, PRIMARY KEY(`id`))");
        sqliteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `home_module` (`id` TEXT NOT NULL, `sort_order` INTEGER NOT NULL, `name` TEXT, `style` TEXT NOT NULL, `query` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // The primary key is id, which is the last column. course_id is an ordinary NOT NULL
        // column, so two rows may share a course_id if their id values differ. For example, the
        // same course can appear under two home_module_id values as two rows.
        sqliteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `home_course` (`course_id` TEXT NOT NULL, `home_module_id` TEXT NOT NULL, `title` TEXT NOT NULL, `earn_amount` TEXT NOT NULL, `earn_type` TEXT NOT NULL, `banner_url` TEXT, `preview_image_url` TEXT, `banner_video_url` TEXT, `is_sponsored` INTEGER NOT NULL, `sponsor_icon_url` TEXT, `sponsor_brand_color` TEXT, `first_author_name` TEXT, `categories` TEXT NOT NULL, `topic_code` TEXT NOT NULL, `id` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // This table has the same layout as home_course and adds user_course_id, expiration_date
        // (nullable) and progress (REAL NOT NULL). It has no categories column, and id is again
        // the primary key.
        sqliteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `home_user_course` (`user_course_id` TEXT NOT NULL, `course_id` TEXT NOT NULL, `home_module_id` TEXT NOT NULL, `title` TEXT NOT NULL, `earn_amount` TEXT NOT NULL, `earn_type` TEXT NOT NULL, `banner_url` TEXT, `preview_image_url` TEXT, `banner_video_url` TEXT, `is_sponsored` INTEGER NOT NULL, `sponsor_icon_url` TEXT, `sponsor_brand_color` TEXT, `first_author_name` TEXT, `expiration_date` INTEGER, `progress` REAL NOT NULL, `topic_code` TEXT NOT NULL, `id` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Every column except id is nullable, including has_next_page, so an unknown page state
        // can be stored as null instead of 0.
        sqliteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `pagination` (`id` TEXT NOT NULL, `current_cursor` TEXT, `end_cursor` TEXT, `has_next_page` INTEGER, PRIMARY KEY(`id`))");
        // The primary key is primary_key, not session_id. Two rows can therefore hold the same
        // session_id, and lookups by session_id depend on the DAO's own query.
        sqliteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `session` (`primary_key` TEXT NOT NULL, `session_id` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `last_seen_at` INTEGER NOT NULL, `expires_at` INTEGER NOT NULL, PRIMARY KEY(`primary_key`))");
        // Apart from id, only gateway_withdrawal_fee is NOT NULL. Flags and timestamps such as
        // allow_withdrawal, deleted_at and require_reauth may be null.
        sqliteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `payment_account` (`id` TEXT NOT NULL, `is_active` TEXT, `display_account_number` TEXT, `transfer_method` TEXT, `status` INTEGER, `allow_deposit` INTEGER, `allow_withdrawal` INTEGER, `gateway_withdrawal_fee` REAL NOT NULL, `deleted_at` INTEGER, `require_reauth` INTEGER, `account_balance` REAL, PRIMARY KEY(`id`))");
        // Keyed by currency_code, so the table holds at most one row per code. amount and
        // usd_amount are stored as TEXT, not REAL.
        sqliteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `vc_balance` (`currency_code` TEXT NOT NULL, `amount` TEXT NOT NULL, `usd_amount` TEXT NOT NULL, PRIMARY KEY(`currency_code`))");
        // Every amount column is a REAL NOT NULL, so each balance row must carry all eight
        // figures.
        sqliteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `balance` (`user_balance_id` TEXT NOT NULL, `cash_available` REAL NOT NULL, `cash_total` REAL NOT NULL, `earned` REAL NOT NULL, `equities_total` REAL NOT NULL, `pending` REAL NOT NULL, `total` REAL NOT NULL, `withdrawal_allowed` REAL NOT NULL, `withdrawn` REAL NOT NULL, PRIMARY KEY(`user_balance_id`))");
        sqliteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `topic` (`topic_id` TEXT NOT NULL, `topic_code` TEXT NOT NULL, `topic_logo_url` TEXT NOT NULL, `topic_title` TEXT NOT NULL, `topic_sort_order` INTEGER NOT NULL, `topic_status` TEXT NOT NULL, `topic_attribution_partner_code` TEXT, PRIMARY KEY(`topic_id`))");
        // topic_category_parent_topic_id has no FOREIGN KEY clause. Deleting a topic row leaves
        // its categories in place, and nothing checks that the parent exists.
        sqliteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `topic_category` (`topic_category_id` TEXT NOT NULL, `topic_category_parent_topic_id` TEXT NOT NULL, `topic_category_is_filterable` INTEGER NOT NULL, `topic_category_sort_order` INTEGER NOT NULL, `topic_category_updated_at` INTEGER NOT NULL, `category_id` TEXT NOT NULL, `category_name` TEXT NOT NULL, `category_emoji` TEXT NOT NULL, PRIMARY KEY(`topic_category_id`))");
        // Room's bookkeeping table. It is kept out of the drop, clear and tracker lists, so it
        // survives dropAllTables and clearAllTables.
        sqliteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the identity hash under the fixed row id 42. INSERT OR REPLACE keeps that row
        // single across repeated creation. On later opens RoomOpenHelper compares this stored
        // value with the hash passed to its constructor, and a mismatch fails the open.
        sqliteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '23706ca4d6f1a4e9895fce963c54f7ae')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase sqliteDatabase) {
        sqliteDatabase.execSQL("DROP TABLE IF EXISTS `user`");
        sqliteDatabase.execSQL("DROP TABLE IF EXISTS `user_profile`");
        sqliteDatabase.execSQL("DROP TABLE IF EXISTS `table_advertising_id`");
        sqliteDatabase.execSQL("DROP TABLE IF EXISTS `home_welcome_data`");
        sqliteDatabase.execSQL("DROP TABLE IF EXISTS `home_module`");
        sqliteDatabase.execSQL("DROP TABLE IF EXISTS `home_course`");
        sqliteDatabase.execSQL("DROP TABLE IF EXISTS `home_user_course`");
        sqliteDatabase.execSQL("DROP TABLE IF EXISTS `pagination`");
        sqliteDatabase.execSQL("DROP TABLE IF EXISTS `session`");
        sqliteDatabase.execSQL("DROP TABLE IF EXISTS `payment_account`");
        sqliteDatabase.execSQL("DROP TABLE IF EXISTS `vc_balance`");
        sqliteDatabase.execSQL("DROP TABLE IF EXISTS `balance`");
        sqliteDatabase.execSQL("DROP TABLE IF EXISTS `topic`");
        sqliteDatabase.execSQL("DROP TABLE IF EXISTS `topic_category`");
        // Registered callbacks are told after the drop, so they see the empty schema. The null
        // guard covers a callback list that was never set. The size is read once before the loop
        // starts.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(sqliteDatabase);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase sqliteDatabase) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(sqliteDatabase);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase sqliteDatabase) {
        // mDatabase is set first so that anything started from the next line, or by a callback,
        // can reach the open database through the parent.
        mDatabase = sqliteDatabase;
        // The invalidation tracker is initialised before user callbacks run. A callback that
        // writes data or registers an observer then finds change tracking already active.
        internalInitInvalidationTracker(sqliteDatabase);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(sqliteDatabase);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase sqliteDatabase) {
        DBUtil.dropFtsSyncTriggers(sqliteDatabase);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase sqliteDatabase) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase sqliteDatabase) {
        // The map's initial capacity equals the column count, here 14. The Column arguments are
        // name, type affinity, not-null flag, primary-key position, default value and origin. For
        // example, ("id", "TEXT", true, 1, null, ...) means a non-null text column that is the
        // first and only key column, and a position of 0 marks a column outside the key.
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(14);
        _columnsUser.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("registration_completed_at", new TableInfo.Column("registration_completed_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("banned_at", new TableInfo.Column("banned_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("phone_verification_status", new TableInfo.Column("phone_verification_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("custodial_registration_code", new TableInfo.Column("custodial_registration_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("attribution_code", new TableInfo.Column("attribution_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("user_type", new TableInfo.Column("user_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("ask_for_opt_in", new TableInfo.Column("ask_for_opt_in", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("is_opted_in", new TableInfo.Column("is_opted_in", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("streak", new TableInfo.Column("streak", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // These sets are empty, so validation expects the table to have no foreign keys and no
        // indices. Adding either to the CREATE statement without adding it here, or the reverse,
        // makes validation fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUser = new TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser);
        // Reads the live table definition from the open database so it can be compared field by
        // field with the expected one.
        final TableInfo _existingUser = TableInfo.read(sqliteDatabase, "user");
        // TableInfo equality compares columns by name, type, nullability and key position,
        // together with foreign keys and indices. One changed nullability, for example email
        // becoming NOT NULL, is enough to fail.
        if (!_infoUser.equals(_existingUser)) {
          // The message names the table and its entity class and prints both definitions. This
          // gives the exact difference when a migration left the table in the wrong shape.
          return new RoomOpenHelper.ValidationResult(false, "user(com.pelsario.learnandearn.shared.data.networking.models.User).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        // user_profile expects seven columns, all non-null, with id as the only key column.
        final HashMap<String, TableInfo.Column> _columnsUserProfile = new HashMap<String, TableInfo.Column>(7);
        _columnsUserProfile.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("is_ja", new TableInfo.Column("is_ja", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("target_cash_percentage", new TableInfo.Column("target_cash_percentage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("emoji_id", new TableInfo.Column("emoji_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("emoji", new TableInfo.Column("emoji", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("sort_order", new TableInfo.Column("sort_order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserProfile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserProfile = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserProfile = new TableInfo("user_profile", _columnsUserProfile, _foreignKeysUserProfile, _indicesUserProfile);
        final TableInfo _existingUserProfile = TableInfo.read(sqliteDatabase, "user_profile");
        if (!_infoUserProfile.equals(_existingUserProfile)) {
          return new RoomOpenHelper.ValidationResult(false, "user_profile(com.pelsario.learnandearn.shared.data.networking.models.UserProfile).\n"
                  + " Expected:\n" + _infoUserProfile + "\n"
                  + " Found:\n" + _existingUserProfile);
        }
        // The advertising id table expects three non-null columns keyed by id.
        final HashMap<String, TableInfo.Column> _columnsTableAdvertisingId = new HashMap<String, TableInfo.Column>(3);
        _columnsTableAdvertisingId.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableAdvertisingId.put("advertising_id", new TableInfo.Column("advertising_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableAdvertisingId.put("do_not_track", new TableInfo.Column("do_not_track", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableAdvertisingId = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableAdvertisingId = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableAdvertisingId = new TableInfo("table_advertising_id", _columnsTableAdvertisingId, _foreignKeysTableAdvertisingId, _indicesTableAdvertisingId);
        final TableInfo _existingTableAdvertisingId = TableInfo.read(sqliteDatabase, "table_advertising_id");
        if (!_infoTableAdvertisingId.equals(_existingTableAdvertisingId)) {
          return new RoomOpenHelper.ValidationResult(false, "table_advertising_id(com.pelsario.learnandearn.shared.data.networking.models.AdvertisingId).\n"
                  + " Expected:\n" + _infoTableAdvertisingId + "\n"
                  + " Found:\n" + _existingTableAdvertisingId);
        }
        // home_welcome_data expects five columns. session_last_active_at is the only nullable one.
        final HashMap<String, TableInfo.Column> _columnsHomeWelcomeData = new HashMap<String, TableInfo.Column>(5);
        _columnsHomeWelcomeData.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeWelcomeData.put("session_last_active_at", new TableInfo.Column("session_last_active_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeWelcomeData.put("interval_completed_course_count", new TableInfo.Column("interval_completed_course_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeWelcomeData.put("interval_rewards", new TableInfo.Column("interval_rewards", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeWelcomeData.put("lifetime_rewards", new TableInfo.Column("lifetime_rewards", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHomeWelcomeData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHomeWelcomeData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHomeWelcomeData = new TableInfo("home_welcome_data", _columnsHomeWelcomeData, _foreignKeysHomeWelcomeData, _indicesHomeWelcomeData);
        final TableInfo _existingHomeWelcomeData = TableInfo.read(sqliteDatabase, "home_welcome_data");
        if (!_infoHomeWelcomeData.equals(_existingHomeWelcomeData)) {
          return new RoomOpenHelper.ValidationResult(false, "home_welcome_data(com.pelsario.learnandearn.features.home.data.HomeWelcomeData).\n"
                  + " Expected:\n" + _infoHomeWelcomeData + "\n"
                  + " Found:\n" + _existingHomeWelcomeData);
        }
        // home_module expects five columns. name is the only nullable one.
        final HashMap<String, TableInfo.Column> _columnsHomeModule = new HashMap<String, TableInfo.Column>(5);
        _columnsHomeModule.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeModule.put("sort_order", new TableInfo.Column("sort_order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeModule.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeModule.put("style", new TableInfo.Column("style", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeModule.put("query", new TableInfo.Column("query", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHomeModule = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHomeModule = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHomeModule = new TableInfo("home_module", _columnsHomeModule, _foreignKeysHomeModule, _indicesHomeModule);
        final TableInfo _existingHomeModule = TableInfo.read(sqliteDatabase, "home_module");
        if (!_infoHomeModule.equals(_existingHomeModule)) {
          return new RoomOpenHelper.ValidationResult(false, "home_module(com.pelsario.learnandearn.features.home.data.HomeModule).\n"
                  + " Expected:\n" + _infoHomeModule + "\n"
                  + " Found:\n" + _existingHomeModule);
        }
        // The map is keyed by column name, so the order of these puts does not matter for the
        // comparison. id appears last here, just as in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsHomeCourse = new HashMap<String, TableInfo.Column>(15);
        _columnsHomeCourse.put("course_id", new TableInfo.Column("course_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeCourse.put("home_module_id", new TableInfo.Column("home_module_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeCourse.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeCourse.put("earn_amount", new TableInfo.Column("earn_amount", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeCourse.put("earn_type", new TableInfo.Column("earn_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeCourse.put("banner_url", new TableInfo.Column("banner_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeCourse.put("preview_image_url", new TableInfo.Column("preview_image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeCourse.put("banner_video_url", new TableInfo.Column("banner_video_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeCourse.put("is_sponsored", new TableInfo.Column("is_sponsored", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeCourse.put("sponsor_icon_url", new TableInfo.Column("sponsor_icon_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeCourse.put("sponsor_brand_color", new TableInfo.Column("sponsor_brand_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeCourse.put("first_author_name", new TableInfo.Column("first_author_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeCourse.put("categories", new TableInfo.Column("categories", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeCourse.put("topic_code", new TableInfo.Column("topic_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Position 1 marks id as the sole primary-key column. course_id, above, carries position
        // 0.
        _columnsHomeCourse.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHomeCourse = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHomeCourse = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHomeCourse = new TableInfo("home_course", _columnsHomeCourse, _foreignKeysHomeCourse, _indicesHomeCourse);
        final TableInfo _existingHomeCourse = TableInfo.read(sqliteDatabase, "home_course");
        if (!_infoHomeCourse.equals(_existingHomeCourse)) {
          return new RoomOpenHelper.ValidationResult(false, "home_course(com.pelsario.learnandearn.features.course.data.models.HomeCourse).\n"
                  + " Expected:\n" + _infoHomeCourse + "\n"
                  + " Found:\n" + _existingHomeCourse);
        }
        // home_user_course expects seventeen columns, and its key is again id.
        final HashMap<String, TableInfo.Column> _columnsHomeUserCourse = new HashMap<String, TableInfo.Column>(17);
        _columnsHomeUserCourse.put("user_course_id", new TableInfo.Column("user_course_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeUserCourse.put("course_id", new TableInfo.Column("course_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeUserCourse.put("home_module_id", new TableInfo.Column("home_module_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeUserCourse.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeUserCourse.put("earn_amount", new TableInfo.Column("earn_amount", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeUserCourse.put("earn_type", new TableInfo.Column("earn_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeUserCourse.put("banner_url", new TableInfo.Column("banner_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeUserCourse.put("preview_image_url", new TableInfo.Column("preview_image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeUserCourse.put("banner_video_url", new TableInfo.Column("banner_video_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeUserCourse.put("is_sponsored", new TableInfo.Column("is_sponsored", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeUserCourse.put("sponsor_icon_url", new TableInfo.Column("sponsor_icon_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeUserCourse.put("sponsor_brand_color", new TableInfo.Column("sponsor_brand_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeUserCourse.put("first_author_name", new TableInfo.Column("first_author_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeUserCourse.put("expiration_date", new TableInfo.Column("expiration_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeUserCourse.put("progress", new TableInfo.Column("progress", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeUserCourse.put("topic_code", new TableInfo.Column("topic_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeUserCourse.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHomeUserCourse = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHomeUserCourse = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHomeUserCourse = new TableInfo("home_user_course", _columnsHomeUserCourse, _foreignKeysHomeUserCourse, _indicesHomeUserCourse);
        final TableInfo _existingHomeUserCourse = TableInfo.read(sqliteDatabase, "home_user_course");
        if (!_infoHomeUserCourse.equals(_existingHomeUserCourse)) {
          return new RoomOpenHelper.ValidationResult(false, "home_user_course(com.pelsario.learnandearn.features.course.data.models.HomeUserCourse).\n"
                  + " Expected:\n" + _infoHomeUserCourse + "\n"
                  + " Found:\n" + _existingHomeUserCourse);
        }
        // pagination expects four columns. Only id is non-null.
        final HashMap<String, TableInfo.Column> _columnsPagination = new HashMap<String, TableInfo.Column>(4);
        _columnsPagination.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPagination.put("current_cursor", new TableInfo.Column("current_cursor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPagination.put("end_cursor", new TableInfo.Column("end_cursor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPagination.put("has_next_page", new TableInfo.Column("has_next_page", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPagination = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPagination = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPagination = new TableInfo("pagination", _columnsPagination, _foreignKeysPagination, _indicesPagination);
        final TableInfo _existingPagination = TableInfo.read(sqliteDatabase, "pagination");
        if (!_infoPagination.equals(_existingPagination)) {
          return new RoomOpenHelper.ValidationResult(false, "pagination(com.pelsario.learnandearn.shared.data.database.models.Pagination).\n"
                  + " Expected:\n" + _infoPagination + "\n"
                  + " Found:\n" + _existingPagination);
        }
        // session expects five non-null columns.
        final HashMap<String, TableInfo.Column> _columnsSession = new HashMap<String, TableInfo.Column>(5);
        // primary_key, not session_id, is the key column that validation expects.
        _columnsSession.put("primary_key", new TableInfo.Column("primary_key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSession.put("session_id", new TableInfo.Column("session_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSession.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSession.put("last_seen_at", new TableInfo.Column("last_seen_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSession.put("expires_at", new TableInfo.Column("expires_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSession = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSession = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSession = new TableInfo("session", _columnsSession, _foreignKeysSession, _indicesSession);
        final TableInfo _existingSession = TableInfo.read(sqliteDatabase, "session");
        if (!_infoSession.equals(_existingSession)) {
          return new RoomOpenHelper.ValidationResult(false, "session(com.pelsario.learnandearn.shared.analytics.session.Session).\n"
                  + " Expected:\n" + _infoSession + "\n"
                  + " Found:\n" + _existingSession);
        }
        // payment_account expects eleven columns. Only id and gateway_withdrawal_fee are non-null.
        final HashMap<String, TableInfo.Column> _columnsPaymentAccount = new HashMap<String, TableInfo.Column>(11);
        _columnsPaymentAccount.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentAccount.put("is_active", new TableInfo.Column("is_active", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentAccount.put("display_account_number", new TableInfo.Column("display_account_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentAccount.put("transfer_method", new TableInfo.Column("transfer_method", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentAccount.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentAccount.put("allow_deposit", new TableInfo.Column("allow_deposit", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentAccount.put("allow_withdrawal", new TableInfo.Column("allow_withdrawal", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentAccount.put("gateway_withdrawal_fee", new TableInfo.Column("gateway_withdrawal_fee", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentAccount.put("deleted_at", new TableInfo.Column("deleted_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentAccount.put("require_reauth", new TableInfo.Column("require_reauth", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentAccount.put("account_balance", new TableInfo.Column("account_balance", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPaymentAccount = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPaymentAccount = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPaymentAccount = new TableInfo("payment_account", _columnsPaymentAccount, _foreignKeysPaymentAccount, _indicesPaymentAccount);
        final TableInfo _existingPaymentAccount = TableInfo.read(sqliteDatabase, "payment_account");
        if (!_infoPaymentAccount.equals(_existingPaymentAccount)) {
          return new RoomOpenHelper.ValidationResult(false, "payment_account(com.pelsario.learnandearn.features.account.data.models.PaymentAccount).\n"
                  + " Expected:\n" + _infoPaymentAccount + "\n"
                  + " Found:\n" + _existingPaymentAccount);
        }
        // vc_balance expects three non-null TEXT columns keyed by currency_code.
        final HashMap<String, TableInfo.Column> _columnsVcBalance = new HashMap<String, TableInfo.Column>(3);
        // currency_code is key position 1, which matches the one-row-per-currency rule in the
        // CREATE statement.
        _columnsVcBalance.put("currency_code", new TableInfo.Column("currency_code", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVcBalance.put("amount", new TableInfo.Column("amount", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVcBalance.put("usd_amount", new TableInfo.Column("usd_amount", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVcBalance = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVcBalance = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVcBalance = new TableInfo("vc_balance", _columnsVcBalance, _foreignKeysVcBalance, _indicesVcBalance);
        final TableInfo _existingVcBalance = TableInfo.read(sqliteDatabase, "vc_balance");
        if (!_infoVcBalance.equals(_existingVcBalance)) {
          return new RoomOpenHelper.ValidationResult(false, "vc_balance(com.pelsario.learnandearn.features.points_marketplace.data.models.VirtualCurrencyBalance).\n"
                  + " Expected:\n" + _infoVcBalance + "\n"
                  + " Found:\n" + _existingVcBalance);
        }
        // balance expects nine columns. The key user_balance_id is TEXT, and the eight amounts are
        // non-null REAL.
        final HashMap<String, TableInfo.Column> _columnsBalance = new HashMap<String, TableInfo.Column>(9);
        _columnsBalance.put("user_balance_id", new TableInfo.Column("user_balance_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalance.put("cash_available", new TableInfo.Column("cash_available", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalance.put("cash_total", new TableInfo.Column("cash_total", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalance.put("earned", new TableInfo.Column("earned", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalance.put("equities_total", new TableInfo.Column("equities_total", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalance.put("pending", new TableInfo.Column("pending", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalance.put("total", new TableInfo.Column("total", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalance.put("withdrawal_allowed", new TableInfo.Column("withdrawal_allowed", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalance.put("withdrawn", new TableInfo.Column("withdrawn", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBalance = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBalance = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBalance = new TableInfo("balance", _columnsBalance, _foreignKeysBalance, _indicesBalance);
        final TableInfo _existingBalance = TableInfo.read(sqliteDatabase, "balance");
        if (!_infoBalance.equals(_existingBalance)) {
          return new RoomOpenHelper.ValidationResult(false, "balance(com.pelsario.learnandearn.features.account.data.models.Balance).\n"
                  + " Expected:\n" + _infoBalance + "\n"
                  + " Found:\n" + _existingBalance);
        }
        // topic expects seven columns. topic_attribution_partner_code is the only nullable one.
        final HashMap<String, TableInfo.Column> _columnsTopic = new HashMap<String, TableInfo.Column>(7);
        _columnsTopic.put("topic_id", new TableInfo.Column("topic_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopic.put("topic_code", new TableInfo.Column("topic_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopic.put("topic_logo_url", new TableInfo.Column("topic_logo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopic.put("topic_title", new TableInfo.Column("topic_title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopic.put("topic_sort_order", new TableInfo.Column("topic_sort_order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopic.put("topic_status", new TableInfo.Column("topic_status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopic.put("topic_attribution_partner_code", new TableInfo.Column("topic_attribution_partner_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTopic = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTopic = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTopic = new TableInfo("topic", _columnsTopic, _foreignKeysTopic, _indicesTopic);
        final TableInfo _existingTopic = TableInfo.read(sqliteDatabase, "topic");
        if (!_infoTopic.equals(_existingTopic)) {
          return new RoomOpenHelper.ValidationResult(false, "topic(com.pelsario.learnandearn.features.home.data.Topic).\n"
                  + " Expected:\n" + _infoTopic + "\n"
                  + " Found:\n" + _existingTopic);
        }
        // topic_category expects eight non-null columns. The foreign-key set below is empty, which
        // matches the CREATE statement having no reference to topic.
        final HashMap<String, TableInfo.Column> _columnsTopicCategory = new HashMap<String, TableInfo.Column>(8);
        _columnsTopicCategory.put("topic_category_id", new TableInfo.Column("topic_category_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopicCategory.put("topic_category_parent_topic_id", new TableInfo.Column("topic_category_parent_topic_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopicCategory.put("topic_category_is_filterable", new TableInfo.Column("topic_category_is_filterable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopicCategory.put("topic_category_sort_order", new TableInfo.Column("topic_category_sort_order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopicCategory.put("topic_category_updated_at", new TableInfo.Column("topic_category_updated_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopicCategory.put("category_id", new TableInfo.Column("category_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopicCategory.put("category_name", new TableInfo.Column("category_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopicCategory.put("category_emoji", new TableInfo.Column("category_emoji", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTopicCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTopicCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTopicCategory = new TableInfo("topic_category", _columnsTopicCategory, _foreignKeysTopicCategory, _indicesTopicCategory);
        final TableInfo _existingTopicCategory = TableInfo.read(sqliteDatabase, "topic_category");
        if (!_infoTopicCategory.equals(_existingTopicCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "topic_category(com.pelsario.learnandearn.features.home.data.TopicCategory).\n"
                  + " Expected:\n" + _infoTopicCategory + "\n"
                  + " Found:\n" + _existingTopicCategory);
        }
        // This is reached only when all fourteen tables matched, and the open then proceeds to
        // onOpen.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "23706ca4d6f1a4e9895fce963c54f7ae", "f6dcdce62a10a69eea612188cc15c4f6");
    // Passes the database name from config. A null name gives an in-memory database with the
    // framework SQLite helper. The RoomOpenHelper built above becomes the callback for create,
    // upgrade and open.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory in config decides which SQLite implementation actually opens the file, so this
    // method does not depend on a specific driver.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "user","user_profile","table_advertising_id","home_welcome_data","home_module","home_course","home_user_course","pagination","session","payment_account","vc_balance","balance","topic","topic_category");
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList(new Migration[0]);
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _requiredAutoMigrationSpecs = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _requiredAutoMigrationSpecs;
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(UserDao.class, UserDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(UserProfileDao.class, UserProfileDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(AdvertisingIdDao.class, AdvertisingIdDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(HomeWelcomeClearable.class, HomeWelcomeDataDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(HomeModuleDao.class, HomeModuleDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(HomeCourseDao.class, HomeCourseDaoImpl.emptyClassList());
    _typeConvertersMap.put(HomeUserCourseDao.class, HomeUserCourseDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(PaginationDao.class, PaginationDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(SessionDao.class, SessionDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(PaymentAccountDao.class, PaymentAccountDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(VirtualCurrencyBalanceDao.class, VirtualCurrencyBalanceDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(BalanceDao.class, BalanceDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(TopicDao.class, TopicDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public AdvertisingIdDao advertisingIdDao() {
    if (_advertisingIdDao != null) {
      return _advertisingIdDao;
    } else {
      synchronized(this) {
        if(_advertisingIdDao == null) {
          // The DAO receives this database, so every DAO from this instance shares the same open
          // helper and transactions.
          _advertisingIdDao = new AdvertisingIdDaoImpl(this);
        }
        return _advertisingIdDao;
      }
    }
  }

  @Override
  public BalanceDao balanceDao() {
    if (_balanceDao != null) {
      return _balanceDao;
    } else {
      synchronized(this) {
        if(_balanceDao == null) {
          _balanceDao = new BalanceDaoImpl(this);
        }
        return _balanceDao;
      }
    }
  }

  @Override
  public HomeCourseDao homeCourseDao() {
    if (_homeCourseDao != null) {
      return _homeCourseDao;
    } else {
      synchronized(this) {
        if(_homeCourseDao == null) {
          _homeCourseDao = new HomeCourseDaoImpl(this);
        }
        return _homeCourseDao;
      }
    }
  }

  @Override
  public HomeModuleDao homeModuleDao() {
    if (_homeModuleDao != null) {
      return _homeModuleDao;
    } else {
      synchronized(this) {
        if(_homeModuleDao == null) {
          _homeModuleDao = new HomeModuleDaoImpl(this);
        }
        return _homeModuleDao;
      }
    }
  }

  @Override
  public HomeUserCourseDao homeUserCourseDao() {
    if (_homeUserCourseDao != null) {
      return _homeUserCourseDao;
    } else {
      synchronized(this) {
        if(_homeUserCourseDao == null) {
          _homeUserCourseDao = new HomeUserCourseDaoImpl(this);
        }
        return _homeUserCourseDao;
      }
    }
  }

  @Override
  public HomeWelcomeClearable homeWelcomeDataDao() {
    if (_homeWelcomeDataDao != null) {
      return _homeWelcomeDataDao;
    } else {
      synchronized(this) {
        if(_homeWelcomeDataDao == null) {
          _homeWelcomeDataDao = new HomeWelcomeDataDaoImpl(this);
        }
        return _homeWelcomeDataDao;
      }
    }
  }

  @Override
  public PaginationDao paginationDao() {
    if (_paginationDao != null) {
      return _paginationDao;
    } else {
      synchronized(this) {
        if(_paginationDao == null) {
          _paginationDao = new PaginationDaoImpl(this);
        }
        return _paginationDao;
      }
    }
  }

  @Override
  public PaymentAccountDao paymentAccountDao() {
    if (_paymentAccountDao != null) {
      return _paymentAccountDao;
    } else {
      synchronized(this) {
        if(_paymentAccountDao == null) {
          _paymentAccountDao = new PaymentAccountDaoImpl(this);
        }
        return _paymentAccountDao;
      }
    }
  }

  @Override
  public SessionDao sessionDao() {
    if (_sessionDataDao != null) {
      return _sessionDataDao;
    } else {
      synchronized(this) {
        if(_sessionDataDao == null) {
          _sessionDataDao = new SessionDaoImpl(this);
        }
        return _sessionDataDao;
      }
    }
  }

  @Override
  public TopicDao topicDao() {
    if (_TopicDao != null) {
      return _TopicDao;
    } else {
      synchronized(this) {
        if(_TopicDao == null) {
          _TopicDao = new TopicDaoImpl(this);
        }
        return _TopicDao;
      }
    }
  }

  @Override
  public UserDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDaoImpl(this);
        }
        return _userDao;
      }
    }
  }

  @Override
  public UserProfileDao userProfileDao() {
    if (_userProfileDao != null) {
      return _userProfileDao;
    } else {
      synchronized(this) {
        if(_userProfileDao == null) {
          _userProfileDao = new UserProfileDaoImpl(this);
        }
        return _userProfileDao;
      }
    }
  }

  @Override
  public VirtualCurrencyBalanceDao virtualCurrencyBalanceDao() {
    if (_virtualCurrencyBalanceDao != null) {
      return _virtualCurrencyBalanceDao;
    } else {
      synchronized(this) {
        if(_virtualCurrencyBalanceDao == null) {
          _virtualCurrencyBalanceDao = new VirtualCurrencyBalanceDaoImpl(this);
        }
        return _virtualCurrencyBalanceDao;
      }
    }
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    // Gets the writable database before the transaction opens. A failure here therefore happens
    // before any transaction begins, and the finally block is not entered.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All deletes share one transaction. If any statement throws, setTransactionSuccessful is
      // skipped, endTransaction rolls back, and no table is left half cleared.
      super.beginTransaction();
      // No table has a foreign key, so the order of these deletes does not matter.
      _db.execSQL("DELETE FROM `user`");
      _db.execSQL("DELETE FROM `user_profile`");
      _db.execSQL("DELETE FROM `table_advertising_id`");
      _db.execSQL("DELETE FROM `home_welcome_data`");
      _db.execSQL("DELETE FROM `home_module`");
      _db.execSQL("DELETE FROM `home_course`");
      _db.execSQL("DELETE FROM `home_user_course`");
      _db.execSQL("DELETE FROM `pagination`");
      _db.execSQL("DELETE FROM `session`");
      _db.execSQL("DELETE FROM `payment_account`");
      _db.execSQL("DELETE FROM `vc_balance`");
      _db.execSQL("DELETE FROM `balance`");
      _db.execSQL("DELETE FROM `topic`");
      _db.execSQL("DELETE FROM `topic_category`");
      super.setTransactionSuccessful();
    } finally {
      // The transaction always ends, whether the deletes succeeded or threw, so a failed clear
      // never leaves the connection inside a transaction.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If a caller wrapped clearAllTables in its own
      // transaction, endTransaction only closed the inner level and inTransaction stays true.
      // VACUUM is then skipped, and the deletes stay uncommitted until the outer transaction ends.
      if (!_db.inTransaction()) {
        // Rebuilds the file without the space freed by the deletes. It runs only when no
        // transaction is open on this connection.
        _db.execSQL("VACUUM");
      }
    }
  }
}
