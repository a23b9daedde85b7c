package com.pelsario.learnandearn.shared.ui.base

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.pelsario.learnandearn.R
import com.pelsario.learnandearn.features.home.activities.HomeActivity
import com.pelsario.learnandearn.features.landing.activities.SplashScreenActivity
import javax.inject.Inject
import pi.h_2
import pi.i_2
import app.session.UserRepository
import app.support.AppLog
import app.navigation.Screen

class IntentForwardingActivity : BaseActivity(), Screen {
    @Inject lateinit var userRepository: UserRepository
    private val disposables = xk.a_2()

    private fun handleIntent(intent: Intent?) {
        AppLog.log("TAG, ", "Forward: ")
        // With no intent there is no link to read, so routing goes ahead without a URI.
        if (intent == null) {
            routeUser(null)
            return
        }
        // Both callbacks end in routeUser; the second falls back to the intent's own data.
        h_2.c()
            .b(intent)
            .g(this) { pendingLink: i_2 -> routeUser(pendingLink.a()) }
            .d(this) { routeUser(intent.data) }
    }

    /**
     * Success of dbUserOnce2 leads home; an error leads to the splash screen. The URI is passed on
     * either way.
     */
    private fun routeUser(uri: Uri?) {
        // The subscription is held in disposables, which onDestroy runs d() on.
        disposables.b(
            userRepository.dbUserOnce2()
                .w()
                .p(wk.a_2.a())
                .t({ navigateHome(uri) }, { navigateSplash(uri) }))
    }

    /**
     * finish() keeps this forwarding screen out of the back stack.
     */
    private fun navigateHome(uri: Uri?) {
        HomeActivity.start(this, uri)
        finish()
    }

    private fun navigateSplash(uri: Uri?) {
        SplashScreenActivity.start(this, uri)
        finish()
    }

    /**
     * Method used to initialize the activity.
     *
     * @param savedInstanceState : Activity saved instance.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_intent_forwarding)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        handleIntent(getIntent())
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.d()
    }

    /**
     * A new intent starts a fresh routing pass.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    public companion object
}
