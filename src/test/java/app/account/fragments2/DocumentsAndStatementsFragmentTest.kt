package app.account.fragments2

import app.account.fragments2.AccountTestSupport.openAccountTab
import app.account.fragments2.AccountTestSupport.tapRow
import android.app.DownloadManager
import android.content.Intent
import com.pelsario.learnandearn.R
import kotlin.concurrent.thread
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowPopupMenu
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.texts
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.tap
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.waitUntil
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.WHOLE_SCREEN
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.app
import com.pelsario.learnandearn.features.registration.activities.AgainstApiStandIn

/**
 * An individual's account info leads to documents and statements, which lists the account's monthly statements; opening
 * one downloads it while the screen goes on, then opens it.
 */
@Config(qualifiers = WHOLE_SCREEN)
class DocumentsAndStatementsFragmentTest : AgainstApiStandIn() {
    @Test
    fun monthlyStatementsAreListed() {
        // Riley, an individual, has an investment account with one monthly statement.
        val home = openAccountTab("tok-riley")
        tap(home, "Account info")
        waitUntil("the documents row") { texts(home).contains("Documents and statements") }
        tapRow(home, "Documents and statements")
        waitUntil("the menu") { texts(home).contains("Monthly statements") }

        tap(home, "Monthly statements")
        waitUntil("the statements") { texts(home).contains("May 2024 Statement") }
        // Only Riley's own account's statements.
        assertFalse(texts(home).contains("April 2024 Statement"))

        tap(home, "May 2024 Statement")
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(R.id.action_open))
        val downloads = shadowOf(home.getSystemService(DownloadManager::class.java))
        // The download runs until the test ends it; a screen that waited for it on the main thread is let go after 30 s.
        thread(isDaemon = true) { Thread.sleep(30_000); downloads.getRequest(0)?.let { shadowOf(it).status = DownloadManager.STATUS_FAILED } }
        waitUntil("the download") { downloads.requestCount == 1 }
        shadowOf(downloads.getRequest(0)).status = DownloadManager.STATUS_SUCCESSFUL
        waitUntil("the statement to open") { generateSequence { shadowOf(app).nextStartedActivity }.any { it.action == Intent.ACTION_CHOOSER } }
    }
}
