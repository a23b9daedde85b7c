/*
 * Asks the user to link a bank, drawing a card screen in the shared refreshable layout and driving
 * the activity-scoped DepositViewModel. The primary button launches the Plaid link activity
 * through a result launcher, and a successful result refreshes the host and account status, then
 * moves uiState to ContinueStage. Backing out writes a different stage instead, so the view
 * model's uiState is the only channel to the rest of the flow.
 */
package app.account.fragments

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import app.card.showCardScreen
import app.session.AnalyticsLogger
import app.state.ContentState
import com.pelsario.learnandearn.R
import com.pelsario.learnandearn.databinding.FragmentComposableFullScreenRefreshableBinding
import com.pelsario.learnandearn.features.account.activities.PlaidLinkActivity
import com.pelsario.learnandearn.features.account.deposit.viewmodels.DepositViewModel
import com.pelsario.learnandearn.shared.ui.base.BaseActivity
import app.navigation2.BaseFragment
import app.navigation2.viewBinding
import com.google.accompanist.insets.ExperimentalAnimatedInsets
import javax.inject.Inject

/**
 * Fragment for link bank screen.
 */

class LinkBankFragment : BaseFragment(R.layout.fragment_composable_full_screen_refreshable) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Lazy and activity-scoped, so it needs the injected factory before first access and shares
     * state with other screens of the same activity.
     */
    private val depositViewModel: DepositViewModel by activityViewModels { viewModelFactory }

    private val binding by viewBinding(FragmentComposableFullScreenRefreshableBinding::bind)

    /**
     * Registered in a property initializer so registration happens while the fragment is created,
     * before it starts, as the Activity Result API requires; results are forwarded to
     * onActivityResult.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        onActivityResult(it)
    }

    private fun onActivityResult(result: ActivityResult) {
        // Any result other than RESULT_OK, such as a cancelled link, leaves all state untouched;
        // the host refresh is silently skipped if the activity is not a BaseActivity.
        if (result.resultCode == Activity.RESULT_OK) {
            (activity as? BaseActivity)?.refreshContent()
            depositViewModel.refreshAccountStatus()
            depositViewModel.uiState.value = ContentState.Stage.ContinueStage
        }
    }

    @ExperimentalAnimatedInsets
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.composeView.setContent {
            // Backing out writes EnabledStage(false), the opposite flag from the success screen's
            // confirm; the primary action logs the tap before launching the link activity.
            showCardScreen(onBack = {
                depositViewModel.uiState.value = ContentState.Stage.EnabledStage(false)
            },
                imageRes = R.drawable.img_flying_money,
                titleRes = R.string.content_desc_link_bank_flying_money,
                title = stringResource(id = R.string.link_your_bank),
                subtitle = stringResource(id = R.string.link_bank_subtitle),
                primaryLabel = stringResource(id = R.string.link_bank),
                onPrimary = {
                    AnalyticsLogger.logEvent("button_tap.link_bank")
                    PlaidLinkActivity.Launcher.launchForResult(activity, resultLauncher)
                })
        }
        // Logged on each view creation, so a recreated view logs the screen again.
        AnalyticsLogger.logEvent("screen_view.link_Bank")
    }

    companion object {
        fun newInstance() = create()

        /**
         * Same shape as the deposit success config, but with SlideTransition2.
         */
        fun create() = BaseActivity.ScreenConfig(
            LinkBankFragment(),
            "LinkBankFragment",
            true,
            BaseActivity.ScreenOptions.SlideTransition2
        )
    }
}
