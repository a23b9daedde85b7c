package inbox.ui

import com.pelsario.learnandearn.R
import org.junit.Test
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.texts
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.waitUntil
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.openHomeSignedIn
import com.pelsario.learnandearn.features.registration.activities.AgainstApiStandIn

/** Job 39: the inbox opens from home; with no messages delivered it shows its empty state. */
class InboxFragmentTest : AgainstApiStandIn() {
    @Test
    fun emptyInboxShowsNotificationsTitleAndEmptyCopy() {
        val home = openHomeSignedIn()
        home.showFragment(InboxFragment.newInstance())
        val notifications = home.getString(R.string.notifications)
        val empty = home.getString(R.string.empty_inbox)
        waitUntil("the empty inbox") { texts(home.window.decorView).containsAll(listOf(notifications, empty)) }
    }
}
