/*
 * Shows the rewards portal's category list and sends a screen-view event when its view is created.
 * The view model drives the screen through LiveData: items fill the list, click events go to the
 * host activity, and states control the refresh spinner, the shimmer placeholder and navigation to
 * the offer-detail, search or category screens. Each observer sets its LiveData back to null after
 * handling a value, so that value is acted on only once. The host activity must be an
 * ATMOffersActivity, because every activity call casts to it.
 */
package rewards2

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.navigation2.BaseActivity
import app.navigation2.BaseFragment
import app.navigation2.TransactionBehavior
import app.navigation2.Transition
import app.navigation2.viewBinding
import app.lorderio.ClientEventInput
import app.prefs.AppUtils
import com.atm.sdk.R
import com.atm.sdk.databinding.FragmentRewardsPortalBinding
import com.atm.sdk.offers.activities.ATMOffersActivity
import com.atm.sdk.offers.viewmodels.RalviViaViewModel
import com.facebook.shimmer.ShimmerFrameLayout
import listeners.ClientEventListener
import offers.delegates.RewardsCategorySectionDelegate
import org.koin.androidx.viewmodel.ext.android.viewModel
import states.RewardsPortalState

/**
 * Rows report their events here together with their view holder, and the pair is queued in the
 * view model instead of being sent at once.
 */
class RalviViaFragment : BaseFragment(R.layout.fragment_rewards_portal), ClientEventListener {
    val viewModel by viewModel<RalviViaViewModel>()
    private val binding by viewBinding(FragmentRewardsPortalBinding::bind)

    private var shimmerLayout: ShimmerFrameLayout? = null
    private var footerLayout: LinearLayout? = null

    companion object {
        /**
         * Replaces the current fragment with no transition and adds it to the back stack.
         */
        fun create(): BaseActivity.Nav =
            BaseActivity.Nav(
                fragment = RalviViaFragment(),
                tag = "RalviViaFragment",
                addToBackStack = true,
                transactionBehavior = TransactionBehavior.Replace,
                transition = Transition.None
            )
    }

    init {
        setStatusBarEnabled(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as ATMOffersActivity).sendClientEvent(
            ClientEventInput(eventAction = "screen_view.earn_more")
        )

        // These views are found by id rather than through the binding, so they are nullable and
        // every later call on them is a safe call.
        shimmerLayout = view.findViewById(R.id.shimmer_container)
        footerLayout = view.findViewById(R.id.footer_layout)

        // Pads the error layout by the status-bar height at the top and the navigation-bar height
        // at the bottom. It returns the insets unconsumed, so other views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.errorLayout) { v, insets ->
            v.setPadding(
                0,
                insets.getInsets(WindowInsetsCompat.Type.statusBars()).top,
                0,
                insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            )
            insets
        }

        initViews()
        observeViewModel()
        // The first load passes true, while a swipe refresh passes false.
        loadRewards(true)
    }

    override fun sendClientEvent(
        clientEventInputModel: ClientEventInput,
        viewHolder: RecyclerView.ViewHolder
    ) {
        // The queued pairs stay there until showRewardsScreen drains them.
        viewModel.addVisibleViewHolder(Pair(clientEventInputModel, viewHolder))
    }

    private fun initViews() {
        AppUtils.styleSwipeRefresh(binding.srlBaseListLoader)
        // Pending view holders are handed to the activity before the list is reloaded without
        // animation.
        binding.srlBaseListLoader.setOnRefreshListener {
            showRewardsScreen()
            loadRewards(false)
        }
        binding.offersList.setDelegates(
            mapOf(
                R.id.delegate_dashboard_category_section to RewardsCategorySectionDelegate()
            )
        )
        binding.emptyImage.setOnClickListener {
            (activity as ATMOffersActivity).sendClientEvent(ClientEventInput(eventAction = "button_tap.earn_more_search"))
            // Setting the state here sends it through the state observer below, which opens the
            // search screen.
            viewModel.stateLiveData.value = RewardsPortalState.Search
        }
    }

    private fun observeViewModel() {
        viewModel.itemsLiveData.observe(viewLifecycleOwner) { items ->
            items?.let {
                binding.offersList.setItems(it)
                // Setting the value back to null emits a null, which the let skips. A list that
                // was already shown is then not applied again when the view is recreated.
                viewModel.itemsLiveData.value = null
            }
        }

        viewModel.clickEventLiveData.observe(viewLifecycleOwner) { clientEventInputModel ->
            clientEventInputModel?.let {
                (activity as ATMOffersActivity).sendClientEvent(it)
                // Clearing the event keeps it from being sent a second time.
                viewModel.clickEventLiveData.value = null
            }
        }

        viewModel.stateLiveData.observe(viewLifecycleOwner) { state ->
            state?.run {
                when (state) {
                    is RewardsPortalState.Refresh -> binding.srlBaseListLoader.isRefreshing = state.refreshing
                    is RewardsPortalState.Shimmer -> updateShimmer(state.show)
                    is RewardsPortalState.OfferDetail -> {
                        // Each navigating state first drains the visible view holders to the
                        // activity.
                        showRewardsScreen()
                        (activity as ATMOffersActivity).navigate(
                            RalviViaOfferDetailFragment.newInstance(
                                impressionId = state.offer.id,
                                servedImpressionId = state.offer.servedImpressionId,
                                partner = state.offer.partner
                            )
                        )
                    }
                    is RewardsPortalState.Search -> {
                        showRewardsScreen()
                        (activity as ATMOffersActivity).navigate(RalviViaSearchFragment.newInstance())
                    }
                    is RewardsPortalState.Category -> {
                        showRewardsScreen()
                        (activity as ATMOffersActivity).navigate(
                            RalviViaCategoryFragment.newInstance(
                                categoryId = state.category
                            )
                        )
                    }
                    RewardsPortalState.Idle -> Unit
                }
                // Every state is cleared after it is handled, Idle included.
                viewModel.stateLiveData.value = null
            }
        }

        observeErrors(viewModel.errorLiveData)
    }

    // #Load rewards

    private fun loadRewards(animate: Boolean) {
        viewModel.fetchOfferCategories(this@RalviViaFragment, animate)
        viewModel.checkViewHoldersAreVisible()
    }

    /* Show or hide shimmer layout according to the state
     *
     * @param animate when true the shimmer layout is shown.
     *  If it's false the shimmer layout fades out and is hidden
     */
    private fun updateShimmer(animate: Boolean) {
        // True shows the placeholder at full opacity and starts the shimmer. False fades it out.
        if (animate) {
            binding.progressContainer?.isVisible = true
            // Alpha is reset here because an earlier hide may have left it at 0.
            binding.progressContainer?.alpha = 1f
            shimmerLayout?.startShimmer()
            // Brings the footer in front of its siblings so the placeholder does not cover it.
            footerLayout?.bringToFront()
        } else {
            // The shimmer is stopped and the container hidden only when the 250 ms fade ends, so
            // the fade stays visible.
            binding.progressContainer?.animate()?.alpha(0f)?.setDuration(250L)
                ?.withEndAction {
                    shimmerLayout?.stopShimmer()
                    binding.progressContainer?.isVisible = false
                }?.start()
        }
    }

    /**
     * Passes the drained view-holder pairs and isLaunch to the activity. Every call in this class
     * uses the default, false.
     */
    fun showRewardsScreen(isLaunch: Boolean = false) {
        (activity as ATMOffersActivity).showRewardsScreen(viewModel.drainVisibleViewHolders(),
            isLaunch
        )
    }
}
