package offers.delegates

import app.lorderio.ClientEventInput
import java.util.UUID
import listitems.RewardsPortalSearchListItem

/** Builds the view-impression event for this item. */
fun RewardsPortalSearchListItem.createImpressionEvent(): ClientEventInput {
  // A fresh random impressionId per call keeps repeated impressions of the same offer distinct.
  return ClientEventInput(
    impressionId = UUID.randomUUID().toString(),
    eventName = "offer_view_impression",
    screenName = screenName,
    offerId = offer.id,
    brandName = offer.partner.brandName,
    data = mapOf(
      "matched" to offer.match.isMatched.toString(),
      "partner_name" to offer.partner.name,
    ),
  )
}
