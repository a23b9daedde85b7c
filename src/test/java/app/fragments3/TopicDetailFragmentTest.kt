package app.fragments3

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.texts
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.tap
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.waitUntil
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.openHomeSignedIn
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.WHOLE_SCREEN
import com.pelsario.learnandearn.features.registration.activities.AgainstApiStandIn

/** A topic tapped on the home feed lists the courses of its categories, and a category filters them. */
@Config(qualifiers = WHOLE_SCREEN)
class TopicDetailFragmentTest : AgainstApiStandIn() {
    @Test
    fun topicListsItsCoursesAndFiltersByCategory() {
        val home = openHomeSignedIn()
        waitUntil("the topics") { "Money Basics" in texts(home) }
        tap(home, "Money Basics")

        fun topicTexts() = home.supportFragmentManager.fragments.filterIsInstance<TopicDetailFragment>()
            .firstOrNull()?.view?.let { texts(it) }.orEmpty()
        // Money Basics groups Saving and Budgeting: both courses of those categories are listed.
        waitUntil("the topic's courses") { topicTexts().containsAll(listOf("Saving 101", "Build a Budget")) }
        assertFalse(topicTexts().contains("Stocks for Starters"))

        // Only Build a Budget is in Budgeting.
        tap(home.supportFragmentManager.fragments.filterIsInstance<TopicDetailFragment>().first().requireView(), "\uD83E\uDDFE Budgeting")
        waitUntil("the filtered courses") { "Saving 101" !in topicTexts() }
        assertTrue(topicTexts().contains("Build a Budget"))
    }
}
