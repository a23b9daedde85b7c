package app.account.fragments2

import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.openHomeSignedIn
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.tapTab
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.texts
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.views
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.waitUntil
import android.app.Activity
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelsario.learnandearn.R
import com.pelsario.learnandearn.features.home.activities.HomeActivity

/** Plays the user's part on the account screens under Robolectric, signed in as the stand-in's Jamie. */
object AccountTestSupport {
    /** The account tab: the app opened from the launcher, signed in as [token]'s user, and its Account tab tapped. */
    fun openAccountTab(token: String = "tok-jamie"): HomeActivity {
        val home = openHomeSignedIn(token)
        tapTab(home, R.id.menu_account)
        waitUntil("the account tab") { texts(home).contains("Account info") }
        return home
    }

    /** Taps the list row that holds the text [text]: the row itself, beside its label. */
    fun tapRow(activity: Activity, text: String) {
        var view: View = views(activity.window.decorView).filterIsInstance<TextView>().first { it.isShown && it.text.toString() == text }
        while (view.parent !is RecyclerView) view = view.parent as View
        view.performClick()
    }

    /** Flips the switch of the row labelled [text]. */
    fun toggle(activity: Activity, text: String) {
        val label = views(activity.window.decorView).filterIsInstance<TextView>().first { it.isShown && it.text.toString() == text }
        views(label.parent as View).filterIsInstance<CompoundButton>().first().performClick()
    }
}
