/*
 * Provides one shared Room database for offers, stored in the file "ATM_OFFERS.db", and exposes
 * OfferPortalConfigDao through getOffersDao. getInstance only forwards to getDatabase, which
 * builds the database lazily under double-checked locking on the companion object and caches it in
 * INSTANCE, so every caller of these two methods gets the same instance.
 */
package com.atm.sdk.shared.data.db

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import app.offer.dao.OfferPortalConfigDao
import app.database2.Migrations

abstract class ATMOffersDatabase : RoomDatabase() {

    abstract fun getOffersDao(): OfferPortalConfigDao

    /**
     * Using a singleton pattern for accessing Room for offers database
     */
    companion object {
        @Volatile
        private var INSTANCE: ATMOffersDatabase? = null

        fun getInstance(applicationContext: Context): ATMOffersDatabase = getDatabase(applicationContext)

        fun getDatabase(applicationContext: Context): ATMOffersDatabase {
            return INSTANCE ?: synchronized(this) {
                // Re-reads INSTANCE inside the lock, because another thread may have built the
                // database while this one waited; without this check two Room instances would open
                // the same file.
                val downloadDatabase = INSTANCE

                if (downloadDatabase == null) {
                    val db = Room.databaseBuilder(
                        applicationContext,
                        ATMOffersDatabase::class.java,
                        "ATM_OFFERS.db"
                    ).run {
                        // Room chains these single-step migrations, so a file at version 17
                        // upgraded to 20 runs V_17_18, V_18_19 and V_19_20 in that order.
                        addMigrations(
                            Migrations.V_4_5,
                            Migrations.V_5_6,
                            Migrations.V_6_7,
                            Migrations.V_7_8,
                            Migrations.V_8_9,
                            Migrations.V_9_10,
                            Migrations.V_10_11,
                            Migrations.V_11_12,
                            Migrations.V_12_13,
                            Migrations.V_13_14,
                            Migrations.V_14_15,
                            Migrations.V_15_16,
                            Migrations.V_16_17,
                            Migrations.V_17_18,
                            Migrations.V_18_19,
                            Migrations.V_19_20
                        )
                        // Any upgrade with no registered migration path, such as one starting
                        // below version 4, drops and recreates the tables, so stored data is lost
                        // instead of the open failing.
                        fallbackToDestructiveMigration()
                        build()
                    }
                    // Published only after build returns, so fast-path readers never see a
                    // half-built instance.
                    INSTANCE = db
                    db
                } else {
                    downloadDatabase
                }
            }
        }
    }
}
