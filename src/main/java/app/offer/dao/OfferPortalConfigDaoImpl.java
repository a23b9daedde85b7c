package app.offer.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;

import flavor.AtmOffersFlavor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import mapping.AtmOffersFlavorConverter;

import p3.f_2;
import p3.g_2;
import p3.h_2;
import p3.l_2;
import p3.n_2;

import portal.OfferConfig;

import r3.b_2;
import r3.c_2;

import rl.t_2;

import s3.k_2;

import vl.d_2;

/**
 * DAO for `OfferPortalConfig`. Insert, update and both readers use the same thirteen columns in
 * the same order. A new column must be added to both SQL strings, both g methods and both readers.
 */
public final class OfferPortalConfigDaoImpl implements OfferPortalConfigDao {

    private final RoomDatabase database;
    private final h_2<OfferConfig> insertionAdapter;

    private final AtmOffersFlavorConverter flavorConverter = new AtmOffersFlavorConverter();
    private final g_2<OfferConfig> updateAdapter;
    private final n_2 deleteAdapter;

    public OfferPortalConfigDaoImpl(RoomDatabase database) {
        this.database = database;
        insertionAdapter = new h_2<OfferConfig>(database) {
            // Positions 1 to 13 follow the column list in d. Positions 5 to 9 are booleans with no
            // null branch, written as 1 or 0. For example, a true getShowOfferCategoryBanner
            // stores 1 at position 5.
            @Override
            public void g(k_2 statement, OfferConfig config) {
                if (config.getId() == null) {
                    statement.I0(1);
                } else {
                    statement.A(1, config.getId());
                }
                if (config.getPublisherApiKey() == null) {
                    statement.I0(2);
                } else {
                    statement.A(2, config.getPublisherApiKey());
                }
                // The converter's output decides the null branch, not the enum field. The readers
                // map the stored string back with toAtmOffersFlavor, which is also given null for
                // a NULL column.
                String flavor = flavorConverter.fromAtmOffersFlavor(config.getAtmOffersFlavor());
                if (flavor == null) {
                    statement.I0(3);
                } else {
                    statement.A(3, flavor);
                }
                if (config.getPlacementId() == null) {
                    statement.I0(4);
                } else {
                    statement.A(4, config.getPlacementId());
                }
                statement.e0(5, config.getShowOfferCategoryBanner() ? 1L : 0L);
                statement.e0(6, config.getUseFullZeroStateScreen() ? 1L : 0L);
                statement.e0(7, config.getUseFullSearchZeroStateScreen() ? 1L : 0L);
                statement.e0(8, config.getUseOfferDetailProgressBar() ? 1L : 0L);
                statement.e0(9, config.getShowOfferDetailHistoryItemFullDetails() ? 1L : 0L);
                if (config.getClientUdidHeaderValue() == null) {
                    statement.I0(10);
                } else {
                    statement.A(10, config.getClientUdidHeaderValue());
                }
                if (config.getAuthorizationHeaderValue() == null) {
                    statement.I0(11);
                } else {
                    statement.A(11, config.getAuthorizationHeaderValue());
                }
                if (config.getAppIntegratorPackageIdentifier() == null) {
                    statement.I0(12);
                } else {
                    statement.A(12, config.getAppIntegratorPackageIdentifier());
                }
                if (config.getAppIntegratorVersion() == null) {
                    statement.I0(13);
                } else {
                    statement.A(13, config.getAppIntegratorVersion());
                }
            }

            @Override
            public String d() {
                // INSERT OR REPLACE makes a conflicting row be replaced instead of the insert
                // failing.
                return "INSERT OR REPLACE INTO `OfferPortalConfig` (`id`,`publisher_api_key`,`atm_offers_flavor`,`placement_id`,`show_offer_category_banner`,`use_full_zero_state_screen`,`use_full_search_zero_state_screen`,`use_offer_detail_progress_bar`,`show_offer_detail_history_item_full_details`,`client_udid_header_value`,`authorization_header_value`,`app_integrator_package_identifier`,`app_integrator_version`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };

        this.updateAdapter = new g_2<OfferConfig>(database) {
            // There are fourteen placeholders. Positions 1 to 13 are the SET values, and 14 is the
            // WHERE `id`.
            @Override
            public void g(k_2 statement, OfferConfig config) {
                if (config.getId() == null) {
                    statement.I0(1);
                } else {
                    statement.A(1, config.getId());
                }
                if (config.getPublisherApiKey() == null) {
                    statement.I0(2);
                } else {
                    statement.A(2, config.getPublisherApiKey());
                }
                String flavor = flavorConverter.fromAtmOffersFlavor(config.getAtmOffersFlavor());
                if (flavor == null) {
                    statement.I0(3);
                } else {
                    statement.A(3, flavor);
                }
                if (config.getPlacementId() == null) {
                    statement.I0(4);
                } else {
                    statement.A(4, config.getPlacementId());
                }
                statement.e0(5, config.getShowOfferCategoryBanner() ? 1L : 0L);
                statement.e0(6, config.getUseFullZeroStateScreen() ? 1L : 0L);
                statement.e0(7, config.getUseFullSearchZeroStateScreen() ? 1L : 0L);
                statement.e0(8, config.getUseOfferDetailProgressBar() ? 1L : 0L);
                statement.e0(9, config.getShowOfferDetailHistoryItemFullDetails() ? 1L : 0L);
                if (config.getClientUdidHeaderValue() == null) {
                    statement.I0(10);
                } else {
                    statement.A(10, config.getClientUdidHeaderValue());
                }
                if (config.getAuthorizationHeaderValue() == null) {
                    statement.I0(11);
                } else {
                    statement.A(11, config.getAuthorizationHeaderValue());
                }
                if (config.getAppIntegratorPackageIdentifier() == null) {
                    statement.I0(12);
                } else {
                    statement.A(12, config.getAppIntegratorPackageIdentifier());
                }
                if (config.getAppIntegratorVersion() == null) {
                    statement.I0(13);
                } else {
                    statement.A(13, config.getAppIntegratorVersion());
                }
                // The WHERE id is bound from the same getId as position 1. The row matched is the
                // one with the config's own id, so this statement cannot change an id.
                if (config.getId() == null) {
                    statement.I0(14);
                } else {
                    statement.A(14, config.getId());
                }
            }

            @Override
            public String d() {
                // UPDATE OR REPLACE makes a unique-key conflict caused by the update remove the
                // other row instead of aborting.
                return "UPDATE OR REPLACE `OfferPortalConfig` SET `id` = ?,`publisher_api_key` = ?,`atm_offers_flavor` = ?,`placement_id` = ?,`show_offer_category_banner` = ?,`use_full_zero_state_screen` = ?,`use_full_search_zero_state_screen` = ?,`use_offer_detail_progress_bar` = ?,`show_offer_detail_history_item_full_details` = ?,`client_udid_header_value` = ?,`authorization_header_value` = ?,`app_integrator_package_identifier` = ?,`app_integrator_version` = ? WHERE `id` = ?";
            }
        };

        // Removes every row. There are no placeholders to bind.
        this.deleteAdapter = new n_2(database) {
            @Override
            public String d() {
                return "DELETE FROM OfferPortalConfig";
            }
        };
    }

    @Override
    public Object insertOfferPortalConfig(OfferConfig config, d_2<? super t_2> continuation) {
        return f_2.b(database, true, new Callable<t_2>() {
            // The write runs inside call between e() and i(). E() and the return of t_2.a are
            // reached only if h(config) returns normally.
            @Override
            public t_2 call() {
                database.e();
                try {
                    insertionAdapter.h(config);
                    database.E();
                    return t_2.a;
                } finally {
                    database.i();
                }
            }
        }, continuation);
    }

    @Override
    public Object getAllOfferPortalConfigs(d_2<? super List<OfferConfig>> continuation) {
        // The query is built outside call and captured. query.f() runs in the inner finally of
        // call.
        l_2 query = l_2.c("SELECT * FROM OfferPortalConfig", 0);
        CancellationSignal signal = c_2.a();
        return f_2.a(database, true, signal, new Callable<List<OfferConfig>>() {
            @Override
            public List<OfferConfig> call() {
                // e() comes before the cursor opens, and E() only after every row is mapped. The
                // inner finally closes the cursor before the outer finally calls i().
                database.e();
                try {
                    Cursor cursor = c_2.c(database, query, false, null);
                    try {
                        int index = b_2.e(cursor, "id");
                        int index2 = b_2.e(cursor, "publisher_api_key");
                        int index3 = b_2.e(cursor, "atm_offers_flavor");
                        int index4 = b_2.e(cursor, "placement_id");
                        int index5 = b_2.e(cursor, "show_offer_category_banner");
                        int index6 = b_2.e(cursor, "use_full_zero_state_screen");
                        int index7 = b_2.e(cursor, "use_full_search_zero_state_screen");
                        int index8 = b_2.e(cursor, "use_offer_detail_progress_bar");
                        int index9 = b_2.e(cursor, "show_offer_detail_history_item_full_details");
                        int index10 = b_2.e(cursor, "client_udid_header_value");
                        int index11 = b_2.e(cursor, "authorization_header_value");
                        int index12 = b_2.e(cursor, "app_integrator_package_identifier");
                        int index13 = b_2.e(cursor, "app_integrator_version");
                        // The list is sized from getCount. An empty table gives an empty list,
                        // never null.
                        java.util.ArrayList<OfferConfig> list = new java.util.ArrayList<OfferConfig>(cursor.getCount());
                        for (; cursor.moveToNext(); ) {
                            String id = null;
                            if (!cursor.isNull(index)) {
                                id = cursor.getString(index);
                            }
                            String apiKey = null;
                            if (!cursor.isNull(index2)) {
                                apiKey = cursor.getString(index2);
                            }
                            String flavorRaw = null;
                            if (!cursor.isNull(index3)) {
                                flavorRaw = cursor.getString(index3);
                            }
                            AtmOffersFlavor flavor = flavorConverter.toAtmOffersFlavor(flavorRaw);
                            String placementId = null;
                            if (!cursor.isNull(index4)) {
                                placementId = cursor.getString(index4);
                            }
                            // Booleans have no isNull check, and any non-zero stored value reads
                            // as true. For example, a stored 2 reads back as true.
                            boolean category = cursor.getInt(index5) != 0;
                            boolean zeroState = cursor.getInt(index6) != 0;
                            boolean searchZero = cursor.getInt(index7) != 0;
                            boolean progress = cursor.getInt(index8) != 0;
                            boolean history = cursor.getInt(index9) != 0;
                            String udid = null;
                            if (!cursor.isNull(index10)) {
                                udid = cursor.getString(index10);
                            }
                            String auth = null;
                            if (!cursor.isNull(index11)) {
                                auth = cursor.getString(index11);
                            }
                            String integrator = null;
                            if (!cursor.isNull(index12)) {
                                integrator = cursor.getString(index12);
                            }
                            String version = null;
                            if (!cursor.isNull(index13)) {
                                version = cursor.getString(index13);
                            }
                            // Arguments are positional and must follow the OfferConfig constructor
                            // order.
                            list.add(new OfferConfig(id, apiKey, flavor, placementId, category, zeroState, searchZero, progress, history, udid, auth, integrator, version));
                        }
                        database.E();
                        return list;
                    } finally {
                        cursor.close();
                        query.f();
                    }
                } finally {
                    database.i();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteAllOfferPortalConfigs(d_2<? super t_2> continuation) {
        return f_2.b(database, true, new Callable<t_2>() {
            @Override
            public t_2 call() {
                // The statement is taken before e() and handed back to deleteAdapter.f after i()
                // in finally, including when J() throws.
                k_2 stmt = deleteAdapter.a();
                database.e();
                try {
                    stmt.J();
                    database.E();
                    return t_2.a;
                } finally {
                    database.i();
                    deleteAdapter.f(stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object updateOfferPortalConfig(OfferConfig config, d_2<? super t_2> continuation) {
        // Delegates to OfferPortalConfigDaoDefaults.upsertOfferPortalConfig with this instance, so
        // the upsert runs through this DAO's own methods. The call is wrapped by RoomDatabaseKt.d.
        return RoomDatabaseKt.d(database, new dm.l_2<d_2<? super t_2>, Object>() {
            @Override
            public Object invoke(d_2<? super t_2> c) {
                return OfferPortalConfigDao.OfferPortalConfigDaoDefaults.upsertOfferPortalConfig(OfferPortalConfigDaoImpl.this, config, c);
            }
        }, continuation);
    }

    @Override
    public List<OfferConfig> getCachedOfferPortalConfigs() {
        l_2 query = l_2.c("SELECT * FROM OfferPortalConfig", 0);
        database.d();
        database.e();
        try {
            Cursor cursor = c_2.c(database, query, false, null);
            try {
                int index = b_2.e(cursor, "id");
                int index2 = b_2.e(cursor, "publisher_api_key");
                int index3 = b_2.e(cursor, "atm_offers_flavor");
                int index4 = b_2.e(cursor, "placement_id");
                int index5 = b_2.e(cursor, "show_offer_category_banner");
                int index6 = b_2.e(cursor, "use_full_zero_state_screen");
                int index7 = b_2.e(cursor, "use_full_search_zero_state_screen");
                int index8 = b_2.e(cursor, "use_offer_detail_progress_bar");
                int index9 = b_2.e(cursor, "show_offer_detail_history_item_full_details");
                int index10 = b_2.e(cursor, "client_udid_header_value");
                int index11 = b_2.e(cursor, "authorization_header_value");
                int index12 = b_2.e(cursor, "app_integrator_package_identifier");
                int index13 = b_2.e(cursor, "app_integrator_version");
                java.util.ArrayList<OfferConfig> list = new java.util.ArrayList<OfferConfig>(cursor.getCount());
                for (; cursor.moveToNext(); ) {
                    String id = null;
                    if (!cursor.isNull(index)) {
                        id = cursor.getString(index);
                    }
                    String apiKey = null;
                    if (!cursor.isNull(index2)) {
                        apiKey = cursor.getString(index2);
                    }
                    String flavorRaw = null;
                    if (!cursor.isNull(index3)) {
                        flavorRaw = cursor.getString(index3);
                    }
                    AtmOffersFlavor flavor = flavorConverter.toAtmOffersFlavor(flavorRaw);
                    String placementId = null;
                    if (!cursor.isNull(index4)) {
                        placementId = cursor.getString(index4);
                    }
                    boolean category = cursor.getInt(index5) != 0;
                    boolean zeroState = cursor.getInt(index6) != 0;
                    boolean searchZero = cursor.getInt(index7) != 0;
                    boolean progress = cursor.getInt(index8) != 0;
                    boolean history = cursor.getInt(index9) != 0;
                    String udid = null;
                    if (!cursor.isNull(index10)) {
                        udid = cursor.getString(index10);
                    }
                    String auth = null;
                    if (!cursor.isNull(index11)) {
                        auth = cursor.getString(index11);
                    }
                    String integrator = null;
                    if (!cursor.isNull(index12)) {
                        integrator = cursor.getString(index12);
                    }
                    String version = null;
                    if (!cursor.isNull(index13)) {
                        version = cursor.getString(index13);
                    }
                    list.add(new OfferConfig(id, apiKey, flavor, placementId, category, zeroState, searchZero, progress, history, udid, auth, integrator, version));
                }
                // E() is reached only after every row is mapped. A throw while mapping skips it
                // but still runs i() below.
                database.E();
                return list;
            } finally {
                cursor.close();
                query.f();
            }
        } finally {
            database.i();
        }
    }

    @Override
    public Object deleteOfferPortalConfig(OfferConfig config, d_2<? super t_2> continuation) {
        return f_2.b(database, true, new Callable<t_2>() {
            @Override
            public t_2 call() {
                database.e();
                try {
                    updateAdapter.h(config);
                    database.E();
                    return t_2.a;
                } finally {
                    database.i();
                }
            }
        }, continuation);
    }

    /**
     * Returns the shared immutable empty list.
     */
    public static List<Class<?>> getEntityClasses() {
        return Collections.emptyList();
    }
}
