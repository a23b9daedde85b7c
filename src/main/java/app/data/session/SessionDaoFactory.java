/*
 * Supplies a SessionRepository rather than a DAO. Each time get() is called, it passes the
 * LearnAndEarnDatabase from a stored Provider to the SessionRepository constructor.
 */
package app.data.session;

import com.pelsario.learnandearn.shared.data.database.LearnAndEarnDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionDaoFactory implements Factory<SessionRepository> {
    private final Provider<LearnAndEarnDatabase> databaseProvider;

    public SessionDaoFactory(Provider<LearnAndEarnDatabase> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    @Override
    public SessionRepository get() {
        return newInstance(databaseProvider.get());
    }

    public static SessionDaoFactory create(Provider<LearnAndEarnDatabase> databaseProvider) {
        return new SessionDaoFactory(databaseProvider);
    }

    /**
     * Builds the repository straight from a database the caller already holds.
     */
    public static SessionRepository newInstance(LearnAndEarnDatabase database) {
        return new SessionRepository(database);
    }
}
