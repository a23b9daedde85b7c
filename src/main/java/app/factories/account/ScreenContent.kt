/*
 * Screen content as one of three cases: a refreshing flag, a data holder, or an empty singleton
 * with no data.
 */
package app.factories.account

import account.Withdrawal
import app.deposit.model.DepositTransaction
import app.funding.model.OfferRedemption
import app.investing.model.AddonEvent
import app.investing.model.ChargedFee
import app.investing.model.UserReward

sealed class ScreenContent {
    class Refreshing(val refreshing: Boolean) : ScreenContent()
    /**
     * Holds up to six optional records of different kinds plus a label. All of them default to
     * null, so callers pass only the ones they have by named arguments.
     */
    class ScreenData(
        val firstItem: UserReward? = null,
        val secondItem: ChargedFee? = null,
        val thirdItem: AddonEvent? = null,
        val fourthItem: Withdrawal? = null,
        val fifthItem: OfferRedemption? = null,
        val sixthItem: DepositTransaction? = null,
        val label: String? = null
    ) : ScreenContent()
    object EmptyContent : ScreenContent()
}
