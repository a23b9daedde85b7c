package app.funding.model

import app.fragments.Offer
import app.fragments.SponsorOfferGroupV2Fragment

class SponsorOffers(
    val id: String,
    val sponsorOffers: List<SponsorOffer>
) {
    /**
     * Creates a [SponsorOffers] from the provided [SponsorOfferGroupV2Fragment].
     *
     * @param data The [SponsorOfferGroupV2Fragment] containing the data for this [SponsorOffers].
     */
    constructor(
        data: SponsorOfferGroupV2Fragment
    ) : this(
        data.id(),
        data.sponsorOffers().edges()?.map {
            // offer is null when the node or its fragments are absent.
            val offer = it.node()?.fragments()?.offerFragment()
            // Null or unrecognised offers become a default SponsorOffer with an empty id, so the
            // result keeps one entry per edge. Missing edges give an empty list.
            when(offer) {
                is Offer.AsSponsorOffer -> SponsorOffer(offer.fragments().sponsorOfferFragment())
                is Offer.AsSponsorGiftCardOfferType ->SponsorOffer(offer.fragments().sponsorGiftCardOfferTypeFragment())
                else -> SponsorOffer()
            }
        } ?: emptyList()
    )
}
