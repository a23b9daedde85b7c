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
     * All seven fields default to null, so ScreenData() is valid yet still a separate case from
     * EmptyContent.
     */
    class ScreenData(
        val firstItem: OfferRedemption? = null,
        val secondItem: UserReward? = null,
        val thirdItem: ChargedFee? = null,
        val fourthItem: DepositTransaction? = null,
        val fifthItem: Withdrawal? = null,
        val sixthItem: AddonEvent? = null,
        val label: String? = null
    ) : ScreenContent()
    object EmptyContent : ScreenContent()
}
