/*
 * Stores the current session as a Room entity. Every instance shares one fixed primary key, so an
 * upsert replaces the stored row instead of adding one. Each newly constructed Session draws a
 * fresh UUID, and copy keeps it.
 */
package app.data.session

import androidx.room.Entity
import androidx.room.PrimaryKey
import app.support.CurrencyFormatter
import java.util.Date
import java.util.UUID

@Entity
data class Session(
   @PrimaryKey
   val primaryKey: String = PRIMARY_KEY,

   val sessionId: String = UUID.randomUUID().toString(),

   val createdAt: Date,
   val lastSeenAt: Date,
   val expiresAt: Date
) {
    /**
     * Prints dates through CurrencyFormatter's readableFormatted extension and leaves out the
     * constant primary key.
     */
    override fun toString(): String {
        return with(CurrencyFormatter) {
            "Session(sessionId='$sessionId', createdAt=${createdAt.readableFormatted()}, lastSeenAt=${lastSeenAt.readableFormatted()}, expiresAt=${expiresAt.readableFormatted()})"
        }
    }

    companion object {
        private const val PRIMARY_KEY = "current_session_key"
    }
}
