/*
 * Shows one rewards category screen: a banner header above a paged offer list, both filled by the
 * view model for the category id stored in the arguments. onViewCreated sets up insets, list
 * delegates and pagination, subscribes to the view model's LiveData, sends a screen-view event and
 * starts loading. Each observer acts on a non-null value and then sets the LiveData back to null,
 * so one value is handled once. Screen states switch header visibility, the refresh spinner and
 * the shimmer overlay, or route to an error screen. List rows report impressions back through
 * onClientEvent.
 */
package rewards2

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.navigation2.BaseActivity
import app.navigation2.BaseFragment
import app.navigation2.TransactionBehavior
import app.navigation2.Transition
import app.navigation2.viewBinding
import com.atm.sdk.offers.activities.ATMOffersActivity
import com.atm.sdk.offers.viewmodels.RalviViaCategoryViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.facebook.shimmer.ShimmerFrameLayout
import databinding.FragmentRewardsPortalCategoryBinding
import offers.delegates.RewardsCategorySectionDelegate
import offers.delegates.TextListItemDelegate
import app.prefs.dpToPixelsInt
import app.support.setTextAppearanceCompat
import app.support.setVisible
import prefs.styleSwipeRefresh
import listeners.ClientEventListener
import app.lorderio.ClientEventInput as ClientEventInputModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import res.R
import states.RewardsPortalCategoryScreenState
import app.util.addPaginationListener
import app.util.forceHttps

/**
 * Acts as the ClientEventListener handed to loadOffers and loadNextPage, so row callbacks reach
 * this fragment.
 */
