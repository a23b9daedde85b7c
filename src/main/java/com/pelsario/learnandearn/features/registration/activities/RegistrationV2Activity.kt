/*
 * Hosts the registration flow as one activity that swaps screens as view-model values change. On a
 * fresh start it reads the launch URI, derives an attribution from it and asks the view model to
 * refresh the user. After that, the view model's loading flag drives the spinner and its route
 * value picks which screen or activity to show. Its event value triggers toasts, dialogs, sharing
 * or back navigation. Route and event values are reset to null once handled, so a redelivered
 * value isn't acted on twice. Back presses go to the current screen first when it implements the
 * back-press handler interface.
 */
package com.pelsario.learnandearn.features.registration.activities

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import androidx.lifecycle.ViewModelProvider
import com.pelsario.learnandearn.R
import com.pelsario.learnandearn.features.home.activities.HomeActivity
import com.pelsario.learnandearn.features.landing.activities.LogoutActivity
import com.pelsario.learnandearn.features.registration.viewmodels.RegistrationV2ViewModel
import com.pelsario.learnandearn.shared.ui.base.BaseActivity
import com.google.accompanist.insets.ExperimentalAnimatedInsets
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.ui.binding2.RegistrationBinding
import web.bridge.WebEvent
import handlers.BackPressHandler
import app.navigation.Route
import app.registration.screens.AgeRestrictedFragment
import app.registration.screens.AgeSelectorFragment
import app.registration.screens.EmojiPickerFragment
import app.registration.screens.EnterClassCodeFragment
import app.registration.screens.EnterPhoneNumberFragment
import app.registration.screens.JaResponseFragment
import app.registration.screens.ObjectivePickerFragment
import app.registration.screens.SuccessScreenFragment
import app.registration.screens.TourFragment
import app.registration.screens.VerifyPhoneFragment
import app.support.configureSwipeRefresh
import support.hideKeyboard
import app.ui.theme.Attribution
import app.ui.theme.attribution
import app.ui.theme.shareInvite

class RegistrationV2Activity : BaseActivity() {

    companion object {
        /**
         * Packs the checkpoint flag and the nullable URI under string keys. onCreate and the home
         * route read the URI back under the same key.
         */
        fun start(context: Context, isCheckpoint: Boolean = false, uri: Uri?) {
            val intent = Intent(context, RegistrationV2Activity::class.java)
            intent.putExtra("extra_is_checkpoint", isCheckpoint)
            intent.putExtra("extra_uri", uri)
            context.startActivity(intent)
        }
    }

