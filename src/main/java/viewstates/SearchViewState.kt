package viewstates

import app.lorderio.Partner

/** What the offer search screen shows: loading, or the offer the user tapped. */
sealed class SearchViewState {
    data class Loading(val loading: Boolean) : SearchViewState()
    data class OfferTapped(val offerId: String, val servedImpressionId: String, val partner: Partner) : SearchViewState()
}
