/*
 * Shows one stock's detail, chosen by the stock id in its arguments, with pull-to-refresh and a
 * toolbar kept below the system bars. onViewCreated wires the listeners, subscribes to two
 * view-model streams and starts the first load; pull-to-refresh later reloads only the performance
 * data. One stream carries content to render, which tints the container and fills the list. The
 * other carries one-shot navigation events, each of which opens another screen or toggles the
 * refresh spinner and is then cleared so it is not replayed.
 */
package app.portfolio.ui

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.pelsario.learnandearn.R
import com.pelsario.learnandearn.databinding.FragmentStockDetailBinding
import com.pelsario.learnandearn.features.home.activities.HomeActivity
import com.pelsario.learnandearn.features.portfolio.viewmodels.StockDetailFragmentViewModel
import com.pelsario.learnandearn.shared.ui.base.BaseActivity
import app.session.AnalyticsLogger
import app.navigation2.BaseFragment
import app.navigation2.viewBinding
import app.bundle.bundleOf
import app.analytics2.FeatureFlags
import app.models.NavigationEvent
import app.models.StockDetailContentModel
import app.navigation.Screen
import app.support.configureSwipeRefresh
import app.support.dpToPx
import app.support.getBooleanPreference
import app.ui.theme.setMargins
import javax.inject.Inject

class StockDetailFragment : BaseFragment(R.layout.fragment_stock_detail),
                            Screen {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created lazily through the injected factory, so the factory has to be set before
     * onViewCreated first reads the view model.
     */
    private val viewModel: StockDetailFragmentViewModel by viewModels(
        factoryProducer = { viewModelFactory }
    )

    private val binding by viewBinding(FragmentStockDetailBinding::bind)

    // ------------------------------------------------------------
    // Listeners
    // ------------------------------------------------------------

    private fun setupListeners() = with(binding) {
        backButton.setOnClickListener { onBackClick(it) }
        ViewCompat.setOnApplyWindowInsetsListener(root) { v, insets -> applyWindowInsets(v, insets) }
        srlLoader.configureSwipeRefresh()
        srlLoader.setOnRefreshListener { reloadStockDetail() }
    }

    private fun onBackClick(view: View?) {
        activity?.onBackPressed()
    }

    private fun applyWindowInsets(
        v: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        // The top margin is the system-bar top inset plus 16dp. For example, a 72px inset plus
        // 16dp at density 2 (32px) gives 104px.
        binding.llToolbarContainer.setMargins(
            top = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
            + dpToPx(16f, resources).toInt()
        )

        // The insets are returned as received, not consumed, so dispatch continues past this
        // listener.
        return insets
    }

    // ------------------------------------------------------------
    // Actions
    // ------------------------------------------------------------

    private fun reloadStockDetail() {
        // If the stock id argument is missing, null is passed through.
        viewModel.loadStockPerformance(arguments?.getString("bundle_stock_id"))
    }

    // ------------------------------------------------------------
    // ViewModel
    // ------------------------------------------------------------

    private fun observeViewModel() = with(viewModel) {
        setBackEnabledFlag(getErrorLiveData())
        // Performance data drives rendering, while the stream named UI state is the one handled as
        // navigation events.
        getPerformanceLiveData().observe(viewLifecycleOwner) { handleUiState(it) }
        getUiStateLiveData().observe(viewLifecycleOwner) { handleEvent(it) }
    }

    // ------------------------------------------------------------
    // Rendering
    // ------------------------------------------------------------

    private fun handleUiState(contentModel: StockDetailContentModel?) {
        contentModel?.let { model ->
            context?.let {
                // Skipped while the fragment has no context, but the list below is still updated
                // from the same model.
                binding.container.backgroundTintList = ContextCompat.getColorStateList(it, model.theme.color)
            }
            binding.list.setItems(model.list)
        }
    }

    private fun handleEvent(event: NavigationEvent?) {
        if (event != null) {
            // For OpenItem, the intro replaces the exchange screen only when all three conditions
            // hold: the intro was never seen, no stock was bought before, and the feature flag is
            // on. A user who has bought before goes straight to the exchange, even without having
            // seen the intro.
            when (event) {
                is NavigationEvent.OpenItem ->
                    // First purchase without having seen the intro shows the intro instead
                    if (!getBooleanPreference(context, "extra_has_seen_portfolio_intro", false)
                        && !getBooleanPreference(context, "pref_has_bought_stock_before", false)
                        && FeatureFlags.isPortfolioIntroEnabled()
                    ) {
                        (activity as HomeActivity).showFragment(PortfolioIntroFragment.newInstance())
                    } else {
                        (activity as BaseActivity).showFragment(StockExchangeFragment.newInstance(event.id))
                    }

                is NavigationEvent.SetFlag  -> binding.srlLoader.isRefreshing = event.flag
                is NavigationEvent.ShowContent -> ExplainerDialogFragment.show(childFragmentManager, event.contentModel)

                // Close and OpenItem use hard casts that throw if the host is not the expected
                // activity. Back and OpenUrl use safe casts and do nothing in that case.
                NavigationEvent.Close       -> (activity as BaseActivity)
                    .showFragment(CannotBuyStockFragment.newInstance())

                NavigationEvent.Back        -> (activity as? BaseActivity)?.showFragment(
                    RemindGuardianFragment.createScreen()
                )

                is NavigationEvent.OpenUrl  -> (activity as? BaseActivity)?.showFragment(
                    IndividualAccountMoreInfoFragment.createScreen(event.url)
                )

                else                        -> {}
            }

            // Clearing makes each event one-shot; the null emission that follows is skipped by the
            // null check at the top.
            viewModel.getUiStateLiveData().value = null
        }
    }

    // ------------------------------------------------------------
    // Lifecycle
    // ------------------------------------------------------------

    override fun onResume() {
        super.onResume()
        setHasOptionsMenuFlag(true)
        (activity as HomeActivity).setBottomNavVisible(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupListeners()
        observeViewModel()

        // Initial load of the full detail; later refreshes go through reloadStockDetail instead.
        viewModel.loadStockDetail(arguments?.getString("bundle_stock_id"))

        // Analytics gets the stock id as symbol, and falls back to "unknown" when the argument is
        // absent.
        val params = mapOf(
                "symbol" to (this.getArguments()?.getString("bundle_stock_id") ?: "unknown")
            )
        AnalyticsLogger.track("screen_view.portfolio_holdings_detail", params)
    }

    companion object Factory {
        /**
         * Stores the id under the key that the load calls and analytics read, and uses the default
         * transition.
         */
        fun newInstance(id: String): BaseActivity.ScreenConfig {
            return BaseActivity.ScreenConfig(StockDetailFragment().apply {
                arguments = bundleOf(
                    "bundle_stock_id" to id
                )
            }, "StockDetailFragment", true, BaseActivity.ScreenOptions.DefaultTransition)
        }
    }
}

/**
 * Shown before a first purchase: the portfolio tour.
 */
object PortfolioIntroFragment {
    /**
     * Returns the tour's ScreenConfig unchanged, so showing the intro opens the tour screen.
     */
    fun newInstance(): BaseActivity.ScreenConfig = PortfolioTourFragment.create()
}
