/*
 * Signs the user out and then moves on to registration. onCreate starts performLogout, which runs
 * doLogout on an IO thread to drop the session, log out of UserLeap, empty twelve DAO tables and
 * clear repository and storage caches, then returns to the main thread. On success, the
 * unauthorized flag from the launch intent decides between a security dialog and going straight to
 * registration. On failure, the error goes to Crashlytics and registration opens anyway. A static
 * foreground flag, set in onCreate and cleared in onDestroy, stops repeated unauthorized launches
 * from stacking.
 */
package com.pelsario.learnandearn.features.landing.activities

import app.account.repository.AccountRepository
import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.annotation.WorkerThread
import com.pelsario.learnandearn.R
import com.pelsario.learnandearn.features.registration.activities.RegistrationV2Activity
import com.pelsario.learnandearn.shared.data.database.LearnAndEarnDatabase
import com.pelsario.learnandearn.shared.ui.base.BaseActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import com.userleap.UserLeap
import app.repository.CourseRepository
import app.repository.UserCourseRepository
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import app.ui.binding2.LogoutBinding
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import app.portfolio.PortfolioRepository
import storage.clearCache

class LogoutActivity : BaseActivity() {

    companion object {

        /**
         * To determine whether this activity is running or not. It is used to prevent showing more
         * than one time session expired dialog.
         */
        private var isForeground = false

        fun isRunning(): Boolean {
            return isForeground
        }

        fun start(context: Context, isFromUnauthorizedError: Boolean? = false, uri: Uri? = null) {
            // Only an unauthorized launch is dropped while this screen is alive, so several
            // failing requests lead to one dialog. A normal logout still launches.
            if (isRunning() && isFromUnauthorizedError == true) {
                return
            }

            val intent = Intent().apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                setClass(context, LogoutActivity::class.java)
                action = LogoutActivity::class.java.name
                putExtra(INTENT_EXTRA_IS_FROM_UNAUTHORIZED_ERROR, isFromUnauthorizedError)
                putExtra(INTENT_EXTRA_URI, uri)
            }
            context.startActivity(intent)
        }

        /** From an error handler: a lost session (unauthorized) shows the security dialog. */
        fun start(context: Context, session_lost: Boolean) = start(context, isFromUnauthorizedError = session_lost)

        /** From the web bridges: an invalid token logs out as an unauthorized error. */
        fun start(context: Context, navigateToLogin: Boolean, uri: Uri? = null) =
            start(context, isFromUnauthorizedError = navigateToLogin, uri = uri)

        private const val INTENT_EXTRA_IS_FROM_UNAUTHORIZED_ERROR = "intent_extra_is_from_unauthorized_error"
        private const val INTENT_EXTRA_URI = "intent_extra_uri"
    }

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var learnAndEarnDb: LearnAndEarnDatabase

    @Inject
    lateinit var accountRepository: AccountRepository

    @Inject
    lateinit var stockRepository: PortfolioRepository

    @Inject
    lateinit var fullUserCourseDataSource: UserCourseRepository

    @Inject
    lateinit var fullCourseDataSource: CourseRepository

    override fun androidInjector(): AndroidInjector<Any> = dispatchingAndroidInjector

    val binding by lazy(LazyThreadSafetyMode.NONE) { LogoutBinding.inflate(layoutInflater) }

    private val disposables = CompositeDisposable()

    @SuppressLint("MissingSuperCall")
    override fun onCreate(savedInstanceState: Bundle?) {
        // This is set first so isRunning reports true from the start of creation.
        isForeground = true
        super.onCreate(savedInstanceState)
        setSessionCheckEnabled(false)
        setContentView(binding.root)
        performLogout()
    }

    override fun onDestroy() {
        // Clearing disposes the logout chain, so a logout still in flight does not call back into
        // a destroyed activity.
        disposables.clear()
        super.onDestroy()
        isForeground = false
    }

    private fun performLogout() {
        disposables.add(
            Flowable
                .fromCallable(::doLogout)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(::onLogoutSucceeded, ::onLogoutFailed)
        )
    }

    @WorkerThread
    private fun doLogout(): Boolean {
        getUserSession().update(null)
        UserLeap.logout()

        learnAndEarnDb.getDaoNine().deleteAll()
        learnAndEarnDb.getDaoEleven().deleteAll()
        learnAndEarnDb.getDaoTwelve().deleteAll()
        learnAndEarnDb.getDaoSix().deleteAll()
        learnAndEarnDb.getDaoSeven().deleteAll()
        learnAndEarnDb.getDaoThree().deleteAll()
        learnAndEarnDb.getDaoFive().deleteAll()
        learnAndEarnDb.getDaoOne().deleteAll()
        learnAndEarnDb.getDaoFour().deleteAll()
        learnAndEarnDb.getDaoEight().deleteAll()
        learnAndEarnDb.getDaoThirteen().deleteAll()
        learnAndEarnDb.getDaoTwo().deleteAll()

        accountRepository.clearCustodian()
        stockRepository.clearCache()
        fullUserCourseDataSource.cache.clear()
        fullCourseDataSource.cache.clear()

        // The Boolean from clearCache becomes the value passed to onLogoutSucceeded, which decides
        // only from the intent flag.
        return clearCache()
    }

    private fun onLogoutSucceeded(result: Boolean) {
        val isFromUnauthorizedError =
                intent.getBooleanExtra(INTENT_EXTRA_IS_FROM_UNAUTHORIZED_ERROR, false)
        if (isFromUnauthorizedError) {
            showUnauthorizedDialog()
        } else {
            navigateToRegistration()
        }
    }

    private fun onLogoutFailed(e: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(e)
        navigateToRegistration()
    }

    private fun navigateToRegistration() {
        // Confirming the dialog dismisses it, and that fires the dismiss listener too, so this can
        // run twice. The isFinishing check lets only the first call open registration and finish.
        if (isFinishing) {
            return
        }
        val extras = intent.extras
        // The optional uri given to start is forwarded to registration, and it is null when none
        // was given.
        RegistrationV2Activity.start(this,
                uri = extras?.getParcelable(INTENT_EXTRA_URI))
        finish()
    }

    /**
     * Every way out of the dialog, whether OK, cancel or dismiss, ends in navigateToRegistration.
     */
    private fun showUnauthorizedDialog() {
        val builder = MaterialAlertDialogBuilder(this, R.style.MaterialDialog)
        builder.setMessage(getString(R.string.for_your_security_we_logged_you_out))
        builder.setPositiveButton(getString(R.string.ok), ::onLogoutDialogConfirmed)
        builder.setOnCancelListener(::onLogoutDialogCancelled)
        builder.setOnDismissListener(::onLogoutDialogDismissed)
        builder.show()
    }

    private fun onLogoutDialogConfirmed(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        navigateToRegistration()
    }

    private fun onLogoutDialogCancelled(dialog: DialogInterface) {
        navigateToRegistration()
    }

    private fun onLogoutDialogDismissed(dialog: DialogInterface) {
        navigateToRegistration()
    }
}
