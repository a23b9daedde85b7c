/*
 * Shows the phone-number step of registration as a Compose screen inside the fragment's layout,
 * with phone input, loading and error state read from the view model shared with the host
 * activity. The fragment takes no arguments. The host's continue action and the screen's back
 * callback both call emitDismiss. Each text change from the screen is passed to sendPhoneCode.
 */
package app.registration.screens

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.livedata.observeAsState
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import app.navigation.Screen
import app.registration.actions.ContinueAction
import app.session.AnalyticsLogger
import app.navigation2.BaseFragment
import app.navigation2.viewBinding
import com.pelsario.learnandearn.R
import com.pelsario.learnandearn.databinding.FragmentEnterPhoneNumberBinding
import com.pelsario.learnandearn.features.registration.viewmodels.RegistrationV2ViewModel
import com.pelsario.learnandearn.shared.ui.base.BaseActivity
import com.google.accompanist.insets.ExperimentalAnimatedInsets
import onboarding.EnterPhoneNumberScreen

class EnterPhoneNumberFragment : BaseFragment(R.layout.fragment_enter_phone_number), Screen, ContinueAction {

    /**
     * Has to be set by injection before onViewCreated touches viewModel, because the lazy
     * activityViewModels delegate reads it on first access.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    // Shared with the host activity so all registration steps use the same state
    private val viewModel by activityViewModels<RegistrationV2ViewModel> { viewModelFactory }

    private val binding by viewBinding(FragmentEnterPhoneNumberBinding::bind)

    /**
     * Continue does not submit the number here; it dismisses, the same as the back callback.
     */
    override fun onContinue() = viewModel.emitDismiss()

    @ExperimentalAnimatedInsets
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsLogger.track("screen_view.enter_mobile_number")
        binding.composeView.setContent {
            // Loading shows as false until the view model's LiveData emits a value.
            EnterPhoneNumberScreen(
                phoneNumber = viewModel.phoneInput,
                isLoading = viewModel.loadingState.observeAsState(false),
                error = viewModel.phoneError,
                onBack = { viewModel.emitDismiss() },
                onTextChanged = { viewModel.sendPhoneCode(it) }
            )
        }
    }

    companion object Factory {
        /**
         * Same as create; no per-instance data is passed, so each call builds a new fragment with
         * the default transition and layout policy.
         */
        fun createScreen() = create()

        fun create(): BaseActivity.ScreenConfig = BaseActivity.ScreenConfig(
            EnterPhoneNumberFragment(),
            "EnterPhoneNumberFragment",
            true,
            BaseActivity.ScreenOptions.DefaultTransition,
            BaseActivity.ScreenLayout.DefaultPolicy
        )
    }
}
