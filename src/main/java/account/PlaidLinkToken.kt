/*
 * Holds a link token string together with its expiry time, which stays private.
 */
package account

import java.util.Date

data class PlaidLinkToken(
    private val expiresAt: Date,
    val token: String
)
