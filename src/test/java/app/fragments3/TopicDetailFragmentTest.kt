package app.fragments3

import androidx.fragment.app.FragmentActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.ApiServer

/** Job 11: a topic tapped on the home feed lists the courses of its categories, and a category filters them. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = SignedInHome.WHOLE_FEED)
class TopicDetailFragmentTest {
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
    fun topicListsItsCoursesAndFiltersByCategory() {
        val home = SignedInHome.launch() as FragmentActivity
        SignedInHome.waitUntil("the topics") { "Money Basics" in SignedInHome.texts(home) }
        SignedInHome.tap(home, "Money Basics")

        fun topicTexts() = home.supportFragmentManager.fragments.filterIsInstance<TopicDetailFragment>()
            .firstOrNull()?.view?.let { SignedInHome.texts(it) }.orEmpty()
        // Money Basics groups Saving and Budgeting: both courses of those categories are listed.
        SignedInHome.waitUntil("the topic's courses") { topicTexts().containsAll(listOf("Saving 101", "Build a Budget")) }
        assertFalse(topicTexts().contains("Stocks for Starters"))

        // Only Build a Budget is in Budgeting.
        SignedInHome.tap(home.supportFragmentManager.fragments.filterIsInstance<TopicDetailFragment>().first().requireView(), "\uD83E\uDDFE Budgeting")
        SignedInHome.waitUntil("the filtered courses") { "Saving 101" !in topicTexts() }
        assertTrue(topicTexts().contains("Build a Budget"))
    }
}
