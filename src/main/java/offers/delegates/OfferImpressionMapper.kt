/*
 * Builds the client event for a featured offer impression. A new random request id is created on
 * each call, and the matched amount is sent as a string.
 */
package offers.delegates

import app.lorderio.ClientEventInput
import app.listitems3.RalviViaFeaturedListItem
import java.util.UUID

// Create impression event
internal fun RalviViaFeaturedListItem.toImpressionEvent() = ClientEventInput(
    requestId = UUID.randomUUID().toString(),
    name = "offer_view_impression",
    partnerOfferId = itemId,
    servedImpressionId = partnerOffer.servedImpressionId,
    partnerId = partnerOffer.partner.id,
    data = mapOf(
        "matched" to partnerOffer.partnerOfferPotentialReward.amount.toString(),
        "partner_name" to partnerOffer.partner.name
    )
)

/**
 * partnerOfferId comes from partnerOffer.id through this private extension.
 */
private val RalviViaFeaturedListItem.itemId get() = partnerOffer.id
