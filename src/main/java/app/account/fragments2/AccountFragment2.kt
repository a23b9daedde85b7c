/*
 * Runs the account screen, taking its view model from the injected factory and filling the list,
 * badge and setup alert from the view model's state. One-shot action events from the view model
 * open other screens through the host activity, show dialogs or share an invite, and each is
 * cleared once handled. Every onStart re-runs the view model's init and selects this tab in the
 * host. Deposits go through an activity-result launcher, and a RESULT_OK result re-checks the
 * account strength task, which also runs once per created view.
 */
package app.account.fragments2

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.DrawableRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.session.AnalyticsLogger as AnalyticsTracker
import app.factories.account.AccountEvent
import app.support.applyTopInsetMargin
import app.ui.theme.shareInvite
import app.support.configureSwipeRefresh
import app.support.dp
import app.support.setVisible
import app.support.setVisibleOrInvisible
import com.pelsario.learnandearn.R
import com.pelsario.learnandearn.databinding.FragmentAccountBinding
import com.pelsario.learnandearn.features.account.deposit.activities.DepositActivity
import com.pelsario.learnandearn.features.account.viewmodels.AccountViewModel
import com.pelsario.learnandearn.features.home.activities.HomeActivity
import com.pelsario.learnandearn.shared.ui.base.BaseActivity
import com.pelsario.learnandearn.shared.ui.base.BaseActivity.ScreenConfig
import app.investing.model.CustodianState
import infomodal.InfoModalArgs
import infomodal.InfoModalDialog
import invites.InvitesFragment
import javax.inject.Inject
import app.navigation.Screen
import app.account.fragments2.AccountStrengthFragment
import app.analytics2.AnalyticsTracker as Tracking
import app.viewmodel.WithdrawFundsFragment
import app.navigation2.BaseFragment
import app.navigation2.viewBinding

class AccountFragment2 : BaseFragment(R.layout.fragment_account), Screen {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created lazily on first access, so viewModelFactory must be injected before any method here
     * touches viewModel.
     */
    private val viewModel by viewModels<AccountViewModel> { viewModelFactory }
    private val binding by viewBinding(FragmentAccountBinding::bind)

    init {
        setHasOptionsMenu(false)
    }

    /**
     * The when is an expression with no else branch, so the compiler requires a branch for every
     * CustodianState value. Adding a state means adding its message here.
     */
    private fun showCustodianStatus(state: CustodianState) {
        InfoModalDialog.show(childFragmentManager, InfoModalArgs(
            getString(R.string.status),
            when(state) {
                CustodianState.Unavailable -> resources.getString(R.string.custodian_status_info_not_setup)
                CustodianState.Empty -> resources.getString(R.string.custodian_status_info_not_funded)
                CustodianState.Depleted -> resources.getString(R.string.custodian_status_info_pending_funding)
                CustodianState.Funded -> resources.getString(R.string.custodian_status_info_funded)
            }
        ))
    }

