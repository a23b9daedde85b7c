/*
 * loadPortfolio joins the account fetch with the value history for the current timeline.
 * buildContent turns each combined pair into rows, and the result is posted to portfolioContent on
 * the main thread. The rows carry callbacks that write to events, and the timeline row also
 * changes timeline and reloads. Each load first clears the earlier subscription; refresh empties
 * the repository cache before loading, and onCleared disposes everything.
 */
package com.pelsario.learnandearn.features.portfolio.viewmodels

import android.content.res.Resources
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.itemlist.ListItem
import app.listitem.ButtonListItem
import app.models.LoadState
import app.models.PortfolioContentModel
import app.portfolio.InvestmentAccount
import app.portfolio.Performance
import app.portfolio.PortfolioRepository
import app.portfolio.tour.PortfolioTourPageState
import app.portfolio.ui.AllocatedFundsContentModel
import app.support.CurrencyFormatter
import app.ui.listitems.ColorTheme
import app.ui.listitems.PortfolioBalanceListItem
import app.ui.listitems.PortfolioBreakdownListItem
import app.ui.listitems.PortfolioGraphListItem
import app.ui.listitems.PortfolioGraphTimelineListItem
import app.ui.listitems.StockListItem
import app.ui.theme.toException
import com.pelsario.learnandearn.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * Builds the portfolio tab from the investment account and its value history for the selected
 * timeline: balance, graph, timeline picker, breakdown and holdings. Navigation goes out through
 * events; errors through disposables, which the fragment observes as its error source.
 */
