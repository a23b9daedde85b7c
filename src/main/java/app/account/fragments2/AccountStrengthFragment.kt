/*
 * Shows the account strength checklist as Compose content inside a view-based fragment, and turns
 * each tapped task into a navigation step, a deposit flow or a share request. The view model
 * supplies the step list through its progress state. It reports loading and share results through
 * a state LiveData that this fragment handles and then clears. onViewCreated sets up the refresh
 * indicator and the observer before starting the load with init(). A deposit that returns
 * RESULT_OK calls init() again, so the checklist is reloaded.
 */
package app.account.fragments2

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.pelsario.learnandearn.R
import com.pelsario.learnandearn.databinding.FragmentAppBarBehaviorScrollableComposableViewBinding
import com.pelsario.learnandearn.features.account.deposit.activities.DepositActivity
import com.pelsario.learnandearn.features.account.viewmodels.AccountStrengthViewModel
import com.pelsario.learnandearn.features.home.activities.HomeActivity
import com.pelsario.learnandearn.shared.ui.base.BaseActivity.ScreenConfig
import com.pelsario.learnandearn.shared.ui.base.BaseActivity.ScreenLayout
import com.pelsario.learnandearn.shared.ui.base.BaseActivity.ScreenOptions
import com.google.accompanist.insets.ExperimentalAnimatedInsets
import app.factories.account.ShareState
import app.graphql.input.RewardType
import app.fragments3.HomeFragment
import app.portfolio.ui.PortfolioFragment
import app.rewards.PointsMarketplaceFragment
import app.banking.EarnScreen
import app.session.AnalyticsLogger
import app.support.configureSwipeRefresh
import app.ui.theme.shareInvite
import app.navigation2.BaseFragment
import app.navigation2.viewBinding
import app.navigation.Screen
import javax.inject.Inject
import account.AccountStrengthStep
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

class AccountStrengthFragment :
    BaseFragment(R.layout.fragment_app_bar_behavior_scrollable_composable_view), Screen {

    companion object {
        fun screen() = newInstance()

        /**
         * Each call creates a new fragment and wraps it in a ScreenConfig with its tag string, the
         * default transition and the default layout policy; screen() simply delegates here.
         */
        fun newInstance() = ScreenConfig(
            AccountStrengthFragment(),
            "AccountStrengthFragment",
            true,
            ScreenOptions.DefaultTransition,
            ScreenLayout.DefaultPolicy
        )
    }

    init {
        setBottomBarVisible(false)
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: AccountStrengthViewModel by viewModels { viewModelFactory }

    private val binding by viewBinding(FragmentAppBarBehaviorScrollableComposableViewBinding::bind)

    /**
     * Registered in a property initializer so the launcher exists before the fragment reaches
     * STARTED, as the Activity Result API requires. Only a RESULT_OK return triggers a reload; a
     * cancelled deposit leaves the list as it is.
     */
    private val depositLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.init()
        }
    }

    @ExperimentalAnimatedInsets
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AnalyticsLogger.logEvent("screen_view.account_strength")

        setupRefresh()
        observeState()

        // With swipe disabled, the indicator appears only when a Loading state sets isRefreshing.
        binding.srlLoader.isEnabled = false

        // Passes the progress MutableState itself rather than its current value, so the screen can
        // read the step list whenever the view model replaces it.
        binding.composeView.setContent {
            EarnScreen(
                steps = viewModel.progress,
                onAction = ::handleAction,
                onBack = {
                    requireActivity().onBackPressed()
                }
            )
        }

        viewModel.init()
    }

    fun setupRefresh() {
        binding.srlLoader.isEnabled = false
        binding.srlLoader.configureSwipeRefresh()
    }

    fun observeState() {
        // A null value is the reset written at the end of this block and is skipped, so each
        // non-null state is handled once.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            if (state == null) return@observe

            when (state) {
                is ShareState.Loading -> {
                    binding.srlLoader.isRefreshing = state.isLoading
                }

                is ShareState.Shared -> {
                    activity.shareInvite(state.shareUrl)
                }

                is ShareState.ShareRequested -> Unit
            }

            // Clearing the state makes Shared a one-shot. When the view is recreated and the
            // observer re-attaches, LiveData would otherwise redeliver the last value and open the
            // share sheet again.
            viewModel.state.value = null
        }
    }

    /**
     * Every handled type logs the same button_tap.account_strength event, differing only in
     * task_type, before it acts. Types not listed here are ignored. The casts require the host
     * activity to be HomeActivity.
     */
    private fun handleAction(type: RewardType) {
        when (type) {
            RewardType.COMPLETE_COURSE -> {
                AnalyticsLogger.logEvent(
                    "button_tap.account_strength",
                    mapOf("task_type" to RewardType.COMPLETE_COURSE.toString())
                )
                (activity as HomeActivity).showFragment(HomeFragment.newInstance())
            }

            RewardType.ADD_STOCK -> {
                AnalyticsLogger.logEvent(
                    "button_tap.account_strength",
                    mapOf("task_type" to RewardType.ADD_STOCK.toString())
                )
                (activity as HomeActivity).showFragment(PortfolioFragment.newInstance())
            }

            RewardType.REDEEM_OFFER -> {
                AnalyticsLogger.logEvent(
                    "button_tap.account_strength",
                    mapOf("task_type" to RewardType.REDEEM_OFFER.toString())
                )
                (activity as HomeActivity).showFragment(
                    PointsMarketplaceFragment.newInstance()
                )
            }

            RewardType.MAKE_DEPOSIT -> {
                AnalyticsLogger.logEvent(
                    "button_tap.account_strength",
                    mapOf("task_type" to RewardType.MAKE_DEPOSIT.toString())
                )
                // The result comes back to depositLauncher, which reloads the checklist on
                // RESULT_OK.
                DepositActivity.start(activity, depositLauncher)
            }

            RewardType.OPEN_INVESTMENT_ACCOUNT -> {

                AnalyticsLogger.logEvent(
                    "button_tap.account_strength",
                    mapOf("task_type" to RewardType.OPEN_INVESTMENT_ACCOUNT.toString())
                )
                // Nothing is navigated here; the share sheet opens from observeState when a Shared
                // state arrives.
                viewModel.shareParentLink()
            }

            else -> Unit
        }
    }
}

/**
 * The checklist screen: a tapped task goes to onAction, the back button to onBack.
 */
@OptIn(com.google.accompanist.insets.ExperimentalAnimatedInsets::class)
@Composable
private fun EarnScreen(
    steps: MutableState<List<AccountStrengthStep>>,
    onAction: (RewardType) -> Unit,
    onBack: () -> Unit
) = app.banking.EarnScreen(steps = steps, onItemClick = onAction, onAction = onBack)
