package app.offers.state

/**
 * What the offer detail screen reacts to. The view model's OfferDetailAction values implement
 * these.
 */
interface OfferDetailState {
    interface Refreshing : OfferDetailState { val isRefreshing: Boolean }
    interface Loading : OfferDetailState { val isLoading: Boolean }
    interface OpenUrl : OfferDetailState { val url: String }
    interface Dial : OfferDetailState { val phoneNumber: String }
    interface ScreenVisible : OfferDetailState { val visible: Boolean }
}
