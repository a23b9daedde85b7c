package app.belvitix

import app.course.detail.HomeDestination
import app.fragments3.SignedInHome
import com.pelsario.learnandearn.features.home.activities.HomeActivity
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

/** Job 12: "see all" of a home module lists the module's courses, a page at a time. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = SignedInHome.WHOLE_FEED)
class CourseListFragmentTest {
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
    fun seeAllListsTheModulesCourses() {
        val home = SignedInHome.launch() as HomeActivity
        SignedInHome.waitUntil("the home feed") { "Popular courses" in SignedInHome.texts(home) }
        home.showFragment(CourseListFragment.newInstance(HomeDestination.HomeModule("m4")))

        fun listTexts() = home.supportFragmentManager.fragments.filterIsInstance<CourseListFragment>()
            .firstOrNull()?.view?.let { SignedInHome.texts(it) }.orEmpty()
        SignedInHome.waitUntil("the module's courses") { listTexts().containsAll(listOf("Popular courses", "Stocks for Starters")) }
        assertTrue(api.requests().any { "availableCourses" in it.body() && "\"first\"" in it.body() })
    }
}
