/*
 * Groups a funding user's offers by turning each GraphQL edge into a UserFundedOffer.
 */
package app.funding.model

import app.graphql.AvailableUserFundedOfferGroupsQuery
import app.graphql.input.OfferTypeEnum

class UserFundedOffers(
    fundingUserId: String,
    val id: String,
    val userFundedOffers: List<UserFundedOffer>
) {
    constructor(data: AvailableUserFundedOfferGroupsQuery.AvailableUserFundedOfferGroup) : this(
        data.fundingUserId(),
        data.id(),
        data.userFundedOffers().edges()?.filter {
            // Only $UNKNOWN types are dropped; an edge with no fragment compares non-equal, is
            // kept, and becomes an all-default offer.
            it.node()?.fragments()?.userFundedOfferFragment()?.offerType() != OfferTypeEnum.`$UNKNOWN`
        }?.map {
            UserFundedOffer(it.node()?.fragments()?.userFundedOfferFragment())
        } ?: emptyList()
    )
}
