/*
 * Works out where the app should go at launch and publishes the answer as a LinkAction in
 * userState. navigate first asks the deprecation checker on an IO thread; a deprecated result ends
 * in Close, otherwise the network session decides the route from the user's phone, registration
 * state and type. Users with a phone also get their last-seen time recorded before the route is
 * chosen. Errors become a route too, and every result is delivered on the main thread. The
 * subscription is held in disposables until onCleared disposes it.
 */
package com.pelsario.learnandearn.features.landing.viewmodels

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import app.links.LinkAction
import app.graphql.input.UserType
import app.session.UserRepository
import app.support.AppLog
import app.ui.theme.registrationCode
import com.pelsario.learnandearn.application.LearnAndEarnApplication
import com.pelsario.learnandearn.shared.data.repository.UserError
import com.pelsario.learnandearn.shared.ui.base.BaseViewModel
import deprecation.DeprecationChecker
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers

internal class SplashScreenViewModel(
    appContext: LearnAndEarnApplication,
    private val userRepository: UserRepository,
    private val deprecationRepository: DeprecationChecker
) : BaseViewModel() {

    companion object {
        private const val TAG = "SplashScreenViewModel"
    }

    /**
     * Stays null until navigate's chain emits or fails, and is written only on the main thread
     * because of observeOn.
     */
    val userState = MutableLiveData<LinkAction?>()

    override fun onCleared() {
        super.onCleared()
        // Ends the pending navigate chain so it cannot write to userState once the view model is
        // gone.
        disposables.dispose()
    }

    fun navigate(uri: Uri?) {
        val navigateDisposable =
            deprecationRepository.checkDeprecated()
                .toFlowable()
                .subscribeOn(Schedulers.io())
                .flatMap {
                    // The flag emitted by checkDeprecated; true skips the session lookup entirely.
                    if (it) {
                        Flowable.fromCallable { LinkAction.Close }
                    } else {
                        userRepository
                            .networkSession()
                            .flatMap { userWithSession ->
                                if (userWithSession.user.phone != null) {
                                    // Only users with a phone reach routing by registration and
                                    // type, and only after recordLastSeen emits, so a failure
                                    // there goes to the error handler instead.
                                    return@flatMap userRepository.recordLastSeen()
                                        .toFlowable()
                                        .map { _ ->
                                            if (userWithSession.user.registrationCompletedAt == null)
                                                // Incomplete registration wins over user type, so an
                                                // unregistered custodian still gets OpenUri(true,
                                                // uri).
                                                LinkAction.OpenUri(true, uri)
                                            else
                                                when (userWithSession.user.userType) {
                                                    // Custodians get text built from the incoming uri by
                                                    // registrationCode.
                                                    UserType.CUSTODIAN -> LinkAction.OpenText(
                                                        uri.registrationCode()
                                                    )

                                                    UserType.INDIVIDUAL, UserType.BENEFICIARY -> LinkAction.ViewUri(
                                                        uri
                                                    )

                                                    // An unknown or missing type falls back to the same
                                                    // route as an incomplete registration.
                                                    UserType.`$UNKNOWN`, null -> LinkAction.OpenUri(
                                                        true, uri
                                                    )

                                                }
                                        }
                                }
                                // Reached only when the user has no phone, because the branch
                                // above returns first.
                                return@flatMap Flowable.fromCallable {
                                    LinkAction.DownloadUri(uri)
                                }
                            }
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { data ->
                        userState.value = data
                    },
                    {
                        // Logs an empty string when the error carries no message.
                        AppLog.printError(TAG, it.message ?: "")
                        if (it is UserError.QueryPermissionFailed) {
                            // A permission failure routes the same way as a user without a phone.
                            userState.value = LinkAction.DownloadUri(uri)
                        } else {
                            // Only an error whose message is exactly "deprecated_data" closes; any
                            // other error opens the uri with false.
                            userState.value = if (it.message == "deprecated_data") LinkAction.Close else {
                                LinkAction.OpenUri(false, uri)
                            }
                        }
                    }
                )
        // Kept so onCleared can stop the chain.
        disposables.add(navigateDisposable)
    }
}
