package app.account.fragments2

import androidx.core.os.bundleOf
import com.pelsario.learnandearn.shared.ui.base.BaseActivity
import app.account.fragments2.AccountTestSupport.openAccountTab
import app.account.fragments2.AccountTestSupport.shownTexts
import app.account.fragments2.AccountTestSupport.tap
import app.account.fragments2.AccountTestSupport.waitUntil
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.ApiServer

/** Job 36: the closed-account screen (which nothing in the app opens) leads to the trade confirmations of its account. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = AccountTestSupport.WHOLE_SCREEN)
class AccountFragmentTest {
    companion object {
        private lateinit var api: ApiServer

        @BeforeClass
        @JvmStatic
        fun startApi() {
            api = ApiServer.start(0)
            System.setProperty("api.host", api.baseUrl().removePrefix("http://"))
        }

        @AfterClass
        @JvmStatic
        fun stopApi() = api.stop()
    }

    @After
    fun stopOffersSdk() {
        stopKoin()
    }

    @Test
    fun closedAccountOpensItsTradeConfirmations() {
        val home = openAccountTab()
        val closed = AccountFragment().apply { arguments = bundleOf("extra_investment_account_id" to "ia1") }
        home.showFragment(BaseActivity.ScreenConfig(closed, "AccountClosedFragment"))
        waitUntil("the document rows") { shownTexts(home).contains("Trade confirmations") }

        tap(home, "Trade confirmations")
        waitUntil("the confirmations") { shownTexts(home).contains("Trade Confirmation 2024-04-03") }
    }
}
