/*
 * Drives the inbox on the signed-in home screen through its views. Each test sets the inbox flag,
 * opens home, waits until the inbox icon is shown and clicks its container. The second test then
 * fills Leanplum's inbox with one message through the library's non-public methods and taps it. It
 * waits on two things together: a gift card request and a stopped spinner.
 */
package inbox.ui

import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.leanplum.Leanplum
import com.leanplum.LeanplumInbox
import com.leanplum.LeanplumInboxMessage
import com.pelsario.learnandearn.R
import org.junit.Test
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.sent
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.tap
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

    /** A gift card message whose gift card the API no longer has: the loading spinner stops once it answers. */
    @Test
    fun giftCardMessageWithNoGiftCardStopsLoading() {
        setFlag("flag_inbox_enabled")
        val home = openHomeSignedIn()
        waitUntil("the inbox button") { home.findViewById<View>(R.id.iv_inbox)?.isShown == true }
        home.findViewById<View>(R.id.fl_inbox_container).performClick()
        waitUntil("the empty inbox") { texts(home).contains(home.getString(R.string.empty_inbox)) }
        // Leanplum delivers the message (its own package's calls, as its sync does).
        val message = LeanplumInboxMessage::class.java.getDeclaredMethod("constructMessage", String::class.java,
            Long::class.javaObjectType, Long::class.javaObjectType, Boolean::class.java, Map::class.java)
            .apply { isAccessible = true }.invoke(null, "m1##1", System.currentTimeMillis(), null, true,
                mapOf("Title" to "Your gift card", "Data" to mapOf("user_gift_card_id" to "ugc-gone")))
        // update is not public on LeanplumInbox, so it is reached by reflection too; it takes a
        // map of messages keyed by the same id given to constructMessage, and passing a new map is
        // how the message appears here and is removed in finally.
        val update = LeanplumInbox::class.java.getDeclaredMethod("update", Map::class.java, Int::class.java, Boolean::class.java)
            .apply { isAccessible = true }
        try {
            update.invoke(Leanplum.getInbox(), mapOf("m1##1" to message), 0, false)
            waitUntil("the message") { texts(home).contains("Your gift card") }
            tap(home, "Your gift card")
            val loader = home.findViewById<SwipeRefreshLayout>(R.id.srl_loader)
            // The spinner check alone could pass before loading had even begun, so the test also
            // needs sent to report a UserGiftCard request; only both together show that the
            // spinner stopped after the answer.
            waitUntil("the answer and the spinner stopped") { sent(api, "UserGiftCard") && !loader.isRefreshing }
        } finally {
            // Runs even when a wait times out, so the message does not stay in the inbox that
            // Leanplum.getInbox returns for later tests in the same process.
            update.invoke(Leanplum.getInbox(), emptyMap<String, Any>(), 0, false)
        }
    }
}
