/*
 * Builds a partner offer category from three kinds of query result and from a category fragment,
 * wrapping each node's offer fragment in a PartnerOffer. Every secondary constructor delegates to
 * the primary one and falls back to an empty id, an empty name and an empty offer list when its
 * source or those parts are null. Only the fragment constructor sets styling, through
 * Template.toStyling. The query constructors keep the PointsReward default, and only the
 * full-offer queries set the view-all pagination amount. Equality, hashing and the string form are
 * written by hand over all seven properties.
 */
package app.lorderio

import app.fragments2.PartnerOfferCategoriesFragment
import app.telletix.PartnerOfferCategoryByIdOffersQuery
import app.telletix.PartnerOfferCategoryByIdQuery
import app.telletix.PartnerOfferCategoryOffersByIdQuery

/**
 * viewAllPaginationAmount stays 0 unless a full-offer query supplies it, and priorityOrder stays
 * null when the source has none.
 */
class PartnerOfferCategory(
    val id: String,
    val bannerUrl: String? = null,
    val myTelleTix: List<PartnerOffer>,
    val name: String,
    val styling: Reward = Reward.PointsReward(),
    val viewAllPaginationAmount: Int = 0,
    val priorityOrder: Int? = null,
) {

    /**
     * Each node becomes one PartnerOffer, even a null node, so the offer list is as long as the
     * node list.
     */
    constructor(fragment: PartnerOfferCategoriesFragment?) : this(
        id = fragment?.id() ?: "",
        myTelleTix = fragment?.myTelleTix()?.nodes()?.map { node ->
            PartnerOffer(
                node?.fragments()?.partnerOfferFragment()
            )
        } ?: emptyList(),
        name = fragment?.name() ?: "",
        styling = fragment?.displayMetadata()?.fragments()?.partnerOfferCategoryDisplayMetadataFragment()?.mainDisplayStyle().let {
            // The let has no safe call, so a missing display style reaches this when as null
            // instead of short-circuiting the whole chain.
            when (it) {
                // Missing metadata therefore yields UnknownReward, not the PointsReward default
                // that the query constructors keep.
                null -> {
                    Reward.UnknownReward
                }
                else -> {
                    // BANNER maps to NoReward, BASIC_WHITE to PointsReward with white, BASIC_CLEAR
                    // to a plain PointsReward, and any other template to UnknownReward.
                    it.toStyling()
                }
            }
        },
        priorityOrder = fragment?.priorityOrder()
    )

    /**
     * Takes the full offer list and the view-all pagination amount, which falls back to 0 when the
     * display metadata is missing.
     */
    constructor(data: PartnerOfferCategoryByIdOffersQuery.FindPartnerOfferCategoryById?) : this(
        id = data?.id() ?: "",
        bannerUrl = data?.bannerUrl(),
        myTelleTix = data?.myFullTelleTix()?.nodes()?.map { node ->
            PartnerOffer(
                node?.fragments()?.partnerOfferFragment()
            )
        } ?: emptyList(),
        name = data?.name() ?: "",
        viewAllPaginationAmount = data?.displayMetadata()?.viewAllPaginationAmount() ?: 0,
        priorityOrder = data?.priorityOrder()
    )

    /**
     * Takes only the featured offers and sets no pagination amount, so viewAllPaginationAmount
     * stays 0.
     */
    constructor(data: PartnerOfferCategoryByIdQuery.FindPartnerOfferCategoryById?) : this(
        id = data?.id() ?: "",
        bannerUrl = data?.bannerUrl(),
        myTelleTix = data?.myFeaturedTelleTix()?.nodes()?.map { node ->
            PartnerOffer(
                node?.fragments()?.partnerOfferFragment()
            )
        } ?: emptyList(),
        name = data?.name() ?: "",
        priorityOrder = data?.priorityOrder()
    )

    /**
     * Featured offers, when given, come first and are followed by the full list of the query.
     */
    constructor(
        data: PartnerOfferCategoryOffersByIdQuery.FindPartnerOfferCategoryById?,
        featuredCategoryOffers: PartnerOfferCategory?
    ) : this(
        id = data?.id() ?: "",
        bannerUrl = data?.bannerUrl(),
        myTelleTix = featuredCategoryOffers?.myTelleTix
            ?.plus(
                data?.myFullTelleTix()?.nodes()?.map { node ->
                    PartnerOffer(
                        node?.fragments()?.partnerOfferFragment()
                    )
                } ?: emptyList()
            ) ?: data?.myFullTelleTix()?.nodes()?.map { node ->
                PartnerOffer(
                    node?.fragments()?.partnerOfferFragment()
                )
            } ?: emptyList(),
        name = data?.name() ?: "",
        viewAllPaginationAmount = data?.displayMetadata()?.viewAllPaginationAmount() ?: 0,
        priorityOrder = data?.priorityOrder()
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PartnerOfferCategory) return false
        if (id != other.id) return false
        if (bannerUrl != other.bannerUrl) return false
        // List equality compares elements in order, so the same offers in a different order make
        // two categories unequal.
        if (myTelleTix != other.myTelleTix) return false
        if (name != other.name) return false
        if (styling != other.styling) return false
        if (viewAllPaginationAmount != other.viewAllPaginationAmount) return false
        if (priorityOrder != other.priorityOrder) return false
        return true
    }

    override fun hashCode(): Int {
        // Combines the same seven properties that equals compares, so equal categories hash alike;
        // a null bannerUrl or priorityOrder counts as 0.
        var result = id.hashCode()
        result = 31 * result + (bannerUrl?.hashCode() ?: 0)
        result = 31 * result + myTelleTix.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + styling.hashCode()
        result = 31 * result + viewAllPaginationAmount
        result = 31 * result + (priorityOrder?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PartnerOfferCategory(id=$id, bannerUrl=$bannerUrl, myTelleTix=$myTelleTix, name=$name, styling=$styling, viewAllPaginationAmount=$viewAllPaginationAmount, priorityOrder=$priorityOrder)"
    }
}
