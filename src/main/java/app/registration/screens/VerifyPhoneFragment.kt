/*
 * Shows the phone-code verification step of registration. The companion builds a screen config
 * that carries the phone number in the fragment arguments, and onViewCreated reads it back. It
 * then renders a Compose screen whose submit, resend and back callbacks forward to the
 * activity-scoped RegistrationV2ViewModel. viewModelFactory must be injected before viewModel is
 * first read, because the lazy delegate takes its factory from it.
 */
package app.registration.screens

import app.session.AnalyticsLogger
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.livedata.observeAsState
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import app.navigation2.BaseFragment
import app.navigation2.viewBinding
import com.pelsario.learnandearn.R
import com.pelsario.learnandearn.databinding.FragmentVerifyPhoneBinding
import com.pelsario.learnandearn.features.registration.viewmodels.RegistrationV2ViewModel
import com.pelsario.learnandearn.shared.ui.base.BaseActivity
import com.google.accompanist.insets.ExperimentalAnimatedInsets
import javax.inject.Inject
import onboarding.PhoneVerificationScreen
import phonecheck.PhoneCheckListener
import app.navigation.Screen

class VerifyPhoneFragment : BaseFragment(R.layout.fragment_verify_phone), Screen, PhoneCheckListener {

    companion object {
        fun createScreen(phoneNumber: String) = newInstance(phoneNumber)

        /**
         * The "bundle_phone" key must match the key read in onViewCreated, or the screen gets no
         * number.
         */
        fun newInstance(phone: String): BaseActivity.ScreenConfig {
            return BaseActivity.ScreenConfig(
                screen = VerifyPhoneFragment().apply {
                    arguments = bundleOf("bundle_phone" to phone)
                },
                tag = "VerifyPhoneNumberFragment",
                addToBackStack = true,
                options = BaseActivity.ScreenOptions.DefaultTransition,
                layout = BaseActivity.ScreenLayout.DefaultPolicy
            )
        }
    }

    /**
     * Supplies the factory to the activityViewModels delegate, so it has to be set before the view
     * is created.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val binding by viewBinding(FragmentVerifyPhoneBinding::bind)

    // Shared with the other registration screens through the activity's store
    private val viewModel by activityViewModels<RegistrationV2ViewModel> { viewModelFactory }

    /**
     * The phone-check callback and the back action on the screen both end in the same view-model
     * call.
     */
    override fun onPhoneCheck() = viewModel.checkPhoneRegistered()

    @ExperimentalAnimatedInsets
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsLogger.track("screen_view.enter_mobile_code")
        // A missing argument becomes an empty string rather than null, so phone can be passed on
        // without checks.
        val phone = arguments?.getString("bundle_phone").orEmpty()
        binding.composeView.setContent {
            // The loading flag starts as false until the LiveData emits. The same phone value is
            // used for the submit and resend requests.
            PhoneVerificationScreen(
                phoneNumber = phone,
                isLoading = viewModel.loadingState.observeAsState(false),
                error = viewModel.registrationError,
                onBack = { viewModel.checkPhoneRegistered() },
                onSubmit = { code -> viewModel.verifyPhoneCode(phone, code) },
                onResend = { viewModel.resendPhoneCode(phone) }
            )
        }
    }
}
