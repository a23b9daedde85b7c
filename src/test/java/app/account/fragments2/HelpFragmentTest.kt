/*
 * Opens the help screen from the account tab and checks that its FAQs row starts a view intent for
 * the help portal.
 */
package app.account.fragments2

import android.content.Intent
import org.junit.Assert.assertEquals
import app.account.fragments2.AccountTestSupport.openAccountTab
import org.junit.Test
import org.robolectric.annotation.Config
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.texts
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.tap
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.waitUntil
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.nextStarted
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.WHOLE_SCREEN
import com.pelsario.learnandearn.features.registration.activities.AgainstApiStandIn

/** The help screen's rows open their links. */
@Config(qualifiers = WHOLE_SCREEN)
class HelpFragmentTest : AgainstApiStandIn() {
    @Test
    fun faqsOpenTheHelpPortal() {
        val home = openAccountTab()
        tap(home, "Help")
        // The help rows appear after the screen opens, so the test waits for FAQs before tapping
        // it.
        waitUntil("the help rows") { texts(home).contains("FAQs") }

        tap(home, "FAQs")
        // The row starts an intent instead of showing a screen of its own, and nextStarted returns
        // that intent.
        val link = nextStarted()
        assertEquals(Intent.ACTION_VIEW, link.action)
        // The whole address is compared, so any change to the portal path fails the test.
        assertEquals("https://helpdesk.example/servicedesk/customer/portal/2/group/-1", link.dataString)
    }
}
