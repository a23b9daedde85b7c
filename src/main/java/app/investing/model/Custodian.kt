/*
 * Summarises a user's custodian account from a CustodianAccountStatusQuery result and maps it to a
 * CustodianState through resolveState, which accountStatus returns unchanged.
 */
package app.investing.model

import app.graphql.CustodianAccountStatusQuery
import app.support.CurrencyFormatter

data class Custodian(
    private val id: String,
    private val investmentAccountExists: Boolean,
    private val custodianCashBalance: Double,
    private val activeUserRecurringDeposits: List<UserRecurringDeposit>
) {
    /**
     * Null data makes every field fall back: the id becomes "id_mock", no account exists, the
     * balance is 0.0 and there are no deposits. Only deposits whose isActive holds are kept.
     */
    constructor(data: CustodianAccountStatusQuery.Data?) : this(
        id = data?.user()?.custodian()?.id() ?: "id_mock",
        investmentAccountExists = data?.user()?.investmentAccounts()?.isNotEmpty() == true,
        custodianCashBalance = CurrencyFormatter.parseDouble(data?.user()?.custodian()?.cashBalance()?.total(), 0.0),
        activeUserRecurringDeposits = data?.user()?.custodian()?.recurringDeposits()?.edges()
            ?.map { UserRecurringDeposit(it.node()?.fragments()?.recurringDepositFragment()) }
            ?.filter { it.isActive } ?: emptyList()
    )

    fun hasActiveDeposits() = activeUserRecurringDeposits.isNotEmpty()

    fun resolveState(): CustodianState {
        // Cases are checked in order: a mock or a missing account gives Unavailable, any positive
        // balance gives Funded, a zero or lower balance with an active deposit gives Depleted, and
        // anything else gives Empty. For example, balance 0 with one active deposit yields
        // Depleted.
        return when {
            isMock() -> CustodianState.Unavailable
            else -> {
                val d = hasActiveDeposits()
                when {
                    !investmentAccountExists -> CustodianState.Unavailable
                    custodianCashBalance > 0 -> CustodianState.Funded
                    d && custodianCashBalance <= 0 && hasActiveDeposits() -> CustodianState.Depleted
                    else -> CustodianState.Empty
                }
            }
        }
    }

    fun isMock() = id == "id_mock"

    fun accountStatus(): CustodianState = resolveState()
}
