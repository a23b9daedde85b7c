package com.atm.sdk.offers.activities

import android.content.Intent
import android.provider.Settings
import android.view.View
import app.fragments3.SignedInHome
import com.pelsario.learnandearn.R
import com.pelsario.learnandearn.features.home.activities.HomeActivity
import com.pelsario.learnandearn.shared.data.database.LearnAndEarnDatabase
import com.pelsario.learnandearn.shared.data.networking.models.User
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.ApiServer
import java.util.concurrent.Executors

/** Job 41: an individual, opted-in user taps "Ways to earn"; the partner offers portal shows the API's offers, an offer's progress and its partner link, and reports what was seen. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = SignedInHome.WHOLE_FEED)
class ATMOffersActivityTest {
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
        // Signed out again for the tests that follow in this process.
        Executors.newSingleThreadExecutor().submit { LearnAndEarnDatabase.getDatabase(RuntimeEnvironment.getApplication())!!.clearAllTables() }.get()
    }

    @Test
    fun earnMoreOpensThePartnerOffers() {
        val app = RuntimeEnvironment.getApplication()
        Executors.newSingleThreadExecutor().submit {
            // One database per process: an earlier test's user would still be there.
            val db = LearnAndEarnDatabase.getDatabase(app)!!
            db.clearAllTables()
            db.userDao().putUser(User(id = "u4", phone = "+15555550104", token = "tok-sam"))
        }.get()
        // A device always has one; the offers SDK sends it with each request.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-41")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.findViewById<View>(R.id.menu_rewards_portal).performClick()

        var next: Intent? = null
        SignedInHome.waitUntil("the offers portal to open") {
            next = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == ATMOffersActivity::class.java.name } ?: next
            next != null
        }
        val portal = Robolectric.buildActivity(ATMOffersActivity::class.java, next).setup().get()
        SignedInHome.waitUntil("the offer categories") { "Games" in SignedInHome.texts(portal) }
        assertTrue(SignedInHome.texts(portal).toString(), SignedInHome.texts(portal).containsAll(listOf("Games", "QuizBlast", "Health", "StepCount")))
        assertTrue(api.requests().any { "publishClientEvent" in it.body() && "screen_view.earn_more" in it.body() })

        // An offer counts as seen after a quarter second on screen: the user looks a moment, then opens QuizBlast.
        val shownAt = System.currentTimeMillis()
        SignedInHome.waitUntil("a look at the offers") { System.currentTimeMillis() - shownAt > 1500 }
        SignedInHome.tap(portal, "QuizBlast")
        SignedInHome.waitUntil("the offer's progress") { SignedInHome.texts(portal).containsAll(listOf("Install the game", "Finish a level")) }
        SignedInHome.waitUntil("the impressions") { api.requests().any { "batchPublishClientEvents" in it.body() } }
        val impressions = api.requests().filter { "batchPublishClientEvents" in it.body() }
        assertEquals(1, impressions.size)
        assertTrue(impressions[0].body(), "\"partnerOfferId\":\"po1\"" in impressions[0].body())

        SignedInHome.tap(portal, "Play now")
        val link = generateSequence { shadowOf(app).nextStartedActivity }.first { it.action == Intent.ACTION_VIEW }
        assertEquals("https://quizblast.example.test/start", link.dataString)
    }
}
