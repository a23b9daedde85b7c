package app.rewards

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.fragment.app.DialogFragment
import app.funding.LECardStackViewListItem
import app.home.listitem.HorizontalListItem
import app.itemlist.ItemListAdapter
import app.rewards.RewardsTestSupport.list
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.node
import com.pelsario.learnandearn.R
import com.pelsario.learnandearn.features.home.activities.HomeActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.texts
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.tap
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.waitUntil
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.openHomeSignedIn
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.tapTab
import com.pelsario.learnandearn.features.registration.activities.AgainstApiStandIn

/** An offer redeemed from the marketplace gives a gift card with its code; too few points are refused. */
class GiftCardRedeemedFragmentTest : AgainstApiStandIn() {
    /** Signed in, opens home's points tab and taps the offer card titled [title]; gives home and the reward dialog. */
    private fun openOffer(title: String): Pair<HomeActivity, DialogFragment> {
        // The flag service (Leanplum) turns the points marketplace on.
        setFlag("flag_points_marketplace_enabled")
        val home = openHomeSignedIn()
        tapTab(home, R.id.menu_points_marketplace)
        val marketplace = { home.supportFragmentManager.fragments.filterIsInstance<PointsMarketplaceFragment>().firstOrNull() }
        var stack: LECardStackViewListItem? = null
        waitUntil("the offer cards") {
            stack = (marketplace()?.view?.let { list(it) }?.adapter as? ItemListAdapter)?.items.orEmpty()
                .filterIsInstance<HorizontalListItem>().flatMap { it.items }.filterIsInstance<LECardStackViewListItem>()
                .firstOrNull { s -> s.listItems.any { it.offerFrom == title } }
            stack != null
        }
        stack!!.onClick(stack!!.listItems.first { it.offerFrom == title })
        var dialog: DialogFragment? = null
        waitUntil("the reward dialog") {
            dialog = marketplace()?.childFragmentManager?.fragments?.filterIsInstance<PointsRewardDialog>()?.firstOrNull()
            dialog?.dialog?.window != null
        }
        return home to dialog!!
    }

    @Test
    fun redeemingAGiftCardOfferShowsItsCode() {
        val (home, dialog) = openOffer("\$5 Corner Coffee card")
        tap(dialog.dialog!!.window!!.decorView, home.getString(R.string.redeem_now))

        waitUntil("the gift card screen") { home.supportFragmentManager.fragments.any { it is GiftCardRedeemedFragment } }
        // The stand-in issued a new card; its claim code is shown.
        waitUntil("the claim code") { texts(home.window.decorView).any { it.contains("GC-") } }
        assertTrue(api.requests().any { it.body().contains("RedeemSponsorOffer") && it.body().contains("so1") })
    }

    @Test
    fun anOfferCostingMorePointsThanHeldCannotBeRedeemed() {
        val sent = api.requests().size
        // 2500 points; Jamie has at most 1250. (The marketplace shows the first three offers of a group.)
        val (home, dialog) = openOffer("\$25 cash bonus")
        val redeem = node(dialog.dialog!!.window!!.decorView, home.getString(R.string.redeem))
        assertTrue(redeem.config.contains(SemanticsProperties.Disabled))
        assertFalse(api.requests().drop(sent).any { it.body().contains("RedeemSponsorOffer") })
    }
}