    /**
     * Must be assigned before viewModel is first read, because the delegate below passes it as the
     * factory. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel by viewModels<RegistrationV2ViewModel> { viewModelFactory }

    /**
     * Inflated once, on first access. NONE drops the locking of the default lazy mode, so that
     * first access has to happen on a single thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { RegistrationBinding.inflate(layoutInflater) }

    @ExperimentalAnimatedInsets
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Lets content draw behind the system bars, so the layout itself has to handle insets.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        setContentView(binding.root)

        setupLoader()
        observeViewModel()

        // The refresh is skipped on recreation, so it runs once per fresh start rather than after
        // every configuration change, when the view model is retained.
        if (savedInstanceState == null) {
            val uri = intent.extras?.getParcelable<Uri>("extra_uri")
            // The URI may be null here, because start accepts a null URI.
            viewModel.refreshUser(uri.attribution())
        }

    }

    fun setupLoader() {
        binding.refreshLayout.configureSwipeRefresh()
        // Pull-to-refresh is switched off, so the layout serves only as the loading indicator
        // toggled by updateLoading.
        binding.refreshLayout.isEnabled = false
    }

    fun observeViewModel() {
        with(viewModel) {
            loadingState.observe(this@RegistrationV2Activity, ::updateLoading)
            // The no-op observer keeps the LiveData actively observed while this activity is
            // started.
            userStateLiveData.observe(this@RegistrationV2Activity, ::onIgnoredEvent)
            viewState.observe(this@RegistrationV2Activity, ::handleNavigation)
            navigationEvents.observe(this@RegistrationV2Activity, ::handleEvent)
        }
    }

    private fun updateLoading(loading: Boolean) {
        binding.refreshLayout.isRefreshing = loading
    }

    private fun onIgnoredEvent(ignore: Attribution?) = Unit

    private fun handleNavigation(route: Route?) {
        // This method writes null back at its end. The callback that write triggers returns here.
        if (route == null) return
        hideKeyboard()
        // Object routes are matched with == and data-carrying routes with is, and their fields are
        // passed into each screen's factory. A route that matches no branch shows nothing but is
        // still cleared below.
        when {
            route == Route.AgeRestrictedRoute -> showFragment(
                AgeRestrictedFragment.createScreen()
            )

            route is Route.AgeSelectorRoute -> showFragment(
                AgeSelectorFragment.createScreen(
                    selection = route.selection
                )
            )

            route is Route.EmojiPickerRoute -> showFragment(
                EmojiPickerFragment.createScreen(
                    emojiEnabled = route.emojiEnabled
                )
            )

            route is Route.EnterClassCodeRoute -> showFragment(
                EnterClassCodeFragment.createScreen(
                    classCode = route.classCode
                )
            )

            route == Route.EnterPhoneNumberRoute -> showFragment(
                EnterPhoneNumberFragment.createScreen()
            )

            route is Route.JaResponseRoute -> showFragment(
                JaResponseFragment.createScreen(
                    response = route.response
                )
            )

            route == Route.ObjectivePickerRoute -> showFragment(
                ObjectivePickerFragment.createScreen()
            )

            // The same success screen serves both registration completion and phone verification.
            // The two differ only in the light flag and the copy string.
            route == Route.RegistrationCompleteRoute -> showFragment(
                SuccessScreenFragment.createScreen(
                    isLight = false,
                    copy = resources.getString(R.string.you_re_in)
                )
            )

            route == Route.TourRoute -> showFragment(
                TourFragment.createScreen()
            )

            route == Route.VerifiedPhoneNumberRoute -> showFragment(
                SuccessScreenFragment.createScreen(
                    isLight = true,
                    copy = resources.getString(R.string.phone_verified)
                )
            )

            route is Route.VerifyPhoneNumberRoute -> showFragment(
                VerifyPhoneFragment.createScreen(
                    phoneNumber = route.phoneNumber
                )
            )

            route is Route.ParentPortalRoute -> {
                ParentRegistrationWebViewActivity.start(
                    context = this,
                    attributionCode = route.portalId
                )
            }

            route == Route.IndividualPortalRoute -> IndividualAccountWebViewActivity.launch(
                context = this
            )

            // Forwards the launch URI to home and finishes, so going back from home doesn't return
            // to registration.
            route == Route.HomeRoute -> {
                val uri = intent.extras?.getParcelable<Uri>("extra_uri")
                HomeActivity.start(this, uri)
                finish()
            }
        }

        // Clearing the value stops a redelivered route, for example after recreation when LiveData
        // hands its latest value to a new observer, from showing the same screen or launching the
        // same activity again.
        viewModel.viewState.value = null
    }

    private fun handleEvent(event: WebEvent?) {
        if (event == null) return
        when (event) {
            WebEvent.Started -> handleBack()
            WebEvent.Finished -> Toast.makeText(
                this, resources.getString(R.string.verification_code_resent), Toast.LENGTH_SHORT
            ).show()

            is WebEvent.Navigate -> shareInvite(this, event.url)
            WebEvent.Failed -> showLeaveRegistrationDialog()
            WebEvent.Idle -> showMissingClassCodeDialog()
        }
        // Reset for the same reason as the route, so an event such as a dialog isn't repeated on
        // redelivery.
        viewModel.navigationEvents.value = null
    }

    private fun showMissingClassCodeDialog() {
        MaterialAlertDialogBuilder(this, R.style.MaterialDialog).apply {
            setTitle(getString(R.string.missing_class_code_title))
            setMessage(R.string.missing_class_code_modal_body)
            setPositiveButton(getString(R.string.ok)) { dialog, _ ->
                dialog.dismiss()
                // Posting the route hands rendering to handleNavigation, which opens the emoji
                // picker with the route's default arguments.
                viewModel.viewState.value = Route.EmojiPickerRoute()
            }
            setNegativeButton(getString(R.string.cancel)) { dialog, _ -> dialog.dismiss() }
            // Tapping outside won't close it, so the user has to choose one of the two buttons.
            setCancelable(false)
            show()
        }
    }

    private fun showLeaveRegistrationDialog() {
        MaterialAlertDialogBuilder(this, R.style.MaterialDialog).apply {
            setTitle(getString(R.string.leave_registration))
            setMessage(R.string.are_you_sure_you_want_to_leave_registration)
            setPositiveButton(getString(R.string.yes)) { dialog, _ ->
                dialog.dismiss()
                // Confirming logs out with no URI and finishes this activity, so registration is
                // left entirely.
                LogoutActivity.start(context, uri = null)
                finish()
            }
            setNegativeButton(getString(R.string.no)) { dialog, _ -> dialog.dismiss() }
            setCancelable(false)
            show()
        }
    }

    // Closes the activity when only one entry is left on the back stack
    private fun handleBack() {
        if (supportFragmentManager.backStackEntryCount == 1) {
            finish()
        } else {
            // Calls the superclass directly, bypassing this class's override, so the current
            // screen's back handler isn't consulted a second time.
            super.onBackPressed()
        }
    }

    // Lets the current screen handle back first when it can
    override fun onBackPressed() {
        val fragment = getCurrentFragment()
        if (fragment is BackPressHandler) {
            // The screen takes full charge of the press here, and handleBack isn't called.
            fragment.handleBackPress()
        } else {
            handleBack()
        }
    }
}
