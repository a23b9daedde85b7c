/*
 * Shows an opt-in screen in Compose and turns the user's answer into navigation. Yes on the card,
 * and No via the close button or back, both submit through an activity-scoped view model.
 * observeViewModel then reacts to a Toggled result by popping this screen; for an enabled result
 * it also shows the rewards menu and opens the earn-more screen. The host must be a HomeActivity,
 * since the activity is cast to it.
 */
package app.ralvivia.optin

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import app.graphql.input.ConfirmationAnswer
import app.navigation.Screen
import app.onboarding.RalviViaOptIn
import app.session.AnalyticsLogger
import app.state2.ToggleState
import app.navigation2.BaseFragment
import app.navigation2.viewBinding
import com.pelsario.learnandearn.databinding.FragmentGenericComposeViewBinding
import com.pelsario.learnandearn.R
import com.pelsario.learnandearn.features.home.activities.HomeActivity
import com.pelsario.learnandearn.features.rewards_portal.viewmodels.RalviViaOptInViewModel
import com.pelsario.learnandearn.shared.ui.base.BaseActivity.ScreenConfig
import com.pelsario.learnandearn.shared.ui.base.BaseActivity.ScreenLayout
import com.pelsario.learnandearn.shared.ui.base.BaseActivity.ScreenOptions
import com.google.accompanist.insets.ExperimentalAnimatedInsets
import javax.inject.Inject

class RalviViaOptInFragment : BaseFragment(R.layout.fragment_generic_compose_view), Screen {

    companion object {
        fun newInstance() = createScreen()
        /**
         * Each call creates a new fragment instance, wrapped in a config with a slide transition
         * and a back-stack entry.
         */
        fun createScreen(): ScreenConfig {
            return ScreenConfig(
                screen = RalviViaOptInFragment(),
                tag = "RalviViaOptInFragment",
                addToBackStack = true,
                options = ScreenOptions.SlideTransition2,
                layout = ScreenLayout.DefaultPolicy
            )
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the activity, so the view model and its optInResult outlive this fragment's view.
     */
    private val viewModel: RalviViaOptInViewModel by activityViewModels { viewModelFactory }

    private val binding by viewBinding(FragmentGenericComposeViewBinding::bind)

    @ExperimentalAnimatedInsets
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        AnalyticsLogger.logEvent("screen_view.earn_more_intro")
        val activity = activity as HomeActivity
        // Hides the host's bottom navigation for this screen.
        activity.setBottomNavVisible(false)
        // observeViewModel needs viewLifecycleOwner, so it can only run from onViewCreated or
        // later.
        observeViewModel()

        binding.composeView.setContent {
            RalviViaOptIn(
                onCardClick = {
                    AnalyticsLogger.logEvent("button_tap.earn_more_intro_yes")
                    viewModel.submitOptIn(ConfirmationAnswer.YES, true)
                },
                onCloseClick = { onNoClicked() }
            )
        }
    }

    fun observeViewModel() {
        // Because the LiveData is activity-scoped, a new view's observer would receive the last
        // result again. The null reset below keeps each result from being handled twice, and null
        // values are skipped.
        viewModel.optInResult.observe(viewLifecycleOwner) { state ->
            if (state != null) {
                // Only Toggled states lead to navigation; any other state is still cleared.
                when (state) {
                    is ToggleState.Toggled -> {
                        if (state.enabled) {
                            val activity = activity as HomeActivity
                            activity.setRewardsMenuVisible(true)
                            activity.popBackStack()
                            activity.openEarnMore()
                        } else {
                            val activity = activity as HomeActivity
                            activity.popBackStack()
                        }
                    }
                }
                // Clear the handled result
                viewModel.optInResult.value = null
            }
        }
        observeError(viewModel.optInError)
    }

    /** Back closes the screen as its close button does. */
    fun handleBackPressed() = onNoClicked()

    fun onNoClicked() {
        AnalyticsLogger.logEvent("button_tap.earn_more_intro_no")
        // Sends the user's No, with false, so the Toggled result only pops the back stack.
        viewModel.submitOptIn(ConfirmationAnswer.NO, false)
    }
}
