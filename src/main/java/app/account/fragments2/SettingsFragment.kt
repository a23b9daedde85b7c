/*
 * Runs the settings screen. It renders models from SettingsViewModel's pushNotesState into a
 * recycler view and handles one-shot SettingsEvent values from saveStatus. It also shows the app
 * version, read from the package manager. Logout takes a round trip: the button writes Logout into
 * saveStatus, the observer passes it to handleSettingsEvent, and that shows a confirmation dialog.
 * Only "yes" starts LogoutActivity and finishes the host. saveStatus is shared by the fragment and
 * the view model, and it is reset to null after each handled event.
 */
package app.account.fragments2

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.factories.account.SettingsEvent
import app.factories.account.SettingsViewState
import com.pelsario.learnandearn.R
import com.pelsario.learnandearn.application.LearnAndEarnApplication
import com.pelsario.learnandearn.databinding.FragmentSettingsBinding
import com.pelsario.learnandearn.features.account.viewmodels.SettingsViewModel
import com.pelsario.learnandearn.features.landing.activities.LogoutActivity
import com.pelsario.learnandearn.shared.ui.base.BaseActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.navigation2.BaseFragment
import app.navigation2.viewBinding
import app.analytics2.AnalyticsTracker
import app.support.configureSwipeRefresh
import support.toPixelSize
import app.support.toPixels
import app.ui.theme.setMargins
import app.navigation.Screen
import javax.inject.Inject

class SettingsFragment : BaseFragment(R.layout.fragment_settings), Screen {
    companion object Factory {
        fun createScreen() = create()
        /**
         * Like createScreen, this delegates to create, so each call builds a new fragment.
         */
        fun screen() = create()

        fun create(): BaseActivity.ScreenConfig {
            return BaseActivity.ScreenConfig(
                screen = SettingsFragment(),
                tag = "SettingsFragment",
                addToBackStack = true,
                options = BaseActivity.ScreenOptions.DefaultTransition,
                layout = BaseActivity.ScreenLayout.DefaultPolicy,
            )
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Used only for package manager lookups of this app's own version.
     */
    @Inject
    lateinit var appContext: LearnAndEarnApplication

    private val viewModel by viewModels<SettingsViewModel> { viewModelFactory }
    private val binding by viewBinding(
        FragmentSettingsBinding::bind,
    )

    init {
        setToolbarVisible(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeViewModel()
        // Loading starts after the observers exist, so the first state reaches bindAvatar.
        viewModel.loadPushNotes()
        // Sent every time the view is created, including when returning from the back stack.
        AnalyticsTracker.Events.trackSettingsScreen()
    }

    private fun bindAvatar(accountData: SettingsViewState?) {
        accountData?.let {
            // A null state is ignored, and any non-null state replaces the recycler's models.
            binding.recyclerView.setModels(it.models)
        }
    }

    /**
     * Null is ignored. After any non-null event is handled, saveStatus.setValue(null) runs once.
     */
    private fun handleSettingsEvent(saveStatus: SettingsEvent?) {
        saveStatus?.let {
            when (it) {
                is SettingsEvent.Loading -> binding.srlLoader.isRefreshing = it.loading
                // The safe cast means nothing happens if the host is not a BaseActivity.
                SettingsEvent.EditPhoneNumber -> (activity as? BaseActivity)?.showFragment(
                    EditPhoneNumberFragment.create()
                )
                SettingsEvent.Biometric -> Toast.makeText(context, "TODO: Biometric Handling", Toast.LENGTH_SHORT)
                    .show()
                SettingsEvent.PushNotes -> Toast.makeText(context, "TODO: Push Note Handling", Toast.LENGTH_SHORT)
                    .show()
                SettingsEvent.Logout -> showLogoutDialog()
            }
            // Reset so the same event is not handled again when the observer re-attaches.
            viewModel.saveStatus.setValue(null)
        }
    }

    private fun navigateToLogout() {
        activity?.let {
            LogoutActivity.start(it)
            // Finishing the host after starting LogoutActivity keeps Back from returning to the
            // signed-in screens.
            it.finish()
        }
    }

    private val versionCode: Long
        get() {
            // On API 28 and above, longVersionCode is used; older devices use the int versionCode
            // widened to Long. The result is then multiplied by 1000, e.g. 42 becomes 42000, and a
            // null code becomes 0.
            return ((if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                appContext.packageManager.getPackageInfo(appContext.packageName, 0)?.longVersionCode
            } else {
                appContext.packageManager
                    .getPackageInfo(appContext.packageName, 0)?.versionCode?.toLong()
            }) ?: 0L) * 1000
        }

    private val versionName: String
        get() {
            return appContext.packageManager
                .getPackageInfo(appContext.packageName, 0)?.versionName
                ?: "1.18.0"
        }

    private fun showLogoutDialog() {
        context?.let {
            MaterialAlertDialogBuilder(it, R.style.MaterialDialog)
                .setTitle(getString(R.string.log_out))
                .setMessage(getString(R.string.log_out_are_you_sure))
                .setPositiveButton(getString(R.string.yes)) { dialog, _ ->
                    dialog.dismiss()
                    // The dialog is dismissed before leaving, so it is not attached to a finishing
                    // activity.
                    navigateToLogout()
                }
                .setNegativeButton(getString(R.string.cancel)) { dialog, _ -> dialog.dismiss() }
                .setCancelable(false)
                .show()
        }
    }

    /**
     * The version text is assembled by string concatenation rather than from a resource.
     */
    @SuppressLint("SetTextI18n")
    private fun setupViews() {
        with(binding) {
            ViewCompat.setOnApplyWindowInsetsListener(root, ::applyWindowInsets)
            logoutButton.setOnClickListener(::onLogoutClicked)
            backImage.setOnClickListener(::onBackClicked)
            srlLoader.isEnabled = false
            srlLoader.configureSwipeRefresh()
            // For example, version name 2.0 with code 5 shows as "2.0(5000)".
            versionText.text = "${versionName}(${versionCode})"
        }
    }

    /**
     * The top margin is statusBarInset.top plus 16dp. The bottom margin is bottomNavInset.bottom plus
     * 56dp in whole pixels, e.g. 0px plus 147px at density 2.625.
     */
    private fun applyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val statusBarInset = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        val bottomNavInset = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars())
        with(binding) {
            llToolbarContainer
                .setMargins(top = statusBarInset.top + 16f.toPixels(resources).toInt())
            flLayoutContainer
                .setMargins(bottom = bottomNavInset.bottom + 56f.toPixelSize(resources))
        }
        return windowInsets
    }

    private fun onLogoutClicked(view: View) {
        // Logout is not triggered directly; the event goes through saveStatus so that the observer
        // shows the confirmation dialog.
        viewModel.saveStatus.setValue(SettingsEvent.Logout)
    }

    private fun onBackClicked(view: View) {
        activity?.onBackPressed()
    }

    private fun observeViewModel() {
        with(viewModel) {
            pushNotesState.observe(viewLifecycleOwner) {
                bindAvatar(
                    accountData = it
                )
            }
            saveStatus.observe(viewLifecycleOwner) {
                handleSettingsEvent(it)
            }
            observeErrors(errors)
        }
    }
}
