/*
 * Presents a Compose introduction to deposits inside a generic compose-view layout, showing the
 * bottom navigation while resumed and hiding it once stopped. Creating the view logs a screen-view
 * event and stores a preference flag recording that the intro was seen. The Compose screen gets
 * two callback objects. One pops back through the host. The other logs a tap, pops back and then
 * launches the deposit activity through a result launcher registered when the fragment is
 * constructed.
 */
package app.portfolio.ui

import javax.inject.Inject
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.card.DepositsIntroScreen
import app.navigation.Screen
import app.session.AnalyticsLogger
import app.support.saveBooleanPref
import com.pelsario.learnandearn.R
import com.pelsario.learnandearn.databinding.FragmentGenericComposeViewBinding
import com.pelsario.learnandearn.features.account.deposit.activities.DepositActivity
import com.pelsario.learnandearn.features.home.activities.HomeActivity
import com.pelsario.learnandearn.features.home.viewmodels.HomeFragmentViewModel
import com.pelsario.learnandearn.shared.ui.base.BaseActivity.ScreenConfig
import com.pelsario.learnandearn.shared.ui.base.BaseActivity.ScreenOptions
import com.pelsario.learnandearn.shared.ui.base.BaseActivity.ScreenLayout
import com.google.accompanist.insets.ExperimentalAnimatedInsets
import app.navigation2.BaseFragment
import app.navigation2.viewBinding

class DepositsIntroductionFragment :
    BaseFragment(R.layout.fragment_generic_compose_view),
    Screen {

    private val binding by viewBinding(FragmentGenericComposeViewBinding::bind)
    /**
     * Must be injected before viewModel is first read, because the lazy viewModels delegate calls
     * factoryProducer only on first access, and reading an unset lateinit throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel: HomeFragmentViewModel by viewModels(
        factoryProducer = { viewModelFactory },
    )

    init {
        setHasOptionsMenu(false)
    }

    override fun onResume() {
        super.onResume()
        (activity as HomeActivity).setBottomNavVisible(true)
    }

    override fun onStop() {
        super.onStop()
        (activity as HomeActivity).setBottomNavVisible(false)
    }

    @ExperimentalAnimatedInsets
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsLogger.track("screen_view.deposit_funds_intro")
        // Written on every view creation, not just the first, so coming back to the screen simply
        // rewrites true.
        context?.saveBooleanPref("has_seen_deposits_introduction", true)
        binding.composeView.setContent {
            ComposeContent()
        }
    }

    @ExperimentalAnimatedInsets
    @Composable
    private fun ComposeContent() {
        // Both callbacks keep a reference to this fragment and look up its activity only when
        // invoked, not when composed.
        DepositsIntroScreen(
            onClose = DepositsCloseAction(this),
            onAction = DepositsOpenAction(this)
        )
    }

    /**
     * A class implementing the () -> Unit function type, so it can be passed wherever the screen
     * expects a plain lambda.
     */
    class DepositsCloseAction(private val fragment: DepositsIntroductionFragment) :
        () -> Unit {
        private fun close() {
            (fragment.activity as HomeActivity).onBackPressed()
        }

        override fun invoke() {
            close()
        }
    }

    class DepositsOpenAction(private val fragment: DepositsIntroductionFragment) :
        () -> Unit {
        /**
         * The tap is logged before navigation, so it is recorded even though the intro is popped
         * next.
         */
        private fun openDeposit() {
            AnalyticsLogger.track("button_tap.deposit_funds_intro")
            (fragment.activity as HomeActivity).onBackPressed()
            // Started after popping the intro, from the same host activity, with any result
            // delivered to handleActivityResult.
            DepositActivity.start(fragment.activity, fragment.activityResultLauncher)
        }

        override fun invoke() {
            openDeposit()
        }
    }

    /**
     * Initialised as a property, so registration happens during construction; the Activity Result
     * API requires registering before the fragment reaches the created state.
     */
    private val activityResultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ::handleActivityResult
        )

    // The result code is read but not otherwise acted upon.
    private fun handleActivityResult(result: ActivityResult) {
        result.resultCode
    }

    companion object {
        fun newInstance(): ScreenConfig =
            ScreenConfig(
                screen = DepositsIntroductionFragment(),
                tag = "DepositsIntroductionFragment",
                options = ScreenOptions.SlideTransition2,
                layout = ScreenLayout.DefaultPolicy,
                addToBackStack = true
            )
    }

}
