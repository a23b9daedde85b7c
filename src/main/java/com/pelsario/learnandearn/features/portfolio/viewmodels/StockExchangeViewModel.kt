/*
 * Drives the stock exchange bottom sheet and reports results through three LiveData objects:
 * detail, state and error. loadStockDetail merges the market state, the instrument and the
 * investment account into one StockExchangeContentModel. buyStock and sellStock submit an order,
 * log analytics and report the outcome. checkForAccountStrengthTaskCompletion posts progress
 * content once the add stock task has been completed. Each Rx request first sets Refreshing(true),
 * and its success or error handler sets Refreshing(false). Subscriptions are held in disposables
 * until onCleared, while the task check runs in viewModelScope on Main.
 */
package com.pelsario.learnandearn.features.portfolio.viewmodels

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.account.repository.AccountRepository
import com.pelsario.learnandearn.application.LearnAndEarnApplication
import com.pelsario.learnandearn.shared.ui.base.BaseViewModel
import kotlinx.coroutines.launch
import app.analytics2.AnalyticsTracker
import app.support.PreferencesProvider
import kotlinx.coroutines.Dispatchers
import app.ui.theme.toException
import app.graphql.input.RewardType
import app.portfolio.AddonInstrument
import app.portfolio.InvestmentAccount
import app.portfolio.PortfolioRepository
import io.reactivex.rxjava3.core.Flowable
import app.ui.snackbar.ContentModel
import app.models.BottomSheetState
import app.models.StockExchangeContentModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

/**
 * Loads stock details and places buy and sell orders for the stock exchange screen.
 */
