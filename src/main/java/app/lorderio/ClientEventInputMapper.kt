/*
 * Builds an OfferInput from an event, with a new random UUID as request id; the event's requestId,
 * timestamps and screen time are not copied.
 */
package app.lorderio

import app.model2.OfferInput
import java.util.UUID

fun ClientEventInput.toClientEventInput(): OfferInput {
  return OfferInput.builder()
      .setRequestId(UUID.randomUUID().toString())
      .setName(name)
      .setPartnerOfferId(partnerOfferId)
      .setServedImpressionId(servedImpressionId)
      .setPartnerId(partnerId)
      .setData(data)
      .build()
}
