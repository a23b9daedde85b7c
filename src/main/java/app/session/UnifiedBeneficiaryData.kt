/*
 * Groups an optional user with a phone number and a login flag.
 */
package app.session

import com.pelsario.learnandearn.shared.data.networking.models.User

data class UnifiedBeneficiaryData(
    val user: User?,
    val phone: String,
    val isLogin: Boolean
)
