package inbox.ui

import app.rewards.RewardsTestSupport.signedInHome
import app.rewards.RewardsTestSupport.texts
import app.rewards.RewardsTestSupport.waitUntil
import com.pelsario.learnandearn.R
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import stubs.ApiServer

/** Job 39: the inbox opens from home; with no messages delivered it shows its empty state. */
@RunWith(RobolectricTestRunner::class)
class InboxFragmentTest {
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
    fun emptyInboxShowsNotificationsTitleAndEmptyCopy() {
        val home = signedInHome()
        home.showFragment(InboxFragment.newInstance())
        val notifications = home.getString(R.string.notifications)
        val empty = home.getString(R.string.empty_inbox)
        waitUntil("the empty inbox") { texts(home.window.decorView).containsAll(listOf(notifications, empty)) }
    }
}
