/*
 * Shows the portfolio tour as a Compose screen fed by a view model shared across the activity.
 * While its view exists it hides the bottom navigation, and it records that the intro was seen.
 * Finishing the tour goes back, and destroying the view brings the navigation back.
 */
package app.portfolio.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.pelsario.learnandearn.R
import com.pelsario.learnandearn.databinding.FragmentGenericComposeViewBinding
import com.pelsario.learnandearn.features.home.activities.HomeActivity
import com.pelsario.learnandearn.features.portfolio.viewmodels.PortfolioFragmentViewModel
import com.pelsario.learnandearn.shared.ui.base.BaseActivity
import com.google.accompanist.insets.ExperimentalAnimatedInsets
import javax.inject.Inject
import app.navigation2.BaseFragment
import app.navigation2.viewBinding
import app.navigation.Screen
import app.card.PortfolioTourScreen
import app.support.saveBooleanPref

class PortfolioTourFragment : BaseFragment(R.layout.fragment_generic_compose_view), Screen {
    private val binding by viewBinding(FragmentGenericComposeViewBinding::bind)

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Activity-scoped, so this tour shares one instance, and its tourContent, with other fragments
     * of the same activity that request it the same way.
     */
    private val viewModel by activityViewModels<PortfolioFragmentViewModel> { viewModelFactory }

    init { setHasOptionsMenu(false) }

    /**
     * Undoes the hide in onViewCreated however the tour is left, whether it is finished or left by
     * back navigation.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        (activity as HomeActivity).setBottomNavVisible(true)
    }

    @ExperimentalAnimatedInsets
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? HomeActivity)?.setBottomNavVisible(
            false,
        )
        // Written on every view creation, before any page is shown.
        context?.saveBooleanPref(key = "extra_has_seen_portfolio_intro", value = true)
        binding.composeView.setContent {
            PortfolioTourScreen(
                pages = viewModel.tourContent,
                onFinish = { (activity as HomeActivity).onBackPressed() }
            )
        }
        // The pages are requested after the Compose content is set. That content reads tourContent
        // from the shared view model.
        viewModel.loadTour()
    }

    companion object {
        fun create() = BaseActivity.ScreenConfig(
            PortfolioTourFragment(),
            "PortfolioTourFragment",
            true,
            BaseActivity.ScreenOptions.SlideTransition,
            BaseActivity.ScreenLayout.DefaultPolicy
        )
    }

}
