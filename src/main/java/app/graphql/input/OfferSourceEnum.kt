package app.graphql.input

/** The offer source enum, named OfferSourceEnum where the offer models import it. */
typealias OfferSourceEnum = FundingSource
