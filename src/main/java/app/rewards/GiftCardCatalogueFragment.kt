package app.rewards

import com.pelsario.learnandearn.shared.ui.base.BaseActivity.ScreenConfig

/**
 * The gift-card catalogue: the gift-card offers are listed on the points marketplace.
 */
object GiftCardCatalogueFragment {
    fun newInstance(): ScreenConfig = PointsMarketplaceFragment.create()
}
