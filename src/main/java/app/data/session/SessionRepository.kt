/*
 * Returns the current session from the database. A missing or expired session is replaced, and one
 * last seen more than ten seconds ago has its expiry slid forward. Each change is written with
 * daoNine.upsert before it is returned, so later calls read the updated row.
 */
package app.data.session

import com.pelsario.learnandearn.shared.data.database.LearnAndEarnDatabase
import java.util.Calendar
import java.util.Date

class SessionRepository(
   private val db: LearnAndEarnDatabase
) {

    /**
     * Builds a session that starts now and expires SESSION_DURATION_MINUTES later, with a new
     * sessionId.
     */
    private fun createDefaultSession(): Session{
        val creationDate = Date()
        val expiryDateCal = Calendar.getInstance().apply {
            time = creationDate
            add(Calendar.MINUTE, SESSION_DURATION_MINUTES)
        }
        val expiryDate = expiryDateCal.time

        val defaultSession =  Session(
           createdAt = creationDate,
           lastSeenAt = creationDate,
           expiresAt = expiryDate)


        return defaultSession
    }
    /**
     * Because of the fixed primary key, at most one row is expected here.
     */
    private fun loadStoredSession(): Session? = db.daoNine.getSessions().firstOrNull()


    /**
     * Keeps sessionId and createdAt, and moves lastSeenAt to now and expiresAt to 30 minutes after
     * now.
     */
    private fun extendSession(
       session: Session,
    ): Session{
        val currentDate = Date()
        val calendar = Calendar.getInstance().apply {
            time = currentDate
            add(Calendar.MINUTE, SESSION_DURATION_MINUTES)
        }

        return session.copy(lastSeenAt = currentDate, expiresAt = calendar.time)
    }

    /**
     * Gets the basic model of session
     */
    fun getSession(): Session {
        var session = loadStoredSession()
        val now = Date()
        // An expiry equal to now still counts as valid. A missing or expired row is replaced by a
        // session with a new sessionId.
        if (session == null || session.expiresAt < now) {
            session = createDefaultSession()
            db.daoNine.upsert(session)
        } else if (
           session.lastSeenAt < now &&
           now.time - session.lastSeenAt.time > SESSION_REFRESH_INTERVAL_MILLISECONDS
        ) {
            // session is still valid but was last seen longer than the refresh interval ago
           session = extendSession(session).also {
                // Example: last seen at 12:00:00 and called at 12:00:15 gives 15000 > 10000 ms, so
                // expiry becomes 12:30:15. At 12:00:05, or with lastSeenAt in the future, the
                // stored row is returned unchanged.
                db.daoNine.upsert(it)
            }
        }
        return session
    }

    companion object {
        private const val SESSION_DURATION_MINUTES = 30
        private const val SESSION_REFRESH_INTERVAL_MILLISECONDS = 10_000 // 10 seconds
    }
}