class PortfolioFragmentViewModel(
    private val resources: Resources,
    private val portfolioRepository: PortfolioRepository
) : ViewModel() {

    val disposables = MutableLiveData<Exception>()
    val portfolioContent = MutableLiveData<PortfolioContentModel>()
    /**
     * Loading flags and row actions share this LiveData, so an observer gets only its latest value
     * and may miss one that was overwritten.
     */
    val events = MutableLiveData<LoadState?>()

    /** The pages of the portfolio tour, filled by loadTour. */
    val tourContent = mutableStateOf<List<PortfolioTourPageState>>(listOf())

    private val subscriptions = CompositeDisposable()
    /**
     * The selected timeline label, initially the one-month string; it is passed as is to
     * fetchAccountHistory and shown as the balance row's change caption.
     */
    private var timeline = resources.getString(R.string.graph_timeline_1m)

    fun loadPortfolio() {
        // clear disposes a running load but keeps the container usable, so picking a timeline
        // cancels the old history stream before the new one starts.
        subscriptions.clear()
        events.value = LoadState.Loading(true)
        // combineLatest waits for one value from each source, then rebuilds whenever either emits;
        // an error from either ends the stream. observeOn moves delivery to the main thread
        // because LiveData's value setter must be called there.
        subscriptions.add(
            Flowable.combineLatest(
                portfolioRepository.fetchInvestmentAccount().toFlowable(),
                portfolioRepository.fetchAccountHistory(timeline)
            ) { account: InvestmentAccount, history: List<Performance> -> buildContent(account, history) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { content ->
                        portfolioContent.value = content
                        events.value = LoadState.Loading(false)
                    },
                    { error ->
                        disposables.value = error.toException()
                        // Turning loading off here too means a failed fetch also ends the loading
                        // state.
                        events.value = LoadState.Loading(false)
                    })
        )
    }

    fun loadTour() {
        tourContent.value = listOf(
            PortfolioTourPageState(
                R.drawable.img_tour_3_invest,
                resources.getString(R.string.how_it_works_copy),
                emptyList(),
                "screen_view.portfolio_tour_invest"
            ),
            PortfolioTourPageState(
                R.drawable.img_tour_2_earn,
                resources.getString(R.string.explore_info_modal_text),
                emptyList(),
                "screen_view.portfolio_tour_explore"
            )
        )
    }

    /**
     * Differs from loadPortfolio only by calling clearCache on the repository first.
     */
    fun refresh() {
        portfolioRepository.clearCache()
        loadPortfolio()
    }

    private fun buildContent(account: InvestmentAccount, history: List<Performance>): PortfolioContentModel {
        // Each history entry becomes an (x, y) pair of its date's time and its equity, both as
        // Float, in history order.
        val dataSet = history.map { Pair(it.date.time.toFloat(), it.equity.toFloat()) }
        // Padding each point with a third value of 0 and passing no selection makes
        // isPositiveChange compare the last equity with the first. For example, equities 100, 95,
        // 102 give 102 >= 100, so isUp is true.
        val isUp = isPositiveChange(dataSet.map { Triple(it.first, it.second, 0f) }, null)
        val theme = if (isUp) ColorTheme.GreenOutlined else ColorTheme.RedOutlined
        // With an empty history, both ends fall back to the account equity, so the change is
        // formatted from equal values and isUp is true.
        val first = history.firstOrNull()?.equity ?: account.equity
        val last = history.lastOrNull()?.equity ?: account.equity
        val stocksValue = account.totalValue()
        // Shared by the breakdown row and the info sheet. The ratio guards against zero or
        // negative equity: stocks of 250 on equity 1000 give 0.25, while equity 0 gives 0.0.
        val allocated = AllocatedFundsContentModel(
            account.isMock(),
            CurrencyFormatter.formatAmount(account.holdings.equityHoldings.value),
            CurrencyFormatter.formatAmount(stocksValue),
            if (account.equity > 0) stocksValue / account.equity else 0.0,
            account.holdings.aggregatedInstruments.size
        )
        val list = mutableListOf<ListItem>()
        list.add(
            PortfolioBalanceListItem(
                "portfolio_balance",
                account.isHouseAccount,
                theme,
                isUp,
                balance = CurrencyFormatter.formatAmount(account.equity),
                changeCopy = timeline,
                changeValueFormatted = CurrencyFormatter.formatChange(last, first),
                onInfoClick = { events.value = LoadState.ShowSheet(allocated) }
            )
        )
        list.add(
            PortfolioGraphListItem(
                "portfolio_graph",
                theme,
                dataSet,
                { },
                { dragging -> events.value = LoadState.RefreshLock(dragging) }
            )
        )
        list.add(
            PortfolioGraphTimelineListItem(
                "portfolio_timeline",
                theme,
                timeline,
                listOf(
                    resources.getString(R.string.graph_timeline_1w),
                    resources.getString(R.string.graph_timeline_1m),
                    resources.getString(R.string.graph_timeline_1y),
                    resources.getString(R.string.graph_timeline_all)
                )
            ) { selected ->
                timeline = selected
                // timeline is updated before reloading, so the new subscription fetches the
                // selected range.
                loadPortfolio()
            }
        )
        list.add(PortfolioBreakdownListItem("portfolio_breakdown", allocated))
        // One row per aggregated instrument. An infinite marketValue is shown as 0, and
        // label2Color is green only when hasUnrealizedDayPL is true, otherwise red.
        account.holdings.aggregatedInstruments.forEach { holding ->
            list.add(
                StockListItem(
                    holding.instrument.ticker,
                    holding.instrument.name,
                    holding.instrument.ticker,
                    label2Color = if (holding.hasUnrealizedDayPL) R.color.core_green else R.color.alert_red,
                    value = CurrencyFormatter.formatAmount(if (holding.marketValue.isInfinite()) 0.0 else holding.marketValue),
                    logoUrl = holding.instrument.imageUrl,
                    onStockClick = { events.value = LoadState.ShowItem(holding.instrument.ticker) }
                )
            )
        }
        list.add(
            ButtonListItem(
                "portfolio_explore",
                resources.getString(R.string.explore),
                onClick = { events.value = LoadState.ShowOverview }
            )
        )
        list.add(
            ButtonListItem(
                "portfolio_deposit",
                resources.getString(R.string.deposit_funds),
                onClick = { events.value = LoadState.Deposit }
            )
        )
        return PortfolioContentModel(list, account.isHouseAccount, null, theme)
    }

    override fun onCleared() {
        super.onCleared()
        // After dispose, disposables added to the container are disposed at once, so a later
        // loadPortfolio call would not keep running.
        subscriptions.dispose()
    }

    companion object {
        /**
         * Whether the selected point, or else the last one, is at or above the reference: the
         * previous close carried in each point when there is one, otherwise the first price.
         */
        fun isPositiveChange(
            performance: List<Triple<Float, Float, Float>>,
            selected: Pair<Float, Float>?
        ): Boolean {
            // The elvis chain returns true for an empty list with no selection before first() is
            // reached.
            val end = selected?.second ?: performance.lastOrNull()?.second ?: return true
            // With a selection and an empty list, first() throws NoSuchElementException, so a
            // selection needs at least one point.
            val first = performance.first()
            // A third value of 0 means no previous close: (t, 105, 100) compares against 100, but
            // (t, 105, 0) compares against 105.
            val reference = if (first.third != 0f) first.third else first.second
            // An end value equal to the reference counts as positive.
            return end >= reference
        }
    }
}
