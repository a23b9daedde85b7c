/*
 * Runs the home screen: once the view exists it sets up pull-to-refresh, subscribes to the view
 * model's state and action streams and logs screen-view analytics. Each state sends account and
 * marketplace badges to the host activity and replaces the list items. Each action is a one-shot
 * command that toggles the refresh spinner or opens another screen or course. Both streams are
 * reset to null after handling, so a value is acted on once and a recreated view does not replay
 * it.
 */
package app.fragments3

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.account.fragments2.EmojiPickerFragment
import app.analytics2.AnalyticsTracker.PaymentTracker as AnalyticsTracker
import app.belvitix.CourseListFragment
import app.portfolio.ui.DepositsIntroductionFragment
import app.rewards.PointsMarketplaceFragment
import app.ralvivia.optin.RalviViaOptInFragment
import app.session.AnalyticsLogger
import app.support.configureSwipeRefresh
import app.support.saveBooleanPref
import support.toPixelSize
import app.navigation2.BaseFragment
import app.navigation2.viewBinding
import com.pelsario.learnandearn.R
import com.pelsario.learnandearn.databinding.FragmentHomeBinding
import com.pelsario.learnandearn.features.course.activities.CourseActivity
import com.pelsario.learnandearn.features.home.activities.HomeActivity
import com.pelsario.learnandearn.features.home.viewmodels.HomeFragmentViewModel
import com.pelsario.learnandearn.shared.ui.base.BaseActivity
import com.leanplum.Leanplum
import inbox.ui.InboxFragment
import app.navigation.Screen
import javax.inject.Inject
import state.HomeAction
import state.HomeState

class HomeFragment : BaseFragment(R.layout.fragment_home), Screen {

    companion object {
        /**
         * Wraps a new fragment in the screen config the base activity shows; the "HomeFragment"
         * name is the same one passed to selectTab on resume.
         */
        fun newInstance(): BaseActivity.ScreenConfig =
            BaseActivity.ScreenConfig(HomeFragment(), "HomeFragment", true)
    }

    init {
        hideKeyboardOnApply = false
    }

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Created lazily on first access, so the injected factory must be set before onViewCreated
     * reaches observeViewModel.
     */
    private val viewModel: HomeFragmentViewModel by viewModels { viewModelFactory }

    private val binding by viewBinding(FragmentHomeBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The loader is configured before observing, because a replayed Loading action calls
        // setRefreshing on it straight away.
        setupSwipeRefresh()
        observeViewModel()
        AnalyticsLogger.track("screen_view.home")
        AnalyticsTracker.trackFirstStockPurchase()

        (activity as? HomeActivity)?.trackSurvey("home")
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so content is refreshed each time the user
        // returns here.
        Leanplum.forceContentUpdate()
        (activity as HomeActivity).setBottomNavVisible(true)
        (activity as HomeActivity).selectTab("HomeFragment")
        viewModel.onScreenResumed()
    }

    override fun onPause() {
        super.onPause()
        (activity as HomeActivity).markTapSource()
    }

    private fun setupSwipeRefresh() {
        binding.srlLoader.setOnRefreshListener { onRefresh() }
        binding.srlLoader.configureSwipeRefresh()
        // The spinner starts at offset 0 and stops 120 units down, converted to pixels with the
        // current resources; false keeps it from scaling.
        binding.srlLoader.setProgressViewOffset(
            false,
            0,
            120.0f.toPixelSize(resources)
        )
    }

    private fun onRefresh() {
        viewModel.refresh()
    }

    private fun observeViewModel() {
        viewModel.homeState().observe(viewLifecycleOwner) { handleEvent(it) }
        viewModel.homeAction().observe(viewLifecycleOwner) { handleAction(it) }
        viewModelsStateBinding(viewModel.viewState())

    }

    private fun handleEvent(event: HomeState?) {
        // Null values are ignored, so the setValue(null) call at the end of this block does nothing here.
        if (event != null) {
            (activity as? HomeActivity)?.setAccountBadge(event.accountBadge())
            (activity as? HomeActivity)?.setMarketplaceBadge(event.marketplaceBadge())

            if (event.showDepositsIntroduction()) {
                // Routed through the action stream rather than opened directly, so handleAction
                // shows it and clears it like any other action.
                viewModel.homeAction().setValue(HomeAction.ShowDepositsIntroduction)
            }
            binding.recyclerView.submitItems(event.items())
            // Clearing the state means a recreated view receives null from the replay and does not
            // resubmit stale items or reopen the introduction.
            viewModel.homeState().setValue(null)
        }
    }



    private fun handleAction(action: HomeAction?) {

        if (action != null) {
            when (action) {
                is HomeAction.Loading -> binding.srlLoader.setRefreshing(action.refreshing())
                is HomeAction.OpenCourse -> CourseActivity.start((activity), action.courseId(), action.source())
                is HomeAction.OpenCourseList -> (activity as BaseActivity).showFragment(CourseListFragment.newInstance(action.category()))
                is HomeAction.OpenTopic -> (activity as HomeActivity).showFragment(TopicDetailFragment.newInstance(action.topic()))
                HomeAction.OpenInbox -> (activity as BaseActivity).showFragment(InboxFragment.newInstance())
                HomeAction.OpenPointsMarketplace -> (activity as BaseActivity).showFragment(PointsMarketplaceFragment.newInstance())
                HomeAction.ShowDepositsIntroduction -> (activity as HomeActivity).showFragment(DepositsIntroductionFragment.newInstance())
                is HomeAction.OpenContent -> (activity as HomeActivity).bindContent(action.content())
                is HomeAction.OpenEmojiPicker -> (activity as BaseActivity).showFragment(EmojiPickerFragment.newInstance(action.emoji()))
                HomeAction.ShowRalviViaOptIn -> {
                    // The flag is written before the opt-in screen is shown, so it is stored even
                    // if the user leaves that screen at once.
                    context?.saveBooleanPref("has_seen_rewards_portal_opt_in", true)
                    (activity as HomeActivity).showFragment(RalviViaOptInFragment.newInstance())
                }
            }
            // Reset to null so the action fires once; without it a rotation would replay the last
            // value and, for example, open the same course again.
            viewModel.homeAction().setValue(null)
        }
    }


}
