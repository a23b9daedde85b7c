/*
 * Lists the custodian account states. Both isUnavailable and isInactive hold only for Unavailable.
 */
package app.investing.model

sealed class CustodianState {
    val isUnavailable: Boolean
        get() = this == Unavailable

    val isInactive: Boolean
        get() = this == Unavailable

    object Funded: CustodianState()
    object Depleted: CustodianState()
    object Empty: CustodianState()
    object Unavailable: CustodianState()
}
