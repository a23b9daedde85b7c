/*
 * Carries an account id, public token and provider id, with provider defaulting to "plaid".
 */
package account

data class CreatePaymentAccountInfo(
    val accountId: String,
    val publicToken: String,
    val providerId: String,
    val provider: String = "plaid"
)
