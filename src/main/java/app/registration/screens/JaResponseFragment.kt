/*
 * Shows the membership step of registration as a Compose screen inside the fragment's layout, with
 * loading state from the view model shared across registration steps. The companion stores an
 * optional attribution code in the fragment's arguments. Each check callback from the screen
 * submits the chosen value together with that code through submitMembership. Both the host's
 * continue action and the screen's dismiss callback call emitDismiss.
 */
package app.registration.screens

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.livedata.observeAsState
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import app.navigation.Screen
import app.registration.actions.ContinueAction
import app.session.AnalyticsLogger
import app.navigation2.BaseFragment
import app.navigation2.viewBinding
import com.pelsario.learnandearn.R
import com.pelsario.learnandearn.databinding.FragmentJaResponseBinding
import com.pelsario.learnandearn.features.registration.viewmodels.RegistrationV2ViewModel
import com.pelsario.learnandearn.shared.ui.base.BaseActivity
import com.google.accompanist.insets.ExperimentalAnimatedInsets
import onboarding.JaResponseScreen

class JaResponseFragment : BaseFragment(R.layout.fragment_ja_response), Screen, ContinueAction {
    /**
     * Read lazily by the viewModel delegate, so injection has to happen before onViewCreated first
     * uses viewModel.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    // Shared with the host activity so all registration steps use the same state
    private val viewModel by activityViewModels<RegistrationV2ViewModel> { viewModelFactory }

    private val binding by viewBinding(FragmentJaResponseBinding::bind)

    override fun onContinue() = viewModel.emitDismiss()

    /**
     * Read from the arguments on each access; it is null when create was given a null code, and
     * that null is passed on unchanged to submitMembership.
     */
    val attributionCode: String?
        get() = arguments?.getString("extra_attribution_code")

    @ExperimentalAnimatedInsets
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsLogger.track("screen_view.ja_membership")
        binding.composeView.setContent {
            // The checked value from the screen is paired with attributionCode when the callback
            // runs, so the code sent is whatever the arguments hold at that moment.
            JaResponseScreen(
                viewModel.loadingState.observeAsState(false),
                { viewModel.emitDismiss() },
                onChecked = { viewModel.submitMembership(it, attributionCode) }
            )
        }
    }

    companion object Factory {
        /**
         * The value passed here is stored under the attribution-code key by create, not under a
         * separate key.
         */
        fun createScreen(response: String?) = create(response)

        fun create(attributionCode: String?): BaseActivity.ScreenConfig = BaseActivity.ScreenConfig(
            JaResponseFragment().apply {
                // bundleOf keeps a null code as a null entry, so the attributionCode getter
                // returns null for it.
                arguments = bundleOf("extra_attribution_code" to attributionCode)
            },
            "JAResponseFragment",
            true,
            BaseActivity.ScreenOptions.DefaultTransition,
            BaseActivity.ScreenLayout.DefaultPolicy
        )
    }
}
