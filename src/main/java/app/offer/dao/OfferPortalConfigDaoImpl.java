/*
 * Stores and loads OfferConfig rows in the OfferPortalConfig table through Room. The constructor
 * builds three entity adapters and one shared delete-all statement: insert-or-replace, update by
 * id, and delete by id. The suspend methods run these inside CoroutinesRoom.execute, wrapped in
 * their own begin, mark-successful and end transaction steps. One flavorConverter instance is
 * shared by every bind and read, turning AtmOffersFlavor into its stored string and back.
 * getAllOfferPortalConfigs and getCachedOfferPortalConfigs run the same SELECT and the same row
 * mapping: the first suspends with a cancellation signal, the second blocks the caller's thread.
 */
package app.offer.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;

import app.config.AtmOffersFlavor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import app.converters.AtmOffersFlavorConverter;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import app.offer.model.OfferConfig;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import kotlin.Unit;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.coroutines.Continuation;

/**
 * DAO for `OfferPortalConfig`. Insert, update and both readers use the same thirteen columns in
 * the same order. A new column must be added to both SQL strings, both bind methods and both readers.
 */
public final class OfferPortalConfigDaoImpl implements OfferPortalConfigDao {

    /**
     * Room database that every adapter, shared statement and query in this class is bound to;
     * every transaction here begins and ends on it.
     */
    private final RoomDatabase database;
    /**
     * Writes a full row with INSERT OR REPLACE, so a row that collides on a unique key is replaced
     * instead of raising a conflict error.
     */
    private final EntityInsertionAdapter<OfferConfig> insertionAdapter;

    /**
     * Created once per DAO and shared by the insert, update and read paths, so a flavor written by
     * a bind method goes through the same converter instance that later reads it back.
     */
    private final AtmOffersFlavorConverter flavorConverter = new AtmOffersFlavorConverter();
    /**
     * Rewrites every column of the row whose id equals the config's id, using the
     * fourteen-position statement built in the constructor.
     */
    private final EntityDeletionOrUpdateAdapter<OfferConfig> updateAdapter;
    /**
     * Removes the single row whose id equals the given config's id; deleteOfferPortalConfig runs
     * it through handle.
     */
    private final EntityDeletionOrUpdateAdapter<OfferConfig> deletionAdapter;
    /**
     * Compiled delete-all statement reused across calls; each use must acquire it and then release
     * it so the next caller can reuse it.
     */
    private final SharedSQLiteStatement deleteAdapter;

