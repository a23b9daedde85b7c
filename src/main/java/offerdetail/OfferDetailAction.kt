/*
 * The offer detail screen's one-off actions. All but OfferLoaded also implement an
 * OfferDetailState interface, so code written against those state types can take them as well.
 */
package offerdetail

import app.offers.state.OfferDetailState

/**
 * One-off actions of the offer detail screen, posted by RalviViaOfferDetailViewModel.
 */
sealed class OfferDetailAction {
    data class Refreshing(override val isRefreshing: Boolean) : OfferDetailAction(), OfferDetailState.Refreshing
    data class Loading(override val isLoading: Boolean) : OfferDetailAction(), OfferDetailState.Loading
    /**
     * This only reports whether the loaded offer carries a reward; it implements no
     * OfferDetailState interface.
     */
    data class OfferLoaded(val hasReward: Boolean) : OfferDetailAction()
    data class OpenLink(override val url: String) : OfferDetailAction(), OfferDetailState.OpenUrl
    data class Dial(override val phoneNumber: String) : OfferDetailAction(), OfferDetailState.Dial
}
