package app.account.fragments2

import android.content.Intent
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.account.fragments2.AccountTestSupport.openAccountTab
import app.ui.snackbar.ContentModel
import com.pelsario.learnandearn.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.texts
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.tap
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.waitUntil
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.pause
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.nextStarted
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.views
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.WHOLE_SCREEN
import com.pelsario.learnandearn.features.registration.activities.AgainstApiStandIn

/** Home shows a completed task's snackbar once and marks it seen, so it doesn't come back; the strength banner opens the checklist, whose investment-account task shares the parent link. */
@Config(qualifiers = WHOLE_SCREEN)
class AccountStrengthFragmentTest : AgainstApiStandIn() {
    @Test
    fun snackbarIsMarkedSeenAndTheChecklistSharesTheParentLink() {
        val home = openAccountTab()
        // Jamie's investment account is open and its notification unseen: home shows the snackbar and marks it seen.
        waitUntil("the snackbar") { texts(home).contains("1 steps") }
        waitUntil("the notification marked seen") {
            api.requests().any { "\"userAccountStrengthTaskId\":\"uast1\",\"isCompletedNotficationSeen\":true" in it.body() }
        }
        // Every step done while it shows (after its slide-in): the snackbar says so, then leaves by itself.
        pause(1500)
        home.bindContent(ContentModel(isCompleted = true))
        val done = home.getString(R.string.all_steps_completed)
        waitUntil("the all-done snackbar") { texts(home).contains(done) }
        waitUntil("the snackbar to leave") { !texts(home).contains(done) }
        // Opened again, home finds the notification seen: the banner shows, the snackbar doesn't come back.
        val again = openAccountTab()
        waitUntil("the strength banner") { texts(again).contains("1/5") }
        pause(1500)
        assertFalse(texts(again).contains("1 steps"))

        tap(again, "1/5")
        waitUntil("the checklist") { texts(again).contains("Make your first deposit") }

        tap(again, "Open your investment account")
        val share = nextStarted()
        val text = share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.contains("PARENT-7Q2"))
        // The link is shared, so the checklist's loader is off again.
        assertFalse(views(again.window.decorView).filterIsInstance<SwipeRefreshLayout>().any { it.isShown && it.isRefreshing })
    }
}
