package offerconfig

/** The offers SDK's stored portal configuration, as the offer detail screen imports it. */
typealias OfferConfig = app.offer.model.OfferConfig
