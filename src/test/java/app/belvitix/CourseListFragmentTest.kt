package app.belvitix

import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.pullToRefresh
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.pelsario.learnandearn.R
import com.pelsario.learnandearn.features.course.activities.CourseActivity
import com.pelsario.learnandearn.shared.ui.lists.base.DelegatedRecyclerView
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.nextStarted
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.tap
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.texts
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.waitUntil
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.openHomeSignedIn
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.WHOLE_SCREEN
import com.pelsario.learnandearn.features.registration.activities.AgainstApiStandIn

/** A category of a course tapped on home lists the category's courses, a page at a time. */
@Config(qualifiers = WHOLE_SCREEN)
class CourseListFragmentTest : AgainstApiStandIn() {
    @Test
    fun categoryListsItsCourses() {
        val home = openHomeSignedIn()
        waitUntil("the home feed") { "Build a Budget" in texts(home) }
        tap(home, "Build a Budget")
        val course = Robolectric.buildActivity(CourseActivity::class.java, nextStarted()).setup().get()
        // Build a Budget is in Budgeting and Saving; Saving lists its courses.
        waitUntil("the course's categories") { "\uD83D\uDCB0 Saving" in texts(course) }
        tap(course, "\uD83D\uDCB0 Saving")

        // This returns an empty list while no CourseListFragment is attached or its view is not
        // yet created, so the wait below keeps polling instead of failing.
        fun listTexts() = course.supportFragmentManager.fragments.filterIsInstance<CourseListFragment>()
            .firstOrNull()?.view?.let { texts(it) }.orEmpty()
        waitUntil("the category's courses") { listTexts().containsAll(listOf("Saving 101", "Build a Budget")) }
        // A course outside the category must be absent from the list.
        assertFalse(listTexts().contains("Stocks for Starters"))
        // The first page is requested with a "first" argument on the availableCourses query, which
        // shows in a request body.
        assertTrue(api.requests().any { "availableCourses" in it.body() && "\"first\"" in it.body() })

        // Reaching the end asks quietly for the next page; pulling down reloads with the spinner.
        val view = course.supportFragmentManager.fragments.filterIsInstance<CourseListFragment>().first().requireView()
        val loader = view.findViewById<SwipeRefreshLayout>(R.id.srl_loader)
        view.findViewById<DelegatedRecyclerView>(R.id.list).onPaginate()
        // Paging must not turn the spinner on; only the pull below should.
        assertFalse(loader.isRefreshing)
        pullToRefresh(loader)
        assertTrue(loader.isRefreshing)
    }
}
