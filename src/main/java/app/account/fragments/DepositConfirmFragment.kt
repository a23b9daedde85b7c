/*
 * Shows the deposit confirmation screen, built from the amount, the weekly amount and the account
 * held in the shared DepositViewModel. Confirming sends one analytics event, then calls
 * submitDeposit. loadingLiveData drives both the swipe-refresh spinner and the screen's
 * isSubmitting state. A screen-view event is chosen by the same rules and sent each time the view
 * is created.
 */
package app.account.fragments

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.livedata.observeAsState
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.pelsario.learnandearn.R
import com.pelsario.learnandearn.databinding.FragmentComposableFullScreenRefreshableBinding
import com.pelsario.learnandearn.features.account.deposit.viewmodels.DepositViewModel
import com.pelsario.learnandearn.shared.ui.base.BaseActivity.ScreenConfig
import com.pelsario.learnandearn.shared.ui.base.BaseActivity.ScreenOptions
import app.navigation2.BaseFragment
import app.navigation2.viewBinding
import com.google.accompanist.insets.ExperimentalAnimatedInsets
import donation.DonationAmount
import javax.inject.Inject
import app.session.AnalyticsEvents
import app.support.configureSwipeRefresh
import app.support.hideKeyboardFromFragment
import app.deposit.DepositConfirmScreen

class DepositConfirmFragment : BaseFragment(R.layout.fragment_composable_full_screen_refreshable) {

    companion object {
        fun newInstance() = createDescriptor()


        public fun createDescriptor(): ScreenConfig {
            return ScreenConfig(
                DepositConfirmFragment(),
                "DepositConfirmFragment",
                true,
                ScreenOptions.DefaultTransition
            )
        }
    }

    private val binding: FragmentComposableFullScreenRefreshableBinding by viewBinding(FragmentComposableFullScreenRefreshableBinding::bind)
    /**
     * The model is shared with the other deposit fragments through the activity, so depositInput
     * and fixedDepositInput hold the values entered on the input screen.
     */
    private val viewModel: DepositViewModel by activityViewModels { viewModelFactory }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @ExperimentalAnimatedInsets
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideKeyboardFromFragment(this)
        setupRefresh()
        observeViewModel()

        binding.composeView.setContent {

            (DepositConfirmScreen({
                // Back goes through the activity's back handling instead of writing uiState.
                activity?.onBackPressed()
            },
                isSubmitting = viewModel.loadingLiveData.observeAsState(false),
                selectedAccount = viewModel.accountStrength,
                amount = viewModel.depositInput,
                pendingWeekly = viewModel.fixedDepositInput,
                onConfirm = {
                    AnalyticsEvents.track(
                        when {
                            // The checks run in order, so a non-null fixedDepositInput wins. For
                            // example, if fixedDepositInput is set and depositInput is a
                            // WeeklyAmount, the event is confirm_change_auto_deposit. Both values
                            // are read at tap time, not when the screen was built.
                            viewModel.fixedDepositInput.value != null -> "button_tap.confirm_change_auto_deposit"
                            viewModel.depositInput.value is DonationAmount.WeeklyAmount -> "button_tap.confirm_auto_deposit"
                            else -> "button_tap.confirm_deposit"
                        },
                        viewModel.depositInput.value.toMap()
                    )
                    viewModel.submitDeposit()
                }))

        }

        when {
            // This uses the same order as the tap event, but is evaluated once per onViewCreated,
            // so a recreated view sends it again.
            viewModel.fixedDepositInput.value != null -> AnalyticsEvents.track("screen_view.confirm_change_auto_deposit")
            viewModel.depositInput.value is DonationAmount.WeeklyAmount -> AnalyticsEvents.track(
                "screen_view.confirm_auto_deposit"
            )
            else -> AnalyticsEvents.track("screen_view.confirm_deposit")
        }
    }

    fun setupRefresh() {
        with(binding.srlLoader) {
            configureSwipeRefresh(this)
        }

        // Disabling after configureSwipeRefresh leaves only isRefreshing, which is set from
        // loadingLiveData, to control the spinner.
        binding.srlLoader.isEnabled = false
    }

    fun observeViewModel() {
        viewModel.loadingLiveData.observe(viewLifecycleOwner) { refreshing ->
            refreshing?.let { binding.srlLoader.isRefreshing = it }
        }
    }


}
