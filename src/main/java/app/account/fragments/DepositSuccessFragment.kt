/*
 * Shows the confirmation after a deposit as a Compose success screen, reading the deposit choice
 * from the activity-scoped DepositViewModel. The message and the analytics event both branch on
 * whether the stored input is a weekly amount. Confirming writes a new stage to the view model's
 * uiState, and each resume calls back into the hosting DepositActivity.
 */
package app.account.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import app.session.AnalyticsLogger
import app.state.ContentState
import com.pelsario.learnandearn.R
import com.pelsario.learnandearn.databinding.FragmentComposableFullScreenRefreshableBinding
import com.pelsario.learnandearn.features.account.deposit.activities.DepositActivity
import com.pelsario.learnandearn.features.account.deposit.viewmodels.DepositViewModel
import com.pelsario.learnandearn.shared.ui.base.BaseActivity
import app.navigation2.BaseFragment
import app.navigation2.viewBinding
import com.google.accompanist.insets.ExperimentalAnimatedInsets
import donation.DonationAmount
import javax.inject.Inject
import onboarding.SuccessScreen as ShowSuccessScreen

/**
 * Fragment for deposit successful screen.
 */
class DepositSuccessFragment : BaseFragment(R.layout.fragment_composable_full_screen_refreshable) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Created lazily on first access with the injected factory, so injection must finish before
     * onViewCreated reads it; activity scope means every fragment of that activity shares this
     * instance and its depositInput.
     */
    private val depositViewModel: DepositViewModel by activityViewModels { viewModelFactory }

    private val binding by viewBinding(FragmentComposableFullScreenRefreshableBinding::bind)

    @ExperimentalAnimatedInsets
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)


        depositViewModel.checkAccountStrengthTaskCompletion()

        binding.composeView.setContent {

            // A WeeklyAmount gets the fixed scheduled text; any other value, including null, goes
            // into amount_added, with null passed as the format argument when there is no input.
            val message = if (depositViewModel.depositInput.value is DonationAmount.WeeklyAmount) {
                resources.getString(R.string.deposit_scheduled)
            } else {
                resources.getString(
                    R.string.amount_added,
                    depositViewModel.depositInput.value?.formattedAmount()
                )
            }

            ShowSuccessScreen(message = message) {
                // Confirming only writes EnabledStage(true); what happens next is up to whatever
                // observes uiState.
                depositViewModel.uiState.value = ContentState.Stage.EnabledStage(true)
            }
        }

        // Same weekly test as the message, so the logged event matches the text shown.
        if (depositViewModel.depositInput.value is DonationAmount.WeeklyAmount) {
            AnalyticsLogger.logEvent("screen_view.auto_deposit_success")
        } else {
            AnalyticsLogger.logEvent("screen_view.one_time_deposit_success")
        }
    }

    /**
     * Hard cast: resuming throws ClassCastException unless the host is DepositActivity, and this
     * runs on every resume, not only the first.
     */
    override fun onResume() {
        super.onResume()
        (activity as DepositActivity).onTapAction()

    }

    companion object {
        fun newInstance() = create()


        fun create() = BaseActivity.ScreenConfig(
            DepositSuccessFragment(),
            "DepositSuccessFragment",
            true,
            BaseActivity.ScreenOptions.DefaultTransition
        )
    }
}
