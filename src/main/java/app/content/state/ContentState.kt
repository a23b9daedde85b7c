/*
 * Models the content states a screen can be in as a closed hierarchy, so a `when` over
 * ContentState can be exhaustive. Each class wraps a single payload, while IdleState and
 * EmptyState are singletons with no payload.
 */
package app.content.state

import app.content.RedeemRewardContentModel
import app.funding.model.FundedOfferContentModel
import app.funding.model.GiftCardModel
import app.ui.snackbar.ContentModel

sealed class ContentState {
    class BooleanState(val value: Boolean) : ContentState()
    class ContentLoaded(val contentModel: FundedOfferContentModel) : ContentState()
    class ReadyContent(val contentModel: RedeemRewardContentModel) : ContentState()
    class GiftCardState(val giftCard: GiftCardModel) : ContentState()
    object IdleState : ContentState()
    class ErrorState(val code: String) : ContentState()
    class FlagState(val value: Boolean) : ContentState()
    class ItemState(val contentModel: ContentModel): ContentState()
    object EmptyState : ContentState()
}
