/*
 * Shows the age-restricted registration step as a Compose screen inside a view-binding layout and
 * forwards its actions to the RegistrationV2ViewModel shared with the host activity. The companion
 * builds a ScreenConfig that puts the fragment on the back stack with the default transition. Both
 * the DismissListener callback and the screen's first action call emitDismiss, while the second
 * action calls checkCustodialStatus.
 */
package app.registration.screens

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import app.listeners.DismissListener
import app.navigation.Screen
import app.session.AnalyticsLogger
import app.navigation2.BaseFragment
import app.navigation2.viewBinding
import app.ui.binding2.FragmentAgeRestrictedBinding
import com.pelsario.learnandearn.R
import com.pelsario.learnandearn.features.registration.viewmodels.RegistrationV2ViewModel
import com.pelsario.learnandearn.shared.ui.base.BaseActivity
import com.google.accompanist.insets.ExperimentalAnimatedInsets
import javax.inject.Inject
import onboarding.AgeRestrictedScreen

class AgeRestrictedFragment : BaseFragment(R.layout.fragment_age_restricted),
    Screen, DismissListener {

    companion object Factory {

        fun createScreen() = createFragment()

        /**
         * createScreen only forwards here, so both entry points produce the same config around a
         * fresh instance.
         */
        fun createFragment() = AgeRestrictedFragment().let {fragment ->
            BaseActivity.ScreenConfig(
                screen = fragment,
                tag = "AgeRestrictedFragment",
                addToBackStack = true,
                options = BaseActivity.ScreenOptions.DefaultTransition,
                layout = BaseActivity.ScreenLayout.DefaultPolicy
            )
        }
    }

    /**
     * Must be injected before viewModel is first read, because the activityViewModels delegate
     * calls this factory lazily.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    // Shared with the hosting activity so all registration steps use one view model
    private val viewModel: RegistrationV2ViewModel by activityViewModels { viewModelFactory }

    private val binding by viewBinding(FragmentAgeRestrictedBinding::bind)

    override fun onDismiss() {
        viewModel.emitDismiss()
    }

    @ExperimentalAnimatedInsets
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsLogger.track("screen_view.under_13")
        binding.composeView.setContent {
            // Arguments are positional: the first lambda dismisses the flow, the second asks the
            // view model to check custodial status.
            AgeRestrictedScreen({
                viewModel.emitDismiss()
            }, {
                viewModel.checkCustodialStatus()
            })
        }
    }

}