    /**
     * Registered as a property initializer so registration happens while the fragment is
     * constructed. Registering after the fragment reaches CREATED would throw.
     */
    private val depositLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onActivityResult(it)
    }

    private fun showCompleteSetupAlert(show: Boolean) {
        // The alert is clickable and shows the carat because an onClick is passed. A tap logs the
        // event and then asks the view model to share the invite code.
        showErrorButton(
            show = show,
            title = resources.getString(R.string.complete_account_setup),
            subtitle = resources.getString(R.string.complete_account_setup_subtitle),
            backgroundRes = R.drawable.bg_rounded_alert_red,
        ) {
            AnalyticsTracker.track("button_tap.account_alert_invite_custodian")
            viewModel.shareInviteCodeWithGuardian()
        }
    }

    private fun showErrorButton(
        show: Boolean,
        title: String,
        subtitle: String,
        @DrawableRes backgroundRes: Int,
        onClick: (() -> Unit)?,
    ) {
        // With show false, only the visibility changes, so the last title, subtitle, listener and
        // background stay on the hidden view.
        if (show) {
            binding.errorButtonTitle.text = title
            binding.errorButtonSubtitle.text = subtitle
            binding.clErrorButton.setOnClickListener { onClick?.invoke() }
            binding.clErrorButton.setBackgroundResource(backgroundRes)
            binding.errorButtonCarat.setVisible(onClick != null)
        }
        binding.clErrorButton.setVisibleOrInvisible(show)
    }

    private fun onActivityResult(result: ActivityResult) {
        // Cancelled or failed deposits leave the strength task state untouched.
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.checkAccountStrengthTaskCompletion()
        }
    }

    private fun setupViews() {
        // Keep the list and the alert button clear of the navigation bar.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, windowInsets ->
            binding.drvContainer.applyTopInsetMargin(bottom = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom + 16f.dp(resources))
            binding.clErrorButton.updateLayoutParams<CoordinatorLayout.LayoutParams> {
                bottomMargin = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom + 80f.dp(resources)
            }
            windowInsets
        }
        binding.srlLoader.setOnRefreshListener { viewModel.refresh() }
        binding.srlLoader.configureSwipeRefresh()
    }

    private fun observeViewModel() {
        // Null states are ignored. A true completeSetup shows the alert and sets the badge, false
        // hides the alert, and null leaves the alert as it was while the badge is cleared.
        viewModel.stateLiveData.observe(viewLifecycleOwner) { accountState ->
            accountState?.let {
                binding.drvContainer.setItems(it.items)
                (activity as? HomeActivity)?.setAccountBadge(it.completeSetup == true)
                when (it.completeSetup) {
                    true -> showCompleteSetupAlert(it.completeSetup == true)
                    false -> binding.clErrorButton.setVisibleOrInvisible(false)
                    null -> Unit
                }
            }
        }

        viewModel.actionLiveData.observe(viewLifecycleOwner) { event ->
            event?.let {
                // Navigation branches hard-cast the host to BaseActivity, and ShowHome to
                // HomeActivity, so a different host throws a ClassCastException on those events.
                when (event) {
                    is AccountEvent.OpenActivityFragment -> (activity as BaseActivity).showFragment(ActivityFragment.screen())
                    AccountEvent.OpenHelp -> (activity as BaseActivity).showFragment(HelpFragment.screen())
                    AccountEvent.OpenSettings -> (activity as BaseActivity).showFragment(SettingsFragment.screen())
                    is AccountEvent.Refreshing -> binding.srlLoader.isRefreshing = event.isRefreshing
                    AccountEvent.OpenAccountInfo -> (activity as BaseActivity).showFragment(AccountInfoFragment2.screen())
                    AccountEvent.OpenBanking -> (activity as BaseActivity).showFragment(BankingFragment.screen())
                    is AccountEvent.ShowInfoModal -> InfoModalDialog.show(childFragmentManager, event.args)
                    AccountEvent.OpenDeveloper -> (activity as BaseActivity).showFragment(DeveloperFragment.screen())
                    is AccountEvent.ShareInvite -> activity.shareInvite(event.code)
                    is AccountEvent.ShowCustodianStatus -> showCustodianStatus(event.state)
                    is AccountEvent.ShowHome -> (activity as HomeActivity).bindContent(event.account)
                    AccountEvent.OpenStrength -> (activity as BaseActivity).showFragment(AccountStrengthFragment.screen())
                    AccountEvent.OpenWithdraw -> (activity as BaseActivity).showFragment(WithdrawFundsFragment.screen())
                    // Launching through depositLauncher routes the result back to
                    // onActivityResult.
                    AccountEvent.OpenDeposit -> DepositActivity.start(activity, depositLauncher)
                    AccountEvent.OpenInvites -> (activity as BaseActivity).showFragment(InvitesFragment.screen())
                }
                // Events are one-shot; clear once handled.
                viewModel.actionLiveData.value = null
            }
        }
        viewModel.errorLiveData.bindErrors()
    }

    override fun onStart() {
        super.onStart()
        viewModel.init()
        (activity as? HomeActivity)?.setBottomNavVisible(true)
        (activity as HomeActivity).selectTab("AccountFragment")
    }

    override fun onPause() {
        super.onPause()
        (activity as HomeActivity).markTapSource()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views are set up before observing, because the observers write straight into binding.
        setupViews()
        observeViewModel()

        viewModel.checkAccountStrengthTaskCompletion()
        AnalyticsTracker.track("screen_view.account")
        Tracking.ScreenTracker.trackExploreScreen()
        (activity as? HomeActivity)?.trackSurvey("account")
    }

    companion object {
        /**
         * newInstance returns the same ScreenConfig as screen().
         */
        fun screen() = ScreenConfig(AccountFragment2(), "AccountFragment", true)
        fun newInstance() = screen()
    }
}

/**
 * Gives WithdrawFundsFragment's companion a screen() so the event handler can open it like the
 * other screens, delegating to createScreen.
 */
private fun WithdrawFundsFragment.Companion.screen() = createScreen()
