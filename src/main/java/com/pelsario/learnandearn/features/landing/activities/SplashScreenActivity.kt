/*
 * Shows a full-screen splash composable, then decides where the app goes next, using an incoming
 * Firebase Dynamic Link or a Uri passed in the launch intent. Two bank-link paths open their
 * screens directly. Any other link, or the fallback Uri, goes to the view model's navigate. The
 * view model reports its decision through the userState LiveData. The observer turns that
 * LinkAction into a destination activity and finishes this one, or shows a deprecation dialog that
 * cannot be cancelled. The companion start and the fallback lookups share the "intent_extra_uri"
 * key.
 */
package com.pelsario.learnandearn.features.landing.activities

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import com.pelsario.learnandearn.R
import com.pelsario.learnandearn.features.account.activities.PlaidLinkActivity
import com.pelsario.learnandearn.features.home.activities.HomeActivity
import com.pelsario.learnandearn.features.landing.viewmodels.SplashScreenViewModel
import com.pelsario.learnandearn.features.registration.activities.ParentRegistrationWebViewActivity
import com.pelsario.learnandearn.features.registration.activities.RegistrationV2Activity
import com.pelsario.learnandearn.shared.ui.base.BaseActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import app.intro.SplashScreenComposables
import javax.inject.Inject
import app.links.LinkAction
import app.support.openInPlayStore
import app.theme.AppColors
import app.theme.AppTypography

class SplashScreenActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created lazily on first access, so viewModelFactory must already be injected when
     * observeViewModel first reads viewModel inside onCreate.
     */
    private val viewModel: SplashScreenViewModel by viewModels { viewModelFactory }

    @SuppressLint("MissingSuperCall", "ClickableViewAccessibility", "SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setFullScreen(true)

        setContent {
            Content()
        }

        observeViewModel()

        // A saved state exists only after recreation, such as a rotation, so the link is resolved
        // once. A recreated activity still gets the current userState value from the observer.
        if (savedInstanceState == null) {
            handleDynamicLinks()
        }
    }

    private fun observeViewModel() {
        // Every branch except Close finishes this screen. The state is cleared after handling,
        // except for Close, because observe hands the latest value to any new observer, and a kept
        // action would navigate again. A kept Close shows the dialog again after recreation.
        viewModel.userState.observe(this, { action ->
            if (action != null) {
                when (action) {
                    is LinkAction.OpenUri -> {
                        // The action's enabled flag is passed as isCheckpoint.
                        RegistrationV2Activity.start(
                            context = this,
                            isCheckpoint = action.enabled,
                            uri = action.uri
                        )
                        finish()
                    }
                    is LinkAction.ViewUri -> {
                        // A ViewUri with a null uri still goes home, just without a Uri to open.
                        action.uri?.let { HomeActivity.startWithUri(this, it) } ?: HomeActivity.start(
                            context = this
                        )
                        finish()
                    }
                    LinkAction.Close -> {
                        // Does not finish. The dialog's buttons decide whether the app leaves or
                        // stays.
                        showDeprecatedDialog()
                    }
                    is LinkAction.OpenText -> {
                        ParentRegistrationWebViewActivity.start(
                            context = this,
                            attributionCode = action.text,
                            startedForResult = false
                        )
                        finish()
                    }
                    is LinkAction.DownloadUri -> {
                        LogoutActivity.start(
                            context = this,
                            uri = action.uri
                        )
                        finish()
                    }
                }

                // null the state so we don't need to keep checking for it
                if (action != LinkAction.Close) {
                    viewModel.userState.value = null
                }
            }
        })
    }

    private fun handleDynamicLinks() {
        // Handle incoming Firebase Dynamic Links
        FirebaseDynamicLinks.getInstance()
            .getDynamicLink(intent)
            .addOnSuccessListener(this) { pendingDynamicLinkData ->
                // Get deep link from result (may be null if no link is found)
                val deepLink = pendingDynamicLinkData?.link
                if (deepLink != null) {
                    when {
                        // `== true` makes a null path fail this check, so a link with no path
                        // falls through to viewModel.navigate. Containment is used, so for example
                        // a path of "/x/app-navigator/parent/link-bank/abc" matches.
                        deepLink.path?.contains("/app-navigator/parent/link-bank") == true -> {
                            ParentRegistrationWebViewActivity.startWithData(
                                context = this,
                                data = deepLink,
                            )
                            // This branch and the student branch return without calling navigate
                            // or finish, so the splash stays under the opened screen.
                            return@addOnSuccessListener
                        }
                        deepLink.path?.contains("/app-navigator/student/link-bank") == true -> {
                            PlaidLinkActivity.launch(
                                activity = this,
                                uri = deepLink,
                            )
                            return@addOnSuccessListener
                        }
                        else -> viewModel.navigate(deepLink)
                    }
                } else {
                    // The success callback can still hold no link. In that case the Uri put in by
                    // the companion start is used, and it may be null.
                    viewModel.navigate(intent.extras?.getParcelable<Uri>("intent_extra_uri"))
                }
            }
            .addOnFailureListener(this) {
                // A failed lookup falls back to the same extra as a missing link, so navigation
                // still goes ahead.
                viewModel.navigate(intent.extras?.getParcelable<Uri>("intent_extra_uri"))
            }
    }

    private fun showDeprecatedDialog() {
        // Skips the dialog when the activity is already finishing, because its window is being
        // torn down.
        if (!isFinishing) {
            val dialog = MaterialAlertDialogBuilder(this, R.style.MaterialDialog)
            dialog.setTitle(getString(R.string.deprecated_app_title))
            dialog.setMessage(getString(R.string.deprecated_app_message))
            dialog.setPositiveButton(getString(R.string.upgrade)) { dialogInterface, _ ->
                dialogInterface.dismiss()
                // Opens the store listing for this package id through the openInPlayStore
                // extension on the dialog's context.
                dialog.context.openInPlayStore("com.pelsario.learnandearn")
            }
            dialog.setNegativeButton(getString(R.string.quit_app)) { dialogInterface, _ ->
                dialogInterface.dismiss()
                // Also removes the task from the recents list, not only this activity.
                finishAndRemoveTask()
            }
            // Back presses and outside taps cannot dismiss it, so the user must choose upgrade or
            // quit.
            dialog.setCancelable(false)
            dialog.show()
        }
    }

    @Composable
    fun Content() {
        MaterialTheme(
            colors = AppColors.defaultTextStyle,
            typography = AppTypography.typography,
            content = SplashScreenComposables.insetsContent
        )
    }

    companion object {
        fun start(context: Context, uri: Uri?) {
            val intent = Intent(context, SplashScreenActivity::class.java)
            // Must use the same key that handleDynamicLinks reads on its fallback paths.
            intent.putExtra("intent_extra_uri", uri)
            context.startActivity(intent)
        }
    }
}
