package states

/**
 * What the rewards portal category screen shows, posted by RalviViaCategoryViewModel.screenState.
 */
sealed class RewardsPortalCategoryScreenState {
    object Idle : RewardsPortalCategoryScreenState()
    object HeaderLoading : RewardsPortalCategoryScreenState()
    data class HeaderLoaded(val imageUrl: String?, val title: String?) : RewardsPortalCategoryScreenState()
    data class IsRefreshing(val isRefreshing: Boolean) : RewardsPortalCategoryScreenState()
    data class OfferScreenLoading(val isLoading: Boolean) : RewardsPortalCategoryScreenState()
    data class OfferScreenError(val error: ScreenError) : RewardsPortalCategoryScreenState()

    /** The copy and code the error screen shows. */
    data class ScreenError(val title: String, val subtitle: String, val code: String)
}
