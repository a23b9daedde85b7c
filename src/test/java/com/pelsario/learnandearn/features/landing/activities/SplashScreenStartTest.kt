package com.pelsario.learnandearn.features.landing.activities

import com.pelsario.learnandearn.application.LearnAndEarnApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.openFromLauncher
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import com.pelsario.learnandearn.features.registration.activities.AgainstApiStandIn
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.nextStarted

/** The launcher starts the app, and with no session stored the splash leads to registration. */
class SplashScreenStartTest : AgainstApiStandIn() {
    @Test
    fun launcherWithNoSessionRoutesToRegistration() {
        val app = RuntimeEnvironment.getApplication() as LearnAndEarnApplication
        assertNotNull(app.dispatchingAndroidInjector)
        assertNotNull(app.database)

        val splash = openFromLauncher()
        assertNotNull(splash.viewModelFactory)

        // The API answers the user query of a visitor with a permission error, which the splash
        // hands to logout; logout clears the stored data and opens registration.
        val logout = nextStarted()
        assertEquals(LogoutActivity::class.java.name, logout.component!!.className)
        // The versions file and the user query went to the stand-in that api.host names.
        assertEquals(listOf("/app/android/versions.txt", "/graphql"), api.requests().map { it.path() }.distinct())
        val finished = Robolectric.buildActivity(LogoutActivity::class.java, logout).setup()
        assertEquals(
            "com.pelsario.learnandearn.features.registration.activities.RegistrationV2Activity",
            nextStarted().component!!.className
        )
        finished.pause().stop().destroy()
    }
}