class StockExchangeViewModel(
    private val stockRepository: PortfolioRepository,
    private val accountRepository: AccountRepository,
    private val appContext: LearnAndEarnApplication,
    private val resources: Resources
) : BaseViewModel() {

    /**
     * Receives failures from detail loading, sell requests, most buy errors and the task check. Rx
     * throwables are converted with toException before they are posted.
     */
    private val errorLiveData = MutableLiveData<Exception>()
    /**
     * Holds the latest merged stock detail, and only onDetailLoaded writes it.
     */
    private val detailLiveData = MutableLiveData<StockExchangeContentModel>()
    /**
     * Carries the sheet state: Refreshing around each Rx request, Visible after a successful
     * order, Hidden for one specific buy error, and Content from the task check.
     */
    private val stateLiveData = MutableLiveData<BottomSheetState>()

    companion object {
        // Maps the three loaded values into the screen model. The share count is derived from the
        // account using the isMissingSymbol result for this id, the symbol fills two fields, and
        // the last two fields are fixed literals.
        private fun createDetailState(
            id: String,
            isMarketOpen: Boolean,
            instrument: AddonInstrument,
            investmentAccount: InvestmentAccount
        ): StockExchangeContentModel {
            val isMissingSymbol = investmentAccount.isMissingSymbol(id)
            val numberOfShares = investmentAccount.countInstruments(isMissingSymbol)
            return StockExchangeContentModel(
                instrument.symbol, isMarketOpen, isMissingSymbol, numberOfShares,
                instrument.symbol, instrument.name, "5%", "---"
            )
        }
    }

    /**
     * Each getter returns the mutable LiveData itself rather than a read-only view, so callers can
     * also write to it.
     */
    fun getStateLiveData(): MutableLiveData<BottomSheetState> {
        return stateLiveData
    }

    fun getDetailLiveData(): MutableLiveData<StockExchangeContentModel> {
        return detailLiveData
    }

    fun getErrorLiveData(): MutableLiveData<Exception> {
        return errorLiveData
    }

    /**
     * A null id throws before any state is changed. Refreshing(true) is set before subscribing,
     * and exactly one of onDetailLoaded or onDetailError clears it. combineLatest emits only after
     * all three sources have emitted at least once, and emits again whenever any of them emits
     * later. observeOn moves delivery to the main thread, where the handlers' setValue calls must
     * run.
     */
    fun loadStockDetail(id: String?) {
        if (id == null) throw Exception("Stock ID Must not be Null")
        stateLiveData.setValue(BottomSheetState.Refreshing(true))
        // combines the market state, the instrument and the investment account into one detail model
        disposables.add(
            Flowable.combineLatest(
                stockRepository.fetchStockMarketOpen().toFlowable(),
                stockRepository.getInstrument(id),
                stockRepository.getInvestmentAccount().toFlowable()
            ) { isMarketOpen: Boolean, instrument: AddonInstrument, investmentAccount: InvestmentAccount ->
                createDetailState(id, isMarketOpen, instrument, investmentAccount)
            }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::onDetailLoaded, ::onDetailError)
        )
    }

    /**
     * hasNoShares is passed through unchanged into Visible on success. doOnNext sits before
     * observeOn, so tracking runs on the thread addAddon emits on, once for each emitted result,
     * whether true or false.
     */
    fun buyStock(symbol: String, name: String, hasNoShares: Boolean) {
        stateLiveData.setValue(BottomSheetState.Refreshing(true))
        disposables.add(
            stockRepository.addAddon(symbol)
                .doOnNext { trackBuyOrder(name, symbol, it) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onBuyResult(hasNoShares, it) }, ::onBuyError)
        )
    }

    /**
     * Same flow as buyStock, but it calls addSymbol and records a sell order. All errors go to
     * onSellError.
     */
    fun sellStock(symbol: String, name: String, hasNoShares: Boolean) {
        stateLiveData.setValue(BottomSheetState.Refreshing(true))
        disposables.add(
            stockRepository.addSymbol(symbol)
                .doOnNext { trackSellOrder(name, symbol, it) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onSellResult(hasNoShares, it) }, ::onSellError)
        )
    }

    /**
     * Checks whether the add stock account strength task is completed and its completion
     * has not been seen yet; if so, the content for it is posted to the state.
     */
    fun refresh() = checkForAccountStrengthTaskCompletion()

    /**
     * Launched on Main so the setValue calls are legal. It returns without any change when the
     * list is empty, when no ADD_STOCK task exists, when that task has no completedAt, or when its
     * completion has already been seen.
     */
    fun checkForAccountStrengthTaskCompletion() {
        viewModelScope.launch(Dispatchers.Main) {
            try {
                val tasks = accountRepository.fetchUserAccountStrengthTasks()
                if (tasks.isNotEmpty()) {
                    // the add stock account strength task, if it exists
                    val searchTask =
                        tasks.firstOrNull { it.accountStrengthTask.type == RewardType.ADD_STOCK }
                    // Counts completed tasks across the whole list, not only the add stock task.
                    // For example, 2 of 5 completed gives a progress of 0.4, and the final flag is
                    // true only when all 5 are completed.
                    val completedTasksCount = tasks.count { it.completedAt != null }
                    if (searchTask?.completedAt == null ||
                        searchTask.completedNotificationSeenAt != null
                    ) return@launch
                    // builds the content shown on the bottom sheet
                    stateLiveData.setValue(
                        BottomSheetState.Content(
                            ContentModel(
                                ContentModel.createTitle(resources, completedTasksCount),
                                (completedTasksCount).toDouble() / tasks.size.toDouble(),
                                searchTask,
                                completedTasksCount == tasks.size
                            )
                        )
                    )
                }
            } catch (error: Exception) {
                // Any exception from the fetch or from building the content ends up here. This
                // path never sets Refreshing, so nothing needs to be reset.
                errorLiveData.setValue(error)
            }
        }
    }

    /**
     * handler for a successfully loaded stock detail
     */
    private fun onDetailLoaded(state: StockExchangeContentModel) {
        // The detail is posted before Refreshing(false), so active observers already have the new
        // data when refreshing ends.
        detailLiveData.setValue(state)
        stateLiveData.setValue(BottomSheetState.Refreshing(false))
    }

    private fun onDetailError(error: Throwable) {
        errorLiveData.setValue(error.toException())
        stateLiveData.setValue(BottomSheetState.Refreshing(false))
    }

    /**
     * handler for successfully completing the buy request
     */
    private fun onBuyResult(hasNoShares: Boolean, result: Boolean) {
        // A false result changes nothing except ending Refreshing.
        if (result) {
            stateLiveData.setValue(BottomSheetState.Visible(hasNoShares))
        }
        // setValue replaces the value, so Visible is followed at once by Refreshing(false). Active
        // observers receive both values, but an observer that attaches later sees only
        // Refreshing(false).
        stateLiveData.setValue(BottomSheetState.Refreshing(false))
    }

    private fun onBuyError(error: Throwable) {
        stateLiveData.setValue(BottomSheetState.Refreshing(false))
        // Only this exact message hides the sheet instead of reporting an error. Any other text,
        // including a null message, goes to errorLiveData.
        if (error.message == "assignAddon: There was an error processing your request.") {
            stateLiveData.setValue(BottomSheetState.Hidden)
        } else {
            errorLiveData.setValue(error.toException())
        }
    }

    /**
     * handler for successfully completing the sell request
     */
    private fun onSellResult(hasNoShares: Boolean, result: Boolean) {
        if (result) {
            stateLiveData.setValue(BottomSheetState.Visible(hasNoShares))
        }
        stateLiveData.setValue(BottomSheetState.Refreshing(false))
    }

    /**
     * Unlike the buy path, every sell error is reported to errorLiveData.
     */
    private fun onSellError(error: Throwable) {
        stateLiveData.setValue(BottomSheetState.Refreshing(false))
        errorLiveData.setValue(error.toException())
    }

    private fun trackSellOrder(symbolName: String, symbol: String, it: Boolean?) {
        AnalyticsTracker.PaymentTracker.trackOrderRequestParams(
            mapOf(
                "company_name" to symbolName,
                "order_type" to "sell",
                "ticker" to symbol
            )
        )
    }

    private fun trackBuyOrder(symbolName: String, symbol: String, it: Boolean?) {
        // The first-purchase flag lives in the app preferences, so the one-time event fires only
        // while that flag is unset.
        val pref = PreferencesProvider.getPreferences(appContext)
        // on the first purchase, store a preference and log a one-time event
        if (!pref.getBoolean("pref_has_bought_stock_before", false)) {
            // apply writes the flag asynchronously, and the event is tracked right after the write
            // is queued.
            with(pref.edit()) {
                putBoolean("pref_has_bought_stock_before", true)
                apply()
                AnalyticsTracker.PaymentTracker.trackFirstStockPurchaseEvent()
            }
        }
        AnalyticsTracker.PaymentTracker.trackOrderRequestParams(
            mapOf(
                "company_name" to symbolName,
                "order_type" to "buy",
                "ticker" to symbol
            )
        )
    }

    /**
     * Disposes all pending Rx subscriptions so that no results reach the LiveData after the view
     * model is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }
}
