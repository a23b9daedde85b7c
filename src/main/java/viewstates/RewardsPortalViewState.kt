package viewstates

import app.lorderio.PartnerOffer

/**
 * States a rewards portal category screen is driven by, posted by RalviViaCategoryViewModel.
 */
sealed class RewardsPortalViewState {
    data class Loading(val isLoading: Boolean) : RewardsPortalViewState()
    data class CategoryLoading(val isLoading: Boolean) : RewardsPortalViewState()
    data class CategoryLoaded(val bannerUrl: String?, val title: String?) : RewardsPortalViewState()
    object CategoryNotFound : RewardsPortalViewState()
    object NotVisible : RewardsPortalViewState()
    data class OfferClicked(val partnerOffer: PartnerOffer) : RewardsPortalViewState()
}
