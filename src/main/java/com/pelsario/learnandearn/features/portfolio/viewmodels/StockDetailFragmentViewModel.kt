/*
 * Builds the stock detail screen as a list of UI items and publishes it through LiveData fields,
 * alongside loading, navigation and error events. A load combines the user, an ALB flag, the
 * instrument, the investment account and a per-timeline price history into one stream. Each
 * emission is turned into items by buildScreenItems and posted to performanceLiveData.
 * loadStockDetail and loadStockPerformance call different repository fetches and record which one
 * ran, so a timeline tap after a failed load repeats it. Timeline taps feed timelineSubject, graph
 * selections restart the stream through reloadPerformance, and onCleared disposes the
 * subscriptions.
 */
package com.pelsario.learnandearn.features.portfolio.viewmodels

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import com.pelsario.learnandearn.R
import com.pelsario.learnandearn.shared.data.networking.models.User
import com.pelsario.learnandearn.shared.ui.base.BaseViewModel
import app.listitem.ButtonListItem
import app.listitem.ReadMoreTextListItem
import app.listitem.SpacerListItem
import app.listitem.TextListItem
import app.listitem.TextStyle
import app.portfolio.ui.ExplainerDialogContentModel
import app.ui.theme.toException
import app.itemlist.ListItem
import app.ui.listitems.DisclosureListItem
import app.ui.listitems.PortfolioBalanceListItem
import app.ui.listitems.PortfolioGraphListItem
import app.ui.listitems.PortfolioGraphTimelineListItem
import app.ui.listitems.Stat
import app.ui.listitems.StatSetListItem
import listitems.TrendingState
import app.models.NavigationEvent
import app.models.StockDetailContentModel
import app.portfolio.AddonInstrument
import app.portfolio.AddonInstrumentBar
import app.portfolio.HoldingStatus
import app.portfolio.InvestmentAccount
import app.portfolio.PortfolioRepository
import app.session.AnalyticsLogger
import app.session.UserRepository
import app.support.CurrencyFormatter
import app.support.dpToPx
import support.dpToPxInt
import java.util.Date
import java.util.Locale
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.processors.BehaviorProcessor

