/*
 * Gives the app's activities shared fragment navigation, error routing, window styling, deep-link
 * dispatch and session storage. Callers describe a screen with a ScreenConfig and pass it to
 * showFragment, which hands its fields to commitFragment. commitFragment either pops back to an
 * entry already stacked under the same tag, or builds one transaction that sets animations, adds
 * or replaces the fragment in content_frame, attaches shared elements and commits. Back-stack
 * entry names equal fragment tags, and that is how a repeat visit is recognised.
 */
package com.pelsario.learnandearn.shared.ui.base

import android.content.DialogInterface
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import app.analytics2.AnalyticsHelper
import app.navigation2.FragmentHost
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.pelsario.learnandearn.R
import com.pelsario.learnandearn.application.LearnAndEarnApplication
import com.pelsario.learnandearn.shared.data.database.LearnAndEarnDatabase
import app.data.session.Session
import com.pelsario.learnandearn.features.course.activities.CourseActivity
import com.pelsario.learnandearn.features.home.activities.HomeActivity
import com.pelsario.learnandearn.features.landing.activities.BigBlockActivity
import com.pelsario.learnandearn.features.landing.activities.LogoutActivity
import com.pelsario.learnandearn.shared.data.networking.exceptions.AccountLocked
import com.pelsario.learnandearn.shared.data.networking.exceptions.BigBlock454
import com.pelsario.learnandearn.shared.data.networking.exceptions.Unauthorized
import com.pelsario.learnandearn.shared.data.repository.UserError
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.android.support.DaggerAppCompatActivity
import errors.toNetworkError

/**
 * Base class for our activities.
 *
 *
 * It implements a set of utility methods for performing fragment transactions and displaying
 * dialogs.
 *
 */
abstract class BaseActivity : DaggerAppCompatActivity(), FragmentHost {
    /**
     * Created on first access and tied to this activity; analytics returns this same instance.
     */
    val navigator by lazy { AnalyticsHelper(this) }
    val analytics: AnalyticsHelper get() = navigator

    /**
     * With only screen and tag given, the fragment replaces content_frame and is stacked under its
     * tag with no custom animation, since DefaultTransition2 sets none; a non-null transitionView
     * becomes the only shared element.
     */
    data class ScreenConfig(
        val screen: Fragment,
        val tag: String,
        val addToBackStack: Boolean = true,
        val options: ScreenOptions = ScreenOptions.DefaultTransition2,
        val layout: ScreenLayout = ScreenLayout.DefaultPolicy,
        val transitionView: View? = null
    )

    /**
     * Each object selects one animation set in commitFragment; NoTransition and DefaultTransition2
     * set none.
     */
    sealed class ScreenOptions {
        object DefaultTransition2 : ScreenOptions()
        object DefaultTransition : ScreenOptions()
        object SlideTransition2 : ScreenOptions()
        object SlideTransition : ScreenOptions()
        object NoTransition : ScreenOptions()
        object FadeTransition : ScreenOptions()
    }

    /**
     * AddTransaction stacks the fragment over what content_frame holds; DefaultPolicy replaces it.
     */
    sealed class ScreenLayout {
        object AddTransaction : ScreenLayout()
        object DefaultPolicy : ScreenLayout()
    }

    /**
     * The tag is both the fragment tag and the back-stack entry name. Example: with entries home
     * and course stacked, asking for home pops course and builds nothing, while asking for profile
     * builds a new transaction.
     */
    private fun commitFragment(
        fragment: Fragment,
        tag: String,
        transition: ScreenOptions,
        layout: ScreenLayout,
        addToBackStack: Boolean,
        sharedViews: List<View>?
    ) {
        val fm = supportFragmentManager
        // A fragment shown with addToBackStack false leaves no entry, so this check never finds it
        // and it is always created again.
        val entries = arrayListOf<String?>()
        for (i in 0 until fm.backStackEntryCount) {
            entries.add(fm.getBackStackEntryAt(i).name)
        }

        var create = true
        for (name in entries) {
            if (name == tag) {
                create = false
                break
            }
        }

        if (create == true) {
            // Inside apply, this.addToBackStack calls the transaction method, because the bare
            // name is the Boolean parameter.
            val ft = fm.beginTransaction()
                .apply { if (addToBackStack == true) this.addToBackStack(tag) }

            // setCustomAnimations takes enter, exit, popEnter and popExit in that order, and must
            // come before add or replace because it only applies to operations added after it.
            when (transition) {
                ScreenOptions.DefaultTransition -> {
                    ft.setCustomAnimations(
                        R.anim.slide_from_right, R.anim.slide_exit_to_left,
                        R.anim.slide_from_left, R.anim.slide_exit_to_right
                    )
                }
                ScreenOptions.SlideTransition2 -> {
                    ft.setCustomAnimations(
                        R.anim.slide_in_bottom, R.anim.fade_out,
                        R.anim.fade_in, R.anim.slide_out_bottom
                    )
                }
                ScreenOptions.SlideTransition -> {
                    ft.setCustomAnimations(
                        R.anim.slide_in_bottom_short, R.anim.fade_out,
                        R.anim.transform_from_card, R.anim.slide_out_bottom
                    )
                }
                ScreenOptions.FadeTransition -> {
                    ft.setCustomAnimations(
                        R.anim.fade_in_partial, R.anim.fade_out_partial,
                        R.anim.fade_in, R.anim.fade_out_partial
                    )
                }
                ScreenOptions.NoTransition -> {}
                ScreenOptions.DefaultTransition2 -> {}
            }

            when (layout) {
                ScreenLayout.AddTransaction -> ft.add(R.id.content_frame, fragment, tag)
                ScreenLayout.DefaultPolicy -> ft.replace(R.id.content_frame, fragment, tag)
            }

            // Reordering is turned on because fragment shared-element transitions need it; each
            // view is matched by its transitionName.
            if (sharedViews != null) {
                ft.setReorderingAllowed(true)
                for (sharedView in sharedViews) {
                    ft.addSharedElement(sharedView, sharedView.transitionName)
                }
            }

            // The back stack count is read before this transaction commits, so the very first
            // navigation takes the commit branch.
            if (fm.backStackEntryCount == 0)
                // commit() throws once the activity state is saved; commitAllowingStateLoss does
                // not, but the change can be lost on restore.
                ft.commit()
            else
                ft.commitAllowingStateLoss()
        } else {
            // Reached when the tag is already on the back stack: no new fragment or transaction is
            // built, and the back stack is popped down to that tag's entry instead.
            fm.popBackStack(tag, 0)
        }
    }

