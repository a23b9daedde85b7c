package com.pelsario.learnandearn.features.account.deposit.activities

import android.content.Intent
import app.portfolio.ui.PortfolioTestSupport.app
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.sent
import app.portfolio.ui.PortfolioTestSupport.signIn
import app.portfolio.ui.PortfolioTestSupport.tap
import app.portfolio.ui.PortfolioTestSupport.texts
import app.portfolio.ui.PortfolioTestSupport.waitUntil
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.ApiServer

/** Job 24: the deposit flow goes from the amount through the confirmation to the stand-in. */
@RunWith(RobolectricTestRunner::class)
class DepositActivityTest {
    companion object {
        private lateinit var api: ApiServer

        @BeforeClass
        @JvmStatic
        fun startApi() {
            api = ApiServer.start(0)
            System.setProperty("api.host", api.baseUrl().removePrefix("http://"))
        }

        @AfterClass
        @JvmStatic
        fun stopApi() = api.stop()
    }

    @After
    fun stopOffersSdk() {
        stopKoin()
    }

    @Test
    fun weeklyDepositIsConfirmedAndSent() {
        signIn()
        val deposit = Robolectric.buildActivity(
            DepositActivity::class.java,
            Intent(app, DepositActivity::class.java).putExtra("intent_extra_nav_from", "portfolio")
        ).setup().get()
        // Jamie has a checking account linked, so the flow goes straight to the amount.
        waitUntil("the amount screen") { texts(deposit).contains("Continue") }
        tap(deposit, "Continue")
        waitUntil("the confirmation") { texts(deposit).contains("Confirm auto deposit") }
        tap(deposit, "Confirm auto deposit")
        waitUntil("the deposit request") { sent(api, "createRecurringDeposit") }
    }
}