class RalviViaCategoryFragment :
    BaseFragment(R.layout.fragment_rewards_portal_category), ClientEventListener {
    private val viewModel: RalviViaCategoryViewModel by viewModel()

    init {
        // Runs at construction, before any lifecycle callback; the header gets its status-bar
        // padding from the insets listener instead.
        setStatusBarEnabled(false)
    }

    private val binding: FragmentRewardsPortalCategoryBinding by viewBinding(FragmentRewardsPortalCategoryBinding::bind)

    /**
     * Found by id in onViewCreated rather than through the binding, and null until then, which is
     * why setLoadingVisible uses safe calls.
     */
    private var shimmerLayout: ShimmerFrameLayout? = null
    private var contentLayout: LinearLayout? = null

    /**
     * Read from the arguments on every access; it is null when the fragment was not built through
     * newInstance.
     */
    private val categoryId: String?
        get() = arguments?.getString(RalviViaCategoryFragment.EXTRA_CATEGORY_ID)

    private fun setupViews() {
        val swipeRefresh: SwipeRefreshLayout = binding.srlBaseListLoader

        swipeRefresh.styleSwipeRefresh()
        // Turns off the pull gesture only; the spinner can still be shown through the IsRefreshing
        // state.
        binding.srlBaseListLoader.isEnabled = false
        // 20014 is the view type handled by the category section delegate
        binding.drvRalviVia.addDelegates(hashMapOf(20014 to RewardsCategorySectionDelegate()))
        binding.drvRalviVia.addDelegates(hashMapOf(20021 to TextListItemDelegate()))
        val recyclerView = this.binding.drvRalviVia

        // Passes the current categoryId, even when it is null.
        recyclerView.addPaginationListener {
            viewModel.loadNextPage(categoryId, this@RalviViaCategoryFragment)
        }

        // The back button, like the other activity calls here, expects the host to be an
        // ATMOffersActivity.
        binding.leadingImage.setOnClickListener {
            (activity as ATMOffersActivity).onBackPressed()
        }
    }

    private fun observeViewModel() {
        // LiveData hands its latest value to a new observer, so the list is cleared after use and
        // is not set again when the view is recreated; the null that follows falls through the
        // let.
        viewModel.offers.observe(viewLifecycleOwner) { list ->
            list?.let {
                binding.drvRalviVia.setItems(it)
                viewModel.offers.value = null
            }
        }

        // Forwarded to the activity once, then cleared the same way.
        viewModel.clientEvent.observe(viewLifecycleOwner) {
            it?.let {
                (activity as ATMOffersActivity).sendClientEvent(it)
                viewModel.clientEvent.value = null
            }
        }

        viewModel.screenState.observe(viewLifecycleOwner) { state ->
            state?.let {
                when (it) {
                    RewardsPortalCategoryScreenState.Idle -> {
                    }

                    is RewardsPortalCategoryScreenState.OfferScreenError -> {
                        // The offers screen is shown with the view model's offersCategory before
                        // the error screen is pushed on top.
                        openOffers()
                        (activity as ATMOffersActivity).navigate(
                            ErrorFragment.newInstance(
                                it.error.title,
                                it.error.subtitle,
                                it.error.code
                            )
                        )
                    }

                    is RewardsPortalCategoryScreenState.HeaderLoading -> {

                        // The banner and the name stay hidden until HeaderLoaded arrives.
                        binding.ivCategoryBanner.setVisible(false)
                        binding.tvCategoryName.setVisible(false)
                    }

                    is RewardsPortalCategoryScreenState.HeaderLoaded -> {
                        binding.ivCategoryBanner.setVisible(true)
                        binding.tvCategoryName.setVisible(true)
                        // The URL is made https before loading, the placeholder drawable fills the
                        // banner until the image arrives, and CenterCrop fills the view.
                        Glide.with(binding.ivCategoryBanner)
                            .load(it.imageUrl?.forceHttps())
                            .placeholder(ResourcesCompat.getDrawable(resources, R.drawable.category_banner_placeholder, null))
                            .transform(CenterCrop())
                            .into(binding.ivCategoryBanner)
                        binding.tvCategoryName.text = it.title
                        binding.tvCategoryName.setTextAppearanceCompat(
                            R.style.CategoryNameText
                        )
                    }

                    is RewardsPortalCategoryScreenState.IsRefreshing -> {
                        binding.srlBaseListLoader.isRefreshing = it.isRefreshing
                    }

                    is RewardsPortalCategoryScreenState.OfferScreenLoading -> {
                        setLoadingVisible(it.isLoading)
                    }
                }
                // Cleared after any branch, Idle included, so the same state is not replayed.
                viewModel.screenState.value = null
            }
        }


        observeErrors(viewModel.errors)
    }

    /**
     * Showing is immediate and hiding is not: the container fades out over 250 ms, and only at the
     * end does the shimmer stop and the container become GONE.
     */
    private fun setLoadingVisible(show: Boolean) {
        if (show) {
            binding.container?.visibility = View.VISIBLE
            binding.container?.alpha = 1f
            shimmerLayout?.alpha = 1f
            shimmerLayout?.startShimmer()
            contentLayout?.bringToFront()
        } else {
            binding.container?.animate()
                ?.alpha(0f)
                ?.setDuration(250)
                ?.withEndAction {
                    shimmerLayout?.stopShimmer()
                    binding.container?.visibility = View.GONE
                }
                ?.start()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        shimmerLayout = view.findViewById(R.id.shimmer_layout)
        contentLayout = view.findViewById(R.id.content_layout)

        // Pads the top layout by the status-bar height plus 18 dp at the bottom, and the bottom
        // layout by the navigation-bar height. The insets are returned unconsumed so other views
        // still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.topLayout) { v, insets ->
            val top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            v.setPadding(0, top, 0, dpToPixelsInt(18f, resources))
            binding.bottomLayout.setPadding(
                0, 0, 0, insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            )
            insets
        }

        setupViews()

        observeViewModel()
        // The screen-view event and the first load happen only when a category id is present.
        categoryId?.let { id ->
            (activity as ATMOffersActivity).sendClientEvent(
                ClientEventInputModel(
                    name = "screen_view.earn_more_category",
                    properties = mutableMapOf("category_id" to id)
                )
            )
            viewModel.loadOffers(id, this)
        }

        // Called whether or not an id was found.
        viewModel.start()
    }

    override fun onClientEvent(
        clientEventInputModel: ClientEventInputModel,
        viewHolder: RecyclerView.ViewHolder,
    ) {
        // Pairs the event with its row's view holder for the view model's impression tracking.
        viewModel.trackImpression(Pair(clientEventInputModel, viewHolder))
    }

    /**
     * Also used by the error branch before it navigates to the error screen.
     */
    fun openOffers() {
        (activity as ATMOffersActivity).showOffers(viewModel.offersCategory)
    }

    companion object {
        private const val EXTRA_CATEGORY_ID = "extra_category_id"

        /**
         * Builds a navigation request that replaces the current fragment, adds it to the back
         * stack and slides in from the left.
         */
        fun newInstance(categoryId: String): BaseActivity.Nav {
            val fragment =
                RalviViaCategoryFragment().apply {
                    arguments = bundleOf(EXTRA_CATEGORY_ID to categoryId)
                }

            return BaseActivity.Nav(
                fragment = fragment,
                tag = "RalviViaCategoryFragment",
                addToBackStack = true,
                transition = Transition.SlideLeft,
                transactionBehavior = TransactionBehavior.Replace
            )
        }
    }
}
