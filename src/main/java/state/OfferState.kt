package state

import app.lorderio.PartnerOffer

/** What the offers host does next: Success opens the offer, Empty closes the host. */
sealed class OfferState {
    object Empty : OfferState()
    data class Success(val offer: PartnerOffer) : OfferState()
}
