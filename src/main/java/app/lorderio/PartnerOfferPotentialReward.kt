/*
 * Holds the potential reward amount of an offer and its reward type, falling back to 0.0 and the
 * unknown type when data is missing.
 */
package app.lorderio

import app.fragments2.PotentialRewardTotalFragment
import app.model2.DiscountType as PartnerRewardTypeEnum

data class PartnerOfferPotentialReward(
    val amount: Double,
    val rewardTypeEnum: PartnerRewardTypeEnum
) {
    /**
     * Returns `true` if [amount] is positive
     */
    fun isPositiveAmount(): Boolean {
        return amount > 0.0
    }

    /**
     * Both properties and hasValue() return the same result as isPositiveAmount.
     */
    val hasAmount: Boolean get() = isPositiveAmount()
    val hasValue: Boolean get() = isPositiveAmount()
    fun hasValue(): Boolean = isPositiveAmount()

    constructor() : this(0.0, PartnerRewardTypeEnum.`$UNKNOWN`)
    /**
     * The amount is parsed from text: "12.5" gives 12.5, while null or unparsable text such as
     * "abc" gives 0.0, so hasValue is false.
     */
    constructor(potentialReward: PotentialRewardTotalFragment?) : this(
        potentialReward?.amount().let { it?.toDoubleOrNull() } ?: 0.0,
        potentialReward?.rewardType() ?: PartnerRewardTypeEnum.`$UNKNOWN`
    )
}
