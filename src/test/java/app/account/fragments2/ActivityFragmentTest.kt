package app.account.fragments2

import app.account.fragments2.AccountTestSupport.openAccountTab
import org.junit.Test
import org.robolectric.annotation.Config
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.texts
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.tap
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.waitUntil
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.WHOLE_SCREEN
import com.pelsario.learnandearn.features.registration.activities.AgainstApiStandIn

/** The activity screen lists Jamie's rewards, and the category filter switches to the fees. */
@Config(qualifiers = WHOLE_SCREEN)
class ActivityFragmentTest : AgainstApiStandIn() {
    @Test
    fun activityListsRewardsThenFees() {
        val home = openAccountTab()
        tap(home, "Activity")
        waitUntil("the rewards") { texts(home).contains("Build a Budget") }

        tap(home, "\uD83D\uDCB5 Expenses")
        waitUntil("the fees") { texts(home).contains("Charged fee") }
    }
}
