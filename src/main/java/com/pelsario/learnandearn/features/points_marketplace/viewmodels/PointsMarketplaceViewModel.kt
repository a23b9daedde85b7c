/*
 * Runs the points marketplace screen. It loads offers, balances, the custodian and the user from
 * repositories on background dispatchers, turns them into a list of display items and publishes
 * the result through Compose state and LiveData. init and refresh both build a
 * PointsMarketplaceContentModel through buildItems. The click handlers in those items and the
 * redeem methods report back by setting ContentState values on the shared events LiveData. Every
 * coroutine is launched on viewModelScope with Dispatchers.Main, so all setValue calls happen on
 * the main thread, and every caught exception is posted to errorEvent.
 */
package com.pelsario.learnandearn.features.points_marketplace.viewmodels

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.account.repository.AccountRepository
import app.content.RedeemRewardContentModel
import app.content.state.ContentState
import app.content.state.PointsMarketplaceContentModel
import app.funding.AdditionalFundsRequestListItem
import app.funding.LECardStackViewListItem
import app.funding.model.FundedOfferContentModel
import app.funding.model.FundingSource
import app.funds.FundsRole
import app.graphql.input.RewardType
import app.graphql.input.UserType
import app.home.listitem.HorizontalListItem
import app.investing.model.Custodian
import app.itemlist.ListItem
import app.listitem.SpacerListItem
import app.listitem.TextListItem
import app.listitem.TextStyle
import app.marketplace.MarketplaceOffers
import app.marketplace.PointsMarketplaceRepository
import app.session.AnalyticsLogger
import app.session.UserRepository
import app.support.ActionThrottle
import app.support.CurrencyFormatter
import app.support.TopicCardFactory
import support.toPixelSize
import app.ui.snackbar.ContentModel
import com.pelsario.learnandearn.R
import com.pelsario.learnandearn.application.LearnAndEarnApplication
import com.pelsario.learnandearn.shared.data.networking.models.User
import com.pelsario.learnandearn.shared.ui.base.BaseViewModel
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.UUID

/**
 * resources supplies every string and pixel size used by buildItems and the reward models,
 * including inside the Dispatchers.Default block of init and refresh.
 */
