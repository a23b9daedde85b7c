/*
 * Builds the impression event for an offer row, with a new random UUID on each call, so repeated
 * binds of one row produce events with distinct ids.
 */
package offers.delegates

import app.listitems3.RalviViaOfferListItem
import app.lorderio.ClientEventInput
import java.util.UUID

fun RalviViaOfferListItem.createImpressionEvent(): ClientEventInput {
    return ClientEventInput(
        UUID.randomUUID().toString(),
        "offer_view_impression",
        itemId,
        partnerOffer.servedImpressionId,
        partnerOffer.partner.id,
        mutableListOf(),
        0.0f,
        mapOf(
            "matched" to partnerOffer.partnerOfferPotentialReward.amount.toString(),
            "partner_name" to partnerOffer.partner.name
        )
    )
}

/**
 * The event's item id is the partner offer's id.
 */
private val RalviViaOfferListItem.itemId get() = partnerOffer.id
