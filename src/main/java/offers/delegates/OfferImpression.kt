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
        null,
        0.0f,
        mapOf(
            "matched" to partnerOffer.reward.amount.toString(),
            "partner_name" to partnerOffer.partner.name
        )
    )
}
