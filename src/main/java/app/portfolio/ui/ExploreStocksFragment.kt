/*
 * Shows a searchable stock list. The first load and swipe-to-refresh ask ExploreStocksViewModel
 * for stocks, and stocksState pushes the resulting list into the recycler view. A second LiveData,
 * filterState, carries one-off screen events (info modal, loader state, item tap), which the
 * observer handles and then clears to null. Search text arrives through SearchToolbarListener.
 * Blank queries and delayed refreshes run off the main thread with RxJava and scroll back to the
 * top, and their subscriptions live in a DisposableBag cleared with the view.
 */
package app.portfolio.ui

import javax.inject.Inject
import app.analytics2.AnalyticsTracker
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.navigation2.BaseFragment
import base.FragmentBindingDelegates
import com.pelsario.learnandearn.R
import com.pelsario.learnandearn.databinding.FragmentExploreStocksBinding
import com.pelsario.learnandearn.features.home.activities.HomeActivity
import com.pelsario.learnandearn.features.portfolio.viewmodels.ExploreStocksViewModel
import com.pelsario.learnandearn.shared.ui.base.BaseActivity
import disposables.DisposableBag
import features.Experiments
import app.analytics2.FeatureFlags
import app.models.ExploreAction
import app.models.ScreenEvent
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import app.navigation.Screen
import search.SearchToolbarListener
import app.support.PreferencesProvider
import app.support.configureSwipeRefresh
import app.support.hideKeyboardFromFragment
import app.support.toPixels
import app.ui.theme.setMargins
import java.util.concurrent.TimeUnit

class ExploreStocksFragment : BaseFragment(R.layout.fragment_explore_stocks), Screen,
    SearchToolbarListener {

    init {
        setApplyWindowInsets(false)
    }

    private val disposables = DisposableBag()
    private val bindingDelegate =
        FragmentBindingDelegates.viewBinding(this, FragmentExploreStocksBinding::bind)
    private val binding by bindingDelegate
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel by viewModels<ExploreStocksViewModel> { viewModelFactory }

    companion object {
        fun newInstance() = BaseActivity.ScreenConfig(
            ExploreStocksFragment(),
            "ExploreStocksFragment",
            addToBackStack = true,
            options = BaseActivity.ScreenOptions.DefaultTransition
        )
    }

    private fun setupViews() {
        // The search toolbar's top margin is the status-bar top inset plus
        // 16.0f.toPixels(resources). The insets are returned unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            binding.searchToolbar.setMargins(
                top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top + 16.0f.toPixels(resources).toInt()
            )
            insets
        }
        binding.searchToolbar.setSearchToolbarListener(this)
        // Pulling to refresh calls loadStocks, whereas the first load in onViewCreated calls
        // refresh.
        binding.srlLoader.setOnRefreshListener { viewModel.loadStocks() }
        binding.srlLoader.configureSwipeRefresh()
    }

    private fun observeViewModel() {
        viewModel.stocksState.observe(viewLifecycleOwner) { state ->
            state?.let {
                // A null state is ignored; otherwise the whole list replaces the recycler items.
                binding.recyclerView.setItems(it.stocks)
            }
        }
        viewModel.filterState.observe(viewLifecycleOwner) { event ->
            event?.let {
                when(it) {
                    ExploreAction -> {
                        val title = resources.getString(R.string.explore)
                        val text = resources.getString(R.string.explore_info_modal_text)
                        ExplainerDialogFragment.Companion.show(
                            childFragmentManager,
                            ExplainerDialogContentModel(title, text)
                        )
                    }
                    is ScreenEvent.ExpandChange -> {
                        // The loader spinner mirrors the event's expanded flag.
                        binding.srlLoader.setRefreshing(it.expanded)
                    }
                    is ScreenEvent.ItemSelected -> {
                        // The keyboard is hidden before the detail screen for the selected id is
                        // shown.
                        this.hideKeyboardFromFragment()
                        (this.activity as BaseActivity).showFragment(
                            StockDetailFragment.newInstance(
                                it.id
                            )
                        )
                    }
                }
                // Clearing the value marks the event as handled, so a later observer, for example
                // after the view is recreated, does not receive it again. The null this sets is
                // skipped by the let above.
                viewModel.filterState.setValue(null)
            }
        }
        observeErrors(viewModel.errorState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the pending search chains with the view, so their callbacks, which touch binding, never run without it.
        disposables.clear()
    }

    override fun onResume() {
        // This screen runs with the bottom navigation hidden, and setBottomNavVisible(false) is
        // repeated on every resume.
        super.onResume()
        (activity as HomeActivity).setBottomNavVisible(false)
    }

    override fun onBackClicked() {
        (activity as BaseActivity).onBackPressed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeViewModel()
        // The loader is shown at once, before refresh has produced any state.
        binding.srlLoader.setRefreshing(true)
        viewModel.refresh()

        // The how-it-works screen opens only while the preference is still false and the new
        // portfolio tutorial flag is off.
        if (!PreferencesProvider
                .getPreferences(view.context)
                .getBoolean("pref_has_seen_how_it_works", false)
            && !FeatureFlags.isNewPortfolioTutorialEnabled
        ) {
            (activity as BaseActivity).showFragment(
                HowItWorksFragment.Companion.newInstance()
            )
        }

        Experiments.ExploreStocks.onScreenShown()
        AnalyticsTracker.trackEvent("screen_view.portfolio_explore_list")
    }

    override fun refreshAfterDelay() {
        // search(null) runs on an io thread as soon as this is subscribed. delay then holds its
        // result for 50 ms before the scroll to the top runs on the main thread. Any error is
        // dropped by the empty handler.
        disposables.add(
            Single.fromCallable { viewModel.search(null) }
                .delay(50, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    binding.recyclerView.scrollToPosition(0)
                }, {})
        )
    }

    override fun onSearchTextChanged(query: String?) {
        // Null or blank text takes the same io-thread path as refreshAfterDelay. Other text
        // searches directly on the calling thread and leaves the scroll position alone.
        if (query == null || query.isBlank()) {
            // if it was a full reset, make sure scroll position resets to top
            disposables.add(
                Single.fromCallable { viewModel.search(query) }
                    .delay(50, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        binding.recyclerView.scrollToPosition(0)
                    }, {})
            )
        } else {
            viewModel.search(query)
        }
    }
}
