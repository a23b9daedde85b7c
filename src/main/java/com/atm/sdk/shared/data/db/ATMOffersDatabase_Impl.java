/*
 * Room database implementation for two tables, table_advertising_id and OfferPortalConfig, at
 * schema version 20. createOpenHelper builds a RoomOpenHelper whose delegate creates, drops and
 * validates these tables and forwards create, open and destructive-migration events to the
 * registered callbacks; the helper factory from the configuration then wraps it. onOpen stores the
 * opened database in mDatabase and starts invalidation tracking, so those steps happen only once
 * the file is opened. createInvalidationTracker watches the same two tables, getOffersDao lazily
 * builds one shared DAO bound to this database, and clearAllTables empties both tables in one
 * transaction before checkpointing and vacuuming.
 */
package com.atm.sdk.shared.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;
import androidx.room.InvalidationTracker;

import app.offer.dao.OfferPortalConfigDao;
import app.offer.dao.OfferPortalConfigDaoImpl;
import app.offer.dao.PortalModule;
import app.offer.dao.PortalModuleStub;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The superclass fields mCallbacks and mDatabase are shared with the delegate built in
 * createOpenHelper, which reads and sets them.
 */
public final class ATMOffersDatabase_Impl extends ATMOffersDatabase {
  /**
   * Volatile so that a DAO assigned inside the synchronized block of getOffersDao is seen fully
   * built by threads that read it on the unlocked fast path.
   */
  private volatile OfferPortalConfigDao daoInstance;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
    // The first string passed after this delegate is the same identity hash that createAllTables
    // stores in room_master_table, so the two must change together when the schema changes.
    final RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(20) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase _db) {
        // Column names, types and NOT NULL flags here must match the expected info built in onValidateSchema, or
        // that check fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `table_advertising_id` (`id` TEXT NOT NULL, `advertising_id` TEXT NOT NULL, `do_not_track` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Nine columns are NOT NULL, including the TEXT key id; the four header and integrator
        // TEXT columns accept null, matching the false notNull flags they get in onValidateSchema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `OfferPortalConfig` (`id` TEXT NOT NULL, `publisher_api_key` TEXT NOT NULL, `atm_offers_flavor` TEXT NOT NULL, `placement_id` TEXT NOT NULL, `show_offer_category_banner` INTEGER NOT NULL, `use_full_zero_state_screen` INTEGER NOT NULL, `use_full_search_zero_state_screen` INTEGER NOT NULL, `use_offer_detail_progress_bar` INTEGER NOT NULL, `show_offer_detail_history_item_full_details` INTEGER NOT NULL, `client_udid_header_value` TEXT, `authorization_header_value` TEXT, `app_integrator_package_identifier` TEXT, `app_integrator_version` TEXT, PRIMARY KEY(`id`))");
        // room_master_table holds the schema identity hash rather than app data.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps a single row, so running creation again
        // overwrites the hash instead of adding a second row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '69bbc2cb10d28c993e74c016e20dfc76')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase _db) {
        // Drops both tables, then runs onDestructiveMigration on every entry of mCallbacks, in list order.
        _db.execSQL("DROP TABLE IF EXISTS `table_advertising_id`");
        _db.execSQL("DROP TABLE IF EXISTS `OfferPortalConfig`");
        // mCallbacks may be null; then no entries are notified.
        if (ATMOffersDatabase_Impl.this.mCallbacks != null) {
          final int _size = ATMOffersDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            ATMOffersDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase _db) {
        // Notifies each callback in list order; nothing happens when mCallbacks is null.
        if (ATMOffersDatabase_Impl.this.mCallbacks != null) {
          final int _size = ATMOffersDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            ATMOffersDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase _db) {
        // mDatabase is assigned before internalInitInvalidationTracker(_db) and the onOpen calls, so they all run with it already set.
        ATMOffersDatabase_Impl.this.mDatabase = _db;
        // Starts invalidation tracking on this connection for the tables named in
        // createInvalidationTracker, before any callback sees the open database.
        ATMOffersDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (ATMOffersDatabase_Impl.this.mCallbacks != null) {
          final int _size = ATMOffersDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            ATMOffersDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // No preparation is needed before migrations, so this stays empty.
      @Override
      public void onPreMigrate(final SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase _db) {
        // After migrations, removes leftover FTS sync triggers through Room's DBUtil.
        androidx.room.util.DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase _db) {
        // Builds the expected table_advertising_id schema: in each Column, true marks NOT NULL and
        // the fourth argument is the primary-key position, 1 for id and 0 for the other columns.
        final HashMap<String, TableInfo.Column> _columnsAdvertisingId = new HashMap<String, TableInfo.Column>(3);
        _columnsAdvertisingId.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsAdvertisingId.put("advertising_id", new TableInfo.Column("advertising_id", "TEXT", true, 0, null, 1));
        _columnsAdvertisingId.put("do_not_track", new TableInfo.Column("do_not_track", "INTEGER", true, 0, null, 1));
        // No foreign keys or indices are expected on this table.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAdvertisingId = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAdvertisingId = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAdvertisingId = new TableInfo("table_advertising_id", _columnsAdvertisingId, _foreignKeysAdvertisingId, _indicesAdvertisingId);
        // TableInfo.read loads the live schema of the table from the opened database for
        // comparison.
        final TableInfo _existingAdvertisingId = TableInfo.read(_db, "table_advertising_id");
        // On a mismatch validation fails at once, with expected and found schemas in the message,
        // and OfferPortalConfig is not checked.
        if (! _infoAdvertisingId.equals(_existingAdvertisingId)) {
          return new RoomOpenHelper.ValidationResult(false, "table_advertising_id(com.atm.sdk.shared.models.AdvertisingId).\n"
                  + " Expected:\n" + _infoAdvertisingId + "\n"
                  + " Found:\n" + _existingAdvertisingId);
        }
        // Same check for OfferPortalConfig; the capacity 13 equals its column count, nine NOT NULL
        // and four nullable.
        final HashMap<String, TableInfo.Column> _columnsOfferPortalConfig = new HashMap<String, TableInfo.Column>(13);
        _columnsOfferPortalConfig.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsOfferPortalConfig.put("publisher_api_key", new TableInfo.Column("publisher_api_key", "TEXT", true, 0, null, 1));
        _columnsOfferPortalConfig.put("atm_offers_flavor", new TableInfo.Column("atm_offers_flavor", "TEXT", true, 0, null, 1));
        _columnsOfferPortalConfig.put("placement_id", new TableInfo.Column("placement_id", "TEXT", true, 0, null, 1));
        _columnsOfferPortalConfig.put("show_offer_category_banner", new TableInfo.Column("show_offer_category_banner", "INTEGER", true, 0, null, 1));
        _columnsOfferPortalConfig.put("use_full_zero_state_screen", new TableInfo.Column("use_full_zero_state_screen", "INTEGER", true, 0, null, 1));
        _columnsOfferPortalConfig.put("use_full_search_zero_state_screen", new TableInfo.Column("use_full_search_zero_state_screen", "INTEGER", true, 0, null, 1));
        _columnsOfferPortalConfig.put("use_offer_detail_progress_bar", new TableInfo.Column("use_offer_detail_progress_bar", "INTEGER", true, 0, null, 1));
        _columnsOfferPortalConfig.put("show_offer_detail_history_item_full_details", new TableInfo.Column("show_offer_detail_history_item_full_details", "INTEGER", true, 0, null, 1));
        _columnsOfferPortalConfig.put("client_udid_header_value", new TableInfo.Column("client_udid_header_value", "TEXT", false, 0, null, 1));
        _columnsOfferPortalConfig.put("authorization_header_value", new TableInfo.Column("authorization_header_value", "TEXT", false, 0, null, 1));
        _columnsOfferPortalConfig.put("app_integrator_package_identifier", new TableInfo.Column("app_integrator_package_identifier", "TEXT", false, 0, null, 1));
        _columnsOfferPortalConfig.put("app_integrator_version", new TableInfo.Column("app_integrator_version", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOfferPortalConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOfferPortalConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOfferPortalConfig = new TableInfo("OfferPortalConfig", _columnsOfferPortalConfig, _foreignKeysOfferPortalConfig, _indicesOfferPortalConfig);
        final TableInfo _existingOfferPortalConfig = TableInfo.read(_db, "OfferPortalConfig");
        if (! _infoOfferPortalConfig.equals(_existingOfferPortalConfig)) {
          return new RoomOpenHelper.ValidationResult(false, "OfferPortalConfig(com.atm.sdk.shared.models.OfferPortalConfig).\n"
                  + " Expected:\n" + _infoOfferPortalConfig + "\n"
                  + " Found:\n" + _existingOfferPortalConfig);
        }
        // Reached only when both tables match their expected schemas.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "69bbc2cb10d28c993e74c016e20dfc76", "c09f18022ffbdfb9bc38d954d8dd477a");
    // Registers openHelper as the SQLite callback under the configured database name, so opening
    // the file drives the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(openHelper)
        .build();
    // The factory from the configuration creates the actual helper that this method returns.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables or views to map, so both maps are empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Lists the same two table names created in createAllTables, with empty maps.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "table_advertising_id","OfferPortalConfig");
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Room uses this map to learn which type converter classes each key class needs; each list
    // comes from the matching class's getEntityClasses.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(PortalModule.class, PortalModuleStub.getEntityClasses());
    _typeConvertersMap.put(OfferPortalConfigDao.class, OfferPortalConfigDaoImpl.getEntityClasses());
    return _typeConvertersMap;
  }

  @Override
  public OfferPortalConfigDao getOffersDao() {
    // Double-checked locking: the unlocked read returns an existing DAO, otherwise the null check
    // is repeated under the lock so concurrent first callers build only one
    // OfferPortalConfigDaoImpl.
    if (daoInstance != null) {
      return daoInstance;
    } else {
      synchronized(this) {
        if(daoInstance == null) {
          daoInstance = new OfferPortalConfigDaoImpl(this);
        }
        return daoInstance;
      }
    }
  }

  @Override
  public void clearAllTables() {
    // Room's assertNotMainThread rejects calls from the main thread before any database work
    // starts.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes run in one transaction, so either both tables are emptied or, on failure,
      // neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `table_advertising_id`");
      _db.execSQL("DELETE FROM `OfferPortalConfig`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs in finally, committing when setTransactionSuccessful was reached and
      // rolling back otherwise.
      super.endTransaction();
      // A full WAL checkpoint writes committed pages into the main database file; the cursor is
      // closed at once because no rows are needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot run VACUUM inside a transaction, so it is skipped while an outer transaction
      // is still open, for example when clearAllTables is called within another transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }
}
