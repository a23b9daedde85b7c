/*
 * Builds the view-impression event for one search list item, tagging it with a fresh random
 * request id and copying the offer, served-impression and partner ids, the matched reward amount
 * and the partner name.
 */
package offers.delegates

import app.lorderio.ClientEventInput
import java.util.UUID
import listitems.RewardsPortalSearchListItem

/** Builds the view-impression event for this item. */
fun RewardsPortalSearchListItem.createImpressionEvent(): ClientEventInput {
  return ClientEventInput(
    requestId = UUID.randomUUID().toString(),
    name = "offer_view_impression",
    partnerOfferId = offer.id,
    servedImpressionId = offer.servedImpressionId,
    partnerId = offer.partner.id,
    data = mapOf(
      "matched" to offer.partnerOfferPotentialReward.amount.toString(),
      "partner_name" to offer.partner.name,
    ),
  )
}
