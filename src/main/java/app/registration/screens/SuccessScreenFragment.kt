/*
 * Shows a Compose success screen whose look and text come from two fragment arguments that
 * createScreen writes. onViewCreated reads those arguments back and logs analytics chosen by
 * matching the text against string resources. It then hands the done action to the activity-scoped
 * registration view model. The isLight flag picks both the screen's success styling and which view
 * model call onDone makes.
 */
package app.registration.screens

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import actions.ScreenCallbacks
import app.session.AnalyticsEvents
import app.navigation2.BaseFragment
import base.FragmentBindingDelegates
import com.pelsario.learnandearn.R
import com.pelsario.learnandearn.databinding.FragmentSuccessScreenBinding
import com.pelsario.learnandearn.features.registration.viewmodels.RegistrationV2ViewModel
import com.pelsario.learnandearn.shared.ui.base.BaseActivity
import com.google.accompanist.insets.ExperimentalAnimatedInsets
import javax.inject.Inject
import app.navigation.Screen
import onboarding.SuccessScreen
import app.analytics2.AnalyticsTracker as Tracker

class SuccessScreenFragment : BaseFragment(R.layout.fragment_success_screen), Screen, ScreenCallbacks {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val binding by FragmentBindingDelegates.viewBinding(this, FragmentSuccessScreenBinding::bind)
    private val viewModel: RegistrationV2ViewModel by activityViewModels { viewModelFactory }

    companion object {
        /**
         * The tag appends copy, so success screens with different text get different tags; for
         * example, copy "Done" gives "SuccessScreenFragmentDone".
         */
        fun createScreen(isLight: Boolean, copy: String): BaseActivity.ScreenConfig {
            return BaseActivity.ScreenConfig(
                SuccessScreenFragment().apply {
                    // Keeping the values in arguments rather than fields lets them survive
                    // fragment recreation.
                    arguments = bundleOf(
                        "BUNDLE_IS_LIGHT" to isLight,
                        "BUNDLE_COPY" to copy
                    )
                },
                "SuccessScreenFragment" + copy,
                true,
                BaseActivity.ScreenOptions.DefaultTransition,
                BaseActivity.ScreenLayout.DefaultPolicy,
            )
        }
    }

    @ExperimentalAnimatedInsets
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The defaults apply only when the whole bundle is null. If the bundle exists but lacks
        // the key, getBoolean returns false and getString returns null, which becomes "".
        val isLight = arguments?.getBoolean("BUNDLE_IS_LIGHT") ?: true
        val copy = arguments?.getString("BUNDLE_COPY") ?: ""
        // The comparison is against strings resolved from the current resources. A copy value
        // equal to phone_verified logs one event, one equal to you_re_in logs two. Any other
        // value, including "", logs nothing.
        when (copy) {
            resources.getString(R.string.phone_verified) -> AnalyticsEvents.track("screen_view.phone_verified")
            resources.getString(R.string.you_re_in) -> {
                AnalyticsEvents.track("screen_view.student_onboarding_complete_1318")
                Tracker.OnboardingTracker.trackOnboardingComplete()
            }
        }

        binding.composeView.apply {
            setContent {
                SuccessScreen(
                    isSuccess = isLight,
                    copy,
                    onDone = {
                        if (isLight) {
                            // Light screens continue by checking onboarding status.
                            viewModel.checkUserOnboarding()
                        } else {
                            // Non-light screens reload the user profile instead.
                            viewModel.loadUserProfile()
                        }
                    }
                )
            }
        }
    }

    /**
     * Nothing happens here; progress comes only from the Compose onDone callback.
     */
    override fun onContinueClicked() {
        // no-op
    }
}
