/*
 * Defines the Room schema steps that move the app database from version 1 up to 24, plus two steps
 * that go back down, from 16 to 15 and from 15 to 14. Each Migration is a public value keyed by
 * its start and end versions, and Room chains them: opening a version-12 database at version 15
 * runs migration12To13, then 13To14, then 14To15, in that order. Because of this, each step may
 * assume the schema the previous step left behind. Most steps run ALTER TABLE or CREATE TABLE
 * directly, while shared table definitions live in private helpers that only these objects call.
 * Every statement goes through the SupportSQLiteDatabase handed to migrate, so no state is kept
 * between steps.
 */
package app.database

import android.content.ContentValues
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * A singleton with no mutable state, so the same Migration instances can be registered whenever
 * the database is built.
 */
object AppMigrations {
    /**
     * Adds a nullable column, so existing user rows simply read NULL for name and no data has to
     * be copied.
     */
    val migration1To2: Migration = object : Migration(1, 2) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("ALTER TABLE `user` ADD `name` TEXT")
        }
    }
    val migration2To3: Migration = object : Migration(2, 3) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // The rebuild reads the old row by column name, including name, so the column added by
            // migration1To2 must already exist when this step runs.
            recreateUserTable(db)
        }
    }
    val migration3To4: Migration = object : Migration(3, 4) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // attribution_code is not part of the table that createUserTable builds, so this step
            // adds it on top of the table rebuilt in the step before.
            addAttributionCode(db)
        }
    }
    val migration4To5: Migration = object : Migration(4, 5) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // Both helpers use CREATE TABLE IF NOT EXISTS, so a table that already exists is left
            // as it is instead of causing an error.
            createHomeWelcomeDataTable(db)
            createHomeModuleTable(db)
        }
    }
    val migration5To6: Migration = object : Migration(5, 6) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // The home_user_course table created here has no course_id column; migration7To8 later
            // replaces it with a layout that has one.
            createHomeCourseTable(db)
            createHomeUserCourseTable(db)
        }
    }
    val migration6To7: Migration = object : Migration(6, 7) {
        override fun migrate(db: SupportSQLiteDatabase) {
            createPaginationTable(db)
        }
    }
    val migration7To8: Migration = object : Migration(7, 8) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // Replaces the table instead of altering it. SQLite's ADD COLUMN cannot add a NOT NULL
            // column without a default, and the rebuilt table has course_id NOT NULL. Any cached
            // rows are discarded.
            rebuildHomeUserCourseTable(db)
        }
    }
    val migration8To9: Migration = object : Migration(8, 9) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // Adds the column only when a stored user row still lacks it.
            val cursor = db.query("SELECT * FROM user")
            // The column index is checked only after moveToFirst succeeds, so when the user table
            // has no rows the branch is skipped and no column is added.
            if (cursor.moveToFirst()) {
                val column = cursor.getColumnIndex("attribution_code")
                cursor.close()
                // getColumnIndex returns -1 when the result set has no column with that name, and
                // only that case leads to the ALTER.
                if (column == -1) {
                    addAttributionCode(db)
                }
            }
            cursor.close()
        }
    }
    val migration9To10: Migration = object : Migration(9, 10) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // Both course tables gain the same nullable column, which keeps their shared fields in
            // step.
            db.execSQL("ALTER TABLE `home_user_course` ADD `banner_video_url` TEXT")
            db.execSQL("ALTER TABLE `home_course` ADD `banner_video_url` TEXT")
        }
    }
    val migration10To11: Migration = object : Migration(10, 11) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("ALTER TABLE `home_user_course` ADD `sponsor_icon_url` TEXT")
            db.execSQL("ALTER TABLE `home_user_course` ADD `sponsor_brand_color` TEXT")
            db.execSQL("ALTER TABLE `home_course` ADD `sponsor_icon_url` TEXT")
            db.execSQL("ALTER TABLE `home_course` ADD `sponsor_brand_color` TEXT")
        }
    }
    val migration11To12: Migration = object : Migration(11, 12) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // streak is INTEGER without NOT NULL, so rows that existed before this step read back
            // as NULL.
            db.execSQL("ALTER TABLE `user` ADD `streak` INTEGER")
        }
    }
    val migration12To13: Migration = object : Migration(12, 13) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("ALTER TABLE `user` ADD `user_type` TEXT")
        }
    }
    val migration13To14: Migration = object : Migration(13, 14) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // As in the other course-table steps, the same column goes into both home_course and
            // home_user_course.
            db.execSQL("ALTER TABLE `home_course` ADD `preview_image_url` TEXT")
            db.execSQL("ALTER TABLE `home_user_course` ADD `preview_image_url` TEXT")
        }
    }
    val migration14To15: Migration = object : Migration(14, 15) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL(
                "CREATE TABLE IF NOT EXISTS `session` (\n                            `primary_key` TEXT NOT NULL,\n                            `session_id` TEXT NOT NULL,\n                            `last_seen_at` INTEGER NOT NULL,\n                            `created_at` INTEGER NOT NULL,\n                            `expires_at` INTEGER NOT NULL,\n                            PRIMARY KEY(`primary_key`))"
            )
        }
    }
    /**
     * Downgrade step that Room runs when a version-15 database is opened with the version-14
     * schema; dropping session discards all of its rows.
     */
    val migration15To14: Migration = object : Migration(15, 14) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("DROP TABLE IF EXISTS `session`")
        }
    }
    val migration15To16: Migration = object : Migration(15, 16) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // is_ja is stored as INTEGER NOT NULL, which is how SQLite holds a boolean flag.
            db.execSQL(
                "CREATE TABLE IF NOT EXISTS `user_profile` (\n                            `id` TEXT NOT NULL,\n                            `user_id` TEXT NOT NULL,\n                            `is_ja` INTEGER NOT NULL,\n                            PRIMARY KEY(`id`))"
            )
        }
    }
    /**
     * Reverses migration15To16 by dropping user_profile along with its rows; no downgrade is
     * defined from version 17 or higher.
     */
    val migration16To15: Migration = object : Migration(16, 15) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("DROP TABLE IF EXISTS `user_profile`")
        }
    }
    val migration16To17: Migration = object : Migration(16, 17) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // SQLite allows a NOT NULL column to be added only when a non-null default is given,
            // so every existing profile row takes these literals, for example sort_order 0.
            db.execSQL("ALTER TABLE `user_profile` ADD `emoji_id` TEXT NOT NULL DEFAULT 'default_emoji_id_value'")
            db.execSQL("ALTER TABLE `user_profile` ADD `emoji` TEXT NOT NULL DEFAULT 'default_emoji_value'")
            db.execSQL("ALTER TABLE `user_profile` ADD `sort_order` INTEGER NOT NULL DEFAULT 0")
        }
    }
    val migration17To18: Migration = object : Migration(17, 18) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // Course rows that already exist take 'usd' as their earn_type.
            db.execSQL("ALTER TABLE `home_user_course` ADD `earn_type` TEXT NOT NULL DEFAULT 'usd'")
            db.execSQL("ALTER TABLE `home_course` ADD `earn_type` TEXT NOT NULL DEFAULT 'usd'")
        }
    }
    val migration18To19: Migration = object : Migration(18, 19) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // Apart from id, only gateway_withdrawal_fee is NOT NULL; every other column accepts
            // NULL.
            db.execSQL(
                "CREATE TABLE IF NOT EXISTS `payment_account` (`id` TEXT NOT NULL, `is_active` TEXT, `display_account_number` TEXT, `transfer_method` TEXT, `status` INTEGER, `allow_deposit` INTEGER, `allow_withdrawal` INTEGER, `gateway_withdrawal_fee` REAL NOT NULL, `deleted_at` INTEGER, `require_reauth` INTEGER, `account_balance` REAL, PRIMARY KEY(`id`))"
            )
        }
    }
    val migration19To20: Migration = object : Migration(19, 20) {
        override fun migrate(db: SupportSQLiteDatabase) {
            createVcBalanceTable(db)
        }
    }
    val migration20To21: Migration = object : Migration(20, 21) {
        override fun migrate(db: SupportSQLiteDatabase) {
            createBalanceTable(db)
        }
    }
    val migration21To22: Migration = object : Migration(21, 22) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // The two new tables are created before the course tables are altered. categories is
            // added only to home_course, while topic_code goes to both tables with 'other' as its
            // default.
            createTopicTable(db)
            createTopicCategoryTable(db)
            db.execSQL("ALTER TABLE `home_course` ADD `categories` TEXT NOT NULL DEFAULT 'category'")
            db.execSQL("ALTER TABLE `home_course` ADD `topic_code` TEXT NOT NULL DEFAULT 'other'")
            db.execSQL("ALTER TABLE `home_user_course` ADD `topic_code` TEXT NOT NULL DEFAULT 'other'")
        }
    }
    val migration22To23: Migration = object : Migration(22, 23) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // Two nullable INTEGER flags, so rows created before this step hold NULL rather than
            // 0.
            db.execSQL("ALTER TABLE `user` ADD `ask_for_opt_in` INTEGER")
            db.execSQL("ALTER TABLE `user` ADD `is_opted_in` INTEGER")
        }
    }
    val migration23To24: Migration = object : Migration(23, 24) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // Every existing profile starts with target_cash_percentage set to 100.
            db.execSQL("ALTER TABLE `user_profile` ADD `target_cash_percentage` INTEGER NOT NULL DEFAULT 100")
        }
    }

    // Recreates the `User` table, carrying over the first stored user row if there is one.
    private fun recreateUserTable(db: SupportSQLiteDatabase) {
        // The query runs before any DROP, and all values are copied into ContentValues while the
        // old table still exists.
        val cursor = db.query("SELECT * FROM user")
        cursor.use {
            // Only the first row is carried over. With no rows, the table is rebuilt empty.
            if (it.moveToFirst()) {
                val cv = ContentValues()
                // Each value is found by column name, so the copy does not depend on the old
                // table's column order.
                cv.put("id", it.getString(it.getColumnIndex("id")))
                cv.put("email", it.getString(it.getColumnIndex("email")))
                cv.put("phone", it.getString(it.getColumnIndex("phone")))
                cv.put(
                    "registration_completed_at",
                    it.getString(it.getColumnIndex("registration_completed_at"))
                )
                cv.put("banned_at", it.getString(it.getColumnIndex("banned_at")))
                // phone_verification_status is read with getInt to match the INTEGER NOT NULL
                // column in the new table.
                cv.put("phone_verification_status", it.getInt(it.getColumnIndex("phone_verification_status")))
                cv.put(
                    "custodial_registration_code",
                    it.getString(it.getColumnIndex("custodial_registration_code"))
                )
                cv.put("token", it.getString(it.getColumnIndex("token")))
                cv.put("name", it.getString(it.getColumnIndex("name")))
                // SQLite table names are case-insensitive, so dropping `User` removes the `user`
                // table that was queried above.
                db.execSQL("DROP TABLE IF EXISTS `User`")
                createUserTable(db)
                // The 0 is SQLiteDatabase.CONFLICT_NONE, so this is a plain INSERT with no
                // conflict clause.
                db.insert("User", 0, cv)
            } else {
                db.execSQL("DROP TABLE IF EXISTS `User`")
                createUserTable(db)
            }
        }
    }

    /**
     * Shared by migration3To4 and migration8To9, so both paths add the column with the same
     * nullable TEXT type.
     */
    private fun addAttributionCode(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE `user` ADD `attribution_code` TEXT")
    }

    private fun createUserTable(db: SupportSQLiteDatabase) {
        // id is the only primary-key column, and besides it only phone_verification_status is NOT
        // NULL, so a carried-over row needs just those two values to insert.
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `User` (\n                            `id` TEXT NOT NULL,\n                            `email` TEXT,\n                            `banned_at` INTEGER,\n                            `name` TEXT,\n                            `registration_completed_at` INTEGER,\n                            `phone` TEXT,\n                            `token` TEXT,\n                            `custodial_registration_code` TEXT,\n                            `phone_verification_status` INTEGER NOT NULL,\n                            PRIMARY KEY(`id`))"
        )
    }

    private fun createHomeWelcomeDataTable(db: SupportSQLiteDatabase) {
        // Both reward totals and the completed-course count are NOT NULL, while
        // session_last_active_at may be NULL.
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `home_welcome_data` (\n                            `id` TEXT NOT NULL,\n                            `session_last_active_at` INTEGER,\n                            `interval_completed_course_count` INTEGER NOT NULL,\n                            `interval_rewards` REAL NOT NULL,\n                            `lifetime_rewards` REAL NOT NULL,\n                            PRIMARY KEY(`id`))"
        )
    }

    private fun createHomeUserCourseTable(db: SupportSQLiteDatabase) {
        // Keyed on id rather than user_course_id, so several rows may share the same
        // user_course_id.
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `home_user_course` (\n                            `user_course_id` TEXT NOT NULL,\n                            `home_module_id` TEXT NOT NULL,\n                            `title` TEXT NOT NULL,\n                            `earn_amount` TEXT NOT NULL,\n                            `banner_url` TEXT,\n                            `is_sponsored` INTEGER NOT NULL,\n                            `first_author_name` TEXT,\n                            `expiration_date` INTEGER,\n                            `progress` REAL NOT NULL,\n                            `id` TEXT NOT NULL,\n                            PRIMARY KEY(`id`))"
        )
    }

    private fun createHomeCourseTable(db: SupportSQLiteDatabase) {
        // home_course is also keyed on id, with course_id kept as an ordinary NOT NULL column.
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `home_course` (\n                            `course_id` TEXT NOT NULL,\n                            `home_module_id` TEXT NOT NULL,\n                            `title` TEXT NOT NULL,\n                            `earn_amount` TEXT NOT NULL,\n                            `banner_url` TEXT,\n                            `is_sponsored` INTEGER NOT NULL,\n                            `first_author_name` TEXT,\n                            `id` TEXT NOT NULL,\n                            PRIMARY KEY(`id`))"
        )
    }

    private fun rebuildHomeUserCourseTable(db: SupportSQLiteDatabase) {
        // The DROP must come first; otherwise CREATE TABLE IF NOT EXISTS below would keep the old
        // table without course_id.
        db.execSQL("DROP TABLE IF EXISTS `home_user_course`")
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `home_user_course` (\n                            `user_course_id` TEXT NOT NULL,\n                            `course_id` TEXT NOT NULL,\n                            `home_module_id` TEXT NOT NULL,\n                            `title` TEXT NOT NULL,\n                            `earn_amount` TEXT NOT NULL,\n                            `banner_url` TEXT,\n                            `is_sponsored` INTEGER NOT NULL,\n                            `first_author_name` TEXT,\n                            `expiration_date` INTEGER,\n                            `progress` REAL NOT NULL,\n                            `id` TEXT NOT NULL,\n                            PRIMARY KEY(`id`))"
        )
    }

    private fun createHomeModuleTable(db: SupportSQLiteDatabase) {
        // sort_order, style and query are NOT NULL, while a module's name may be NULL.
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `home_module` (\n                            `id` TEXT NOT NULL,\n                            `sort_order` INTEGER NOT NULL,\n                            `name` TEXT,\n                            `style` TEXT NOT NULL,\n                            `query` TEXT NOT NULL,\n                            PRIMARY KEY(`id`))"
        )
    }

    private fun createBalanceTable(db: SupportSQLiteDatabase) {
        // Keyed by user_balance_id, and all eight amount columns are REAL NOT NULL.
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `balance` (\n                            `user_balance_id` TEXT NOT NULL,\n                            `cash_available` REAL NOT NULL,\n                            `cash_total` REAL NOT NULL,\n                            `earned` REAL NOT NULL,\n                            `equities_total` REAL NOT NULL,\n                            `pending` REAL NOT NULL,\n                            `total` REAL NOT NULL,\n                            `withdrawal_allowed` REAL NOT NULL,\n                            `withdrawn` REAL NOT NULL,\n                            PRIMARY KEY(`user_balance_id`))"
        )
    }

    private fun createPaginationTable(db: SupportSQLiteDatabase) {
        // has_next_page is a nullable INTEGER, so an unknown state is stored as NULL rather than
        // 0.
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `pagination` (\n                            `id` TEXT NOT NULL,\n                            `current_cursor` TEXT,\n                            `end_cursor` TEXT,\n                            `has_next_page` INTEGER,\n                            PRIMARY KEY(`id`))"
        )
    }

    private fun createVcBalanceTable(db: SupportSQLiteDatabase) {
        // Keyed by currency_code, so there is at most one row per currency, and the amounts are
        // stored as TEXT rather than REAL.
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `vc_balance` (\n                            `currency_code` TEXT NOT NULL,\n                            `amount` TEXT NOT NULL,\n                            `usd_amount` TEXT NOT NULL,\n                            PRIMARY KEY(`currency_code`))"
        )
    }

    private fun createTopicTable(db: SupportSQLiteDatabase) {
        // topic_code shares its name with the column that migration21To22 adds to both course
        // tables in the same step.
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `topic` (\n                            `topic_id` TEXT NOT NULL,\n                            `topic_code` TEXT NOT NULL,\n                            `topic_logo_url` TEXT NOT NULL,\n                            `topic_title` TEXT NOT NULL,\n                            `topic_sort_order` INTEGER NOT NULL,\n                            `topic_status` Text NOT NULL,\n                            `topic_attribution_partner_code` Text,\n                            PRIMARY KEY(`topic_id`))"
        )
    }

    private fun createTopicCategoryTable(db: SupportSQLiteDatabase) {
        // topic_category_parent_topic_id has no FOREIGN KEY clause, so SQLite does not check it
        // against rows in topic.
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `topic_category` (\n                            `topic_category_id` TEXT NOT NULL,\n                            `topic_category_parent_topic_id` TEXT NOT NULL,\n                            `category_id` TEXT NOT NULL,\n                            `category_name` TEXT NOT NULL,\n                            `category_emoji` TEXT NOT NULL,\n                            `topic_category_is_filterable` INTEGER NOT NULL,\n                            `topic_category_sort_order` INTEGER NOT NULL,\n                            `topic_category_updated_at` INTEGER NOT NULL,\n                            PRIMARY KEY(`topic_category_id`))"
        )
    }
}
