/*
 * Bundles a list of partner offer categories with optional page info, which is null unless
 * supplied, for paging results.
 */
package rewards

import app.lorderio.PageInfo
import app.lorderio.PartnerOfferCategory

/**
 * Rewards Portal Content Model
 */
data class RalviViaContentModel(

    val partnerCategories: List<PartnerOfferCategory>,

    val pageInfo: PageInfo? = null
) {

    fun hasNoCategories() = partnerCategories.isEmpty()
}
