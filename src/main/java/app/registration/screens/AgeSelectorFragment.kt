/*
 * Presents the age selection step of registration as a Compose screen and reports the chosen age,
 * along with an attribution code passed in at creation, to the RegistrationV2ViewModel shared with
 * the activity. createFragment stores the code in the fragment arguments so it is kept when the
 * fragment is recreated, and getAttributionCode reads it back when the user picks an age. Closing,
 * via DismissListener or the screen's close action, goes to emitCloseEvent.
 */
package app.registration.screens

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.core.os.bundleOf
import app.listeners.DismissListener
import app.navigation.Screen
import app.session.AnalyticsLogger
import app.navigation2.BaseFragment
import app.navigation2.viewBinding
import app.ui.binding2.FragmentAgeSelectorBinding
import com.pelsario.learnandearn.R
import com.pelsario.learnandearn.features.registration.viewmodels.RegistrationV2ViewModel
import com.pelsario.learnandearn.shared.ui.base.BaseActivity
import com.google.accompanist.insets.ExperimentalAnimatedInsets
import javax.inject.Inject
import onboarding.AccountSetupScreen

class AgeSelectorFragment : BaseFragment(R.layout.fragment_age_selector),
    Screen, DismissListener {

    companion object Factory {

        fun createScreen(selection: String?) = createFragment(selection)

        /**
         * A null code is stored as a null entry, so getAttributionCode then returns null as well.
         */
        fun createFragment(attributionCode: String?) = AgeSelectorFragment().let {fragment ->
            fragment.arguments = bundleOf("extra_attribution_code" to attributionCode)

            BaseActivity.ScreenConfig(
                screen = fragment,
                tag = "AgeSelectorFragment",
                addToBackStack = true,
                options = BaseActivity.ScreenOptions.DefaultTransition,
                layout = BaseActivity.ScreenLayout.DefaultPolicy
            )
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    // Shared with the hosting activity so all registration steps use one view model
    private val viewModel: RegistrationV2ViewModel by activityViewModels { viewModelFactory }

    private val binding by viewBinding(FragmentAgeSelectorBinding::bind)

    /**
     * Returns null if arguments were never set, for example when the fragment is built without the
     * factory.
     */
    fun getAttributionCode(): String? = arguments?.getString("extra_attribution_code")

    override fun onDismiss() {
        viewModel.emitCloseEvent()
    }

    @ExperimentalAnimatedInsets
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsLogger.track("screen_view.onboarding_select_age")
        binding.composeView.setContent {
            // Seeds the screen with the view model's current age selection; the second lambda
            // closes, the third sends the picked value together with the attribution code.
            AccountSetupScreen(viewModel.getAgeSelection(), {
                viewModel.emitCloseEvent()
            }, {
                viewModel.selectAge(it, getAttributionCode())
            })
        }
    }

}
