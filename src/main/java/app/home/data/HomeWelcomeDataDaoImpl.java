/*
 * Wraps a RoomDatabase to clear the home_welcome_data table on the calling thread through one
 * DELETE statement built in the constructor. The constructor also builds an insertion adapter for
 * HomeWelcomeData that writes five columns and turns the last-active time into a Long timestamp
 * with the date converter.
 */
package app.home.data;

import androidx.room.RoomDatabase;

import app.converters.DateConverter;

import java.util.Collections;
import java.util.List;

import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HomeWelcomeDataDaoImpl implements HomeWelcomeClearable {
    private final RoomDatabase __db;

    // Turns the session last-active time into the Long stored in session_last_active_at.
    private final DateConverter timestampConverter = new DateConverter();

    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public HomeWelcomeDataDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        // The insertion adapter is created but not kept.
        new EntityInsertionAdapter<HomeWelcomeData>(__db) {
            @Override
            public String createQuery() {
                // Placeholders 1 to 5 follow the column order; an existing row with a clashing key
                // is replaced rather than rejected.
                return "INSERT OR REPLACE INTO `home_welcome_data` (`id`,`session_last_active_at`,`interval_completed_course_count`,`interval_rewards`,`lifetime_rewards`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement,
                             final HomeWelcomeData entity) {
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }
                // A null timestamp from the converter is stored as SQL NULL.
                final Long _tmp = timestampConverter.toTimestamp(entity.getSessionLastActiveAt());
                if (_tmp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, _tmp);
                }
                // The course count is bound as an integer and both reward amounts as doubles, with
                // no null check.
                statement.bindLong(3, entity.getIntervalCompletedCourseCount());
                statement.bindDouble(4, entity.getIntervalRewards());
                statement.bindDouble(5, entity.getLifetimeRewards());
            }
        };
        // Compiled once and handed out through acquire and release around each clear, so the
        // statement is reused.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM home_welcome_data";
                return _query;
            }
        };
    }

    // Reports no converters to be supplied from outside; the date converter is created as a field.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void clearTable() {
        // Deletes every row of home_welcome_data on the calling thread; the statement goes back
        // through release in finally even if the delete throws.
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }
}
