package config

/** The offers SDK's stored portal configuration, as its screens import it. */
typealias OfferConfig = app.offer.model.OfferConfig
