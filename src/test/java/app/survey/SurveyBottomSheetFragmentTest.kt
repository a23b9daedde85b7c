package app.survey

import android.webkit.WebView
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import app.fragments3.SignedInHome
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.clearStoredData
import com.userleap.R
import com.userleap.UserLeap
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.ApiServer

/** Job 42: a survey set up for the event home tracks shows in the survey sheet; with none for it, home shows no sheet. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = SignedInHome.WHOLE_FEED)
class SurveyBottomSheetFragmentTest {
    companion object {
        private lateinit var api: ApiServer
        private const val PAGE = "<p>How do you like the app?</p>"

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
        UserLeap.setUpSurvey("home", null)
        UserLeap.setUpSurvey("portfolio", null)
        clearStoredData()
        stopKoin()
    }

    private fun openHome(): FragmentActivity {
        clearStoredData()
        val home = SignedInHome.launch() as FragmentActivity
        SignedInHome.waitUntil("the home feed") { "Money Basics" in SignedInHome.texts(home) }
        return home
    }

    private fun sheets(home: FragmentActivity) = home.supportFragmentManager.fragments.filterIsInstance<SurveyBottomSheetFragment>()

    @Test
    fun surveyForHomeShowsInTheSheet() {
        UserLeap.setUpSurvey("home", PAGE)
        val home = openHome()

        SignedInHome.waitUntil("the survey sheet") { sheets(home).any { it.dialog?.isShowing == true } }
        val webView = sheets(home).single().requireView().findViewById<RelativeLayout>(R.id.survey_web_view).getChildAt(0) as WebView
        assertEquals(PAGE, shadowOf(webView).lastLoadDataWithBaseURL.data)
    }

    @Test
    fun homeShowsNoSheetWithoutASurveyForIt() {
        UserLeap.setUpSurvey("portfolio", PAGE)
        val home = openHome()

        assertTrue(sheets(home).isEmpty())
    }
}
