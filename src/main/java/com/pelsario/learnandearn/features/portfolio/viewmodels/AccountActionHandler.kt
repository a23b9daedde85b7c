/*
 * Decides what tapping the stock detail action button does, as a callback invoked with no
 * arguments. It uses the account, user, holding status and instrument captured at construction.
 * Usually it writes one navigation event to the view model's UI state LiveData. For a read-only
 * account whose user type it cannot route, it records an error to Crashlytics and navigates
 * nowhere.
 */
package com.pelsario.learnandearn.features.portfolio.viewmodels

import com.pelsario.learnandearn.shared.data.networking.models.User
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.graphql.input.UserType
import app.models.NavigationEvent
import app.portfolio.AddonInstrument
import app.portfolio.HoldingStatus
import app.portfolio.InvestmentAccount

internal class AccountActionHandler(private val investmentAccount: InvestmentAccount,
                                    private val user: User,
                                    private val viewModel: StockDetailFragmentViewModel,
                                    private val holdingStatus: HoldingStatus,
                                    private val instrument: AddonInstrument) : () -> Unit {

    override fun invoke() {
        if (investmentAccount.isReadOnly) {
            when (user.userType) {
                UserType.INDIVIDUAL -> {
                    viewModel.getUiStateLiveData().value = NavigationEvent.OpenUrl(user.individualAccountPortalUrl())
                }
                UserType.BENEFICIARY -> {
                    viewModel.getUiStateLiveData().value = NavigationEvent.Back
                }
                // Custodian, unknown and null user types emit no navigation event; the raw type
                // name, or the text "null", is reported instead.
                UserType.`$UNKNOWN`, UserType.CUSTODIAN, null -> {
                    FirebaseCrashlytics.getInstance().recordException(
                        UnexpectedUserTypeError(
                            user.userType?.rawValue() ?: "null"
                        )
                    )
                }
            }
        } else {
            // Example: an account at its stock limit closes the screen only for a stock it does
            // not hold (Unknown); an Owned stock at the limit still opens its item by ticker.
            if (investmentAccount.isAtStockLimit && holdingStatus == HoldingStatus.Unknown) {
                viewModel.getUiStateLiveData().value = NavigationEvent.Close
            } else {
                viewModel.getUiStateLiveData().value =
                    NavigationEvent.OpenItem(
                        instrument.ticker
                    )
            }
        }
    }
}
