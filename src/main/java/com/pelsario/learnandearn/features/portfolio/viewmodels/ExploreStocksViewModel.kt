/*
 * Builds the explore-stocks list and the events around it for the screen. loadStocks fetches
 * add-on instruments and search fetches all instruments. Both map them through buildListItems into
 * a StockListState for stocksState and put ExpandChange(false) on filterState when they finish.
 * buildListItems lays out an optional header and category chips, the name-sorted stocks filtered
 * by tag or search text, and then either an empty message or a bottom spacer. Its click callbacks
 * feed back into the view model, either through filterState for navigation or by calling search
 * again for a chip. refresh fills the list only once.
 */
package com.pelsario.learnandearn.features.portfolio.viewmodels

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import screen.ScreenInsets
import app.itemlist.ListItem
import app.listitem.SpacerListItem
import app.listitem.TextListItem
import app.listitem.TextStyle
import app.models.ExploreAction
import app.models.ScreenEvent
import app.models.StockListState
import app.portfolio.AddonInstrument
import app.portfolio.PortfolioRepository
import app.session.AnalyticsLogger
import app.ui.listitems.ExploreStockListItem
import app.ui.listitems.HorizontalStaggeredListItem
import app.ui.listitems.StockCategoryListItem
import app.ui.theme.toException
import com.pelsario.learnandearn.R
import com.pelsario.learnandearn.shared.ui.base.BaseViewModel
import java.util.Locale
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class ExploreStocksViewModel(
    private val resources: Resources,
    private val stockRepository: PortfolioRepository
) : BaseViewModel() {

    /**
     * Stays null until a load succeeds, and refresh relies on that.
     */
    val stocksState = MutableLiveData<StockListState>()
    val errorState = MutableLiveData<Exception>()
    /**
     * Carries both expand and collapse events and navigation events such as ExploreAction and
     * ItemSelected, so observers must tell them apart.
     */
    val filterState = MutableLiveData<ScreenEvent>()

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    fun refresh() {
        // Once any list has been shown, refresh leaves it alone, even if it came from a filtered
        // search.
        if (stocksState.value != null) {
            return
        }

        // With no arguments this gives the header, all chips and every instrument.
        search()
    }

    fun loadStocks() {
        // Expands before the fetch, and both callbacks collapse again afterwards.
        filterState.value = ScreenEvent.ExpandChange(value = true)

        val instrumentsDisposable =
            stockRepository.fetchAddonInstruments()
                .map { models ->
                    StockListState(buildListItems(models, null, null))
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result ->
                        stocksState.value = result
                        filterState.value = ScreenEvent.ExpandChange(value = false)
                    },
                    { error ->
                        errorState.value = error.toException()

                        filterState.value = ScreenEvent.ExpandChange(value = false)
                    }
                )

        disposables.add(instrumentsDisposable)
    }

    fun search(search: String? = null, tag: String? = null) {
        // No subscribeOn is set, so the fetch runs on whatever thread getInstruments itself uses.
        val instrumentsDisposable =
            stockRepository.getInstruments()
                .map { models ->
                    StockListState(buildListItems(models, search, tag))
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        stocksState.value = it
                        filterState.value = ScreenEvent.ExpandChange(value = false)
                    },
                    {
                        errorState.value = it.toException()

                        filterState.value = ScreenEvent.ExpandChange(value = false)
                    }
                )

        disposables.add(instrumentsDisposable)
    }

    /**
     * Output order is the header and chip row (unfiltered case only), then the stocks, then either
     * the empty message or a spacer.
     */
    private fun buildListItems(
        instruments: List<AddonInstrument>,
        search: String?,
        tag: String?
    ): List<ListItem> {
        val stateItems = mutableListOf<ListItem>()

        // Build header when no search text is provided
        if (search.isNullOrEmpty()) {
            stateItems += TextListItem(
                id = "id_header",
                style = TextStyle.TitleStyle.instance,
                title = resources.getString(R.string.explore),
                start = R.drawable.ic_info,
                onClick = {
                    filterState.value = ExploreAction
                }
            )

            // Build horizontal category tags
            val uniqueTags = mutableListOf<String>()
            // Collects one label per instrument, and distinct then drops repeats in first-seen
            // order; for example, labels Tech, Energy, Tech give the chips Tech and Energy.
            instruments.forEach {
                uniqueTags += it.label
            }
            val chipItems = uniqueTags
                .distinct()
                .map { item ->
                    StockCategoryListItem(
                        id = item,
                        title = item,
                        isSelected = (item == tag),
                        onClick = {
                            search(tag = it)
                        }
                    )
                }
            stateItems += HorizontalStaggeredListItem(
                id = "id_horizontal_categories",
                list = chipItems,
                numRows = 3
            )
        }

        // Add available stocks
        val stockItems = instruments.sortedWith(StockComparator())
            .map { stock ->
                ExploreStockListItem(
                    data = stock,
                    onClick = {
                        AnalyticsLogger.AnalyticsEvents.track("button_tap.portfolio_explore_stock_selected")
                        filterState.value = ScreenEvent.ItemSelected(stock.symbol)
                    }
                )
            }
            .filter { item ->
                if (tag != null)
                    // A tag takes precedence over search text and matches against the item's
                    // categories, not the labels that built the chips.
                    item.categories.contains(tag)
                else if (search != null)
                    // The match is a case-insensitive substring check, so "app" matches a title
                    // "Apple"; empty search text keeps every item.
                    item.title
                        .lowercase(Locale.getDefault())
                        .contains(search.lowercase(Locale.getDefault()))
                else true
            }
        stateItems += stockItems

        // Emptiness is tested after filtering, so a tag or search with no matches shows the
        // message.
        if (stockItems.isEmpty()) {
            val empty = TextListItem(
                id = "id_empty_state",
                style = TextStyle.CopyStyle.instance,
                title = resources.getString(R.string.sorry_looks_like_nothing_here),
                gravity = 1
            )
            stateItems += empty
        } else {
            // Adds extra scroll room at the bottom after a non-empty list.
            stateItems += SpacerListItem(
                id = "spacer",
                height = ScreenInsets.bttAdditonalScroll
            )
        }

        return stateItems
    }

    class StockComparator : Comparator<AddonInstrument> {
        override fun compare(stock0: AddonInstrument, stock1: AddonInstrument): Int {
            // Orders by the natural ordering of name; for strings this is case-sensitive, so
            // uppercase names sort before lowercase ones.
            return compareValues(stock0.name, stock1.name)
        }
    }
}
