package app.fragments3

import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.texts
import com.pelsario.learnandearn.features.home.activities.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.waitUntil
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.openHomeSignedIn
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.WHOLE_SCREEN
import com.pelsario.learnandearn.features.registration.activities.AgainstApiStandIn

/** Signed in, the launcher opens the home feed built from the API's home modules. */
@Config(qualifiers = WHOLE_SCREEN)
class HomeFragmentTest : AgainstApiStandIn() {
    @Test
    fun homeShowsTheModulesOfTheApi() {
        val home = openHomeSignedIn()
        assertEquals(HomeActivity::class.java, home.javaClass)
        waitUntil("the home feed") { "Money Basics" in texts(home) }

        // Section headers are the module names; the rows are the user's course, the courses and the topics.
        val texts = texts(home)
        assertTrue(texts.toString(), texts.containsAll(listOf("Continue learning", "Saving 101", "Topics", "Investing 101")))
        assertTrue(api.requests().any { "homeScreenModules" in it.body() })
    }
}
