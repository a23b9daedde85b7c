package states

import app.lorderio.PartnerOffer

/**
 * What the rewards portal view model reports to its screen. The loading, offer and category states
 * are the [RewardsPortalState]s the screen acts on (shimmer, offer detail, category screen).
 */
abstract class RewardsPortalViewState {
    class Loading(loading: Boolean) : RewardsPortalState.Shimmer(loading)
    class BasicTierLoading(loading: Boolean) : RewardsPortalState.Shimmer(loading)
    object Empty : RewardsPortalViewState()
    class OfferSelected(offer: PartnerOffer) : RewardsPortalState.OfferDetail(offer)
    class NearTermRewards(categoryId: String) : RewardsPortalState.Category(categoryId)
}

/**
 * The states the rewards portal screen navigates or redraws on.
 */
sealed class RewardsPortalState : RewardsPortalViewState() {
    class Refresh(val refreshing: Boolean) : RewardsPortalState()
    open class Shimmer(val show: Boolean) : RewardsPortalState()
    open class OfferDetail(val offer: PartnerOffer) : RewardsPortalState()
    object Search : RewardsPortalState()
    open class Category(val category: String) : RewardsPortalState()
    object Idle : RewardsPortalState()
}
