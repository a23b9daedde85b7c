package app.home.banner

import app.funding.model.GiftCardModel
import inbox.ui.InboxMessageContentModel

/**
 * One-shot UI events of the inbox: the loading flag, a message to open or a gift card to show.
 */
sealed class BannerContent {
    data class FlagBanner(val enabled: Boolean) : BannerContent()
    data class InboxBanner(val inboxMessageContentModel: InboxMessageContentModel) : BannerContent()
    data class GiftCardBanner(val giftCard: GiftCardModel) : BannerContent()
}
