/*
 * Hosts the Compose objective picker inside a view-binding layout and connects it to the
 * registration view model shared across the host activity. When the view is created, it logs a
 * screen-view event and then sets the Compose content. The content reads the objective selection
 * and a loading flag from the view model. Selecting an objective goes to selectObjective, while
 * back and the continue callback both go to resetClassCodeState.
 */
package app.registration.screens

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.livedata.observeAsState
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import actions.ScreenCallbacks
import app.session.AnalyticsEvents
import app.navigation2.BaseFragment
import base.FragmentBindingDelegates
import com.pelsario.learnandearn.R
import com.pelsario.learnandearn.databinding.FragmentObjectivePickerBinding
import com.pelsario.learnandearn.features.registration.viewmodels.RegistrationV2ViewModel
import com.pelsario.learnandearn.shared.ui.base.BaseActivity
import com.google.accompanist.insets.ExperimentalAnimatedInsets
import javax.inject.Inject
import app.navigation.Screen
import onboarding.ObjectivePickerScreen

class ObjectivePickerFragment :
    BaseFragment(R.layout.fragment_objective_picker),
    Screen,
    ScreenCallbacks {

    /**
     * Must be injected before viewModel is first read, because activityViewModels calls this
     * factory lazily on first access.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val binding by FragmentBindingDelegates.viewBinding(this, FragmentObjectivePickerBinding::bind)
    /**
     * Scoped to the host activity, so this screen uses the same RegistrationV2ViewModel instance
     * as the other registration fragments that use activityViewModels in that activity.
     */
    private val viewModel: RegistrationV2ViewModel by activityViewModels { viewModelFactory }

    /**
     * Does the same as the Compose onBack handler, so continuing and going back both reset the
     * class code state.
     */
    override fun onContinueClicked() {
        viewModel.resetClassCodeState()
    }

    companion object {
        /**
         * Each call builds a new fragment under a fixed tag string.
         */
        fun createScreen(): BaseActivity.ScreenConfig {
            return BaseActivity.ScreenConfig(
                ObjectivePickerFragment(),
                "ObjectivePickerFragment",
                true,
                BaseActivity.ScreenOptions.DefaultTransition,
                BaseActivity.ScreenLayout.DefaultPolicy,
            )
        }
    }

    @ExperimentalAnimatedInsets
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fires every time onViewCreated runs, so a recreated view logs the screen view again.
        AnalyticsEvents.track("screen_view.over_18_goals")
        binding.composeView.apply {
            setContent {
                ObjectivePickerScreen(
                    viewModel.objectiveSelection,
                    viewModel.loadingState.observeAsState(false),
                    onBack = {
                        viewModel.resetClassCodeState()
                    },
                    onSelect = {
                        viewModel.selectObjective(it)
                    }
                )
            }
        }
    }
}
