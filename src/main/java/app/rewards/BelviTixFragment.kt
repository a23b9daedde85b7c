/*
 * Shows the celebration screen after points are redeemed, built from a RedeemRewardContentModel
 * passed in the fragment arguments. onResume hands that model to the shared
 * PointsMarketplaceViewModel, whose LiveData then drive two paths: offerRewardVisible fires
 * confetti in two overlay containers, and events either switch to the marketplace or rebind
 * content in HomeActivity. Each handler writes null back after acting, so a handled value is not
 * replayed when observation restarts. The host activity must be a HomeActivity, or the casts
 * throw.
 */
package app.rewards

import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.content.RedeemRewardContentModel
import app.content.state.ContentState
import app.course.redeem.RedeemRewardScreen
import app.navigation.Screen
import app.session.AnalyticsLogger
import app.support.ConfettiLauncher
import app.navigation2.BaseFragment
import app.navigation2.viewBinding
import app.ui.theme.doOnGlobalLayout
import com.pelsario.learnandearn.R
import com.pelsario.learnandearn.databinding.FragmentBelviTixBinding
import com.pelsario.learnandearn.features.home.activities.HomeActivity
import com.pelsario.learnandearn.features.points_marketplace.viewmodels.PointsMarketplaceViewModel
import com.pelsario.learnandearn.shared.ui.base.BaseActivity
import com.google.accompanist.insets.ExperimentalAnimatedInsets
import javax.inject.Inject

class BelviTixFragment : BaseFragment(R.layout.fragment_course_complete),
    Screen {
    init {
        // Set in init so the flag is in place before any lifecycle callback runs.
        setHandlesInsets(true)
    }

    /** Injected ViewModelProvider.Factory used to create the viewmodel instance. */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /** Lazy-initialized value of the viewmodel instance for this fragment. */
    private val viewModel: PointsMarketplaceViewModel by viewModels { viewModelFactory }

    /** Lazy-initialized instance of the confetti launcher instance for the background. */
    private val backgroundConfetti: ConfettiLauncher by lazy { ConfettiLauncher() }

    /** Lazy-initialized instance of the confetti launcher instance for the foreground. */
    private val foregroundConfetti: ConfettiLauncher by lazy { ConfettiLauncher() }

    /** Lazy-initialized value for the view-binding instance used to access the UI elements. */
    private val binding by viewBinding(FragmentBelviTixBinding::bind)

    companion object {

        private const val TAG = "PointsRedeemedFragment"

        // The model goes into arguments so it survives fragment recreation, and onResume reads it
        // back under the same key.
        fun create(contentModel: RedeemRewardContentModel) =
            BaseActivity.ScreenConfig(
                BelviTixFragment().apply {
                    arguments = bundleOf("bundle_content_model" to contentModel)
                }, TAG, true, BaseActivity.ScreenOptions.SlideTransition,
                BaseActivity.ScreenLayout.DefaultPolicy
            )
    }

    /** Observe the viewmodel's confetti trigger and events. */
    private fun observeViewModel() {
        // Bound to viewLifecycleOwner so both observers are removed with the view; the nulls
        // written back by the handlers come through here too and are dropped by their early
        // returns.
        viewModel.offerRewardVisible.observe(viewLifecycleOwner) { showConfetti(it) }
        viewModel.events.observe(viewLifecycleOwner) { handleState(it) }
    }

    /** Launch the background and foreground confetti, then consume the trigger. */
    private fun showConfetti(visible: Boolean?) {
        // Only null is skipped; false, like true, still launches both confetti bursts.
        visible ?: return
        // Each container gets its own launch and emoji list: two emoji for the background burst,
        // one for the foreground.
        binding.flBackgroundConfettiContainer.doOnGlobalLayout {
            backgroundConfetti.launch(
                context, binding.flBackgroundConfettiContainer,
                listOf(
                    resources.getString(R.string.emoji_moneybags),
                    resources.getString(R.string.emoji_moneyface)
                )
            )
        }
        binding.flForegroundConfettiContainer.doOnGlobalLayout {
            foregroundConfetti.launch(
                context, binding.flForegroundConfettiContainer,
                listOf(resources.getString(R.string.emoji_flying_money))
            )
        }
        // Clearing the trigger keeps a later observer, such as one on a recreated view, from
        // relaunching confetti for the same value.
        viewModel.offerRewardVisible.value = null
    }

    /** Handle an event emitted by the viewmodel. */
    private fun handleState(data: ContentState?) {
        data ?: return

        // EmptyState leaves for the marketplace, ItemState passes its content model to
        // HomeActivity, and any other state is ignored but still cleared below.
        when (data) {
            ContentState.EmptyState -> {
                (activity as HomeActivity).showFragment(PointsMarketplaceFragment.create())
            }
            is ContentState.ItemState -> {
                (activity as HomeActivity).bindContent(data.contentModel)
            }
            else -> {}
        }

        // Consume the handled event
        viewModel.events.value = null
    }

    /**
     * This runs after onViewCreated and on each return to the screen, so the bottom bar stays
     * hidden.
     */
    override fun onStart() {
        super.onStart()
        (activity as HomeActivity).setBottomNavVisible(false)
    }

    /**
     * Stops confetti still running when the screen leaves view; a new burst needs a fresh non-null
     * trigger.
     */
    override fun onStop() {
        super.onStop()
        backgroundConfetti.cancelAll()
        foregroundConfetti.cancelAll()
    }

    override fun onPause() {
        super.onPause()
        (activity as HomeActivity).markTapSource()
    }

    /**
     * Runs on every resume, so the offer model is re-sent and the account strength check repeats
     * each time the screen returns; a missing argument passes null to initOfferReward.
     */
    override fun onResume() {
        super.onResume()
        val contentModel = arguments?.getParcelable<RedeemRewardContentModel>("bundle_content_model")
        viewModel.initOfferReward(contentModel)
        viewModel.checkForAccountStrengthTaskCompletion()
        // The gradient is reapplied on each resume.
        binding.flForegroundConfettiContainer.background =
            ResourcesCompat.getDrawable(resources, R.drawable.gradient_19, null)
    }

    @ExperimentalAnimatedInsets
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // --- Setup
        observeViewModel()

        // --- Track
        AnalyticsLogger.track("screen_view.points_redeemed_celebration")

        // --- Binding
        (activity as HomeActivity).setBottomNavVisible(false)
        // The Compose screen reads its model, balance and earned text from the viewmodel;
        // onTimeout asks the viewmodel to refresh balances.
        binding.composeView.setContent {
            RedeemRewardScreen(
                model = viewModel.offerRewardState,
                balance = viewModel.rewardTitle,
                earned = viewModel.rewardSubtitle,
                onTimeout = { viewModel.refreshBalances() }
            )
        }
    }
}
