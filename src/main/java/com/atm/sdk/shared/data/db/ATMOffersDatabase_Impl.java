package com.atm.sdk.shared.data.db;

import androidx.room.k_2;
import androidx.room.m0_2;
import androidx.room.r_2;

import app.offer.dao.OfferPortalConfigDao;
import app.offer.dao.OfferPortalConfigDaoImpl;
import app.offer.dao.PortalModule;
import app.offer.dao.PortalModuleStub;
import s3.g_2;
import s3.h_2;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ATMOffersDatabase_Impl extends ATMOffersDatabase {
  /**
   * volatile so the unsynchronized read in getOffersDao sees an instance fully built inside the
   * lock.
   */
  private volatile OfferPortalConfigDao daoInstance;

  @Override
  protected h_2 h(final k_2 configuration) {
    final m0_2 openHelper = new m0_2(configuration, new m0_2.a_2(20) {
      @Override
      public void a(final g_2 _db) {
        // Column names, types and NOT NULL flags here must match the expected info built in g, or
        // that check fails.
        _db.z("CREATE TABLE IF NOT EXISTS `table_advertising_id` (`id` TEXT NOT NULL, `advertising_id` TEXT NOT NULL, `do_not_track` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.z("CREATE TABLE IF NOT EXISTS `OfferPortalConfig` (`id` TEXT NOT NULL, `publisher_api_key` TEXT NOT NULL, `atm_offers_flavor` TEXT NOT NULL, `placement_id` TEXT NOT NULL, `show_offer_category_banner` INTEGER NOT NULL, `use_full_zero_state_screen` INTEGER NOT NULL, `use_full_search_zero_state_screen` INTEGER NOT NULL, `use_offer_detail_progress_bar` INTEGER NOT NULL, `show_offer_detail_history_item_full_details` INTEGER NOT NULL, `client_udid_header_value` TEXT, `authorization_header_value` TEXT, `app_integrator_package_identifier` TEXT, `app_integrator_version` TEXT, PRIMARY KEY(`id`))");
        _db.z("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This string must equal the first string passed after the callback object.
        _db.z("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '69bbc2cb10d28c993e74c016e20dfc76')");
      }

      @Override
      public void b(final g_2 _db) {
        // Drops both tables, then runs b on every entry of g, in list order.
        _db.z("DROP TABLE IF EXISTS `table_advertising_id`");
        _db.z("DROP TABLE IF EXISTS `OfferPortalConfig`");
        // g may be null; then no entries are notified.
        if (ATMOffersDatabase_Impl.this.g != null) {
          final int _size = ATMOffersDatabase_Impl.this.g.size();
          for (int _i = 0; _i < _size; _i++) {
            ATMOffersDatabase_Impl.this.g.get(_i).b(_db);
          }
        }
      }

      @Override
      protected void c(final g_2 _db) {
        if (ATMOffersDatabase_Impl.this.g != null) {
          final int _size = ATMOffersDatabase_Impl.this.g.size();
          for (int _i = 0; _i < _size; _i++) {
            ATMOffersDatabase_Impl.this.g.get(_i).a(_db);
          }
        }
      }

      @Override
      public void d(final g_2 _db) {
        // a is assigned before w(_db) and the c calls, so they all run with it already set.
        ATMOffersDatabase_Impl.this.a = _db;
        ATMOffersDatabase_Impl.this.w(_db);
        if (ATMOffersDatabase_Impl.this.g != null) {
          final int _size = ATMOffersDatabase_Impl.this.g.size();
          for (int _i = 0; _i < _size; _i++) {
            ATMOffersDatabase_Impl.this.g.get(_i).c(_db);
          }
        }
      }

      @Override
      public void e(final g_2 _db) {
      }

      @Override
      public void f(final g_2 _db) {
        r3.c_2.b(_db);
      }

      @Override
      protected m0_2.b_2 g(final g_2 _db) {
        // Third argument mirrors NOT NULL in the CREATE statement; fourth is 1 only for id, the
        // PRIMARY KEY column.
        final HashMap<String, r3.g_2.a_2> _columnsAdvertisingId = new HashMap<String, r3.g_2.a_2>(3);
        _columnsAdvertisingId.put("id", new r3.g_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsAdvertisingId.put("advertising_id", new r3.g_2.a_2("advertising_id", "TEXT", true, 0, null, 1));
        _columnsAdvertisingId.put("do_not_track", new r3.g_2.a_2("do_not_track", "INTEGER", true, 0, null, 1));
        final HashSet<r3.g_2.b_2> _foreignKeysAdvertisingId = new HashSet<r3.g_2.b_2>(0);
        final HashSet<r3.g_2.d_2> _indicesAdvertisingId = new HashSet<r3.g_2.d_2>(0);
        final r3.g_2 _infoAdvertisingId = new r3.g_2("table_advertising_id", _columnsAdvertisingId, _foreignKeysAdvertisingId, _indicesAdvertisingId);
        final r3.g_2 _existingAdvertisingId = r3.g_2.a(_db, "table_advertising_id");
        // The first mismatching table returns false with expected and found info, so
        // OfferPortalConfig is not checked.
        if (! _infoAdvertisingId.equals(_existingAdvertisingId)) {
          return new m0_2.b_2(false, "table_advertising_id(com.atm.sdk.shared.models.AdvertisingId).\n"
                  + " Expected:\n" + _infoAdvertisingId + "\n"
                  + " Found:\n" + _existingAdvertisingId);
        }
        // Capacity 13 equals the column count; a column added to the CREATE statement needs an
        // entry here too.
        final HashMap<String, r3.g_2.a_2> _columnsOfferPortalConfig = new HashMap<String, r3.g_2.a_2>(13);
        _columnsOfferPortalConfig.put("id", new r3.g_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsOfferPortalConfig.put("publisher_api_key", new r3.g_2.a_2("publisher_api_key", "TEXT", true, 0, null, 1));
        _columnsOfferPortalConfig.put("atm_offers_flavor", new r3.g_2.a_2("atm_offers_flavor", "TEXT", true, 0, null, 1));
        _columnsOfferPortalConfig.put("placement_id", new r3.g_2.a_2("placement_id", "TEXT", true, 0, null, 1));
        _columnsOfferPortalConfig.put("show_offer_category_banner", new r3.g_2.a_2("show_offer_category_banner", "INTEGER", true, 0, null, 1));
        _columnsOfferPortalConfig.put("use_full_zero_state_screen", new r3.g_2.a_2("use_full_zero_state_screen", "INTEGER", true, 0, null, 1));
        _columnsOfferPortalConfig.put("use_full_search_zero_state_screen", new r3.g_2.a_2("use_full_search_zero_state_screen", "INTEGER", true, 0, null, 1));
        _columnsOfferPortalConfig.put("use_offer_detail_progress_bar", new r3.g_2.a_2("use_offer_detail_progress_bar", "INTEGER", true, 0, null, 1));
        _columnsOfferPortalConfig.put("show_offer_detail_history_item_full_details", new r3.g_2.a_2("show_offer_detail_history_item_full_details", "INTEGER", true, 0, null, 1));
        // The four header and integrator columns are the nullable ones, so these pass false.
        _columnsOfferPortalConfig.put("client_udid_header_value", new r3.g_2.a_2("client_udid_header_value", "TEXT", false, 0, null, 1));
        _columnsOfferPortalConfig.put("authorization_header_value", new r3.g_2.a_2("authorization_header_value", "TEXT", false, 0, null, 1));
        _columnsOfferPortalConfig.put("app_integrator_package_identifier", new r3.g_2.a_2("app_integrator_package_identifier", "TEXT", false, 0, null, 1));
        _columnsOfferPortalConfig.put("app_integrator_version", new r3.g_2.a_2("app_integrator_version", "TEXT", false, 0, null, 1));
        final HashSet<r3.g_2.b_2> _foreignKeysOfferPortalConfig = new HashSet<r3.g_2.b_2>(0);
        final HashSet<r3.g_2.d_2> _indicesOfferPortalConfig = new HashSet<r3.g_2.d_2>(0);
        final r3.g_2 _infoOfferPortalConfig = new r3.g_2("OfferPortalConfig", _columnsOfferPortalConfig, _foreignKeysOfferPortalConfig, _indicesOfferPortalConfig);
        final r3.g_2 _existingOfferPortalConfig = r3.g_2.a(_db, "OfferPortalConfig");
        if (! _infoOfferPortalConfig.equals(_existingOfferPortalConfig)) {
          return new m0_2.b_2(false, "OfferPortalConfig(com.atm.sdk.shared.models.OfferPortalConfig).\n"
                  + " Expected:\n" + _infoOfferPortalConfig + "\n"
                  + " Found:\n" + _existingOfferPortalConfig);
        }
        // Reached only when both tables match.
        return new m0_2.b_2(true, null);
      }
    }, "69bbc2cb10d28c993e74c016e20dfc76", "c09f18022ffbdfb9bc38d954d8dd477a");
    final h_2.b_2 _sqliteConfig = h_2.b_2.a(configuration.b)
        .c(configuration.c)
        .b(openHelper)
        .a();
    final h_2 _helper = configuration.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  protected r_2 g() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Lists the same two table names created in a, with empty maps.
    return new r_2(this, _shadowTablesMap, _viewTables, "table_advertising_id","OfferPortalConfig");
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> p() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each class is mapped to whatever its getEntityClasses returns.
    _typeConvertersMap.put(PortalModule.class, PortalModuleStub.getEntityClasses());
    _typeConvertersMap.put(OfferPortalConfigDao.class, OfferPortalConfigDaoImpl.getEntityClasses());
    return _typeConvertersMap;
  }

  @Override
  public OfferPortalConfigDao getOffersDao() {
    if (daoInstance != null) {
      return daoInstance;
    } else {
      // Checked again under the lock so two racing callers build only one instance.
      synchronized(this) {
        if(daoInstance == null) {
          daoInstance = new OfferPortalConfigDaoImpl(this);
        }
        return daoInstance;
      }
    }
  }
}
