package inbox.ui

import android.view.View
import com.pelsario.learnandearn.R
import org.junit.Test
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.texts
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.waitUntil
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.openHomeSignedIn
import com.pelsario.learnandearn.features.registration.activities.AgainstApiStandIn

/** The inbox opens from the home header; with no messages delivered it shows its empty state. */
class InboxFragmentTest : AgainstApiStandIn() {
    @Test
    fun emptyInboxShowsNotificationsTitleAndEmptyCopy() {
        // The flag service (Leanplum) shows the inbox.
        setFlag("flag_inbox_enabled")
        val home = openHomeSignedIn()
        waitUntil("the inbox button") { home.findViewById<View>(R.id.iv_inbox)?.isShown == true }
        home.findViewById<View>(R.id.fl_inbox_container).performClick()
        val notifications = home.getString(R.string.notifications)
        val empty = home.getString(R.string.empty_inbox)
        waitUntil("the empty inbox") { texts(home).containsAll(listOf(notifications, empty)) }
    }
}
