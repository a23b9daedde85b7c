package app.funding.model

import app.content.Sponsor
import app.fragments.SponsorGiftCardOfferTypeFragment
import app.fragments.SponsorOfferFragment
import app.graphql.input.OfferTypeEnum
import app.graphql.input.OfferUnitOfMeasureEnum

/**
 * A missing pl value from either fragment constructor becomes 0, not the Int.MAX_VALUE default, so
 * maxQuantity is unbounded only when built with defaults. minQuantity comes from plApplicable and
 * maxQuantity from plCost. The no-argument form is the placeholder SponsorOffers uses for
 * unrecognised offers.
 */
class SponsorOffer(
    val description: String = "",
    val id: String = "",
    val enabled: Boolean = false,
    val amount: Double = 0.00,
    val offerType: OfferTypeEnum = OfferTypeEnum.`$UNKNOWN`,
    val offerUnitOfMeasureEnum: OfferUnitOfMeasureEnum = OfferUnitOfMeasureEnum.`$UNKNOWN`,
    val minQuantity: Int = 0,
    val maxQuantity: Int = Int.MAX_VALUE,
    redemptionDescription: String = "",
    val title: String = "",
    val sponsor: Sponsor = Sponsor(),
    val detail: GiftCardBrand? = null
) {

    /**
     * Creates a [SponsorOffer] from the provided [SponsorOfferFragment].
     *
     * @param data The [SponsorOfferFragment] containing the data for this [SponsorOffer].
     */
    constructor(
        data: SponsorOfferFragment
    ) : this(
        data.description(),
        data.id(),
        data.isRedeemable(),
        data.offerAmount(),
        data.offerType(),
        data.offerUnitOfMeasure(),
        data.plApplicable() ?: 0,
        data.plCost() ?: 0,
        data.redemptionDescription(),
        data.title(),
        Sponsor(data.sponsor().fragments().sponsorFragment())
    )

    /**
     * Creates a [SponsorOffer] from the provided [SponsorGiftCardOfferTypeFragment].
     *
     * @param data The [SponsorGiftCardOfferTypeFragment] containing the data for this [SponsorOffer].
     */
    constructor(
        data: SponsorGiftCardOfferTypeFragment
    ) : this(
        data.description(),
        data.id(),
        data.isRedeemable(),
        data.offerAmount(),
        data.offerType(),
        data.offerUnitOfMeasure(),
        data.plApplicable() ?: 0,
        data.plCost() ?: 0,
        data.redemptionDescription(),
        data.title(),
        Sponsor(data.sponsor().fragments().sponsorFragment()),
        // Gift card brands have the type GiftCardBrand, not Sponsor
        GiftCardBrand(data.giftCardBrand().fragments().giftCardBrandFragment())
    )
}
