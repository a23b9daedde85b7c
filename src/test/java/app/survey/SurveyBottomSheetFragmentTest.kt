/*
 * Checks that a UserLeap survey page set up for the event name "home" shows in the survey sheet's
 * web view once home opens. A page set up only for "portfolio" must leave home with no sheet. Each
 * test sets up its page before opening home, and dropSurveys resets both names after every test.
 */
package app.survey

import android.webkit.WebView
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import com.pelsario.learnandearn.features.registration.activities.AgainstApiStandIn
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.WHOLE_SCREEN
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.openHomeSignedIn
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.texts
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.waitUntil
import com.userleap.R
import com.userleap.UserLeap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A survey set up for the event home tracks shows in the survey sheet; with none for it, home shows no sheet. */
@Config(qualifiers = WHOLE_SCREEN)
class SurveyBottomSheetFragmentTest : AgainstApiStandIn() {
    private val page = "<p>How do you like the app?</p>"

    /**
     * JUnit runs this after each test, even a failing one, so a page set up by one test is still
     * cleared before the next test opens home.
     */
    @After
    fun dropSurveys() {
        UserLeap.setUpSurvey("home", null)
        UserLeap.setUpSurvey("portfolio", null)
    }

    private fun openHome(): FragmentActivity {
        val home = openHomeSignedIn()
        // Both tests wait for the "Money Basics" feed before checking sheets, so home has loaded
        // before the sheet is checked.
        waitUntil("the home feed") { "Money Basics" in texts(home) }
        return home
    }

    private fun sheets(home: FragmentActivity) = home.supportFragmentManager.fragments.filterIsInstance<SurveyBottomSheetFragment>()

    @Test
    fun surveyForHomeShowsInTheSheet() {
        UserLeap.setUpSurvey("home", page)
        val home = openHome()

        waitUntil("the survey sheet") { sheets(home).any { it.dialog?.isShowing == true } }
        // The WebView is the first child of the sheet's survey_web_view layout. Robolectric's
        // shadow keeps the last loadDataWithBaseURL call, so its data must equal the page that was
        // set up.
        val webView = sheets(home).single().requireView().findViewById<RelativeLayout>(R.id.survey_web_view).getChildAt(0) as WebView
        assertEquals(page, shadowOf(webView).lastLoadDataWithBaseURL.data)
    }

    @Test
    fun homeShowsNoSheetWithoutASurveyForIt() {
        UserLeap.setUpSurvey("portfolio", page)
        val home = openHome()

        assertTrue(sheets(home).isEmpty())
    }
}