    public OfferPortalConfigDaoImpl(RoomDatabase database) {
        this.database = database;
        insertionAdapter = new EntityInsertionAdapter<OfferConfig>(database) {
            // Positions 1 to 13 follow the column list in createQuery. Positions 5 to 9 are booleans with no
            // null branch, written as 1 or 0. For example, a true getShowOfferCategoryBanner
            // stores 1 at position 5.
            @Override
            public void bind(SupportSQLiteStatement statement, OfferConfig config) {
                if (config.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, config.getId());
                }
                if (config.getPublisherApiKey() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, config.getPublisherApiKey());
                }
                // The flavor is converted to a String before binding, and a null result from the
                // converter is stored as SQL NULL at position 3.
                String flavor = flavorConverter.fromAtmOffersFlavor(config.getAtmOffersFlavor());
                if (flavor == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, flavor);
                }
                if (config.getPlacementId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, config.getPlacementId());
                }
                statement.bindLong(5, config.getShowOfferCategoryBanner() ? 1L : 0L);
                statement.bindLong(6, config.getUseFullZeroStateScreen() ? 1L : 0L);
                statement.bindLong(7, config.getUseFullSearchZeroStateScreen() ? 1L : 0L);
                statement.bindLong(8, config.getUseOfferDetailProgressBar() ? 1L : 0L);
                statement.bindLong(9, config.getShowOfferDetailHistoryItemFullDetails() ? 1L : 0L);
                if (config.getClientUdidHeaderValue() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, config.getClientUdidHeaderValue());
                }
                if (config.getAuthorizationHeaderValue() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, config.getAuthorizationHeaderValue());
                }
                if (config.getAppIntegratorPackageIdentifier() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, config.getAppIntegratorPackageIdentifier());
                }
                if (config.getAppIntegratorVersion() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, config.getAppIntegratorVersion());
                }
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `OfferPortalConfig` (`id`,`publisher_api_key`,`atm_offers_flavor`,`placement_id`,`show_offer_category_banner`,`use_full_zero_state_screen`,`use_full_search_zero_state_screen`,`use_offer_detail_progress_bar`,`show_offer_detail_history_item_full_details`,`client_udid_header_value`,`authorization_header_value`,`app_integrator_package_identifier`,`app_integrator_version`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };

        // The update statement has fourteen placeholders: the thirteen SET values in the same
        // order as the insert, then the WHERE id. For a config with id "a", position 1 and
        // position 14 both receive "a", so the row keeps its id while every other column is
        // overwritten.
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<OfferConfig>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, OfferConfig config) {
                if (config.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, config.getId());
                }
                if (config.getPublisherApiKey() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, config.getPublisherApiKey());
                }
                String flavor = flavorConverter.fromAtmOffersFlavor(config.getAtmOffersFlavor());
                if (flavor == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, flavor);
                }
                if (config.getPlacementId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, config.getPlacementId());
                }
                statement.bindLong(5, config.getShowOfferCategoryBanner() ? 1L : 0L);
                statement.bindLong(6, config.getUseFullZeroStateScreen() ? 1L : 0L);
                statement.bindLong(7, config.getUseFullSearchZeroStateScreen() ? 1L : 0L);
                statement.bindLong(8, config.getUseOfferDetailProgressBar() ? 1L : 0L);
                statement.bindLong(9, config.getShowOfferDetailHistoryItemFullDetails() ? 1L : 0L);
                if (config.getClientUdidHeaderValue() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, config.getClientUdidHeaderValue());
                }
                if (config.getAuthorizationHeaderValue() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, config.getAuthorizationHeaderValue());
                }
                if (config.getAppIntegratorPackageIdentifier() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, config.getAppIntegratorPackageIdentifier());
                }
                if (config.getAppIntegratorVersion() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, config.getAppIntegratorVersion());
                }
                // Position 14 fills WHERE `id` = ?; a null id binds NULL here, and since NULL
                // equals nothing in SQL, no row is updated in that case.
                if (config.getId() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, config.getId());
                }
            }

            @Override
            public String createQuery() {
                // OR REPLACE makes a uniqueness conflict caused by the new values delete the
                // conflicting row instead of failing the update.
                return "UPDATE OR REPLACE `OfferPortalConfig` SET `id` = ?,`publisher_api_key` = ?,`atm_offers_flavor` = ?,`placement_id` = ?,`show_offer_category_banner` = ?,`use_full_zero_state_screen` = ?,`use_full_search_zero_state_screen` = ?,`use_offer_detail_progress_bar` = ?,`show_offer_detail_history_item_full_details` = ?,`client_udid_header_value` = ?,`authorization_header_value` = ?,`app_integrator_package_identifier` = ?,`app_integrator_version` = ? WHERE `id` = ?";
            }
        };

        // Binds only the id, matching the single placeholder in the DELETE statement; every other
        // field of the config is ignored.
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<OfferConfig>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, OfferConfig config) {
                // A null id binds NULL, which matches no row, so handle deletes nothing for such a
                // config.
                if (config.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, config.getId());
                }
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `OfferPortalConfig` WHERE `id` = ?";
            }
        };

        // No placeholders, so nothing is ever bound; each execution empties the whole table.
        this.deleteAdapter = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM OfferPortalConfig";
            }
        };
    }

    @Override
    public Object insertOfferPortalConfig(OfferConfig config, Continuation<? super Unit> continuation) {
        // The true flag asks CoroutinesRoom to run the callable on Room's transaction dispatcher;
        // the result reaches the suspended caller through continuation.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            // The write runs inside call between beginTransaction() and endTransaction().
            // setTransactionSuccessful() and the return of Unit.INSTANCE are reached only if
            // insert(config) returns normally.
            @Override
            public Unit call() {
                database.beginTransaction();
                try {
                    insertionAdapter.insert(config);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object getAllOfferPortalConfigs(Continuation<? super List<OfferConfig>> continuation) {
        // The query is built outside call and captured. query.release() runs in the inner finally of
        // call.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM OfferPortalConfig", 0);
        // The signal is handed both to CoroutinesRoom and to DBUtil.query, so cancelling the
        // coroutine can abort the query while it runs.
        CancellationSignal signal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, true, signal, new Callable<List<OfferConfig>>() {
            @Override
            public List<OfferConfig> call() {
                // beginTransaction() comes before the cursor opens, and setTransactionSuccessful() only
                // after every row is mapped. The inner finally closes the cursor before the outer
                // finally calls endTransaction().
                database.beginTransaction();
                try {
                    // false tells DBUtil.query not to copy the cursor, so rows are read straight
                    // from it while the transaction is still open.
                    Cursor cursor = DBUtil.query(database, query, false, signal);
                    try {
                        // Columns are looked up by name once per query, so the physical column
                        // order returned by SELECT * does not matter; a missing column throws
                        // before any row is read.
                        int index = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        int index2 = CursorUtil.getColumnIndexOrThrow(cursor, "publisher_api_key");
                        int index3 = CursorUtil.getColumnIndexOrThrow(cursor, "atm_offers_flavor");
                        int index4 = CursorUtil.getColumnIndexOrThrow(cursor, "placement_id");
                        int index5 = CursorUtil.getColumnIndexOrThrow(cursor, "show_offer_category_banner");
                        int index6 = CursorUtil.getColumnIndexOrThrow(cursor, "use_full_zero_state_screen");
                        int index7 = CursorUtil.getColumnIndexOrThrow(cursor, "use_full_search_zero_state_screen");
                        int index8 = CursorUtil.getColumnIndexOrThrow(cursor, "use_offer_detail_progress_bar");
                        int index9 = CursorUtil.getColumnIndexOrThrow(cursor, "show_offer_detail_history_item_full_details");
                        int index10 = CursorUtil.getColumnIndexOrThrow(cursor, "client_udid_header_value");
                        int index11 = CursorUtil.getColumnIndexOrThrow(cursor, "authorization_header_value");
                        int index12 = CursorUtil.getColumnIndexOrThrow(cursor, "app_integrator_package_identifier");
                        int index13 = CursorUtil.getColumnIndexOrThrow(cursor, "app_integrator_version");
                        // Capacity is preset to the row count; an empty table skips the loop and
                        // yields an empty list, never null.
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
                            // The converter is called for every row, even when flavorRaw is null;
                            // what a null string turns into is decided by the converter.
                            AtmOffersFlavor flavor = flavorConverter.toAtmOffersFlavor(flavorRaw);
                            String placementId = null;
                            if (!cursor.isNull(index4)) {
                                placementId = cursor.getString(index4);
                            }
                            // Boolean columns use != 0 with no null check: a stored 0 reads as
                            // false, while 1 or any other nonzero value such as 2 reads as true.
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
                            // Constructor arguments follow the column order; swapping two
                            // arguments of the same type would still compile but put values into
                            // the wrong fields.
                            list.add(new OfferConfig(id, apiKey, flavor, placementId, category, zeroState, searchZero, progress, history, udid, auth, integrator, version));
                        }
                        database.setTransactionSuccessful();
                        return list;
                    } finally {
                        cursor.close();
                        query.release();
                    }
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteAllOfferPortalConfigs(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // The statement is taken before beginTransaction() and handed back to
                // deleteAdapter.release after endTransaction() in finally, including when
                // executeUpdateDelete() throws.
                SupportSQLiteStatement stmt = deleteAdapter.acquire();
                database.beginTransaction();
                try {
                    // executeUpdateDelete returns the number of rows removed; that count is
                    // discarded, so an already empty table completes the same way as a full one.
                    stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    deleteAdapter.release(stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object updateOfferPortalConfig(OfferConfig config, Continuation<? super Unit> continuation) {
        // Delegates to OfferPortalConfigDaoDefaults.upsertOfferPortalConfig with this instance, so
        // the upsert runs through this DAO's own methods. The call is wrapped by RoomDatabaseKt.withTransaction.
        return RoomDatabaseKt.withTransaction(database, new kotlin.jvm.functions.Function1<Continuation<? super Unit>, Object>() {
            @Override
            public Object invoke(Continuation<? super Unit> c) {
                // OfferPortalConfigDaoImpl.this is needed because a plain this here would refer to
                // the Function1 object. c is the continuation Room supplies inside the
                // transaction, not the outer continuation.
                return OfferPortalConfigDao.DefaultImpls.upsertOfferPortalConfig(OfferPortalConfigDaoImpl.this, config, c);
            }
        }, continuation);
    }

    /**
     * Blocking read on the caller's thread with a null cancellation signal, so it cannot be
     * cancelled once the query starts.
     */
    @Override
    public List<OfferConfig> getCachedOfferPortalConfigs() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM OfferPortalConfig", 0);
        // Runs Room's check against calling this blocking method from within a suspending
        // transaction; it comes before beginTransaction, so a failing check leaves no transaction
        // open.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            Cursor cursor = DBUtil.query(database, query, false, null);
            try {
                int index = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int index2 = CursorUtil.getColumnIndexOrThrow(cursor, "publisher_api_key");
                int index3 = CursorUtil.getColumnIndexOrThrow(cursor, "atm_offers_flavor");
                int index4 = CursorUtil.getColumnIndexOrThrow(cursor, "placement_id");
                int index5 = CursorUtil.getColumnIndexOrThrow(cursor, "show_offer_category_banner");
                int index6 = CursorUtil.getColumnIndexOrThrow(cursor, "use_full_zero_state_screen");
                int index7 = CursorUtil.getColumnIndexOrThrow(cursor, "use_full_search_zero_state_screen");
                int index8 = CursorUtil.getColumnIndexOrThrow(cursor, "use_offer_detail_progress_bar");
                int index9 = CursorUtil.getColumnIndexOrThrow(cursor, "show_offer_detail_history_item_full_details");
                int index10 = CursorUtil.getColumnIndexOrThrow(cursor, "client_udid_header_value");
                int index11 = CursorUtil.getColumnIndexOrThrow(cursor, "authorization_header_value");
                int index12 = CursorUtil.getColumnIndexOrThrow(cursor, "app_integrator_package_identifier");
                int index13 = CursorUtil.getColumnIndexOrThrow(cursor, "app_integrator_version");
                // Sized to the row count; no rows gives an empty list rather than null.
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
                    // Same per-row conversion as the suspend reader, so both readers produce
                    // identical flavors for identical stored strings.
                    AtmOffersFlavor flavor = flavorConverter.toAtmOffersFlavor(flavorRaw);
                    String placementId = null;
                    if (!cursor.isNull(index4)) {
                        placementId = cursor.getString(index4);
                    }
                    // Same rule as the suspend reader: a stored 0 becomes false and any nonzero
                    // value becomes true.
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
                // setTransactionSuccessful() is reached only after every row is mapped. A throw while
                // mapping skips it but still runs endTransaction() below.
                database.setTransactionSuccessful();
                return list;
            } finally {
                // The cursor is closed and the pooled query released before the outer finally ends
                // the transaction, on success and on a mapping error alike.
                cursor.close();
                query.release();
            }
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public Object deleteOfferPortalConfig(OfferConfig config, Continuation<? super Unit> continuation) {
        // Runs on the transaction dispatcher like the insert path; the explicit transaction below
        // still wraps the single delete.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                database.beginTransaction();
                try {
                    // handle returns the number of rows removed, which is discarded; an id with no
                    // matching row removes nothing and still commits.
                    deletionAdapter.handle(config);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Returns an immutable empty list, so callers cannot add to it.
     */
    public static List<Class<?>> getEntityClasses() {
        return Collections.emptyList();
    }
}
