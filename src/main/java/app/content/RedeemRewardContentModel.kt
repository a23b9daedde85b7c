package app.content

import android.os.Parcelable
import androidx.annotation.ColorRes
import app.funding.model.GiftCardBrand
import com.pelsario.learnandearn.R
import kotlinx.parcelize.Parcelize

/**
 * This data class contains the information we provide and populate the redeem reward screen
 */
@Parcelize
data class RedeemRewardContentModel(
    val balanceBefore: String = "",
    val balanceAfter: String = "",
    val earnedBefore: String = "",
    val earnedAfter: String = "",
    @ColorRes val headerCopyColorResId: Int = R.color.white,
    val isVirtualCurrencyReward: Boolean = false,
    val vcEmoji: String = "",
    val footerMainCopy: String = "",
    val footerSubCopy: String = "",
    val sponsorLogo: String? = null,
    val giftCardBrand: GiftCardBrand? = null,
    val readyForBinding: Boolean = false
) : Parcelable {
    /** A finished course's reward: the course name under the title, the sponsor's logo. */
    constructor(
        balanceBefore: String,
        balanceAfter: String,
        earnedBefore: String,
        earnedAfter: String,
        isVirtualCurrencyReward: Boolean,
        vcEmoji: String,
        footerMainCopy: String,
        courseName: String,
        sponsorImageUrl: String?,
        completedFullCourse: Boolean
    ) : this(
        balanceBefore = balanceBefore,
        balanceAfter = balanceAfter,
        earnedBefore = earnedBefore,
        earnedAfter = earnedAfter,
        isVirtualCurrencyReward = isVirtualCurrencyReward,
        vcEmoji = vcEmoji,
        footerMainCopy = footerMainCopy,
        footerSubCopy = courseName,
        sponsorLogo = sponsorImageUrl,
        readyForBinding = completedFullCourse
    )
}