class StockDetailFragmentViewModel(
    private val resources: Resources,
    private val userRepository: UserRepository,
    private val stockRepository: PortfolioRepository
) : BaseViewModel() {

    /**
     * Carries screen events: loading on and off, explainer dialogs, and the navigation chosen by
     * AccountActionHandler.
     */
    private val uiStateLiveData: MutableLiveData<NavigationEvent> = MutableLiveData()
    /**
     * Holds the latest built screen; every emission of the active load chain replaces it.
     */
    private val performanceLiveData: MutableLiveData<StockDetailContentModel> = MutableLiveData()
    /**
     * Receives the failure of a load chain; after an error that chain is finished and emits
     * nothing more.
     */
    private val errorLiveData: MutableLiveData<Exception> = MutableLiveData()

    // Emits the selected graph timeline; starts with the one-day timeline.
    private val timelineSubject: BehaviorProcessor<String> = BehaviorProcessor.create()

    // The id and source of the latest load, repeated by a timeline change after a failed load.
    private var currentStockId: String? = null
    private var isSecondarySource = false

    init {
        // BehaviorProcessor replays its latest item to new subscribers, so this seed gives each
        // chain's switchMap a timeline at once; without it combineLatest would never emit.
        timelineSubject.onNext(resources.getString(R.string.graph_timeline_1d))
    }

    /**
     * These return the mutable LiveData itself, which is how AccountActionHandler writes
     * navigation events into this view model.
     */
    fun getUiStateLiveData() = uiStateLiveData
    fun getPerformanceLiveData() = performanceLiveData
    fun getErrorLiveData() = errorLiveData

    /**
     * Starts the primary-source load for one stock, and a null id throws instead. combineLatest
     * emits only after all five sources have emitted at least once. It then emits again whenever
     * any one of them does, so a user update or a new timeline rebuilds the whole screen.
     */
    fun loadStockDetail(stockId: String?) {
        if (stockId == null) {
            throw Exception("Stock ID Must Never be Null on Stock Detail")
        }
        // Recorded so that the timeline callback in buildScreenItems can repeat this primary load
        // after a failure.
        currentStockId = stockId
        isSecondarySource = false

        uiStateLiveData.value = NavigationEvent.ShowLoading(true)
        disposables.add(
            Flowable.combineLatest(
                userRepository.observeUser(),
                stockRepository.fetchHasAlb()
                    .toFlowable(),
                stockRepository.fetchStock(stockId),
                stockRepository.fetchInvestmentAccount()
                    .toFlowable(),
                timelineSubject.switchMap { timeline ->
                    stockRepository.fetchStockPerformance(stockId, timeline)
                        .toFlowable()
                        .map { performance ->
                            Pair(timeline, performance)
                        }
                })
            { user: User, hasALB: Boolean, instrument: AddonInstrument, investmentAccount: InvestmentAccount, timelineAndPerformancePair: Pair<String, List<AddonInstrumentBar>> ->
                val performance = timelineAndPerformancePair.second

                // Previous close is used as the reference only for the one-day key, with 0.0 when
                // it is missing; other timelines pass null to computeTrend.
                val referencePrice = if (timelineAndPerformancePair.first == "1d") {
                    instrument.fundamentals?.previousClose ?: 0.0
                } else {
                    null
                }

                val trendingState =
                    AddonInstrumentBar.computeTrend(
                        performance,
                        hasALB,
                        referencePrice
                    )

                // The holding status decides the button label and state, whether the investment
                // section appears, and which stat row it shows.
                val holdingStatus = investmentAccount.getHoldingStatus(instrument.ticker)

                val timeline = timelineAndPerformancePair.first

                // Each bar becomes (timestamp in millis, price, previous close or 0f) as floats;
                // buildScreenItems reads only the first two for the graph and summaries.
                val sliderPerformance =
                    performance.map {
                        Triple(
                            it.date.time.toFloat(),
                            it.price.toFloat(),
                            instrument.fundamentals?.previousClose?.toFloat() ?: 0f
                        ) }

                // A null selection makes a fresh load describe the latest point rather than a
                // point picked on the graph.
                val content = buildScreenItems(
                    user,
                    instrument,
                    investmentAccount,
                    holdingStatus,
                    trendingState,
                    timeline,
                    sliderPerformance,
                    null
                )

                StockDetailContentModel(
                    trendingState,
                    content
                )
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { screenContent ->
                    performanceLiveData.value = screenContent
                    // The loader is hidden after the first screen and again after each later
                    // rebuild, such as a timeline change.
                    uiStateLiveData.value = NavigationEvent.ShowLoading(false)
                },
                { throwable ->
                    errorLiveData.value = throwable.toException()
                    // The loader is also cleared on failure so it does not stay up. The chain has
                    // ended by now, which the timeline callback detects through hasSubscribers.
                    uiStateLiveData.value = NavigationEvent.ShowLoading(false)
                }
            ))
    }

    /**
     * Assembles the screen from top to bottom: balance header, graph, timeline chips, an optional
     * action button, an optional investment section, stats, about text, disclosure and a bottom
     * spacer. selectedPerformance is a (timestamp, price) point picked on the graph, or null to
     * describe the latest point.
     */
    private fun buildScreenItems(
        user: User,
        instrument: AddonInstrument,
        investmentAccount: InvestmentAccount,
        holdingStatus: HoldingStatus,
        trendingState: TrendingState,
        timeline: String,
        sliderPerformance: List<Triple<Float, Float, Float>>,
        selectedPerformance: Pair<Float, Float>?
    ): List<ListItem> {
        val list = mutableListOf<ListItem>()

        val imageUrl = instrument.imageUrl
        val selectionChange = PortfolioFragmentViewModel.isPositiveChange(
            sliderPerformance,
            selectedPerformance
        )

        // The header amount is the selected price, else the last slider price, else 0.0 for an
        // empty history. Example: prices 100 then 110 with no selection format 110.0.
        val selectionChangeDescription =
            CurrencyFormatter.formatAmount(
                selectedPerformance?.let {
                    it.second.toDouble()
                } ?: if (sliderPerformance.isNotEmpty()) {
                    sliderPerformance.last().second
                        .toDouble()
                } else {
                    0.0
                }
            )

        // On the one-day timeline the change is measured from previous close. A missing
        // previousClose leaves this null, and formatPerformanceSummary then falls back to the
        // first slider price.
        val referencePrice: Float? =
            if (timeline == resources.getString(R.string.graph_timeline_1d)) {
                instrument.fundamentals
                    ?.previousClose?.toFloat()
            } else {
                null
            }

        val performanceDescription =
            formatPerformanceSummary(sliderPerformance, selectedPerformance, referencePrice)

        // Only a graph selection supplies a timestamp; when it does, the label shows that point's
        // date instead of the timeline name.
        val fallbackTimeStamp =
            selectedPerformance?.first?.toLong()

        val timelineDescription = formatTimelineLabel(timeline, fallbackTimeStamp)

        list.add(
            PortfolioBalanceListItem(
                "portfolio_balance",
                false,
                trendingState,
                selectionChange,
                imageUrl,
                selectionChangeDescription,
                timelineDescription,
                performanceDescription
            )
        )

        // The graph takes (timestamp, price) pairs, so the previous-close element is dropped.
        val convertedSliderPerformance =
            sliderPerformance
                .map {
                    Pair(it.first, it.second)
                }

        // Picking a point, or clearing it with null, rebuilds the screen around that point through
        // reloadPerformance, passing the ticker as the stock id.
        val graphOnSelectionCallback = { selection: Pair<Float, Float>? ->
            reloadPerformance(instrument.ticker, selection)
        }

        list.add(
            PortfolioGraphListItem(
                "portfolio_graph",
                trendingState,
                convertedSliderPerformance,
                graphOnSelectionCallback,
                NoOpBooleanCallback
            )
        )

        // Offers five timelines, while formatTimelineLabel also maps keys that are not offered
        // here.
        list.add(
            PortfolioGraphTimelineListItem(
                "portfolio_timeline",
                trendingState,
                timeline,
                listOf(
                    resources.getString(R.string.graph_timeline_1d),
                    resources.getString(R.string.graph_timeline_1w),
                    resources.getString(R.string.graph_timeline_1m),
                    resources.getString(R.string.graph_timeline_1y),
                    resources.getString(R.string.graph_timeline_5y)
                )
            ) { newTimeline ->
                uiStateLiveData.value = NavigationEvent.ShowLoading(true)
                // While a chain is live, this alone triggers a new performance fetch through
                // switchMap and a full rebuild.
                timelineSubject.offer(newTimeline)
                // After a failed load nothing listens to the timeline, so the last load is repeated.
                if (!timelineSubject.hasSubscribers()) {
                    val stockId = currentStockId
                    if (isSecondarySource) loadStockPerformance(stockId) else loadStockDetail(stockId)
                }
            }
        )

        // The action button appears only when the account has no external holding of this ticker
        // and trading is enabled; AccountActionHandler handles its click.
        if (!investmentAccount.hasExternalHolding(instrument.ticker) && !instrument.isTradingDisabled) {
            // The when covers all four holding statuses, each with its own label.
            val actionButtonText = when (holdingStatus) {
                HoldingStatus.Owned -> resources.getString(R.string.remove)
                HoldingStatus.Unknown -> resources.getString(R.string.add)
                HoldingStatus.PendingBuy -> resources.getString(R.string.pending_add)
                HoldingStatus.PendingSell -> resources.getString(R.string.pending_remove)
            }

            // Pending buys and sells show their label on a disabled button; only Owned and Unknown
            // can be tapped.
            val buttonEnabled =
                holdingStatus == HoldingStatus.Owned || holdingStatus == HoldingStatus.Unknown

            val buttonMarginTopDp = 16f

            val buttonMarginBottomDp = 16f

            list.add(
                ButtonListItem(
                    "id_btn",
                    actionButtonText,
                    enabled = buttonEnabled,
                    marginTopDp = buttonMarginTopDp,
                    marginBottomDp = buttonMarginBottomDp,
                    onClick = AccountActionHandler(investmentAccount, user, this, holdingStatus, instrument)
                )
            )
        }

        // The investment header appears for an owned or pending holding, or for an external
        // holding; both branches add the same item and explainer.
        if (holdingStatus == HoldingStatus.Owned || holdingStatus == HoldingStatus.PendingBuy || holdingStatus == HoldingStatus.PendingSell) {
            list.add(
                TextListItem(
                    itemId = "id_header_your_investment",
                    textStyle = TextStyle.TitleStyle,
                    text = resources.getString(R.string.your_investment),
                    startIconRes = R.drawable.ic_info,
                    startIconClickListener = {
                        AnalyticsLogger.logEvent("button_tap.portfolio_holdings_detail_investment_info")
                        uiStateLiveData.value =
                            NavigationEvent.ShowExplainer(
                                ExplainerDialogContentModel(
                                    resources.getString(R.string.your_investment),
                                    resources.getString(R.string.your_investment_info_modal_text)
                                )
                            )
                    },
                    topPaddingDp = dpToPx(16f, resources).toInt(),
                    bottomPaddingDp = dpToPx(16f, resources).toInt()
                )
            )
        } else if (investmentAccount.hasExternalHolding(instrument.ticker)) {
            list.add(
                TextListItem(
                    itemId = "id_header_your_investment",
                    textStyle = TextStyle.TitleStyle,
                    text = resources.getString(R.string.your_investment),
                    startIconRes = R.drawable.ic_info,
                    startIconClickListener = {
                        AnalyticsLogger.logEvent("button_tap.portfolio_holdings_detail_investment_info")
                        uiStateLiveData.value =
                            NavigationEvent.ShowExplainer(
                                ExplainerDialogContentModel(
                                    resources.getString(R.string.your_investment),
                                    resources.getString(R.string.your_investment_info_modal_text)
                                )
                            )
                    },
                    topPaddingDp = dpToPx(16f, resources)
                        .toInt(),
                    bottomPaddingDp = dpToPx(16f, resources)
                        .toInt()
                )
            )
        }

        // The position is looked up by ticker among the aggregated instruments first, then among
        // the plain equity positions. It can still be null, and then every figure below formats
        // 0.0.
        val groupedEquityExposure = investmentAccount.holdings.aggregatedInstruments
            .firstOrNull {
                it.instrument
                    .ticker == instrument.ticker
            }

        val equityPosition =
            groupedEquityExposure?.position
                ?: investmentAccount.holdings.equityHoldings.positions.asSequence().firstOrNull {
                    it.ticker == instrument.ticker
                }

        // Owned and PendingSell show real value, cost and return. PendingBuy shows placeholders in
        // the cloudy color, and an external holding shows real figures. Any other case adds no
        // stat row.
        if (holdingStatus == HoldingStatus.Owned || holdingStatus == HoldingStatus.PendingSell) {
            val assetValueValue =
                CurrencyFormatter.formatCurrency(equityPosition?.value ?: 0.0, true)
            val costValueValue =
                CurrencyFormatter.formatCurrency(equityPosition?.cost ?: 0.0, true)
            val returnValueValue =
                CurrencyFormatter.formatCurrency(equityPosition?.totalReturn ?: 0.0, true)


            list.add(
                StatSetListItem(
                    "id_stat_set_your_investment",
                    listOf(
                        Stat("VALUE", assetValueValue),
                        Stat("COST", costValueValue),
                        Stat("RETURN", returnValueValue)
                    )
                )
            )
        } else if (holdingStatus == HoldingStatus.PendingBuy) {
            // These placeholders are literal strings, not resources.
            val pendingValueValue = "Pending"
            val pendingCostValue = "Pending"
            val pendingReturnValue = "---%"


            list.add(
                StatSetListItem(
                    "id_stat_set_your_investment",
                    listOf(
                        Stat(
                            "VALUE",
                            pendingValueValue,
                            R.color.cloudy
                        ),
                        Stat(
                            "COST",
                            pendingCostValue,
                            R.color.cloudy
                        ),
                        Stat(
                            "RETURN",
                            pendingReturnValue,
                            R.color.cloudy
                        )
                    )
                )
            )
        } else if (investmentAccount.hasExternalHolding(instrument.ticker)) {
            val assetValueValue =
                CurrencyFormatter.formatCurrency(equityPosition?.value ?: 0.0, true)
            val costValueValue = CurrencyFormatter.formatCurrency(equityPosition?.cost ?: 0.0, true)
            val returnValueValue = CurrencyFormatter.formatCurrency(equityPosition?.totalReturn ?: 0.0, true)

            list.add(
                StatSetListItem(
                    "id_stat_set_your_investment",
                    listOf(
                        Stat("VALUE", assetValueValue),
                        Stat("COST", costValueValue),
                        Stat("RETURN", returnValueValue)
                    )
                )
            )
        }

        // The info icon logs a tap and opens an explainer pairing five stat names with their
        // descriptions.
        list.add(
            TextListItem(
                itemId = "id_header_stats",
                textStyle = TextStyle.TitleStyle,
                text = resources.getString(R.string.stats),
                startIconRes = R.drawable.ic_info,
                startIconClickListener = {
                    AnalyticsLogger.logEvent("button_tap.portfolio_holdings_detail_stats_info")
                    uiStateLiveData.value = NavigationEvent.ShowExplainer(
                        ExplainerDialogContentModel(
                            resources.getString(R.string.stats), resources.getString(R.string.stats_info_modal_text), listOf(
                                resources.getString(R.string.ticker) to
                                    resources.getString(R.string.stats_info_modal_ticker_text),
                                resources.getString(R.string.dividend) to
                                    resources.getString(R.string.stats_info_modal_dividend_text),
                                resources.getString(R.string.pe_ratio) to
                                    resources.getString(R.string.stats_info_modal_pe_ratio_text),
                                resources.getString(R.string.market_cap) to
                                    resources.getString(R.string.stats_info_modal_market_cap_text),
                                resources.getString(R.string.fifty_two_wk_high_low) to
                                    resources.getString(R.string.stats_info_modal_fifty_two_wk_high_low_text)
                            )
                        )
                    )
                },
                bottomPaddingDp = dpToPx(16f, resources)
                    .toInt()
            )
        )

        // Missing fundamentals fall back to 0 or 0.0 instead of hiding a stat. Market cap is cut
        // to a whole number before formatting and prefixed with a dollar sign.
        list.add(
            StatSetListItem(
                "id_stat_set_stats",
                listOf(
                    Stat("TICKER", instrument.ticker),
                    Stat("DIVIDEND", CurrencyFormatter.formatDividend(instrument.fundamentals?.dividend)),
                    Stat("P/E RATIO", CurrencyFormatter.formatRatio(instrument.fundamentals?.peRatio)),
                    Stat("MKT CAP", "$${CurrencyFormatter.formatLargeNumber(instrument.fundamentals?.marketCap?.toLong() ?: 0)}"),
                    Stat("52 WK HI", CurrencyFormatter.formatCurrency(instrument.fundamentals?.fiftyTwoWeekHigh ?: 0.0, true)),
                    Stat("52 WK LO", CurrencyFormatter.formatCurrency(instrument.fundamentals?.fiftyTwoWeekLow ?: 0.0, true))
                )
            )
        )

        list.add(
            TextListItem(
                itemId = "id_header_about",
                textStyle = TextStyle.TitleStyle,
                text = resources.getString(R.string.about),
                bottomPaddingDp = dpToPxInt(8f, resources)
            )
        )
        // An absent description shows as empty text.
        list.add(
            ReadMoreTextListItem(
                "id_explainer",
                instrument.fundamentals?.description ?: ""
            )
        )
        list.add(
            DisclosureListItem("id_disclosure")
        )

        list.add(
            SpacerListItem(
                "id_bottom_space",
                isBottomSpacer = true
            )
        )

        return list
    }

    /**
     * With a timestamp, returns that moment's date: date only for the 1y and 5y keys, date and
     * time otherwise. Without one, it maps the timeline key to its change label, uses the generic
     * change label for an unknown key, and uppercases the result in the default locale.
     */
    private fun formatTimelineLabel(
        timelineKey: String,
        fallbackMillis: Long?
    ): String {
        if (fallbackMillis != null) {
            return if (timelineKey == resources.getString(R.string.graph_timeline_1y) || timelineKey == resources.getString(
                    R.string.graph_timeline_5y
                )
            ) {
                CurrencyFormatter.formatDate(Date(fallbackMillis))
            } else {
                CurrencyFormatter.formatDateTime(Date(fallbackMillis))
            }
        }

        return when (timelineKey) {
            resources.getString(R.string.graph_timeline_1d) -> resources.getString(R.string.one_day_change)
            resources.getString(R.string.graph_timeline_1w) -> resources.getString(R.string.one_week_change)
            resources.getString(R.string.graph_timeline_1m) -> resources.getString(R.string.one_month_change)
            resources.getString(R.string.graph_timeline_6m) -> resources.getString(R.string.six_month_change)
            resources.getString(R.string.graph_timeline_1y) -> resources.getString(R.string.one_year_change)
            resources.getString(R.string.graph_timeline_5y) -> resources.getString(R.string.five_year_change)
            resources.getString(R.string.graph_timeline_all) -> resources.getString(R.string.lifetime_change)
            resources.getString(R.string.graph_timeline_projected) -> resources.getString(R.string.projected_change)
            else -> resources.getString(R.string.change)
        }.uppercase(Locale.getDefault())
    }

    /**
     * Follows the same chain as loadStockDetail, but uses the secondary stock, account and
     * performance fetches. It sets isSecondarySource so that a retry after failure comes back
     * here; a null id throws.
     */
    fun loadStockPerformance(stockId: String?) {
        if (stockId == null) {
            throw Exception("Stock ID Must Never be Null on Stock Detail")
        }

        currentStockId = stockId
        isSecondarySource = true
        uiStateLiveData.value = NavigationEvent.ShowLoading(true)
        disposables.add(
            Flowable.combineLatest(
                userRepository.observeUser(),
                stockRepository.fetchHasAlb()
                    .toFlowable(),
                stockRepository.fetchSecondaryStock(stockId),
                stockRepository.fetchSecondaryInvestmentAccount()
                    .toFlowable(),
                timelineSubject.switchMap { timeline ->
                    stockRepository.fetchSecondaryStockPerformance(stockId, timeline)
                        .toFlowable()
                        .map { performance ->
                            Pair(timeline, performance)
                        }
                })
            { user: User, hasALB: Boolean, instrument: AddonInstrument, investmentAccount: InvestmentAccount, timelineAndPerformancePair: Pair<String, List<AddonInstrumentBar>> ->
                val performance = timelineAndPerformancePair.second
                // Unlike the primary load, previous close (or 0.0) is the trend reference for
                // every timeline, not only one day.
                val referencePrice = instrument.fundamentals?.previousClose ?: 0.0
                val trendingState =
                    AddonInstrumentBar.computeTrend(
                        performance,
                        hasALB,
                        referencePrice
                    )

                val holdingStatus = investmentAccount.getHoldingStatus(instrument.ticker)

                val timeline = timelineAndPerformancePair.first

                val sliderPerformance =
                    performance.map {
                        Triple(
                            it.date.time.toFloat(),
                            it.price.toFloat(),
                            instrument.fundamentals?.previousClose?.toFloat() ?: 0f
                        ) }

                val screenItems =
                    buildScreenItems(
                        user,
                        instrument,
                        investmentAccount,
                        holdingStatus,
                        trendingState,
                        timeline,
                        sliderPerformance,
                        null
                    )

                StockDetailContentModel(
                    trendingState,
                    screenItems
                )
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { performanceStockDetailContentModel ->
                    performanceLiveData.value = performanceStockDetailContentModel
                    uiStateLiveData.value = NavigationEvent.ShowLoading(false)
                },
                { throwable ->
                    errorLiveData.value = throwable.toException()
                    uiStateLiveData.value = NavigationEvent.ShowLoading(false)
                }
            ))
    }

    /**
     * Rebuilds the screen around a graph selection using the primary fetches; it leaves
     * currentStockId and isSecondarySource unchanged and throws on a null id.
     */
    private fun reloadPerformance(stockId: String?, selectedPerformance: Pair<Float, Float>?) {
        if (stockId == null) {
            throw Exception("Stock ID Must Never be Null on Stock Detail")
        }

        // Clearing disposes every earlier chain, including the last load's, so only this chain
        // writes to the LiveData afterwards. No loading event is sent before it starts, though its
        // handlers still send ShowLoading(false).
        disposables.clear()
        disposables.add(
            Flowable.combineLatest(
                userRepository.observeUser(),
                stockRepository.fetchHasAlb()
                    .toFlowable(),
                stockRepository.fetchStock(stockId),
                stockRepository.fetchInvestmentAccount()
                    .toFlowable(),
                timelineSubject.switchMap { timeline ->
                    stockRepository.fetchStockPerformance(stockId, timeline)
                        .toFlowable()
                        .map { performance ->
                            Pair(timeline, performance)
                        }
                })
            { user: User, hasALB: Boolean, instrument: AddonInstrument, investmentAccount: InvestmentAccount, timelineAndPerformancePair: Pair<String, List<AddonInstrumentBar>> ->
                val performance = timelineAndPerformancePair.second

                val referencePrice: Double? =
                    if (timelineAndPerformancePair.first == "1d") {
                        instrument.fundamentals?.previousClose ?: 0.0
                    } else {
                        null
                    }

                val trendingState =
                    AddonInstrumentBar.computeTrend(
                        performance,
                        hasALB,
                        referencePrice
                    )
                val holdingStatus = investmentAccount.getHoldingStatus(instrument.ticker)

                val timeline = timelineAndPerformancePair.first

                val sliderPerformance =
                    performance.map {
                        Triple(
                            it.date.time.toFloat(),
                            it.price.toFloat(),
                            instrument.fundamentals
                                ?.previousClose?.toFloat() ?: 0f
                        )
                    }

                // The selection is captured for every later emission, so a timeline change on this
                // chain still describes the chosen point.
                val screenItems =
                    buildScreenItems(
                        user,
                        instrument,
                        investmentAccount,
                        holdingStatus,
                        trendingState,
                        timeline,
                        sliderPerformance,
                        selectedPerformance
                    )

                StockDetailContentModel(
                    trendingState,
                    screenItems
                )
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { performanceStockDetailContentModel ->
                    performanceLiveData.value = performanceStockDetailContentModel
                    uiStateLiveData.value = NavigationEvent.ShowLoading(false)
                },
                { throwable ->
                    errorLiveData.value = throwable.toException()
                    uiStateLiveData.value = NavigationEvent.ShowLoading(false)
                }
            ))
    }

    /**
     * Returns "---" for an empty history. Otherwise the end value is the selected price or the
     * last price, and the start is referencePrice or the first price. The result is
     * formatChange(end, start) followed by the absolute difference, formatted as an amount, in
     * parentheses.
     */
    private fun formatPerformanceSummary(
        slider: List<Triple<Float, Float, Float>>,
        selection: Pair<Float, Float>?,
        referencePrice: Float?
    ): String {
        if (slider.isEmpty()) return "---"

        val entryValue =
            selection?.let { it.second.toDouble() } ?: slider.last().second
                .toDouble()

        val fmt = CurrencyFormatter

        val change = fmt.formatChange(
            entryValue,
            referencePrice
                ?.toDouble()
                ?: slider[0].second.toDouble()
        )

        val changePercent = fmt.formatAmount(
            kotlin.math.abs(
                (selection
                    ?.second
                    ?.toDouble()
                    ?: slider.last()
                        .second.toDouble()) -
                        (referencePrice
                            ?.toDouble()
                            ?: slider[0].second.toDouble())
            )
        )

        // Example: prices 100 then 110, with no selection and no reference, give formatChange(110,
        // 100) followed by formatAmount(10) in parentheses.
        return "$change ($changePercent)"
    }


    /**
     * Disposes the running chains when the view model is destroyed, so no later emission reaches
     * the LiveData.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }
}
