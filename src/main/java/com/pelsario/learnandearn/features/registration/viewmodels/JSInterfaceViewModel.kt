/*
 * Turns web navigation requests and session lookups into LoadRequest values that the WebView host
 * observes through jsResult. loadRootAuthority maps a NavAction to a URL or to LoadRequest.None
 * using the current session, and requestSession posts a JavaScript call that carries the stored
 * session. Both do their lookup on the io scheduler, deliver on the main thread and add their
 * subscriptions to the inherited disposables.
 */
package com.pelsario.learnandearn.features.registration.viewmodels

import androidx.lifecycle.MutableLiveData
import web.bridge.LoadRequest
import web.bridge.NavAction
import com.pelsario.learnandearn.shared.ui.base.BaseViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.graphql.input.UserType
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import app.session.UserRepository
import app.data.session.Session
import app.data.session.SessionRepository
import app.urls.AppUrls

/**
 * [ViewModel] that resolves a [NavAction] against the current user session asynchronously
 * and posts the resulting [LoadRequest] on [jsResult].
 * [LoadRequest.None] means that no actions need to be performed on the WebView.
 */
class JSInterfaceViewModel(
        private val userRepository: UserRepository,
        private val sessionHelper: SessionRepository
) : BaseViewModel() {

    val jsResult = MutableLiveData<LoadRequest>()

    fun loadRootAuthority(rootAuthority: NavAction) {
        disposables.add(userRepository.currentSession()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    jsResult.value = when (rootAuthority) {
                        // Stay still loads a page, the individual registration URL built from the
                        // session, whereas Load builds the parent registration URL from the
                        // session and the action's own url.
                        NavAction.Stay -> LoadRequest.Url((AppUrls.getIndividualRegistrationUrlWithSession(it)))
                        is NavAction.Load -> LoadRequest.Url((AppUrls.getParentRegistrationUrlWithSession(it, rootAuthority.url)))
                        is NavAction.Redirect -> if (it.user.userType == UserType.CUSTODIAN) {
                            // A redirect is followed only for custodian users; any other user type
                            // gets None, so the WebView stays put.
                            LoadRequest.Url((rootAuthority.redirectUrl))
                        } else {
                            LoadRequest.None
                        }
                    }
                }, {
                    // A NullPointerException is treated as having no session and yields None; any
                    // other error is only recorded and leaves jsResult unchanged.
                    if (it is NullPointerException) {
                        jsResult.value = LoadRequest.None
                    } else {
                        FirebaseCrashlytics.getInstance().recordException(it)
                    }
                }, {
                    // Completing without a session value also yields None.
                    jsResult.value = LoadRequest.None
                }))
    }

    /*
      Takes a [Session] and produces a string that represents a JS command
      to be executed in a webview.
    */
    fun buildSessionScript(session: Session): String {
        // For sessionId abc and an expiresAt.time of 1000 this gives
        // LAEJS.jsSetWebViewSession('{"session_id":"abc", "session_expires_at": 1000}'), with the
        // expiry as an unquoted number inside a single-quoted JS string.
        return "LAEJS.jsSetWebViewSession('{\"session_id\":\"${session.sessionId}\", \"session_expires_at\": ${session.expiresAt.time}}')"
    }

    fun requestSession() {
        disposables.add(Single.fromCallable { sessionHelper.getSession() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    val script = buildSessionScript(it)
                    jsResult.value = LoadRequest.Script(script)
                }, {
                    // Any failure, including one thrown by getSession, is only recorded and posts
                    // no script.
                    FirebaseCrashlytics.getInstance().recordException(it)
                }))
    }
}
