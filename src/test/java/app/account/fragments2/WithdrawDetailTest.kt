package app.account.fragments2

import app.account.fragments2.AccountTestSupport.openAccountTab
import app.account.fragments2.AccountTestSupport.tapRow
import org.junit.Test
import org.robolectric.annotation.Config
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.texts
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.tap
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.waitUntil
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.WHOLE_SCREEN
import com.pelsario.learnandearn.features.registration.activities.AgainstApiStandIn

/** Riley's pending withdrawal, opened from the activity list, shows its details: its status and amount. */
@Config(qualifiers = WHOLE_SCREEN)
class WithdrawDetailTest : AgainstApiStandIn() {
    @Test
    fun pendingWithdrawalOpensItsDetail() {
        // The flag service (Leanplum) turns withdrawing on; Riley is an individual account.
        setFlag("flag_withdraw_funds_enabled")
        val home = openAccountTab("tok-riley")
        tap(home, "Activity")
        waitUntil("the withdrawals tab") { texts(home).contains("Withdrawals") }
        tap(home, "Withdrawals")
        waitUntil("the pending withdrawal") { texts(home).contains("-$12.00") }

        tapRow(home, "-$12.00")
        waitUntil("the withdrawal detail") { texts(home).containsAll(listOf("Pending", "$12.00")) }
    }
}
