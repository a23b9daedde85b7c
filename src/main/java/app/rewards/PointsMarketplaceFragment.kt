package app.rewards

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.content.state.ContentState
import app.fragments3.HomeFragment
import app.navigation.Screen
import app.rewards.ui.PointsMarketplaceScreen.PointsMarketplace
import app.session.AnalyticsLogger
import app.support.InviteLinkGenerator
import app.support.configureSwipeRefresh
import app.navigation2.BaseFragment
import app.navigation2.viewBinding
import app.ui.theme.shareInvite
import com.pelsario.learnandearn.R
import com.pelsario.learnandearn.databinding.FragmentPointsMarketplaceBinding
import com.pelsario.learnandearn.features.home.activities.HomeActivity
import com.pelsario.learnandearn.features.points_marketplace.viewmodels.PointsMarketplaceViewModel
import com.pelsario.learnandearn.shared.ui.base.BaseActivity
import com.google.accompanist.insets.ExperimentalAnimatedInsets
import javax.inject.Inject

/**
 * Points marketplace tab. It renders Compose content and reacts to one-shot ContentState events
 * that are reset to null once handled.
 */
class PointsMarketplaceFragment : BaseFragment(R.layout.fragment_points_marketplace),
    Screen {
    init {
        setHandlesInsets(false)
    }

    /** Injected ViewModelProvider.Factory used to create the viewmodel instance. */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /** Lazy-initialized value of the viewmodel instance for this fragment. */
    private val viewModel: PointsMarketplaceViewModel by viewModels { viewModelFactory }

    /** Lazy-initialized value for the view-binding instance used to access the UI elements. */
    private val binding by viewBinding(FragmentPointsMarketplaceBinding::bind)

    companion object {

        // Also passed to selectTab in onResume, so changing it changes which bottom tab is
        // highlighted.
        private const val TAG = "PointsMarketplaceFragment"

        /**
         * Create the screen configuration for a new instance of the fragment.
         */
        fun create() = BaseActivity.ScreenConfig(PointsMarketplaceFragment(), TAG, true)
        fun newInstance() = create()
    }

    /** Configure the behavior of the pull-to-refresh activity. */
    private fun setupRefresh() {
        binding.srlLoader.configureSwipeRefresh()
        // The spinner stays visible until a BooleanState event sets isRefreshing back to false.
        binding.srlLoader.setOnRefreshListener { refreshData() }
    }

    /** Logic for refreshing the content for this fragment after a pull-to-refresh action. */
    private fun refreshData() = viewModel.refresh()

    /** Observe the viewmodel's events and errors. */
    private fun observeViewModel() {
        // --- Events/States
        viewModel.events.observe(viewLifecycleOwner) { handleState(it) }
        // Invite-link failures from the ErrorState branch are written to errorEvent, so they
        // surface through this same observer.
        observeErrors(viewModel.errorEvent)
    }

    /** Handle an event emitted by the viewmodel. */
    private fun handleState(data: ContentState?) {
        // Null means the last event was already consumed, so a re-observed LiveData does not
        // replay it.
        data ?: return

        // Branches that cast with `as` throw if the host is not HomeActivity. Branches using `as?`
        // are simply skipped in that case.
        when (data) {
            // Show or hide the pull-to-refresh indicator
            is ContentState.BooleanState -> {
                binding.srlLoader.isRefreshing = data.value
            }
            // Show the reward dialog for the received content
            is ContentState.ContentLoaded -> {
                PointsRewardDialog.show(childFragmentManager, data.contentModel)
            }
            // Create an invite link and share it
            is ContentState.ErrorState -> {
                // Whether the link is created or fails, the result comes back through a callback.
                // A failure is reported as an error, not as a state.
                InviteLinkGenerator.createInviteLink(data.code, action = { inviteLink ->
                    activity?.shareInvite(inviteLink)
                }, onFailure = { exception ->
                    viewModel.errorEvent.value = exception
                })
            }
            is ContentState.FlagState -> {
                (activity as? HomeActivity)?.setMarketplaceBadge(data.value)
            }
            // Open the home screen
            ContentState.IdleState -> {
                (activity as HomeActivity).showFragment(HomeFragment.newInstance())
            }
            else -> {}
        }

        // Consume the handled event
        viewModel.events.value = null
    }

    override fun onResume() {
        super.onResume()
        (activity as HomeActivity).setBottomNavVisible(true)
        (activity as HomeActivity).selectTab(TAG)
        // Runs on every resume, so the screen reloads each time it returns to the foreground, not
        // only on first creation.
        viewModel.init()
    }

    @ExperimentalAnimatedInsets
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Logged once per view creation, not per resume.
        AnalyticsLogger.track("screen_view.points")
        super.onViewCreated(view, savedInstanceState)

        // --- Setup
        setupRefresh()
        observeViewModel()

        // --- Binding
        binding.composeView.setContent {
            // pointsInfo is read from the state's current value at click time, not captured when
            // the content was composed.
            PointsMarketplace(viewModel.pointsState) {
                (activity as HomeActivity).showFragment(
                    PointsInfoFragment.newInstance(viewModel.pointsState.value.virtualCurrencyEmoji)
                )
            }
        }

        (activity as? HomeActivity)?.trackSurvey("points")
    }
}
