/*
 * Shows the closed-account screen for investment account ia1 straight in the home activity and
 * follows its trade confirmations row to the confirmations the API returns for that account.
 */
package app.account.fragments2

import androidx.core.os.bundleOf
import com.pelsario.learnandearn.shared.ui.base.BaseActivity
import app.account.fragments2.AccountTestSupport.openAccountTab
import org.junit.Test
import org.robolectric.annotation.Config
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.texts
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.tap
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.waitUntil
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.app
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.WHOLE_SCREEN
import com.pelsario.learnandearn.features.registration.activities.AgainstApiStandIn

/** The closed-account screen (which nothing in the app opens) leads to the trade confirmations of its account. */
@Config(qualifiers = WHOLE_SCREEN)
class AccountFragmentTest : AgainstApiStandIn() {
    @Test
    fun closedAccountOpensItsTradeConfirmations() {
        val home = openAccountTab()
        // The account id reaches the fragment only through its arguments, under this key; the
        // confirmations awaited below belong to ia1.
        val closed = AccountFragment().apply { arguments = bundleOf("extra_investment_account_id" to "ia1") }
        // showFragment takes the fragment together with the tag it is shown under.
        home.showFragment(BaseActivity.ScreenConfig(closed, "AccountClosedFragment"))
        // The document rows appear only once the screen has loaded, hence the wait before tapping.
        waitUntil("the document rows") { texts(home).contains("Trade confirmations") }

        tap(home, "Trade confirmations")
        // This title comes from the API's documents, so its appearance shows that the tap opened
        // the list for the account.
        waitUntil("the confirmations") { texts(home).contains("Trade Confirmation 2024-04-03") }
    }
}
