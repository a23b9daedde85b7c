/*
 * Holds the Room migrations that move the schema one version at a time from 4 up to 20, each
 * running raw SQL through execSQL. Room links the steps by their start and end versions, so an
 * older install runs every step in between in order, and each step relies on the schema the step
 * before it left. Steps up to 9→10 build user, address, settings and experiment tables. 10→11
 * drops them and creates OfferPortalConfig, and every later step adds columns to that table.
 */
package app.database2

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migrations {
    /**
     * The new column is nullable, so existing User rows get NULL and no default is needed.
     */
    val migration4To5 = object : Migration(4, 5) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL(
                "ALTER TABLE `User` ADD `registration_completed_at` TEXT",
            )
        }
    }

    val migration5To6 = object : Migration(5, 6) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Only id and userId are NOT NULL. With foreign keys enforced, an Address row must
            // name an existing User id, and deleting that User removes its addresses through ON
            // DELETE CASCADE.
            database.execSQL(
                "CREATE TABLE `Address` (`id` TEXT NOT NULL, `userId` TEXT NOT NULL,"
                    + " `street_number` TEXT , `street_name` TEXT, `unit` TEXT,"
                    + "`city` TEXT,`state` TEXT,`zip_code` TEXT,`created_at` TEXT,"
                    + "`deleted_at` TEXT,`is_primary` INTEGER,`updated_at` TEXT,"
                    + "PRIMARY KEY(`id`), FOREIGN KEY(userId) REFERENCES User(id) ON DELETE CASCADE)",
            )
        }
    }

    val migration6To7 = object : Migration(6, 7) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL(
                "ALTER TABLE `User` ADD `gender` TEXT",
            )
        }
    }

    val migration7To8 = object : Migration(7, 8) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // IF EXISTS lets this succeed whether or not a Session table is present, and any rows
            // in it are lost.
            database.execSQL("DROP TABLE IF EXISTS `Session`")
        }
    }

    val migration8To9 = object : Migration(8, 9) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL(
                "CREATE TABLE `AppSettings` (`id` TEXT NOT NULL, `session_inactivity_period` INTEGER," +
                    " `withdrawal_max_limit` INTEGER, `withdrawal_min_balance_copy` TEXT, `withdrawal_min_limit` INTEGER," +
                    " PRIMARY KEY(`id`))",
            )
        }
    }

    val migration9To10 = object : Migration(9, 10) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Because test_name is the primary key, the table holds at most one variant per test
            // name.
            database.execSQL("CREATE TABLE `ActiveExperiment` (`test_name` TEXT NOT NULL, `variant` TEXT, PRIMARY KEY(`test_name`))")
        }
    }

    val migration10To11 = object : Migration(10, 11) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Address is dropped before User, so no remaining row references User when that table
            // goes. Every drop uses IF EXISTS, so it succeeds even when the table is missing.
            database.execSQL("DROP TABLE IF EXISTS `Address`")
            database.execSQL("DROP TABLE IF EXISTS `PaymentAccount`")
            database.execSQL("DROP TABLE IF EXISTS `User`")
            database.execSQL("DROP TABLE IF EXISTS `ActiveExperiment`")
            database.execSQL("DROP TABLE IF EXISTS `AppSettings`")
            database.execSQL("CREATE TABLE `OfferPortalConfig` (`id` TEXT NOT NULL, `publisher_api_key` TEXT NOT NULL, PRIMARY KEY(`id`))")
        }
    }

    val migration11To12 = object : Migration(11, 12) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // A NOT NULL column added to a table that already has rows needs a default. For
            // example, a config row from version 11 reads 1 here afterwards, because INTEGER
            // affinity stores '1' as the integer 1.
            database.execSQL("ALTER TABLE `OfferPortalConfig` ADD `show_offer_category_banner` INTEGER NOT NULL DEFAULT '1'")
        }
    }

    val migration12To13 = object : Migration(12, 13) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE `OfferPortalConfig` ADD `placement_id` TEXT NOT NULL DEFAULT ''")
        }
    }

    val migration13To14 = object : Migration(13, 14) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE `OfferPortalConfig` ADD `use_full_zero_state_screen` INTEGER NOT NULL DEFAULT '1'")
        }
    }
    val migration14To15 = object : Migration(14, 15) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Existing rows take 'dev' as their atm_offers_flavor.
            database.execSQL("ALTER TABLE `OfferPortalConfig` ADD `atm_offers_flavor` TEXT NOT NULL DEFAULT 'dev'")
        }
    }
    val migration15To16 = object : Migration(15, 16) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Each ALTER TABLE adds one column, so two statements are used. Both columns are
            // nullable, so existing rows hold NULL.
            database.execSQL("ALTER TABLE `OfferPortalConfig` ADD `client_udid_header_value` TEXT")
            database.execSQL("ALTER TABLE `OfferPortalConfig` ADD `authorization_header_value` TEXT")
        }
    }
    val migration16To17 = object : Migration(16, 17) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE `OfferPortalConfig` ADD `use_full_search_zero_state_screen`  INTEGER NOT NULL DEFAULT '1'")
        }
    }
    val migration17To18 = object : Migration(17, 18) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Unlike the earlier flags, this one defaults to 0 for existing rows.
            database.execSQL("ALTER TABLE `OfferPortalConfig` ADD `use_offer_detail_progress_bar`  INTEGER NOT NULL DEFAULT '0'")
        }
    }
    val migration18To19 = object : Migration(18, 19) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE `OfferPortalConfig` ADD `show_offer_detail_history_item_full_details`  INTEGER NOT NULL DEFAULT '0'")
        }
    }
    val migration19To20 = object : Migration(19, 20) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE `OfferPortalConfig` ADD `app_integrator_package_identifier` TEXT")
            database.execSQL("ALTER TABLE `OfferPortalConfig` ADD `app_integrator_version` TEXT")
        }
    }

    /*
     * The names ATMOffersDatabase registers the steps under.
     */
    val V_4_5 = migration4To5
    /**
     * Each alias refers to the same object as its migrationXToY field, so both names stand for one
     * step.
     */
    val V_5_6 = migration5To6
    val V_6_7 = migration6To7
    val V_7_8 = migration7To8
    val V_8_9 = migration8To9
    val V_9_10 = migration9To10
    val V_10_11 = migration10To11
    val V_11_12 = migration11To12
    val V_12_13 = migration12To13
    val V_13_14 = migration13To14
    val V_14_15 = migration14To15
    val V_15_16 = migration15To16
    val V_16_17 = migration16To17
    val V_17_18 = migration17To18
    val V_18_19 = migration18To19
    val V_19_20 = migration19To20
}
