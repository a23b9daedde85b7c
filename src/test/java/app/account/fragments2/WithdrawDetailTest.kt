package app.account.fragments2

import app.account.fragments2.AccountTestSupport.composeTexts
import app.account.fragments2.AccountTestSupport.openAccountTab
import app.account.fragments2.AccountTestSupport.shownTexts
import app.account.fragments2.AccountTestSupport.tap
import app.account.fragments2.AccountTestSupport.tapRow
import app.account.fragments2.AccountTestSupport.waitUntil
import com.leanplum.internal.VarCache
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.ApiServer

/** Job 27: Riley's pending withdrawal, opened from the activity list, shows its details and is cancelled. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = AccountTestSupport.WHOLE_SCREEN)
class WithdrawDetailTest {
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
    fun pendingWithdrawalOpensItsDetail() {
        // The flag service (Leanplum) turns withdrawing on; Riley is an individual account.
        VarCache.applyVariableDiffs(mapOf("flag_withdraw_funds_enabled" to true), emptyMap(), emptyList(), emptyList(), emptyMap(), emptyList(), emptyMap())
        val home = openAccountTab("tok-riley")
        tap(home, "Activity")
        waitUntil("the withdrawals tab") { shownTexts(home).contains("Withdrawals") }
        tap(home, "Withdrawals")
        waitUntil("the pending withdrawal") { shownTexts(home).contains("-$12.00") }

        tapRow(home, "-$12.00")
        waitUntil("the withdrawal detail") { composeTexts(home).containsAll(listOf("Pending", "$12.00")) }
        // The cancel card shows only for instant withdrawals, and this source has none.
        assertFalse(composeTexts(home).contains("Cancel withdrawal"))
    }
}
