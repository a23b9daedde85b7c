package app.home.data;

import androidx.room.RoomDatabase;

import app.converters.DateConverter;

import java.util.Collections;
import java.util.List;

import p3.h_2;
import p3.n_2;

import s3.k_2;

/**
 * Only clearTable is offered; the date converter serves the insertion adapter alone.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class HomeWelcomeDataDaoImpl implements HomeWelcomeClearable {
    private final RoomDatabase __db;

    private final DateConverter timestampConverter = new DateConverter();

    private final n_2 __preparedStmtOfDeleteAll;

    public HomeWelcomeDataDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        // The insertion adapter is created but not kept.
        new h_2<HomeWelcomeData>(__db) {
            @Override
            public String d() {
                return "INSERT OR REPLACE INTO `home_welcome_data` (`id`,`session_last_active_at`,`interval_completed_course_count`,`interval_rewards`,`lifetime_rewards`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void g(final k_2 statement,
                             final HomeWelcomeData entity) {
                // Placeholder indexes follow the column list: 1 id, 2 session_last_active_at, 3
                // interval_completed_course_count, 4 interval_rewards, 5 lifetime_rewards.
                if (entity.getId() == null) {
                    statement.I0(1);
                } else {
                    statement.A(1, entity.getId());
                }
                // The date goes through DateConverter, and a null result takes the I0 branch
                // instead of e0.
                final Long _tmp = timestampConverter.toTimestamp(entity.getSessionLastActiveAt());
                if (_tmp == null) {
                    statement.I0(2);
                } else {
                    statement.e0(2, _tmp);
                }
                statement.e0(3, entity.getIntervalCompletedCourseCount());
                statement.P(4, entity.getIntervalRewards());
                statement.P(5, entity.getLifetimeRewards());
            }
        };
        this.__preparedStmtOfDeleteAll = new n_2(__db) {
            @Override
            public String d() {
                final String _query = "DELETE FROM home_welcome_data";
                return _query;
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void clearTable() {
        // Deletes every row of home_welcome_data on the calling thread; the statement goes back
        // through f in finally even if the delete throws.
        __db.d();
        final k_2 _stmt = __preparedStmtOfDeleteAll.a();
        __db.e();
        try {
            _stmt.J();
            __db.E();
        } finally {
            __db.i();
            __preparedStmtOfDeleteAll.f(_stmt);
        }
    }
}