    fun getCurrentFragment(): Fragment? {
        return supportFragmentManager.findFragmentById(R.id.content_frame)
    }

    /**
     * Matches the positive-button listener shape; the button index is ignored.
     */
    private fun dismissDialog(di: DialogInterface, i: Int) = di.dismiss()

    /**
     * The optional transitionView is wrapped in a one-item list because commitFragment accepts
     * several shared views.
     */
    open fun showFragment(nav: ScreenConfig) {
        commitFragment(
            nav.screen,
            nav.tag,
            nav.options,
            nav.layout,
            nav.addToBackStack,
            if (nav.transitionView == null) null else listOf(nav.transitionView)
        )
    }

    /** Builds the current screen's view again, so that it loads its content anew. */
    fun refreshContent() {
        val fragment = getCurrentFragment() ?: return
        // Detaching destroys the fragment's view but keeps the instance, and attaching rebuilds
        // the view.
        supportFragmentManager.beginTransaction().detach(fragment).attach(fragment).commitAllowingStateLoss()
    }

    fun clearBackStack() {
        // One pop is queued per entry counted now; popBackStack is asynchronous, so the count does
        // not shrink while queuing.
        val fm = supportFragmentManager
        (0 until fm.backStackEntryCount).map { fm.getBackStackEntryAt(it) }.forEach { _ -> fm.popBackStack() }
    }

    /**
     * Lets content draw behind a transparent status bar: through setDecorFitsSystemWindows from
     * API R, otherwise through window flags and system UI visibility, where lightStatusBar only
     * matters from API M.
     */
    override fun applyStatusBarStyle(lightStatusBar: Boolean) {
        window.statusBarColor = Color.TRANSPARENT
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.setDecorFitsSystemWindows(false)
        } else {
            window.apply {
                clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                @Suppress("DEPRECATION")
                decorView.systemUiVisibility = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (lightStatusBar) 0 else View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                } else {
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                }
            }
        }
    }

    /**
     * The URI is stored in the application before dispatch; HomeActivity then calls
     * consumePendingUri, CourseActivity calls handlePendingLink, and other activities only store
     * it.
     */
    fun handleDeepLink(uri: Uri?) {
        if (uri == null) return
        LearnAndEarnApplication.setPendingUri(uri)

        if (this is HomeActivity) {
            consumePendingUri()
        } else if (this is CourseActivity) {
            handlePendingLink()
        }
    }

    override fun handleError(exception: Throwable) {
        // Every throwable is recorded before any routing.
        FirebaseCrashlytics.getInstance().recordException(exception)
        when (exception) {
            is UserError.QueryPermissionFailed, is UserError.MutationPermissionFailed -> {
                // Query or mutation permission failures log out as a lost session and finish this
                // activity; the network branches below do not finish it.
                LogoutActivity.start(this, session_lost = true)
                finish()
            }

            else -> {
                // Unauthorized logs out as a lost session, AccountLocked logs out with
                // session_lost false, BigBlock454 opens BigBlockActivity.
                when (val error = exception.toNetworkError()) {
                    is Unauthorized -> LogoutActivity.start(this, session_lost = true)
                    is AccountLocked -> LogoutActivity.start(this, session_lost = false)
                    is BigBlock454 -> BigBlockActivity.start(this)
                    else -> {
                        // Other errors get a dialog with the oops and ok strings and
                        // exception.message, which may be null. The ok callback only dismisses.
                        MaterialAlertDialogBuilder(this, R.style.MaterialDialog)
                            .setTitle(resources.getString(R.string.oops))
                            .setMessage(exception.message)
                            .setPositiveButton(resources.getString(R.string.ok)) { di: DialogInterface, which: Int ->
                                dismissDialog(
                                    di,
                                    which
                                )
                            }
                            .show()
                    }
                }
            }
        }
    }

    private var sessionCheck = true

    /** Screens that end the session themselves (logout) turn the session check off. */
    fun setSessionCheckEnabled(enabled: Boolean) {
        sessionCheck = enabled
    }

    fun setFullScreen(fullScreen: Boolean) {
        if (fullScreen) window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        else window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    /** The stored session of the signed-in user; update(null) ends it. */
    fun getUserSession(): UserSession = UserSession { session ->
        val dao = LearnAndEarnDatabase.getDatabase(this)!!.getDaoNine()
        // Each update looks the database up again and throws if getDatabase returns null; null
        // clears all rows via deleteAll.
        if (session == null) dao.deleteAll() else dao.upsert(session)
    }

    /**
     * Declared with fun so getUserSession can return a lambda as the implementation.
     */
    fun interface UserSession {
        fun update(session: Session?)
    }

    companion object
}
