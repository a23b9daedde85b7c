/*
 * Declares the app's Room database and hands out a single process-wide instance of it. Room
 * supplies the implementations of the abstract DAO accessors. The other accessors are aliases that
 * forward to them under numbered or alternate names, and home_module is wrapped so it can be
 * emptied synchronously. getDatabase builds the instance once and registers the migration chain.
 * It lets Room rebuild the tables when no migration path matches.
 */
package com.pelsario.learnandearn.shared.data.database

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import app.data.dao.AdvertisingIdDao
import app.data.dao.BalanceDao
import app.data.dao.PaginationDao
import app.data.session.SessionDao
import app.data.dao.UserDao
import app.data.dao.VirtualCurrencyBalanceDao
import app.home.data.HomeModuleDao
import app.home.data.HomeWelcomeClearable
import app.home.data.HomeWelcomeDataDao
import app.homecourse.HomeCourseDao
import app.homecourse.HomeUserCourseDao
import app.database.AppMigrations
import payment.account.dao.PaymentAccountDao
import app.data.dao.UserProfileDao
import app.home.data.TopicDao

abstract class LearnAndEarnDatabase : RoomDatabase() {
    abstract fun advertisingIdDao(): AdvertisingIdDao
    abstract fun balanceDao(): BalanceDao
    abstract fun homeCourseDao(): HomeCourseDao
    abstract fun homeModuleDao(): HomeModuleDao
    /**
     * Forwards to homeUserCourseDao, just as paginatorDao below forwards to paginationDao; these
     * aliases add no behavior of their own.
     */
    fun homeCourseDaoContract(): HomeUserCourseDao = homeUserCourseDao()
    abstract fun homeUserCourseDao(): HomeUserCourseDao
    abstract fun paginationDao(): PaginationDao
    abstract fun paymentAccountDao(): PaymentAccountDao
    abstract fun topicDao(): TopicDao
    abstract fun homeWelcomeDataDao(): HomeWelcomeClearable
    abstract fun sessionDao(): SessionDao
    abstract fun userDao(): UserDao
    abstract fun virtualCurrencyBalanceDao(): VirtualCurrencyBalanceDao
    abstract fun userProfileDao(): UserProfileDao

    fun paginatorDao(): PaginationDao = paginationDao()

    /*
     * The DAOs by number, counted in the alphabetical order of the accessor names.
     */
    fun getDaoOne(): AdvertisingIdDao = advertisingIdDao()
    fun getDaoTwo(): BalanceDao = balanceDao()
    fun getDaoThree(): HomeCourseDao = homeCourseDao()
    /**
     * Returns a wrapper rather than the DAO itself: a new ClearableTable is made on each call, and
     * homeModuleDao() is fetched only when deleteAll runs, calling clearTable on the caller's
     * thread.
     */
    fun getDaoFour(): ClearableTable = ClearableTable { homeModuleDao().clearTable() }
    fun getDaoFive(): HomeUserCourseDao = homeUserCourseDao()
    fun getDaoSix(): HomeWelcomeClearable = homeWelcomeDataDao()
    fun getDaoSeven(): PaginationDao = paginationDao()
    fun getDaoEight(): PaymentAccountDao = paymentAccountDao()
    fun getDaoNine(): SessionDao = sessionDao()
    fun getDaoEleven(): UserDao = userDao()
    fun getDaoTwelve(): UserProfileDao = userProfileDao()
    fun getDaoThirteen(): VirtualCurrencyBalanceDao = virtualCurrencyBalanceDao()

    fun daoTwelve(): UserProfileDao = userProfileDao()

    val daoNine: SessionDao
        @JvmName("daoNine") get() = sessionDao()

    val daoFive: HomeUserCourseDao
        @JvmName("daoFive") get() = homeUserCourseDao()

    /**
     * Empties a table on the calling thread; home_module's own delete only suspends.
     */
    fun interface ClearableTable {
        // Because this is the only abstract method of a fun interface, getDaoFour can build the
        // table from a lambda.
        fun deleteAll()
    }

    companion object {
        /**
         * Marked volatile so that a thread seeing it non-null outside the lock also sees the fully
         * built database.
         */
        @Volatile
        private var DATABASE: LearnAndEarnDatabase? = null

        fun getDatabase(applicationContext: Context): LearnAndEarnDatabase? {
            // Read once into a local, so the fast path touches the volatile field a single time.
            var database: LearnAndEarnDatabase? = DATABASE

            if (database == null) {
                synchronized(this) {
                    // Checked again under the lock, since another thread may have built the
                    // database while this one waited.
                    database = DATABASE

                    if (database == null) {
                        // Room chains migrations by version, so opening a version-10 file at
                        // version 24 runs 10To11 through 23To24 in order. The 16To15 and 15To14
                        // entries let a version-16 file open at version 14. When no path exists,
                        // fallbackToDestructiveMigration drops and recreates the tables, losing
                        // their rows.
                        database = Room
                                .databaseBuilder(applicationContext, LearnAndEarnDatabase::class.java, "learn_and_earn.db")
                                .addMigrations(
                                        AppMigrations.migration1To2,
                                        AppMigrations.migration2To3,
                                        AppMigrations.migration3To4,
                                        AppMigrations.migration4To5,
                                        AppMigrations.migration5To6,
                                        AppMigrations.migration6To7,
                                        AppMigrations.migration7To8,
                                        AppMigrations.migration8To9,
                                        AppMigrations.migration9To10,
                                        AppMigrations.migration10To11,
                                        AppMigrations.migration11To12,
                                        AppMigrations.migration12To13,
                                        AppMigrations.migration13To14,
                                        AppMigrations.migration14To15,
                                        AppMigrations.migration15To14,
                                        AppMigrations.migration16To15,
                                        AppMigrations.migration15To16,
                                        AppMigrations.migration16To17,
                                        AppMigrations.migration17To18,
                                        AppMigrations.migration18To19,
                                        AppMigrations.migration19To20,
                                        AppMigrations.migration20To21,
                                        AppMigrations.migration21To22,
                                        AppMigrations.migration22To23,
                                        AppMigrations.migration23To24,
                                )
                                .fallbackToDestructiveMigration()
                                .build()

                        DATABASE = database
                    }
                }
            }

            // Holds the instance that this call or an earlier one built.
            return database
        }
    }
}