class PointsMarketplaceViewModel(
    private val accountRepository: AccountRepository,
    private val userRepository: UserRepository,
    private val pointsMarketplaceRepository: PointsMarketplaceRepository,
    private val resources: Resources,
    app: LearnAndEarnApplication
) : BaseViewModel() {
    /**
     * Receives the exception from the catch block of every coroutine launched here. It is the only
     * error channel these methods use.
     */
    val errorEvent = MutableLiveData<Exception>()
    /**
     * Holds the whole screen model and is replaced as a unit, never mutated. init and the two
     * reward-producing redeem methods first reset it to an empty PointsMarketplaceContentModel.
     */
    val pointsState = mutableStateOf(
        PointsMarketplaceContentModel(),
    )
    /**
     * Filled by initOfferReward with the reward model it receives. It stays unchanged when that
     * method gets null.
     */
    val offerRewardState = mutableStateOf(RedeemRewardContentModel())
    /**
     * One LiveData carries many signals: BooleanState for loading, FlagState for the badge,
     * ContentLoaded for a tapped offer, ErrorState with a registration code, IdleState,
     * EmptyState, ItemState, ReadyContent and GiftCardState. Because LiveData keeps only the
     * latest value, an observer that is inactive while several values are set sees only the last
     * one.
     */
    val events: MutableLiveData<ContentState> =
        MutableLiveData<ContentState>()
    /**
     * Set to true by initOfferReward once it accepts a non-null model. No method in this class
     * sets it back to false.
     */
    val offerRewardVisible: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    init {
        MutableLiveData(false)
    }

    private val redeemError = mutableStateOf<Exception?>(null)
    /**
     * rewardTitle and rewardSubtitle are seeded from the reward model's balanceBefore and
     * earnedBefore in initOfferReward.
     */
    val rewardTitle = mutableStateOf("")
    val rewardSubtitle = mutableStateOf("")
    /**
     * Shared by every offer card's click handler. A tap does nothing while the throttle reports it
     * is active.
     */
    private val rewardTimer = ActionThrottle()

    /**
     * Builds the screen's item list in a fixed order: a "funded" title, then either a zero-state
     * text or a horizontal row of card stacks, then, for some users, an additional-funds section.
     * All strings and sizes come from resources. Click lambdas capture events and rewardTimer, so
     * taps feed back into this view model.
     */
    private fun buildItems(
        balance: Int,
        accountBalance: Double,
        marketplaceOffers: MarketplaceOffers,
        custodian: Custodian,
        user: User,
    ): List<ListItem> {
        val items = mutableListOf<ListItem>()

        items.add(
            TextListItem(
                id = "points_marketplace_funded_text",
                style = TextStyle.TitleStyleVariant,
                text = resources.getString(R.string.funded)
            )
        )

        val spacer1 = toPixelSize(16.0f, resources)
        items.add(
            SpacerListItem(
                itemId = "spacer1",
                widthDP = 0,
                heightDP = spacer1
            )
        )

        val userFundedOfferGroup = marketplaceOffers.userFundedOfferGroup
        val sponsorOfferGroup = marketplaceOffers.sponsorOfferGroup

        // The zero state is shown only when both offer groups are null or empty. If either group
        // has entries, the card row is built instead.
        if (userFundedOfferGroup.isNullOrEmpty() && sponsorOfferGroup.isNullOrEmpty()) {
            // zero state
            items.add(
                TextListItem(
                    id = "funded_zero_state",
                    style = TextStyle.CopyStyle,
                    text = resources.getString(R.string.points_marketplace_funded_section_zero_state_spannable_link),
                    spannable = resources.getString(R.string.points_marketplace_funded_section_zero_state_copy),
                    onClick = {
                        events.setValue(ContentState.IdleState)
                    },
                    gravity = 17
                )
            )

            val spacer2 = toPixelSize(44.0f, resources)
            items.add(
                SpacerListItem(
                    itemId = "spacer2",
                    widthDP = 0,
                    heightDP = spacer2
                )
            )
        } else {
            // Each offer group becomes one LECardStackViewListItem followed by a horizontal
            // spacer. The spacers use fresh random ids on every build, so their ids never collide
            // with each other.
            val cardItems = buildList {
                // Counts card stacks across both groups to pick their background
                var groupIndex = 0

                // Sponsor groups are added before user-funded groups, so they claim the first two
                // fixed backgrounds.
                sponsorOfferGroup.forEach { sponsorGroup ->
                    val offers = sponsorGroup.sponsorOffers.map {
                        FundedOfferContentModel(
                            id = it.id,
                            balance = accountBalance,
                            virtualCurrencyEmoji = marketplaceOffers.virtualCurrencyEmoji.emoji,
                            virtualCurrencyBalance = balance,
                            offerType = it.offerType,
                            offerUnitOfMeasureEnum = it.offerUnitOfMeasureEnum,
                            offerAmount = it.amount,
                            offerFrom = it.title,
                            plApplicable = it.minQuantity,
                            plCost = it.maxQuantity,
                            description = it.description,
                            isRedeemable = it.enabled,
                            fundingSource = if (it.detail != null) {
                                // A sponsor offer with a detail is treated as a points source, and
                                // that same detail becomes giftCardBrand. Without a detail the
                                // offer is a balance source and has no brand.
                                FundingSource.PointsSource
                            } else {
                                FundingSource.BalanceSource
                            },
                            sponsor = it.sponsor,
                            giftCardBrand = it.detail,
                            backgroundResId = when {
                                // groupIndex only changes after a whole group is mapped, so every
                                // offer in one stack shares a background. For example, with one
                                // sponsor group and two user groups, the sponsor stack gets
                                // gradient_19, the first user stack gets gradient_13, and the
                                // second user stack gets a background from TopicCardFactory keyed
                                // by its group id.
                                groupIndex == 0 -> { R.drawable.gradient_19 }
                                groupIndex == 1 -> { R.drawable.gradient_13 }
                                else -> { TopicCardFactory.createCard(sponsorGroup.id).dstResourceId }
                            }
                        )
                    }

                    add(
                        LECardStackViewListItem(
                            id = "csv_${sponsorGroup.id}",
                            items = offers,
                            stackedCardsViewHeight = toPixelSize(224.0f, resources),
                            stackedCardOffsetY = toPixelSize(160.0f, resources),
                            onOfferClick = {
                                if (!rewardTimer.isThrottled()) {
                                    // The analytics event name depends on redeemability and on the
                                    // sponsor's name. With no sponsor, the elvis branch uses the
                                    // gift card brand's name instead. The ContentLoaded event
                                    // below is set either way.
                                    it.sponsor?.let { sponsor ->
                                        if (it.isRedeemable) {
                                            AnalyticsLogger.track(
                                                name = "button_tap.points_offer_card_redeem",
                                                map = mapOf("offer_type" to sponsor.name)
                                            )
                                        } else {
                                            AnalyticsLogger.track(
                                                name = "button_tap.points_offer_card",
                                                map = mapOf("offer_type" to sponsor.name)
                                            )
                                        }
                                    } ?: it.giftCardBrand?.let { brand ->
                                        if (it.isRedeemable) {
                                            AnalyticsLogger.track(
                                                name = "button_tap.points_gift_card_redeem",
                                                map = mapOf("offer_type" to brand.name)
                                            )
                                        } else {
                                            AnalyticsLogger.track(
                                                name = "button_tap.points_gift_card_offer",
                                                map = mapOf("offer_type" to brand.name)
                                            )
                                        }
                                    }
                                    // Hands the tapped offer model to the observer, still inside
                                    // the throttle check, so a throttled tap sends neither
                                    // analytics nor an event.
                                    events.setValue(ContentState.ContentLoaded(it))
                                }
                            }
                        )
                    )
                    // Incremented after each sponsor group and again after each user group, so the
                    // count runs on across both loops.
                    groupIndex++
                    add(
                        SpacerListItem(
                            itemId = UUID.randomUUID().toString(),
                            widthDP = toPixelSize(16.0f, resources)
                        )
                    )
                }

                // User-funded offers always get FundingSource.CashSource and carry fundingUserName
                // instead of a sponsor or gift card brand.
                userFundedOfferGroup.forEach { userOfferGroup ->
                    val offers = userOfferGroup.userFundedOffers.map {
                        FundedOfferContentModel(
                            id = it.id,
                            balance = accountBalance,
                            virtualCurrencyEmoji = marketplaceOffers.virtualCurrencyEmoji.emoji,
                            virtualCurrencyBalance = balance,
                            offerType = it.offerType,
                            offerUnitOfMeasureEnum = it.offerUnitOfMeasureEnum,
                            offerAmount = it.amount,
                            offerFrom = it.title,
                            plApplicable = it.minQuantity,
                            plCost = it.maxQuantity,
                            description = it.description,
                            isRedeemable = it.enabled,
                            fundingSource = FundingSource.CashSource,
                            fundingUserName = it.fundingUserName,
                            backgroundResId = when {
                                // groupIndex continues from the sponsor loop. A user group gets
                                // gradient_19 only when there are no sponsor groups.
                                groupIndex == 0 -> { R.drawable.gradient_19 }
                                groupIndex == 1 -> { R.drawable.gradient_13 }
                                else -> { TopicCardFactory.createCard(userOfferGroup.id).dstResourceId }
                            }
                        )
                    }

                    add(
                        LECardStackViewListItem(
                            id = "csv_${userOfferGroup.id}",
                            items = offers,
                            stackedCardsViewHeight = toPixelSize(224.0f, resources),
                            stackedCardOffsetY = toPixelSize(160.0f, resources),
                            onOfferClick = {
                                if (!rewardTimer.isThrottled()) {
                                    if (it.isRedeemable) {
                                        // When fundingUserName is null, the event is tracked with
                                        // a null map rather than an empty one.
                                        AnalyticsLogger.track(
                                            name = "button_tap.points_offer_card_redeem",
                                            map = it.fundingUserName?.let { name ->
                                                mapOf("offer_type" to name)
                                            }
                                        )
                                    } else {
                                        AnalyticsLogger.track(
                                            name = "button_tap.points_offer_card",
                                            map = it.fundingUserName?.let { name ->
                                                mapOf("offer_type" to name)
                                            }
                                        )
                                    }
                                    events.setValue(ContentState.ContentLoaded(it))
                                }
                            }
                        )
                    )
                    groupIndex++
                    add(
                        SpacerListItem(
                            itemId = UUID.randomUUID().toString(),
                            widthDP = toPixelSize(16.0f, resources)
                        )
                    )
                }
            }

            // All card stacks sit in one horizontal row with 16-unit padding at both ends. A
            // 20-unit vertical spacer follows the row.
            items.add(
                HorizontalListItem(
                    id = "id_funded_offers",
                    items = cardItems,
                    paddingStart = toPixelSize(16.0f, resources),
                    paddingEnd = toPixelSize(16.0f, resources)
                )
            )

            items.add(
                SpacerListItem(
                    itemId = UUID.randomUUID().toString(),
                    widthDP = 0,
                    heightDP = toPixelSize(20.0f, resources)
                )
            )
        }

        // The additional-funds section appears only for users whose type is not INDIVIDUAL and
        // whose custodian has no active deposits. Otherwise the list ends after the funded
        // section.
        if (user.userType != UserType.INDIVIDUAL && !custodian.hasActiveDeposits()) {
            items.add(
                TextListItem(
                    id = "points_marketplace_additional_funds_text",
                    style = TextStyle.TitleStyleVariant,
                    text = resources.getString(R.string.more_ways_to_earn)
                )
            )

            val spacer3 = toPixelSize(12.0f, resources)
            items.add(
                SpacerListItem(
                    itemId = "spacer4",
                    widthDP = 0,
                    heightDP = spacer3
                )
            )

            // The list holds exactly one request item. Its title, role and analytics name all
            // depend on whether the user is a BENEFICIARY.
            val additionalFunds = listOf(
                AdditionalFundsRequestListItem(
                    id = UUID.randomUUID().toString(),
                    title = if (user.userType == UserType.BENEFICIARY) {
                        // Beneficiaries get the ask-adult title and FundsRole.Minor. Every other
                        // non-individual type gets request-money and FundsRole.Adult.
                        resources.getString(R.string.ask_adult)
                    } else {
                        resources.getString(R.string.request_money)
                    },
                    state = if (user.userType == UserType.BENEFICIARY) {
                        FundsRole.Minor
                    } else {
                        FundsRole.Adult
                    },
                    onClick = {
                        AnalyticsLogger.track(
                            name = if (user.userType == UserType.BENEFICIARY) {
                                "button_tap.points_invite_parent"
                            } else {
                                "button_tap.points_request_funds"
                            }
                        )
                        user.custodialRegistrationCode?.let { code ->
                            events.setValue(ContentState.ErrorState(code = code))
                        }
                    }
                )
            )

            // The single request item is wrapped in its own horizontal row and followed by a
            // 60-unit spacer.
            items.add(
                HorizontalListItem(
                    id = "id_additional_funds_requests",
                    items = additionalFunds,
                    paddingStart = toPixelSize(16.0f, resources),
                    paddingEnd = toPixelSize(16.0f, resources)
                )
            )

            items.add(
                SpacerListItem(
                    itemId = UUID.randomUUID().toString(),
                    heightDP = toPixelSize(60.0f, resources)
                )
            )
        }

        return items
    }

    /**
     * Loads the screen by calling the repositories' plain fetch methods (fetchBalanceCoroutine,
     * fetchCustodianCoroutine, getUser), where refresh calls the fetchNetwork variants. It sets
     * loading on first and clears the model, so a failed load leaves an empty model behind.
     */
    fun init() {
        events.setValue(ContentState.BooleanState(true))
        // Clearing the model here means the UI shows nothing stale while the load runs.
        pointsState.value = PointsMarketplaceContentModel()
        viewModelScope.launch(Dispatchers.Main) {
            try {
                // The five repository calls are made one after another on the IO dispatcher. The
                // first exception skips the rest and lands in the catch block below.
                val model = withContext(Dispatchers.IO) {
                    val marketplaceOffersDeferred = pointsMarketplaceRepository.fetchMarketplaceOffers()
                    val accountBalanceDeferred = accountRepository.fetchBalanceCoroutine()
                    val pointsBalanceDeferred = accountRepository.fetchNetworkPointsMarketplaceBalanceCoroutine()
                    val custodianDeferred = accountRepository.fetchCustodianCoroutine()
                    val userDeferred = userRepository.getUser()

                    // Item building moves to Dispatchers.Default. The model is returned to the
                    // Main coroutine, and only there is it assigned to state.
                    withContext(Dispatchers.Default) {
                        // When either the custodian or the user is null, init produces an empty
                        // model rather than calling buildItems. The badge flag then comes from
                        // that empty model.
                        if (custodianDeferred != null && userDeferred != null) {
                            PointsMarketplaceContentModel(
                                virtualCurrencyEmoji = marketplaceOffersDeferred.virtualCurrencyEmoji,
                                balance = pointsBalanceDeferred.amount.toInt(),
                                isShowPointsMarketplaceBadge = marketplaceOffersDeferred.hasEnabledOffer(),
                                items = buildItems(
                                    balance = pointsBalanceDeferred.amount.toInt(),
                                    accountBalance = accountBalanceDeferred.accountBalance(),
                                    marketplaceOffers = marketplaceOffersDeferred,
                                    custodian = custodianDeferred,
                                    user = userDeferred
                                )
                            )
                        } else {
                            PointsMarketplaceContentModel()
                        }
                    }
                }

                // Order matters here: loading is turned off, then the badge flag is sent, then the
                // new model is published. Both events are set synchronously on the main thread, so
                // active observers receive both of them.
                events.setValue(ContentState.BooleanState(false))
                events.setValue(ContentState.FlagState(model.isShowPointsMarketplaceBadge))
                pointsState.value = model
            } catch (e: Exception) {
                // On failure, loading is still turned off before the error is posted. pointsState
                // keeps the empty model set at the start of init.
                events.setValue(ContentState.BooleanState(false))
                errorEvent.setValue(e)
            }
        }
    }

    /**
     * Works like init but uses the fetchNetwork repository methods and has no null check before
     * buildItems. It does not clear pointsState first, so the previous model stays on screen
     * during the reload and after a failure.
     */
    fun refresh() {
        events.setValue(ContentState.BooleanState(true))

        viewModelScope.launch(Dispatchers.Main) {
            try {
                val model = withContext(Dispatchers.IO) {
                    val marketplaceOffersDeferred = pointsMarketplaceRepository.fetchMarketplaceOffers()
                    // The network balance result supplies the accountBalance value that every
                    // card's balance field shows.
                    val accountBalanceDeferred = accountRepository.fetchNetworkBalanceCoroutine()
                    val pointsBalanceDeferred = accountRepository.fetchNetworkPointsMarketplaceBalanceCoroutine()
                    val custodianDeferred = accountRepository.fetchNetworkCustodianCoroutine()
                    val userDeferred = userRepository.fetchNetworkUser()

                    withContext(Dispatchers.Default) {
                        PointsMarketplaceContentModel(
                            virtualCurrencyEmoji = marketplaceOffersDeferred.virtualCurrencyEmoji,
                            balance = pointsBalanceDeferred.amount.toInt(),
                            isShowPointsMarketplaceBadge = marketplaceOffersDeferred.hasEnabledOffer(),
                            items = buildItems(
                                balance = pointsBalanceDeferred.amount.toInt(),
                                accountBalance = accountBalanceDeferred.accountBalance(),
                                marketplaceOffers = marketplaceOffersDeferred,
                                custodian = custodianDeferred,
                                user = userDeferred
                            )
                        )
                    }
                }

                events.setValue(ContentState.BooleanState(false))
                events.setValue(ContentState.FlagState(model.isShowPointsMarketplaceBadge))
                pointsState.value = model
            } catch (e: Exception) {
                events.setValue(ContentState.BooleanState(false))
                errorEvent.setValue(e)
            }
        }
    }

    /**
     * Re-fetches the account balance and the virtual currency balances, discarding both results.
     * It then sets EmptyState as a completion signal. No loading state is toggled.
     */
    fun refreshBalances() {
        viewModelScope.launch(Dispatchers.Main) {
            try {
                withContext(Dispatchers.IO) {
                    accountRepository.fetchNetworkBalanceCoroutine()
                    accountRepository.fetchNetworkVirtualCurrencyBalancesCoroutine()
                }
                // Reached only if both fetches finish without throwing. A failure goes to
                // errorEvent instead.
                events.setValue(ContentState.EmptyState)
            } catch (e: Exception) {
                errorEvent.setValue(e)
            }
        }
    }

    /**
     * Sends a progress notification only when the REDEEM_OFFER account-strength task is completed
     * and its completion notification has not been seen. In every other case it emits nothing.
     */
    fun checkForAccountStrengthTaskCompletion() {
        viewModelScope.launch(Dispatchers.Main) {
            try {
                val userTasks = accountRepository.fetchUserAccountStrengthTasks()

                // This guard also keeps the progress division below from dividing by zero tasks.
                if (userTasks.isNotEmpty()) {
                    val pointsTasks = userTasks
                        .find { it.accountStrengthTask.rewardType == RewardType.REDEEM_OFFER }
                    // Counts completed tasks of all types, not only the points task. For example,
                    // 3 completed out of 4 gives progress 0.75 and isCompleted false, while 4 out
                    // of 4 gives 1.0 and true.
                    val taskCount = userTasks.filter { it.completedAt != null }.size

                    // find returns the first REDEEM_OFFER task or null. A null result fails this
                    // check, so no event is sent.
                    if (pointsTasks?.completedAt != null &&
                        pointsTasks.completedNotificationSeenAt == null
                    ) {
                        events.setValue(
                            ContentState.ItemState(
                                contentModel = ContentModel(
                                    title = ContentModel.buildTitle(resources, taskCount),
                                    progress = (taskCount.toDouble() / userTasks.size),
                                    task = pointsTasks,
                                    isCompleted = taskCount == userTasks.size
                                )
                            )
                        )
                    }
                }
            } catch (e: Exception) {
                errorEvent.setValue(e)
            }
        }
    }

    /**
     * A null argument returns at once with no state change and no fetch. Otherwise the reward
     * state, the title texts and the visibility are all set before the balance fetch starts.
     */
    fun initOfferReward(redeemRewardContentModel: RedeemRewardContentModel?) {
        redeemRewardContentModel ?: return

        offerRewardState.value = redeemRewardContentModel

        // The title shows the balance before redemption and the subtitle shows the amount earned,
        // both as the strings already in the model.
        rewardTitle.value = redeemRewardContentModel.balanceBefore
        rewardSubtitle.value = redeemRewardContentModel.earnedBefore

        offerRewardVisible.setValue(true)

        // Refreshes virtual currency balances in the background and discards the result. Only a
        // failure is visible, through errorEvent.
        viewModelScope.launch(Dispatchers.Main) {
            try {
                withContext(Dispatchers.IO) {
                    accountRepository.fetchNetworkVirtualCurrencyBalancesCoroutine()
                }
            } catch (e: Exception){
                errorEvent.setValue(e)
            }
        }
    }

    /**
     * Clears the screen model, redeems the user-funded offer on IO and, if the repository returns
     * a redemption, emits a ReadyContent reward model. A null redemption emits nothing and leaves
     * the cleared model in place.
     */
    fun redeemUserFundedOffer(contentModel: FundedOfferContentModel) {
        pointsState.value = PointsMarketplaceContentModel()

        viewModelScope.launch(Dispatchers.Main) {
            try {
                val rewardContentModel = withContext(Dispatchers.IO) {
                    val offerUserRedemption = pointsMarketplaceRepository.redeemUserFundedOffer(
                        id = contentModel.id
                    )

                    // balanceBefore and balanceAfter are plain string templates of the numbers,
                    // while earnedBefore goes through CurrencyFormatter. For example, a balance of
                    // 10.0 and an amount of 5.0 give "10.0" and "15.0", while earnedBefore is
                    // formatted as currency.
                    offerUserRedemption?.let {
                        RedeemRewardContentModel(
                            balanceBefore = "${contentModel.balance}",
                            balanceAfter = "${contentModel.balance + it.amount}",
                            earnedBefore = CurrencyFormatter.format(it.amount),
                            earnedAfter = "$0.00",
                            balanceFilled = R.color.midnight,
                            balanceBeforeFilled = false,
                            balanceTitle = resources.getString(R.string.balance_increased),
                            balanceDescription = resources.getString(
                                R.string.you_converted_points_into_money,
                                "${it.quantity}",
                                CurrencyFormatter.format(it.amount)
                            ),
                            giftCardBrand = contentModel.giftCardBrand,
                            isGiftCard = true
                        )
                    }
                }

                // Set on the main thread after withContext returns, because LiveData setValue must
                // run there.
                rewardContentModel?.let {
                    events.setValue(ContentState.ReadyContent(it))
                }

            } catch (e: Exception) {
                errorEvent.setValue(e)
            }
        }
    }

    /**
     * Redeems a sponsor offer and then fetches the purchased gift card by the redemption's
     * offerTransactionId. This takes two sequential IO calls, and each can yield null and stop the
     * chain without an event. Unlike the other redeem methods, it leaves pointsState untouched.
     */
    fun redeemSponsorGiftCardOffer(contentModel: FundedOfferContentModel) {
        viewModelScope.launch(Dispatchers.Main) {
            try {
                val offerRedemption = withContext(Dispatchers.IO) {
                    pointsMarketplaceRepository.redeemSponsorOffer(
                        id = contentModel.id
                    )
                }

                // The gift card lookup can only happen after the redemption, since it needs the
                // transaction id the redemption returns.
                offerRedemption?.let {
                    val giftCardPurchase = withContext(Dispatchers.IO) {
                        pointsMarketplaceRepository.fetchUserGiftCard(
                            id = it.offerTransactionId
                        )
                    }

                    // Only the inner giftCard of the purchase is passed to the observer.
                    giftCardPurchase?.let { giftCard ->
                        events.setValue(ContentState.GiftCardState(giftCard.giftCard))
                    }
                }
            } catch (e: Exception) {
                errorEvent.setValue(e)
            }
        }
    }

    /**
     * Follows the same steps as redeemUserFundedOffer but calls redeemSponsorOffer. It clears the
     * screen model first and emits ReadyContent only when a redemption comes back.
     */
    fun redeemSponsorOffer(contentModel: FundedOfferContentModel) {
        pointsState.value = PointsMarketplaceContentModel()

        viewModelScope.launch(Dispatchers.Main) {
            try {
                val rewardContentModel = withContext(Dispatchers.IO) {
                    val offerUserRedemption = pointsMarketplaceRepository.redeemSponsorOffer(
                        id = contentModel.id
                    )

                    // Uses the same derivation as the user-funded path: the balance after is the
                    // card's balance plus the redeemed amount, and the description string is
                    // filled with the redeemed quantity and the formatted amount.
                    offerUserRedemption?.let {
                        RedeemRewardContentModel(
                            balanceBefore = "${contentModel.balance}",
                            balanceAfter = "${contentModel.balance + it.amount}",
                            earnedBefore = CurrencyFormatter.format(it.amount),
                            earnedAfter = "$0.00",
                            balanceFilled = R.color.midnight,
                            balanceBeforeFilled = false,
                            balanceTitle = resources.getString(R.string.balance_increased),
                            balanceDescription = resources.getString(
                                R.string.you_converted_points_into_money,
                                "${it.quantity}",
                                CurrencyFormatter.format(it.amount)
                            ),
                            giftCardBrand = contentModel.giftCardBrand,
                            isGiftCard = true
                        )
                    }
                }

                rewardContentModel?.let {
                    events.setValue(ContentState.ReadyContent(it))
                }

            } catch (e: Exception) {
                errorEvent.setValue(e)
            }
        }
    }
}
