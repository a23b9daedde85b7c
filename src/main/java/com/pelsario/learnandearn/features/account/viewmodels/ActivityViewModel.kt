/*
 * Builds the account activity list one tab at a time and publishes it through LiveData.
 * loadCategories combines the user, the user profile, the picked tab and a per-tab cache. Each
 * combination is served from the cache or fetched from AccountRepository, turned into rows by a
 * build*Items method behind a header and tab picker, and cached under the tab's label. A tab tap
 * pushes a new category into that stream, and switchMap drops any fetch still running for the
 * earlier tab. loadingState carries both the spinner flag and what a tapped row hands over.
 * Nothing appears until loadCategories is called.
 */
package com.pelsario.learnandearn.features.account.viewmodels

import android.content.res.Resources
import android.view.Gravity
import androidx.lifecycle.MutableLiveData
import account.Withdrawal
import app.account.repository.AccountRepository
import app.analytics2.FeatureFlags
import app.factories.account.ActivityCategory
import app.factories.account.ActivityItems
import app.factories.account.Quad
import app.factories.account.ScreenContent
import app.funding.model.OfferRedemption
import app.graphql.input.ChangeType
import app.graphql.input.Currency2
import app.graphql.input.PaymentMethod
import app.investing.model.AddonEvent
import app.investing.model.ChargedFee
import app.investing.model.UserReward
import app.itemlist.ListItem
import app.listitem.TextListItem
import app.listitem.TextStyle
import app.listitems2.TransactionListItem
import app.session.AnalyticsLogger
import app.session.UserProfileRepository
import app.session.UserRepository
import app.support.CurrencyFormatter
import support.toPixelSize
import app.ui.listitems.HorizontalStaggeredListItem
import app.ui.listitems.StockCategoryListItem
import app.ui.theme.toException
import com.pelsario.learnandearn.R
import com.pelsario.learnandearn.shared.ui.base.BaseViewModel
import app.deposit.model.DepositTransaction
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.processors.BehaviorProcessor

/**
 * Resources supplies every label string and the empty-state padding. The three repositories feed
 * the combined stream built in loadCategories.
 */
