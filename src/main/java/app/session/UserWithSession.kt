/*
 * Pairs a non-null user with its session as one data value.
 */
package app.session

import app.data.session.Session
import com.pelsario.learnandearn.shared.data.networking.models.User

data class UserWithSession(
    val user: User,
    val session: Session,
)
