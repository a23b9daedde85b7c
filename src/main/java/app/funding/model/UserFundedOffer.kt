/*
 * Holds a user-funded offer's display and pricing fields copied out of a GraphQL fragment.
 * redemptionDescription is accepted but not kept as a property.
 */
package app.funding.model

import app.fragments.UserFundedOfferFragment
import app.graphql.input.OfferTypeEnum
import app.graphql.input.OfferUnitOfMeasureEnum

/**
 * This class wraps a [UserFundedOfferFragment].
 */
class UserFundedOffer(
    val description: String,
    val fundingUserName: String,
    val id: String,
    val enabled: Boolean,
    val amount: Double,
    val offerType: OfferTypeEnum,
    val offerUnitOfMeasureEnum: OfferUnitOfMeasureEnum,
    val minQuantity: Int,
    val maxQuantity: Int,
    redemptionDescription: String,
    val title: String
) {
    /**
     * With null data, every field gets a default: empty strings, false, 0.0, 0 and $UNKNOWN enums.
     * Note that maxQuantity comes from plCost and defaults to 0.
     */
    constructor(data: UserFundedOfferFragment?) : this(
        description = data?.description() ?: "",
        fundingUserName = data?.fundingUser()?.name() ?: "",
        id = data?.id() ?: "",
        enabled = data?.isRedeemable() ?: false,
        amount = data?.offerAmount() ?: 0.0,
        offerType = data?.offerType() ?: OfferTypeEnum.`$UNKNOWN`,
        offerUnitOfMeasureEnum = data?.offerUnitOfMeasure() ?: OfferUnitOfMeasureEnum.`$UNKNOWN`,
        minQuantity = data?.plApplicable() ?: 0,
        maxQuantity = data?.plCost() ?: 0,
        redemptionDescription = data?.redemptionDescription() ?: "",
        title = data?.title() ?: "",
    )
}
