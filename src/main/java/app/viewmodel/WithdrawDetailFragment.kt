/*
 * Shows the detail screen for one withdrawal and lets the user cancel it. The companion factory
 * packs the withdrawal into the fragment arguments. onViewCreated reads it back and hands it to
 * the view model, then hosts a Compose screen whose back, confirm and processing state are wired
 * to that view model. The view model's navigation LiveData carries the cancel outcome, and the
 * fragment turns it into a snackbar and then resets it. onResume makes the host activity full
 * screen and hides the bottom navigation while this screen is visible.
 */
package app.viewmodel

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.livedata.observeAsState
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.navigation2.BaseFragment
import app.navigation2.viewBinding
import app.di.Injectable
import app.session.AnalyticsLogger
import app.support.configureSwipeRefresh
import app.ui.input.MessageSnackbar
import app.viewmodel.factory.WithdrawAction
import app.withdraw.WithdrawConfirmScreen
import account.Withdrawal
import com.pelsario.learnandearn.R
import com.pelsario.learnandearn.databinding.FragmentComposableFullScreenRefreshableBinding
import com.pelsario.learnandearn.features.account.withdraw.viewmodels.WithdrawDetailViewModel
import com.pelsario.learnandearn.features.home.activities.HomeActivity
import com.pelsario.learnandearn.shared.ui.base.BaseActivity
import com.google.accompanist.insets.ExperimentalAnimatedInsets

class WithdrawDetailFragment : BaseFragment(
    R.layout.fragment_composable_full_screen_refreshable
), Injectable {

    /**
     * Because the companion has an operator invoke, WithdrawDetailFragment(withdrawal) returns a
     * ScreenConfig and not a bare fragment. The "bundle_withdrawal" key must match the one read in
     * onViewCreated.
     */
    companion object Factory {

        operator fun invoke(withdrawal: Withdrawal): BaseActivity.ScreenConfig =
            BaseActivity.ScreenConfig(
                WithdrawDetailFragment().apply {
                    arguments = bundleOf(
                        "bundle_withdrawal" to withdrawal
                    )
                },
                "WithdrawalDetail",
                true,
                BaseActivity.ScreenOptions.SlideTransition2,
            )
    }

    /**
     * Must be assigned before viewModel is first read, because the viewModels delegate uses this
     * factory lazily on first access.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: WithdrawDetailViewModel by viewModels { viewModelFactory }

    private val binding: FragmentComposableFullScreenRefreshableBinding by viewBinding(
        FragmentComposableFullScreenRefreshableBinding::bind
    )

    private fun initUI() {
        // The layout's swipe-refresh container is used only for styling here, so pull-to-refresh
        // stays disabled.
        binding.srlLoader.apply {
            isEnabled = false
            configureSwipeRefresh()
        }
    }

    /**
     * Dismiss means the cancel succeeded and Confirm means it failed, judging by the messages
     * shown. A null action does nothing. Setting navigation back to null calls this observer
     * again, but with null, so it stops there.
     */
    private fun showCancelResult(withdrawAction: WithdrawAction?) {
        withdrawAction?.apply {
            when (this) {
                WithdrawAction.Dismiss -> {
                    MessageSnackbar.create(
                        (requireActivity() as HomeActivity).getRootLayout(),
                        R.drawable.ic_menu_checkmark,
                        resources.getString(R.string.your_withdrawal_was_cancelled_successfully),
                    ).show()
                }
                WithdrawAction.Confirm -> {
                    MessageSnackbar.create(
                        (requireActivity() as HomeActivity).getRootLayout(),
                        R.drawable.ic_menu_failure,
                        resources.getString(R.string.your_withdrawal_failed_to_cancel),
                    ).show()
                }
                else -> Unit
            }
            // Consume the event so it is not shown again
            viewModel.navigation.value = null
        }
    }

    private fun observeViewModel() {
        // Tied to viewLifecycleOwner, so observation ends with the view and restarts cleanly when
        // the view is recreated.
        viewModel.navigation.observe(viewLifecycleOwner) { showCancelResult(it) }
        observeError(viewModel.error)
    }


    override fun onResume() {
        super.onResume()
        (activity as? BaseActivity)?.setFullScreen(true)
        (activity as? HomeActivity)?.setBottomNavVisible(false)
    }

    @ExperimentalAnimatedInsets
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
        observeViewModel()
        binding.composeView.setContent {
            WithdrawConfirmScreen(
                onBack = { requireActivity().onBackPressed() },
                onConfirm = { viewModel.submit(it) },
                isProcessing = viewModel.loading.observeAsState(false),
                model = viewModel.state,
            )
        }
        // Runs after setContent, so the screen first composes with whatever state the view model
        // held before the withdrawal is set. A missing argument throws here.
        viewModel.setWithdrawal(
            arguments?.getParcelable<Withdrawal>("bundle_withdrawal")
                ?: throw Exception("Withdrawal Required")
        )

        AnalyticsLogger.trackEvent(
            "screen_view.transaction_detail",
            mapOf("transaction_type" to "withdrawal")
        )
    }
}
