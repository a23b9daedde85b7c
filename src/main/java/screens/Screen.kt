package screens

import app.lorderio.PartnerOffer

/** Where the offers host can navigate: the portal itself or one offer's detail. */
sealed class Screen {
    object RalviVia : Screen()
    data class OfferDetail(val offer: PartnerOffer) : Screen()
}
