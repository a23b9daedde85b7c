/*
 * Shows the class-code step of registration as a Compose screen inside the fragment's layout, with
 * input, loading and error state read from the view model shared across registration steps. The
 * companion builds the fragment with an optional attribution code in its arguments. When that code
 * is present, onViewCreated seeds the view model's class-code input with it before drawing the
 * screen. The host's continue action and the screen's continue callback both call
 * fetchClassCodeStatus, while submit and skip go to their matching view-model calls.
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
import com.pelsario.learnandearn.databinding.FragmentEnterClassCodeBinding
import com.pelsario.learnandearn.features.registration.viewmodels.RegistrationV2ViewModel
import com.pelsario.learnandearn.shared.ui.base.BaseActivity
import com.google.accompanist.insets.ExperimentalAnimatedInsets
import onboarding.ClassCodeScreen

class EnterClassCodeFragment : BaseFragment(R.layout.fragment_enter_class_code), Screen, ContinueAction {
    /**
     * Must be injected before viewModel is first read, because the lazy activityViewModels
     * delegate builds the view model through this factory.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    // Shared with the host activity so all registration steps use the same state
    private val viewModel by activityViewModels<RegistrationV2ViewModel> { viewModelFactory }

    private val binding by viewBinding(FragmentEnterClassCodeBinding::bind)

    /**
     * Null when the fragment has no arguments or was created with a null code; the key has to
     * match the one written in create.
     */
    private val attributionCode: String?
        get() = arguments?.getString("extra_attribution_code")

    override fun onContinue() {
        viewModel.fetchClassCodeStatus()
    }

    @ExperimentalAnimatedInsets
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsLogger.track("screen_view.class_code")
        // Only a non-null code reaches setClassCodeInput, so without one the shared input keeps
        // whatever it already holds.
        attributionCode?.let(viewModel::setClassCodeInput)
        binding.composeView.setContent {
            // observeAsState(false) reports not loading until the LiveData emits its first value.
            ClassCodeScreen(
                viewModel.classCodeInput,
                viewModel.loadingState.observeAsState(false),
                viewModel.classCodeError,
                { viewModel.fetchClassCodeStatus() },
                { viewModel.submitClassCode(it) },
                { viewModel.skipClassCode() }
            )
        }
    }

    companion object Factory {
        /**
         * Delegates to create, so both entry points give the same screen configuration.
         */
        fun createScreen(classCode: String?) = create(classCode)

        fun create(attributionCode: String?): BaseActivity.ScreenConfig = BaseActivity.ScreenConfig(
            EnterClassCodeFragment().apply {
                arguments = bundleOf("extra_attribution_code" to attributionCode)
            },
            "EnterClassCodeFragment",
            true,
            BaseActivity.ScreenOptions.DefaultTransition,
            BaseActivity.ScreenLayout.DefaultPolicy
        )
    }
}
