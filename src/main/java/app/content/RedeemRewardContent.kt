package app.content

import androidx.annotation.ColorRes
import app.funding.model.GiftCardBrand

/**
 * A redeemed offer's reward: the balance before and after, the earned amount, and the footer copy
 * (title and description). A gift card's reward is ready to show at once.
 */
fun RedeemRewardContentModel(
    balanceBefore: String,
    balanceAfter: String,
    earnedBefore: String,
    earnedAfter: String,
    @ColorRes balanceFilled: Int,
    balanceBeforeFilled: Boolean,
    balanceTitle: String,
    balanceDescription: String,
    giftCardBrand: GiftCardBrand?,
    isGiftCard: Boolean
) = RedeemRewardContentModel(
    balanceBefore = balanceBefore,
    balanceAfter = balanceAfter,
    earnedBefore = earnedBefore,
    earnedAfter = earnedAfter,
    headerCopyColorResId = balanceFilled,
    isVirtualCurrencyReward = balanceBeforeFilled,
    footerMainCopy = balanceTitle,
    footerSubCopy = balanceDescription,
    giftCardBrand = giftCardBrand,
    readyForBinding = isGiftCard
)
