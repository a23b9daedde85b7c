/*
 * Routes an incoming intent to the home or splash screen and then closes itself. onCreate and
 * onNewIntent both call handleIntent. It first tries to resolve a Firebase dynamic link and falls
 * back to the intent's own data URI. routeUser then queries the local user on the io scheduler and
 * goes home on success or to the splash screen on error, passing the URI along. The activity's
 * disposables hold that query until onDestroy.
 */
package com.pelsario.learnandearn.shared.ui.base

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.pelsario.learnandearn.R
import com.pelsario.learnandearn.features.home.activities.HomeActivity
import com.pelsario.learnandearn.features.landing.activities.SplashScreenActivity
import javax.inject.Inject
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import app.session.UserRepository
import app.support.AppLog
import app.navigation.Screen

class IntentForwardingActivity : BaseActivity(), Screen {
    /**
     * Must be injected before onCreate calls handleIntent; otherwise routeUser throws on the
     * uninitialised lateinit.
     */
    @Inject lateinit var userRepository: UserRepository
    private val disposables = io.reactivex.rxjava3.disposables.CompositeDisposable()

    private fun handleIntent(intent: Intent?) {
        AppLog.log("TAG, ", "Forward: ")
        // With no intent there is no link to resolve, so routing goes ahead with a null URI.
        if (intent == null) {
            routeUser(null)
            return
        }
        // If the lookup succeeds but finds no link, routing gets null rather than intent.data.
        // Only a failed lookup falls back to intent.data. Listeners bound to the activity are
        // dropped when it stops.
        FirebaseDynamicLinks.getInstance()
            .getDynamicLink(intent)
            .addOnSuccessListener(this) { pendingLink: PendingDynamicLinkData? -> routeUser(pendingLink?.link) }
            .addOnFailureListener(this) { routeUser(intent.data) }
    }

    /**
     * Success of dbUserSingle leads home; an error leads to the splash screen. The URI is passed on
     * either way.
     */
    private fun routeUser(uri: Uri?) {
        // The subscription is held in disposables, which onDestroy runs dispose() on.
        disposables.add(
            userRepository.dbUserSingle()
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({ navigateHome(uri) }, { navigateSplash(uri) }))
    }

    /**
     * finish() takes this activity off the back stack, so back from home does not return here.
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
        disposables.dispose()
    }

    /**
     * Each new intent starts another link lookup and user query, which may open another screen.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    public companion object
}
