/*
 * Displays the onboarding tour as Compose content driven by the activity-scoped registration view
 * model. It turns off the status bar flag at construction. It logs two analytics events on each
 * view creation, one through AnalyticsEvents and one through the Leanplum SDK. Then it renders
 * TourScreen with the view model's tour data and back action.
 */
package app.registration.screens

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import app.session.AnalyticsEvents
import app.navigation2.BaseFragment
import base.FragmentBindingDelegates
import com.pelsario.learnandearn.R
import com.pelsario.learnandearn.databinding.FragmentTourBinding
import com.pelsario.learnandearn.features.registration.viewmodels.RegistrationV2ViewModel
import com.pelsario.learnandearn.shared.ui.base.BaseActivity
import com.google.accompanist.insets.ExperimentalAnimatedInsets
import com.leanplum.Leanplum
import javax.inject.Inject
import app.navigation.Screen
import onboarding.TourScreen

class TourFragment : BaseFragment(R.layout.fragment_tour), Screen {
    init {
        // Set in init so the flag holds before any lifecycle callback of BaseFragment runs.
        statusBarEnabled = false
    }


    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val binding by FragmentBindingDelegates.viewBinding(this, FragmentTourBinding::bind)
    private val viewModel: RegistrationV2ViewModel by activityViewModels { viewModelFactory }

    companion object {
        fun createScreen(): BaseActivity.ScreenConfig {
            // This screen uses SlideTransition, whereas the other registration screens here use
            // DefaultTransition.
            return BaseActivity.ScreenConfig(
                TourFragment(),
                "TourFragment",
                true,
                BaseActivity.ScreenOptions.SlideTransition,
                BaseActivity.ScreenLayout.DefaultPolicy,
            )
        }
    }

    @ExperimentalAnimatedInsets
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AnalyticsEvents.track("screen_view.onboarding_tour")
        // Sent straight to the Leanplum SDK, separate from the AnalyticsEvents call above.
        Leanplum.track("button_tap.confirm_deposit")

        binding.composeView.apply {
            setContent {
                // The same viewModel.backAction value fills both trailing parameters of
                // TourScreen.
                TourScreen(viewModel.classTours,
                    viewModel.backAction,
                    viewModel.backAction)
            }
        }

    }
}
