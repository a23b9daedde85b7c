/*
 * Runs the portal's offer search. Typed text is lowercased and passed to the view model, and this
 * fragment renders the list items, client events and view states the view model posts. Offer
 * impressions come in through onClientEvent and are collected in the view model. When an offer is
 * tapped, the collected pairs go to the activity first, and then the detail screen is pushed.
 * Client events and view states are set back to null after handling, so each one is acted on only
 * once.
 */
package rewards2

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.RecyclerView
import app.lorderio.ClientEventInput
import app.navigation2.BaseActivity
import app.navigation2.BaseFragment
import app.navigation2.TransactionBehavior
import app.navigation2.Transition
import app.navigation2.viewBinding
import com.atm.sdk.offers.activities.ATMOffersActivity
import com.atm.sdk.offers.viewmodels.RalviViaSearchViewModel
import databinding.FragmentRewardsPortalSearchBinding
import listeners.ClientEventListener
import offers.delegates.NoResultsDelegate
import offers.delegates.ResultsHeaderDelegate
import org.koin.androidx.viewmodel.ext.android.viewModel
import res.R
import viewstates.SearchViewState
import java.util.Locale

/** The portal's offer search: every offer under a header, filtered by partner name as the user types. */
class RalviViaSearchFragment :
    BaseFragment(R.layout.fragment_rewards_portal_search), ClientEventListener {
    /**
     * Koin supplies the view model, scoped to this fragment.
     */
    private val viewModel: RalviViaSearchViewModel by viewModel()
    private val binding by viewBinding(FragmentRewardsPortalSearchBinding::bind)

    init {
        // This runs at construction, before any view exists. The top padding for the status bar is
        // set from the insets in onViewCreated.
        setStatusBarEnabled(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The top layout is padded by the status bar height, so its content starts below the bar.
        // Returning the insets as given passes them on to the views below.
        ViewCompat.setOnApplyWindowInsetsListener(binding.topLayout) { v, insets ->
            v.setPadding(0, insets.getInsets(WindowInsetsCompat.Type.statusBars()).top, 0, 0)
            insets
        }

        // The spinner only shows the view model's loading state.
        binding.srlBaseListLoader.isEnabled = false
        // These keys must match the view types of NoResultsListItem (20022) and
        // ResultsHeaderListItem (20023), or those rows find no delegate.
        binding.searchList.addDelegates(hashMapOf(20022 to NoResultsDelegate(), 20023 to ResultsHeaderDelegate()))
        binding.ivBack.setOnClickListener {
            (activity as ATMOffersActivity).onBackPressed()
        }
        // Partner names are matched lowercased, so the term is lowercased the same way.
        binding.etSearch.doAfterTextChanged {
            viewModel.searchOffers(it.toString().lowercase(Locale.US))
        }

        observeViewModel()
        viewModel.fetchOfferCategories(this)
        viewModel.checkViewHoldersAreVisible()
    }

    private fun observeViewModel() {
        viewModel.listItems.observe(viewLifecycleOwner) { items ->
            items?.let { binding.searchList.setItems(it) }
        }

        viewModel.clientEvents.observe(viewLifecycleOwner) { event ->
            event?.let {
                (activity as ATMOffersActivity).sendClientEvent(it)
                // The event is reset after it is forwarded, so an observer that attaches again
                // does not send the same event a second time.
                viewModel.clientEvents.value = null
            }
        }

        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            state?.let {
                // The Loading state drives the spinner directly, because pulling to refresh is
                // disabled above.
                when (it) {
                    is SearchViewState.Loading -> binding.srlBaseListLoader.isRefreshing = it.loading
                    is SearchViewState.OfferTapped -> {
                        // Tracked offer views are handed over before this screen is covered.
                        showRewardsScreen()
                        (activity as ATMOffersActivity).navigate(
                            RalviViaOfferDetailFragment.newInstance(
                                impressionId = it.offerId,
                                servedImpressionId = it.servedImpressionId,
                                partner = it.partner
                            )
                        )
                    }
                }
                // Cleared once handled, so a recreated view does not navigate again.
                viewModel.viewState.value = null
            }
        }

        observeErrors(viewModel.errors)
    }

    override fun onClientEvent(
        clientEventInputModel: ClientEventInput,
        viewHolder: RecyclerView.ViewHolder,
    ) {
        // Each bound offer row is stored with its holder. The list grows until showRewardsScreen
        // passes the collected pairs on.
        viewModel.addViewHolder(Pair(clientEventInputModel, viewHolder))
    }

    /**
     * Hands the collected pairs to the activity with grouped set to false.
     */
    fun showRewardsScreen() {
        (activity as ATMOffersActivity).showRewardsScreen(viewModel.takeViewHolders(), false)
    }

    companion object {
        /** Replace with back stack, so back returns to the portal. */
        fun newInstance(): BaseActivity.Nav =
            BaseActivity.Nav(
                fragment = RalviViaSearchFragment(),
                tag = "RalviViaSearchFragment",
                addToBackStack = true,
                transactionBehavior = TransactionBehavior.Replace,
                transition = Transition.SlideLeft
            )
    }
}
