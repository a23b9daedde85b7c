package app.belvitix

import app.course.detail.HomeDestination
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.texts
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.waitUntil
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.openHomeSignedIn
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.WHOLE_SCREEN
import com.pelsario.learnandearn.features.registration.activities.AgainstApiStandIn

/** Job 12: "see all" of a home module lists the module's courses, a page at a time. */
@Config(qualifiers = WHOLE_SCREEN)
class CourseListFragmentTest : AgainstApiStandIn() {
    @Test
    fun seeAllListsTheModulesCourses() {
        val home = openHomeSignedIn()
        waitUntil("the home feed") { "Popular courses" in texts(home) }
        home.showFragment(CourseListFragment.newInstance(HomeDestination.HomeModule("m4")))

        fun listTexts() = home.supportFragmentManager.fragments.filterIsInstance<CourseListFragment>()
            .firstOrNull()?.view?.let { texts(it) }.orEmpty()
        waitUntil("the module's courses") { listTexts().containsAll(listOf("Popular courses", "Stocks for Starters")) }
        assertTrue(api.requests().any { "availableCourses" in it.body() && "\"first\"" in it.body() })
    }
}
