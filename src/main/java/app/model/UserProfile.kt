package app.model

import app.fragments.UserProfileFragment

/**
 * isJA is filled from isJuniorAchievement. Example: a targetCashPercentage of 40 is a partial
 * target, while 0 or 100 is not.
 */
data class UserProfile(
    val id: String,
    val userId: String,
    val isJA: Boolean,
    val targetCashPercentage: Int,
    val virtualCurrencyEmoji: VirtualCurrencyEmoji,
) {

    /**
     * @return true if user receives a partial cash target; i.e., the user has not selected
     * all of their earning to be cash and also has not selected all of their earning to be
     * virtual currency.
     */
    val isPartialCashTarget: Boolean
        get() = targetCashPercentage != 100 && targetCashPercentage != 0

    val virtualCurrency: VirtualCurrencyEmoji get() = virtualCurrencyEmoji

    /**
     * The nested emoji fragment becomes a VirtualCurrencyEmoji.
     */
    constructor(data: UserProfileFragment) : this(
        data.id(),
        data.userId(),
        data.isJuniorAchievement,
        data.targetCashPercentage(),
        VirtualCurrencyEmoji(data.virtualCurrencyEmoji().fragments().virtualCurrencyEmojiFragment())
    )

}
