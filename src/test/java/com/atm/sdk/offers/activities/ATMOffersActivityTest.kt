package com.atm.sdk.offers.activities

import android.content.Intent
import android.provider.Settings
import com.pelsario.learnandearn.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.texts
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.tap
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.waitUntil
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.pause
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.WHOLE_SCREEN
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.openHomeSignedIn
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.tapTab
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.startedUntil
import com.pelsario.learnandearn.features.registration.activities.AgainstApiStandIn

/** An individual, opted-in user taps "Ways to earn"; the partner offers portal shows the API's offers, an offer's progress and its partner link, and reports what was seen. */
@Config(qualifiers = WHOLE_SCREEN)
class ATMOffersActivityTest : AgainstApiStandIn() {
    @Test
    fun earnMoreOpensThePartnerOffers() {
        val app = RuntimeEnvironment.getApplication()
        // A device always has one; the offers SDK sends it with each request.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-41")
        tapTab(openHomeSignedIn("tok-sam"), R.id.menu_rewards_portal)

        val portal = Robolectric.buildActivity(ATMOffersActivity::class.java, startedUntil(ATMOffersActivity::class.java.name)).setup().get()
        waitUntil("the offer categories") { "Games" in texts(portal) }
        assertTrue(texts(portal).toString(), texts(portal).containsAll(listOf("Games", "QuizBlast", "Health", "StepCount")))
        assertTrue(api.requests().any { "publishClientEvent" in it.body() && "screen_view.earn_more" in it.body() })

        // An offer counts as seen after a quarter second on screen: the user looks a moment, then opens QuizBlast.
        pause(1500)
        tap(portal, "QuizBlast")
        waitUntil("the offer's progress") { texts(portal).containsAll(listOf("Install the game", "Finish a level")) }
        waitUntil("the impressions") { api.requests().any { "batchPublishClientEvents" in it.body() } }
        val impressions = api.requests().filter { "batchPublishClientEvents" in it.body() }
        assertEquals(1, impressions.size)
        assertTrue(impressions[0].body(), "\"partnerOfferId\":\"po1\"" in impressions[0].body())

        tap(portal, "Play now")
        val link = generateSequence { shadowOf(app).nextStartedActivity }.first { it.action == Intent.ACTION_VIEW }
        assertEquals("https://quizblast.example.test/start", link.dataString)
    }
}
