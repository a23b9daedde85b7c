/*
 * Holds the marketplace's currency emoji and its user-funded and sponsor offer groups; the
 * defaults give no offers at all.
 */
package app.marketplace

import app.funding.model.SponsorOffers
import app.funding.model.UserFundedOffers
import app.model.VirtualCurrencyEmoji

data class MarketplaceOffers(
    val virtualCurrencyEmoji: VirtualCurrencyEmoji = VirtualCurrencyEmoji.default,
    val userFundedOfferGroup: List<UserFundedOffers> = listOf(),
    val sponsorOfferGroup: List<SponsorOffers> = listOf()
) {

    /**
     * Returns true if any offer in either group is enabled. Sponsor offers are checked only when
     * no user-funded offer is enabled, and empty groups give false.
     */
    fun hasEnabledOffer(): Boolean {
        val hasEnabledUserFundedOffer = userFundedOfferGroup
            .flatMap { it.userFundedOffers }
            .map { it.enabled }
            .contains(true)
        if (!hasEnabledUserFundedOffer) {
            val hasEnabledSponsorOffer = sponsorOfferGroup
                .flatMap { it.sponsorOffers }
                .map { it.enabled }
                .contains(true)
            if (!hasEnabledSponsorOffer) {
                return false
            }
        }
        return true
    }

}
