/*
 * Shows the withdraw screen's balance in Compose and turns one-shot view model events into
 * navigation, error display, the refresh spinner, or a launch of PlaidLinkActivity. onResume
 * reloads the balance each time the screen comes back to the front. The swipe-refresh gesture
 * reloads it with refreshed set to true. When the launched activity returns OK with a true success
 * flag and a message, the withdraw click is repeated. Each event is cleared after handling so it
 * is acted on only once.
 */
package app.viewmodel

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.analytics2.AnalyticsTracker
import app.analytics2.FeatureFlags
import app.navigation2.BaseFragment
import app.navigation2.viewBinding
import app.navigation.Screen
import app.session.AnalyticsLogger
import app.support.configureSwipeRefresh
import app.support.hideKeyboardFromFragment
import app.viewmodel.factory.WithdrawResult
import app.withdraw.WithdrawContent
import com.pelsario.learnandearn.R
import com.pelsario.learnandearn.databinding.FragmentComposableFullScreenRefreshableBinding
import com.pelsario.learnandearn.features.account.activities.PlaidLinkActivity
import com.pelsario.learnandearn.features.account.withdraw.viewmodels.WithdrawFundsViewModel
import com.pelsario.learnandearn.features.home.activities.HomeActivity
import com.pelsario.learnandearn.shared.ui.base.BaseActivity
import com.google.accompanist.insets.ExperimentalAnimatedInsets

class WithdrawFundsFragment :
    BaseFragment(R.layout.fragment_composable_full_screen_refreshable),
    Screen {

    /**
     * The viewModels delegate reads this lazily. It must be assigned before onResume or
     * onViewCreated first touches viewModel, or an UninitializedPropertyAccessException is thrown.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    init {
        setHandlesInsets(false)
    }

    private val viewModel: WithdrawFundsViewModel by viewModels { viewModelFactory }

    private val binding by viewBinding(FragmentComposableFullScreenRefreshableBinding::bind)

    /**
     * Registered during construction because registerForActivityResult must be called before the
     * fragment is created. Results are routed to onActivityResult below.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onActivityResult(it)
    }

    override fun onResume() {
        super.onResume()
        hideKeyboardFromFragment(this)
        // Runs on every resume, including the return from the input or confirm screens, so the
        // balance is reloaded after a withdrawal. The cast on the next line requires the host to
        // be HomeActivity.
        viewModel.init(refreshed = false)
        (requireActivity() as HomeActivity).setBottomNavVisible(true)
    }

    @ExperimentalAnimatedInsets
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.composeView.setContent {
            WithdrawContent(
                state = viewModel.balanceState,
                showBalanceCard = FeatureFlags.isWithdrawFundsEnabled(),
                onBackClick = { requireActivity().onBackPressed() },
                onWithdrawClick = { viewModel.onWithdrawClick() },
            )
        }

        AnalyticsLogger.AnalyticsEvents.track("screen_view.account_withdraw")
        AnalyticsTracker.ScreenTracker.trackHelpScreen()

        setupRefresh()
        observeViewModel()
    }

    fun setupRefresh() {
        binding.srlLoader.configureSwipeRefresh()
        binding.srlLoader.setOnRefreshListener { viewModel.init(refreshed = true) }
    }

    fun observeViewModel() {
        // A null value is skipped because clearing the event below fires this observer again with
        // null.
        viewModel.events.observe(viewLifecycleOwner) { state ->
            if (state != null) {
                when (state) {
                    is WithdrawResult.Idle -> (requireActivity() as BaseActivity).showFragment(
                        WithdrawFundsInputFragment.createScreen()
                    )
                    is WithdrawResult.Success -> binding.srlLoader.isRefreshing = state.success
                    is WithdrawResult.Failure -> showError(state.exception)
                    // Loading does not drive the spinner here. It starts PlaidLinkActivity, whose
                    // result comes back through resultLauncher.
                    WithdrawResult.Loading -> PlaidLinkActivity.launchForResult(requireActivity(), resultLauncher)
                    else -> Unit
                }
                // Clear the handled event so it is not delivered again
                viewModel.events.value = null
            }
        }
    }

    private fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // Bundle.getBoolean yields false when the key is absent, so a missing flag counts as
            // not successful. Null data or extras give null, which also fails the check below.
            val successResult = result.data?.extras?.getBoolean("result_intent_extra_is_success")
            val plaidSubmissionMessage = result.data?.extras?.getString("result_intent_extra_message")
            if (successResult == true && plaidSubmissionMessage != null) {
                viewModel.onWithdrawClick()
            }
        }
    }

    companion object {
        fun createScreen(): BaseActivity.ScreenConfig {
            return BaseActivity.ScreenConfig(
                WithdrawFundsFragment(),
                "WithdrawFundsFragment",
                addToBackStack = true,
                options = BaseActivity.ScreenOptions.DefaultTransition
            )
        }
    }
}
