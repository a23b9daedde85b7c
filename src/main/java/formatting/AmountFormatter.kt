package formatting

import app.lorderio.PartnerOfferPotentialReward
import app.model2.DiscountType
import java.text.NumberFormat
import java.util.Locale

/**
 * Formats the reward amount shown on an offer card: a percentage reward as "10%", any other as
 * US currency, e.g. "$5.00".
 */
object AmountFormatter {
    fun format(reward: PartnerOfferPotentialReward): String =
        if (reward.rewardTypeEnum == DiscountType.PERCENTAGE) {
            NumberFormat.getNumberInstance(Locale.US).format(reward.amount) + "%"
        } else {
            NumberFormat.getCurrencyInstance(Locale.US).format(reward.amount)
        }
}
