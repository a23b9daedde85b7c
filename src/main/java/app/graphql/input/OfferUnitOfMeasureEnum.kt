package app.graphql.input

/** The offer unit of measure enum, named OfferUnitOfMeasureEnum where the offer models import it. */
typealias OfferUnitOfMeasureEnum = FeeUnit
