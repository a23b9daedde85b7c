package app.graphql.input

/** The offer type enum, named OfferTypeEnum where the offer models import it. */
typealias OfferTypeEnum = PaymentMethod