class ActivityViewModel(
    private val resources: Resources,
    private val accountRepository: AccountRepository,
    private val userProfileRepository: UserProfileRepository,
    private val userRepository: UserRepository
) : BaseViewModel() {

    /**
     * Row ids for the items built here. ID_ALL is the id of the Income tab, while the Transfers,
     * Portfolio and Redemptions tabs use literal ids inside buildCategoryPicker.
     */
    companion object {
        private const val ID_ACTIVITY = "id_activity_header"
        private const val ID_CATEGORY_PICKER = "id_category_picker"
        private const val ID_ALL = "id_all"
        private const val ID_DEPOSITS = "id_deposits"
        private const val ID_EMPTY_STATE = "id_empty_state"
        private const val ID_WITHDRAWAL_REQUESTS = "id_withdrawal_requests"
    }

    /**
     * errorState receives failures from both the per-tab fetch and the combined stream.
     * contentState receives the header, the tab picker and the tab's rows as one ActivityItems.
     */
    val errorState = MutableLiveData<Exception>()
    val contentState = MutableLiveData<ActivityItems>()
    /**
     * This LiveData serves two purposes. Refreshing(true/false) drives the spinner, while
     * ScreenData and EmptyContent carry what a tapped row or the info icon hands over.
     */
    val loadingState = MutableLiveData<ScreenContent>()

    /**
     * Holds the current tab. It is seeded with Rewards so the combined stream has a category
     * before any tap, and each tab tap offers a new value that re-fires combineLatest.
     */
    private val categorySubject = BehaviorProcessor.create<ActivityCategory>().also {
        it.onNext(ActivityCategory.Rewards)
    }

    /**
     * Maps a category label to the full row list built for it. It is seeded with an empty map so
     * combineLatest can emit at once. Fetches add entries by mutating the current map in place,
     * which does not emit, while clearCache offers a new map, which does.
     */
    private val categoryCache = BehaviorProcessor.create<MutableMap<String, List<ListItem>>>().also {
        it.onNext(mutableMapOf())
    }

    /**
     * One shared instance is added to every empty tab, so each empty list carries the same id
     * ID_EMPTY_STATE.
     */
    private val emptyState: TextListItem

    init {
        // Built in init because both the text and the top padding, 16f converted by toPixelSize,
        // need resources.
        emptyState = TextListItem(
            id = ID_EMPTY_STATE,
            style = TextStyle.CopyStyle,
            text = resources.getString(R.string.sorry_looks_like_nothing_here),
            gravity = Gravity.CENTER_HORIZONTAL,
            paddingTop = 16f.toPixelSize(resources)
        )
    }

    /**
     * Maps redemptions to rows titled by offer type, showing the formatted amount and the
     * fulfilment date. An empty input yields only the empty-state row.
     */
    private fun buildConversionItems(conversions: List<OfferRedemption>): List<ListItem> {
        return mutableListOf<ListItem>().apply {
            if (conversions.isEmpty()) {
                add(emptyState)
            } else {
                addAll(
                    conversions.map { offerRedemption ->
                        TransactionListItem(
                            id = offerRedemption.id,
                            label1 = when (offerRedemption.offerTypeEnum) {
                                PaymentMethod.CASH -> {
                                    resources.getString(R.string.points_converted_to_cash)
                                }
                                PaymentMethod.GIFTCARD -> {
                                    resources.getString(R.string.points_converted_to_gift_card)
                                }
                                // An unknown offer type gets a blank title. These rows have an
                                // empty click handler, so tapping them does nothing.
                                PaymentMethod.`$UNKNOWN` -> ""
                            },
                            label2 = CurrencyFormatter.formatAmount(offerRedemption.amount),
                            subLabel = CurrencyFormatter.formatDate(
                                offerRedemption.offerFulfilledAt
                            ),
                            onClick = { }
                        )
                    }
                )
            }
        }
    }

    /**
     * Rows for earned rewards. pointsEmoji comes from the profile's virtual currency in
     * loadCategories and is passed to every row; for PL rewards it is also passed to the tapped
     * record.
     */
    private fun buildPartnerOfferItems(
        telleTix: List<UserReward>,
        pointsEmoji: String
    ): List<ListItem> {
        return mutableListOf<ListItem>().apply {
            if (telleTix.isNotEmpty()) {
                // Tapping a row sets ScreenData with the reward as firstItem on loadingState. Its
                // label holds pointsEmoji only when rewardType is Currency2.PL, otherwise null.
                addAll(
                    telleTix.map { offer ->
                        TransactionListItem(
                            id = offer.key,
                            label1 = if (offer.isPartnerOfferReward) {
                                // All partner offer rewards share one generic title, while other
                                // rewards show their course title.
                                resources.getString(R.string.partner_offer_reward)
                            } else {
                                offer.courseTitle
                            },
                            label2 = offer.rewardAmount,
                            subLabel = CurrencyFormatter.formatDate(offer.createdAt),
                            onClick = {
                                loadingState.setValue(
                                    ScreenContent.ScreenData(
                                        firstItem = offer,
                                        label = if (offer.rewardType == Currency2.PL)
                                            pointsEmoji else null
                                    )
                                )
                            },
                            rewardType = offer.rewardType,
                            vcEmoji = pointsEmoji
                        )
                    }
                )
            }
            else {
                add(emptyState)
            }
        }
    }

    /**
     * A trade row's title joins the instrument symbol with the side. Symbol "XYZ" with ADDED gives
     * "XYZ Market Buy", REMOVED gives "XYZ Market Sell", and an unknown type leaves just "XYZ".
     */
    private fun buildTradeItems(investments: List<AddonEvent>): List<ListItem> {
        return mutableListOf<ListItem>().apply {
            if (investments.isNotEmpty()) {
                // Tapping a trade hands the event over as thirdItem of ScreenData.
                addAll(investments.map { investment ->
                    TransactionListItem(
                        id = investment.id,
                        label1 = "${investment.addonInstrumentSymbol}${
                            when (investment.eventType) {
                                ChangeType.ADDED -> " Market Buy"
                                ChangeType.REMOVED -> " Market Sell"
                                ChangeType.`$UNKNOWN` -> ""
                            }
                        }",
                        label2 = when (investment.eventType) {
                            // Only buys show the fixed "5%" text; sells and unknown events leave
                            // label2 null.
                            ChangeType.ADDED -> "5%"
                            ChangeType.REMOVED -> null
                            ChangeType.`$UNKNOWN` -> null
                        },
                        subLabel = CurrencyFormatter.formatDate(investment.initiatedAt),
                        onClick = {
                            loadingState.setValue(
                                ScreenContent.ScreenData(
                                    thirdItem = investment
                                )
                            )
                        }
                    )
                })
            } else {
                // Like every builder here, an empty input gives a list holding only the shared
                // empty-state row, so the tab is never blank.
                add(emptyState)
            }
        }
    }

    /**
     * Deposit rows take their status label, amount and date from the DepositTransaction itself. A
     * tap hands the deposit over as sixthItem.
     */
    private fun buildDepositItems(depositTransactions: List<DepositTransaction>): List<ListItem> {
        return mutableListOf<ListItem>().apply {
            if (depositTransactions.isNotEmpty()) {
                addAll(depositTransactions.map { item ->
                    TransactionListItem(
                        id = item.id,
                        label1 = item.statusLabel(resources),
                        label2 = item.amountText(),
                        subLabel = item.createdDate(),
                        onClick = {
                            loadingState.setValue(
                                ScreenContent.ScreenData(
                                    sixthItem = item
                                )
                            )
                        }
                    )
                })
            } else {
                add(emptyState)
            }
        }
    }

    /**
     * Withdrawal rows always put a minus sign before the amount text, so an amount text of "10.00"
     * shows as "-10.00". A tap hands the withdrawal over as fourthItem.
     */
    private fun buildWithdrawalItems(withdrawals: List<Withdrawal>): List<ListItem> {
        return mutableListOf<ListItem>().apply {
            if (withdrawals.isNotEmpty()) {
                addAll(withdrawals.map { withdrawal ->
                    TransactionListItem(
                        id = withdrawal.id,
                        label1 = resources.getString(R.string.withdrawal),
                        label2 = "-${withdrawal.amountText()}",
                        subLabel = withdrawal.createdDate(),
                        onClick = {
                            loadingState.setValue(
                                ScreenContent.ScreenData(
                                    fourthItem = withdrawal
                                )
                            )
                        }
                    )
                })
            } else {
                add(emptyState)
            }
        }
    }

    /**
     * Fee rows use identityKey() for the row id and format the amount and charge date with
     * CurrencyFormatter. A tap hands the fee over as secondItem.
     */
    private fun buildFeeItems(fees: List<ChargedFee>): List<ListItem> {
        return mutableListOf<ListItem>().apply {
            if (fees.isNotEmpty()) {
                addAll(fees.map { entity ->
                    TransactionListItem(
                        id = entity.identityKey(),
                        label1 = resources.getString(R.string.charged_fee),
                        label2 = CurrencyFormatter.formatAmount(entity.amount),
                        subLabel = CurrencyFormatter.formatDate(
                            entity.chargedAt
                        ),
                        onClick = {
                            loadingState.setValue(
                                ScreenContent.ScreenData(
                                    secondItem = entity
                                )
                            )
                        }
                    )
                })
            } else {
                add(emptyState)
            }
        }
    }

    /**
     * Builds the two rows placed above every tab's items: the Activity title and a one-row
     * horizontal tab picker. A tab is marked selected when its display text equals category.label,
     * so those texts and the category labels must match for the highlight to show.
     */
    private fun buildCategoryPicker(category: ActivityCategory, showWithdrawals: Boolean) =
        mutableListOf<ListItem>().apply {
            // The title's info icon logs an analytics event and sets EmptyContent on loadingState.
            add(
                TextListItem(
                    id = ID_ACTIVITY,
                    style = TextStyle.TitleStyle,
                    text = resources.getString(R.string.activity),
                    drawableEnd = R.drawable.ic_info,
                    onClick = {
                        AnalyticsLogger.track("button_tap.account_activity_info")
                        loadingState.setValue(ScreenContent.EmptyContent)
                    },
                )
            )

            add(
                HorizontalStaggeredListItem(
                    id = ID_CATEGORY_PICKER,
                    list = mutableListOf<StockCategoryListItem>().apply {
                        add(
                            StockCategoryListItem(
                                ID_ALL,
                                "\uD83C\uDF3F Income",
                                "\uD83C\uDF3F Income" == category.label,
                                {
                                    // Each tab turns the spinner on before offering its category.
                                    // The subscriber turns it off when the new list or an error
                                    // arrives.
                                    loadingState.setValue(ScreenContent.Refreshing(true))
                                    // Offering to the BehaviorProcessor re-fires combineLatest
                                    // with the new category, and switchMap then cancels any fetch
                                    // still running for the old one.
                                    categorySubject.offer(ActivityCategory.Rewards)
                                }
                            )
                        )
                        add(
                            StockCategoryListItem(
                                "id_transfers",
                                "\uD83D\uDCB5 Expenses",
                                "\uD83D\uDCB5 Expenses" == category.label,
                                {
                                    loadingState.setValue(ScreenContent.Refreshing(true))
                                    categorySubject.offer(
                                        ActivityCategory.Expenses
                                    )
                                }
                            )
                        )
                        add(
                            StockCategoryListItem(
                                "id_portfolio",
                                "Portfolio",
                                "Portfolio" == category.label,
                                {
                                    loadingState.setValue(
                                        ScreenContent.Refreshing(true)
                                    )
                                    categorySubject.offer(
                                        ActivityCategory.Portfolio
                                    )
                                }
                            )
                        )
                        add(
                            StockCategoryListItem(
                                "id_redemptions",
                                "\u2728 Redemptions",
                                "\u2728 Redemptions" == category.label,
                                {
                                    loadingState.setValue(
                                        ScreenContent.Refreshing(true)
                                    )
                                    categorySubject.offer(
                                        ActivityCategory.Redemptions
                                    )
                                }
                            )
                        )
                        // The Withdrawals and Deposits tabs appear only when the withdraw-funds
                        // flag is on and showWithdrawals is true. loadCategories passes
                        // user.isIndividualAccount() for it.
                        if (FeatureFlags.isWithdrawFundsEnabled && showWithdrawals) {
                            add(
                                StockCategoryListItem(
                                    ID_WITHDRAWAL_REQUESTS,
                                    "Withdrawals",
                                    "Withdrawals" == category.label,
                                    {
                                        loadingState.setValue(
                                            ScreenContent.Refreshing(true)
                                        )
                                        categorySubject.offer(
                                            ActivityCategory.Withdrawals
                                        )
                                    }
                                )
                            )
                            add(
                                StockCategoryListItem(
                                    ID_DEPOSITS,
                                    "Deposits",
                                    "Deposits" == category.label,
                                    {
                                        loadingState.setValue(
                                            ScreenContent.Refreshing(true)
                                        )
                                        categorySubject.offer(ActivityCategory.Deposits)
                                    }
                                )
                            )
                        }
                    },
                    numRows = 1
                )
            )
        }

    /**
     * Replacing the map with an empty one drops every cached tab. loadCategories then rebuilds the
     * subscription, so the current tab is fetched again.
     */
    fun clearCache() {
        categoryCache.offer(mutableMapOf())
        loadCategories()
    }

    /**
     * Disposing the combined subscription stops pending fetches and their LiveData updates once
     * the view model is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    fun loadCategories() {
        // The spinner is turned on before the subscription is set up. The success and error
        // callbacks below turn it off, and so does a failed fetch.
        loadingState.setValue(ScreenContent.Refreshing(true))
        // A reload (a refresh or a rebuilt view) replaces the earlier subscription, so one stays live
        disposables.clear()
        // combineLatest emits only after all four sources have emitted once. The tab and cache
        // processors are seeded, so the first emission waits on the user and the profile. The two
        // processors are observed on io, so a tab tap made on the main thread does not run the
        // lookup there. A later emission from any source re-runs the lookup for the current tab.
        disposables.add(
            Flowable.combineLatest(
                userRepository.observeUser(),
                userProfileRepository.userProfile().toFlowable(),
                categorySubject
                    .observeOn(Schedulers.io()),
                categoryCache
                    .observeOn(
                        Schedulers.io()
                    ),
                { user, userProfile, category, storage ->
                    Quad(
                        first = user.isIndividualAccount(),
                        second = userProfile.virtualCurrency,
                        third = category,
                        fourth = storage
                    )
                }
            )
                .subscribeOn(Schedulers.io())
                .switchMap { data ->
                    // Serve the cached items of a category, otherwise fetch them and cache the result;
                    // a newer pick drops the fetch still running for the previous one
                    return@switchMap if (data.fourth.containsKey(data.third.label)) {
                        // A cached list already holds the header and picker built when it was
                        // fetched, so it is wrapped as it is. The key was checked just before, so
                        // the !! lookup finds it.
                        Flowable.fromCallable {
                            data.fourth[data.third.label]!!.let { items ->
                                ActivityItems(items)
                            }
                        }
                    } else {
                        // Every branch fetches its data, builds the header and picker plus the
                        // tab's rows, stores the list under the tab's label and emits it. Only the
                        // fetch call and the row builder differ.
                        when (data.third) {
                            ActivityCategory.Deposits -> {
                                accountRepository.depositTransactions().toFlowable().map { items ->
                                    val activityItems = ActivityItems(
                                        buildCategoryPicker(
                                            data.third,
                                            data.first
                                        ) + buildDepositItems(items)
                                    )
                                    // put mutates the current map without emitting, so it does not
                                    // re-fire combineLatest, yet the next pick of this tab finds
                                    // the entry. The stored picker keeps the selection and
                                    // withdrawal visibility from this fetch.
                                    categoryCache.getValue()?.put(
                                        data.third.label,
                                        activityItems.items
                                    )
                                    activityItems
                                }
                            }
                            ActivityCategory.Expenses -> {
                                accountRepository.chargedFees().toFlowable().map { items ->
                                    val activityItems = ActivityItems(
                                        buildCategoryPicker(
                                            data.third,
                                            data.first
                                        ) + buildFeeItems(items)
                                    )
                                    categoryCache.getValue()?.put(
                                        data.third.label,
                                        activityItems.items
                                    )
                                    activityItems
                                }
                            }
                            ActivityCategory.Rewards -> {
                                // Rewards and Redemptions pass forceRefresh = true, while the
                                // other fetches call their repository methods with no argument.
                                // Rewards are the only rows that use the profile's virtual
                                // currency, through its emoji.
                                accountRepository.userRewards(forceRefresh = true)
                                    .toFlowable().map { items ->
                                        val activityItems = ActivityItems(
                                            buildCategoryPicker(
                                                data.third,
                                                data.first
                                            ) + buildPartnerOfferItems(items, data.second.emoji)
                                        )
                                        categoryCache.getValue()?.put(
                                            data.third.label,
                                            activityItems.items
                                        )
                                        activityItems
                                    }
                            }
                            ActivityCategory.Portfolio -> {
                                accountRepository.portfolioEvents().toFlowable()
                                    .map { items ->
                                        val activityItems = ActivityItems(
                                            buildCategoryPicker(
                                                data.third,
                                                data.first
                                            ) + buildTradeItems(items)
                                        )
                                        categoryCache.getValue()?.put(
                                            data.third.label,
                                            activityItems.items
                                        )
                                        activityItems
                                    }
                            }
                            ActivityCategory.Redemptions -> {
                                accountRepository.userOfferRedemptions(
                                    forceRefresh = true
                                ).toFlowable().map { items ->
                                    val activityItems = ActivityItems(
                                        buildCategoryPicker(
                                            data.third,
                                            data.first
                                        ) + buildConversionItems(items)
                                    )
                                    categoryCache.getValue()?.put(
                                        data.third.label,
                                        activityItems.items
                                    )
                                    activityItems
                                }
                            }
                            ActivityCategory.Withdrawals -> {
                                accountRepository.withdrawals().toFlowable()
                                    .map { items ->
                                        val activityItems = ActivityItems(
                                            buildCategoryPicker(
                                                data.third,
                                                data.first
                                            ) + buildWithdrawalItems(items)
                                        )
                                        categoryCache.getValue()?.put(
                                            data.third.label,
                                            activityItems.items
                                        )
                                        activityItems
                                    }
                            }
                        }.onErrorResumeNext { error: Throwable ->
                            // A failed fetch is reported here, off the main thread, and ends only its
                            // own pick, so the chain stays up for the next tab tap or refresh
                            loadingState.postValue(ScreenContent.Refreshing(false))
                            errorState.postValue(error.toException())
                            // Emitting nothing means the success callback does not run for this
                            // pick, so contentState keeps the previous list.
                            Flowable.empty()
                        }
                    }
                }
                .observeOn(
                    AndroidSchedulers.mainThread()
                )
                .subscribeOn(Schedulers.io())
                .subscribe(
                    {
                        // The observeOn on the main thread above is what allows setValue here. The
                        // spinner goes off before the new list is published.
                        loadingState.setValue(
                            ScreenContent.Refreshing(
                                false
                            )
                        )
                        // contentState gets the whole list, header and picker included, in a
                        // single value.
                        contentState.setValue(it)
                    },
                    {
                        // This callback sees only errors from the combined sources or the stream
                        // itself, since fetch errors are handled inside switchMap. After it runs,
                        // the subscription has ended, and only another loadCategories or
                        // clearCache starts it again.
                        loadingState.setValue(
                            ScreenContent.Refreshing(
                                false
                            )
                        )
                        errorState.setValue(it.toException())
                    })
        )
    }
}
