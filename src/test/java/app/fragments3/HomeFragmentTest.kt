package app.fragments3

import com.pelsario.learnandearn.features.home.activities.HomeActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.ApiServer

/** Job 10: signed in, the launcher opens the home feed built from the API's home modules. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = SignedInHome.WHOLE_FEED)
class HomeFragmentTest {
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
    fun homeShowsTheModulesOfTheApi() {
        val home = SignedInHome.launch()
        assertEquals(HomeActivity::class.java, home.javaClass)
        SignedInHome.waitUntil("the home feed") { "Money Basics" in SignedInHome.texts(home) }

        // Section headers are the module names; the rows are the user's course, the courses and the topics.
        val texts = SignedInHome.texts(home)
        assertTrue(texts.toString(), texts.containsAll(listOf("Continue learning", "Saving 101", "Topics", "Investing 101")))
        assertTrue(api.requests().any { "homeScreenModules" in it.body() })
    }
}
