/*
 * Loads the data for the home screen and turns it into a list of rows and flags that a fragment
 * observes. The first load goes through refresh, which uses the network fetch variants; later
 * loads go through loadCachedData. Both run on the main thread, call the same repositories in the
 * same order and build the rows on Dispatchers.Default. Each then publishes Loading(false) and a
 * HomeContent, or Loading(false) and the caught exception. buildListItems produces the rows and
 * wires each row's tap to a HomeUiState value. Two MediatorLiveData objects translate contentState
 * into HomeState and uiState into HomeAction, and these are what the fragment reads.
 */
package com.pelsario.learnandearn.features.home.viewmodels

import android.content.res.Resources
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.account.repository.AccountRepository
import app.home.data.HomeModuleRepository
import app.home.data.HomeSection
import app.home.data.HomeSection.AvailableCoursesSection
import app.home.data.HomeSection.TopicsSection
import app.home.data.HomeSection.UserCoursesSection
import app.home.data.ModuleStyle
import app.home.model.HomeContent
import app.home.model.HomeUiState
import app.graphql.input.RewardType
import app.graphql.input.UserType
import app.inbox2.InboxMessageCache
import app.itemlist.ListItem
import app.listitem.SpacerListItem
import app.marketplace.PointsMarketplaceRepository
import app.model.VirtualCurrencyEmoji
import app.portfolio.PortfolioRepository
import app.home.listitem.ActiveCourseListItem
import app.home.listitem.EarningsListItem
import app.home.listitem.FeaturedCourseListItem
import app.home.listitem.HomeHeaderListItem
import app.home.listitem.HorizontalListItem
import app.home.listitem.LogoItem
import app.home.listitem.SectionHeaderListItem
import app.course.detail.HomeDestination
import app.analytics2.FeatureFlags
import app.investing.model.CustodianState
import app.prefs.AppUtils
import app.support.CurrencyFormatter
import app.session.AnalyticsLogger
import app.session.UserRepository
import com.pelsario.learnandearn.R
import com.pelsario.learnandearn.application.LearnAndEarnApplication
import com.pelsario.learnandearn.features.account.data.models.Balance
import com.pelsario.learnandearn.shared.ui.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import state.HomeAction
import state.HomeState

/**
 * Keeps its repositories, the application and resources as properties; resources supplies the "see
 * all" string and is passed to AppUtils.toPixelSize when rows are built.
 */
class HomeFragmentViewModel(
    private val inboxRepository: InboxMessageCache,
    private val accountRepository: AccountRepository,
    private val userRepository: UserRepository,
    private val homeModuleRepository: HomeModuleRepository,
    private val pointsMarketplaceRepository: PointsMarketplaceRepository,
    stockRepository: PortfolioRepository,
    private val resources: Resources,
    private val app: LearnAndEarnApplication
) : BaseViewModel() {

    /**
     * Set only in the catch blocks of the two loaders, right after Loading(false), and handed out
     * through viewState().
     */
    val errorState = MutableLiveData<Exception>()

    /**
     * Set only after a load finishes without throwing; each new value is turned into a HomeState
     * by the homeState mediator.
     */
    val contentState = MutableLiveData<HomeContent>()

    /**
     * Carries both the loading flags and the one-off events from row taps and the opt-in check;
     * each assignment replaces the previous value, and homeAction maps every value to a
     * HomeAction.
     */
    val uiState = MutableLiveData<HomeUiState>()

    /**
     * True until the first loadData call, so only that call takes the network path; it lives as
     * long as the view model.
     */
    private var firstLoad = true

    /**
     * Example: the first call runs refresh, and the second and later calls run loadCachedData.
     * Calling refresh directly does not clear firstLoad, so the next loadData still goes to the
     * network.
     */
    fun loadData() {
        if (firstLoad) {
            // Cleared before refresh starts, so a second call made while the first load is still
            // running takes the cached path.
            firstLoad = false
            refresh()
        } else {
            loadCachedData()
        }
    }

    private fun loadCachedData() {
        // Assigned with setValue before the coroutine starts, so the loading flag shows at once;
        // this needs loadData to be called on the main thread.
        uiState.value = HomeUiState.Loading(true)

        // Runs on the main dispatcher so every uiState, contentState and errorState assignment
        // inside can use setValue; only the row building moves to Dispatchers.Default.
        viewModelScope.launch(Dispatchers.Main) {
            try {
                // May be null here, unlike the network fetch in refresh; a null user skips the
                // opt-in check and, below, the content.
                val user = userRepository.getUser()
                // Only an individual user whose askForOptIn is true and isOptedIn is false
                // qualifies; a null value in either flag fails the check.
                if (user?.userType == UserType.INDIVIDUAL && user.askForOptIn == true && user.isOptedIn == false) {
                    // The pref is only read here; nothing in this class writes it.
                    val hasSeenOptIn = AppUtils.getBooleanPref(app.applicationContext, "has_seen_rewards_portal_opt_in", false)
                    if (!hasSeenOptIn) {
                        // Posted mid-load, so while homeAction is observed it emits
                        // ShowRalviViaOptIn first; the Loading(false) assigned later replaces it
                        // in uiState.
                        uiState.value = HomeUiState.RalviViaOptIn
                    }
                }

                // The fetches below run one after another in this order. The first one that throws
                // ends the load in the catch block, and no content is published.
                val inboxMessageList = inboxRepository.getOrLoadMessages()
                val custodianAccountStatus = accountRepository.fetchCustodianAccountStatusCoroutine()
                val balance = accountRepository.fetchBalanceCoroutine()
                val moduleData = homeModuleRepository.loadData()
                val virtualCurrencyEmoji = userRepository.fetchVirtualCurrencyEmoji()
                val virtualCurrencyBalance = accountRepository.fetchPointsMarketplaceBalanceCoroutine()
                val redeemable = pointsMarketplaceRepository.redeemableOffersExist()
                // The completedAt of this deposit task decides whether the deposit card can show.
                val accountStrengthTask = accountRepository.findUserAccountStrengthTask(RewardType.MAKE_DEPOSIT)

                // Cached content is published only when both the user and the custodian status are
                // present. Otherwise only Loading(false) is posted and contentState keeps its
                // previous value.
                if (user != null && custodianAccountStatus != null) {
                    // Only the flag and row building runs on Dispatchers.Default; the result comes
                    // back and is assigned on the main thread.
                    val content = withContext(Dispatchers.Default) {
                        // Here custodianAccountStatus is already known to be non-null, so
                        // isUnavailable is read directly.
                        val showAccountUnavailableError: Boolean =
                            // Financial account is not available for beneficiary user
                            user.userType == UserType.BENEFICIARY && custodianAccountStatus.isUnavailable

                        // Example: an individual user with no completed deposit task, a balance of
                        // 2.0 and the pref unset gets true. A balance of 1.5, a completed task or
                        // the pref set to true each give false.
                        val showIghDepositCard: Boolean =
                            // Show the deposit card if
                            user.userType == UserType.INDIVIDUAL && // the user is an individual user
                                accountStrengthTask?.completedAt == null && // not completed the task
                                balance.accountBalance() >= 2 && // and has balance >= 2
                                !AppUtils.getBooleanPref(app.applicationContext, "has_seen_deposits_introduction", false) // and hasn't seen the card yet

                        // True when at least one message is unread; an empty inbox gives false.
                        val hasUnreadMessages = inboxMessageList.any { !it.isRead }

                        // virtualCurrencyBalance.amount is passed as balanceFormatted, the points
                        // text shown as is in the header.
                        val listItems = buildListItems(
                            hasUnreadMessages,
                            balance,
                            custodianAccountStatus,
                            moduleData,
                            virtualCurrencyEmoji,
                            virtualCurrencyBalance.amount,
                        )

                        HomeContent(
                            hasAccountUnavailableError = showAccountUnavailableError,
                            hasRedeemableOffers = redeemable,
                            shouldShowIghDepositCard = showIghDepositCard,
                            listItems = listItems
                        )
                    }

                    // Loading(false) is set before the content, both on the main thread in the
                    // same coroutine step.
                    uiState.value = HomeUiState.Loading(false)
                    contentState.value = content
                } else {
                    uiState.value = HomeUiState.Loading(false)
                }
            } catch (exception: Exception) {
                // Any exception from the fetches or the row building ends loading and goes to
                // errorState; contentState keeps its previous value.
                uiState.value = HomeUiState.Loading(false)
                errorState.value = exception
            }
        }
    }

    /**
     * Takes the same steps as loadCachedData, but uses the network fetch variants and refreshAll
     * for the home modules, and does not require a user or custodian status before building
     * content.
     */
    fun refresh() {
        // Asks the inbox to refresh before the coroutine starts; getOrLoadMessages below then
        // reads the inbox for the unread badge.
        inboxRepository.refreshMessages()
        uiState.value = HomeUiState.Loading(true)

        viewModelScope.launch(Dispatchers.Main) {
            try {
                // Non-null here, so neither the opt-in check nor the content building checks the
                // user for null.
                val user = userRepository.fetchNetworkUser()
                if (user.userType == UserType.INDIVIDUAL && user.askForOptIn == true && user.isOptedIn == false) {
                    val hasSeenOptIn = AppUtils.getBooleanPref(app.applicationContext, "has_seen_rewards_portal_opt_in", false)
                    if (!hasSeenOptIn) {
                        uiState.value = HomeUiState.RalviViaOptIn
                    }
                }

                val inboxMessageList = inboxRepository.getOrLoadMessages()
                // May be null; it is passed as is to buildListItems and from there to the earnings
                // rows.
                val custodianAccountStatus = accountRepository.fetchNetworkCustodianAccountStatusCoroutine()
                val balance = accountRepository.fetchNetworkBalanceCoroutine()
                // Uses refreshAll where the cached path uses loadData.
                val moduleData = homeModuleRepository.refreshAll()
                val virtualCurrencyEmoji = userRepository.fetchVirtualCurrencyEmoji()
                val virtualCurrencyBalance = accountRepository.fetchNetworkPointsMarketplaceBalanceCoroutine()
                val redeemable = pointsMarketplaceRepository.redeemableOffersExist()

                val accountStrengthTask = accountRepository.findUserAccountStrengthTask(RewardType.MAKE_DEPOSIT)

                val content = withContext(Dispatchers.Default) {
                    // A null custodian status compares as not true, so no error flag is raised for
                    // it.
                    val showAccountUnavailableError: Boolean =
                        // Financial account is not available for beneficiary user
                        user.userType == UserType.BENEFICIARY && custodianAccountStatus?.isUnavailable == true

                    // Same rule as the cached path: an individual user, an incomplete task, a
                    // balance of at least 2 and the pref unset.
                    val showIghDepositCard: Boolean =
                        // Show the deposit card if
                        user.userType == UserType.INDIVIDUAL && // the user is an individual user
                            accountStrengthTask?.completedAt == null && // not completed the task
                            balance.accountBalance() >= 2 && // and has balance >= 2
                            !AppUtils.getBooleanPref(app.applicationContext, "has_seen_deposits_introduction", false) // and hasn't seen the card yet

                    val hasUnreadMessages = inboxMessageList.any { !it.isRead }

                    val listItems = buildListItems(
                        hasUnreadMessages,
                        balance,
                        custodianAccountStatus,
                        moduleData,
                        virtualCurrencyEmoji,
                        virtualCurrencyBalance.amount,
                    )

                    HomeContent(
                        hasAccountUnavailableError = showAccountUnavailableError,
                        hasRedeemableOffers = redeemable,
                        shouldShowIghDepositCard = showIghDepositCard,
                        listItems = listItems
                    )
                }

                // Content is published even when custodianAccountStatus is null, unlike the cached
                // path.
                uiState.value = HomeUiState.Loading(false)
                contentState.value = content
            } catch (exception: Exception) {
                // Same error handling as the cached path: loading ends first, then the exception
                // is posted.
                uiState.value = HomeUiState.Loading(false)
                errorState.value = exception
            }
        }
    }

    /**
     * Builds the rows in display order: one header row, then for each non-empty section an
     * optional section header and one horizontal row, then a bottom spacer. Every tap lambda
     * writes its event into uiState.
     */
    private fun buildListItems(
        hasUnreadMessages: Boolean,
        balance: Balance,
        custodianAccountStatus: CustodianState?,
        moduleData: List<HomeSection>,
        virtualCurrencyEmoji: VirtualCurrencyEmoji,
        balanceFormatted: String,
    ): List<ListItem> {
        val listItems = ArrayList<ListItem>()

        // The header row always comes first, even when moduleData is empty, and its key never
        // changes.
        listItems.add(
            HomeHeaderListItem(
                key = "id_home_header",
                hasUnreadMessages = hasUnreadMessages,
                balance = CurrencyFormatter.formatAccountBalance(balance.accountBalance()),
                emoji = virtualCurrencyEmoji.emoji,
                pointsBalance = balanceFormatted,
                onCardTap = {
                    uiState.value = HomeUiState.InboxClick
                },
                onButtonTap = {
                    if (FeatureFlags.isPointsMarketplaceEnabled()) {
                        // The feature flag is read at tap time, not when the rows are built; with
                        // it off, the tap posts HeaderButton with the emoji that was captured when
                        // the rows were built.
                        uiState.value = HomeUiState.PointsBalanceClick
                    } else {
                        uiState.value = HomeUiState.HeaderButton(virtualCurrencyEmoji)
                    }
                },
            )
        )

        // The index counts every section in moduleData, including the empty ones skipped below, so
        // it is the position in the source list, not in the output.
        moduleData.forEachIndexed { index: Int, sectionData: HomeSection ->
            val isEmpty = when (sectionData) {
                is AvailableCoursesSection -> sectionData.courses.isEmpty()
                is UserCoursesSection -> sectionData.courses.isEmpty()
                is TopicsSection -> sectionData.topics.isEmpty()
                else -> false
            }

            // Any section type other than the three listed counts as non-empty; no row branch
            // below matches it, so it gets at most a header.
            if (isEmpty) {
                // Don't display the section if no data is available
                return@forEachIndexed
            }

            // A section without a title gets no header row. The key joins id and title; for
            // example, id "m1" and title "Popular" give "m1_Popular".
            sectionData.title?.let { sectionTitle ->
                val isSingleFeaturedSection =
                    index == 0 &&
                        sectionData.style == ModuleStyle.Featured

                // Example: a Featured section at index 0 gets no header, but the same section at
                // index 2, or a Circle section at index 0, does. If section 0 is empty and
                // skipped, a Featured section at index 1 still gets its header.
                if (!isSingleFeaturedSection) {
                    listItems.add(
                        SectionHeaderListItem(
                            key = "${sectionData.id}_${sectionData.title}",
                            header = sectionTitle,
                            buttonText = if (sectionData.itemCount > 8) {
                                // itemCount, not the size of the loaded list, decides this: 9
                                // gives the "see all" text, while 8 or fewer gives null.
                                resources.getString(R.string.see_all)
                            } else {
                                null
                            },
                            onButtonTap = {
                                uiState.value =
                                    HomeUiState.SectionSeeAll(
                                        HomeDestination.HomeModule(sectionData.id)
                                    )
                            },
                        ))
                }
            }

            // Available-course rows open a course by courseId; the UserCoursesSection branch below
            // builds the same three layouts but opens by userCourseId.
            if (sectionData is AvailableCoursesSection) {
                val style = sectionData.style

                val sectionId = sectionData.id
                val courses = sectionData.courses

                when (style) {
                    ModuleStyle.Featured -> {
                        // isMultiCourse is true on every card when the section holds two or more
                        // courses, and false for a single course.
                        val itemData = courses.map { module ->
                            FeaturedCourseListItem(
                                data = module,
                                isMultiCourse = courses.size > 1,
                                icon = virtualCurrencyEmoji.emoji,
                                onCardTap = {
                                    uiState.value = HomeUiState.CourseClick(courseId = module.courseId)
                                }
                            )
                        }

                        listItems.add(
                            HorizontalListItem(
                                id = sectionId,
                                items = itemData,
                                horizontalPadding = AppUtils.toPixelSize(16f, resources)
                            )
                        )
                    }

                    // Circle rows add 8f spacing between items on top of the 16f horizontal
                    // padding that all three layouts use.
                    ModuleStyle.Circle -> {
                        val itemData = courses.map { module ->
                            ActiveCourseListItem(
                                data = module,
                                icon = virtualCurrencyEmoji.emoji,
                                onCardTap = {
                                    uiState.value = HomeUiState.CourseClick(courseId = module.courseId)
                                }
                            )
                        }
                        listItems.add(
                            HorizontalListItem(
                                id = sectionId,
                                items = itemData,
                                spaceBetween = AppUtils.toPixelSize(8f, resources),
                                horizontalPadding = AppUtils.toPixelSize(16f, resources)
                            )
                        )
                    }

                    // Earnings cards get custodianAccountStatus, which can be null on the network
                    // path, plus a fixed true as the second argument.
                    ModuleStyle.Squircle -> {
                        val itemData = courses.map { module ->
                            EarningsListItem(
                                module,
                                true,
                                custodianAccountStatus,
                                virtualCurrencyEmoji.emoji,
                                onCardTap = {
                                    uiState.value = HomeUiState.CourseClick(courseId = module.courseId)
                                }
                            )
                        }

                        listItems.add(
                            HorizontalListItem(
                                id = sectionId,
                                items = itemData,
                                horizontalPadding = AppUtils.toPixelSize(16f, resources)
                            )
                        )
                    }
                }
            } else if (sectionData is UserCoursesSection) {
                // Same layouts, padding and spacing as the available-course branch; only the tap
                // target differs.
                val style = sectionData.style

                val sectionId = sectionData.id
                val courses = sectionData.courses

                when (style) {
                    ModuleStyle.Featured -> {
                        val itemData = courses.map { module ->
                            FeaturedCourseListItem(
                                data = module,
                                isMultiCourse = courses.size > 1,
                                icon = virtualCurrencyEmoji.emoji,
                                onCardTap = {
                                    uiState.value = HomeUiState.CourseClick(userCourseId = module.userCourseId)
                                }
                            )
                        }

                        listItems.add(
                            HorizontalListItem(
                                id = sectionId,
                                items = itemData,
                                horizontalPadding = AppUtils.toPixelSize(16f, resources)
                            )
                        )
                    }

                    ModuleStyle.Circle -> {
                        val itemData = courses.map { module ->
                            ActiveCourseListItem(
                                data = module,
                                icon = virtualCurrencyEmoji.emoji,
                                onCardTap = {
                                    uiState.value =
                                        HomeUiState.CourseClick(
                                            userCourseId = module.userCourseId
                                        )
                                }
                            )
                        }
                        listItems.add(
                            HorizontalListItem(
                                id = sectionId,
                                items = itemData,
                                spaceBetween = AppUtils.toPixelSize(8f, resources),
                                horizontalPadding = AppUtils.toPixelSize(16f, resources)
                            )
                        )
                    }

                    ModuleStyle.Squircle -> {
                        val itemData = courses.map { module ->
                            EarningsListItem(
                                module,
                                true,
                                custodianAccountStatus,
                                virtualCurrencyEmoji.emoji,
                                onCardTap = {
                                    uiState.value =
                                        HomeUiState.CourseClick(
                                            userCourseId = module.userCourseId
                                        )
                                }
                            )
                        }

                        listItems.add(
                            HorizontalListItem(
                                id = sectionId,
                                items = itemData,
                                horizontalPadding = AppUtils.toPixelSize(16f, resources)
                            )
                        )
                    }
                }
            } else if (sectionData is TopicsSection) {
                // Topics are drawn only in Squircle style; any other style adds no row, though the
                // section header above may already have been added.
                when (sectionData.style) {
                    ModuleStyle.Squircle -> {
                        val sectionId = sectionData.id
                        val data = sectionData.topics

                        // Each topic becomes a LogoItem keyed by the topic id. On tap, the seven
                        // listed slugs log their own analytics event first; any other slug logs
                        // nothing and still posts TopicClick.
                        val itemData = data.map { item ->
                            LogoItem(
                                id = item.topic.id,
                                title = item.topic.title,
                                logoUrl = item.topic.logoUrl,
                                onClick = {
                                    // Track which topic was tapped before opening it
                                    when (item.topic.slug) {
                                        "topic_careers" -> AnalyticsLogger.logEvent("button_tap.topic_careers")
                                        "topic_tech" -> AnalyticsLogger.logEvent("button_tap.topic_tech")
                                        "topic_science" -> AnalyticsLogger.logEvent("button_tap.topic_science")
                                        "topic_society" -> AnalyticsLogger.logEvent("button_tap.topic_society")
                                        "topic_health" -> AnalyticsLogger.logEvent("button_tap.topic_health")
                                        "topic_lifestyle" -> AnalyticsLogger.logEvent("button_tap.topic_lifestyle")
                                        "topic_finance" -> AnalyticsLogger.logEvent("button_tap.topic_finance")
                                    }

                                    uiState.value = HomeUiState.TopicClick(item)
                                }
                            )
                        }

                        listItems.add(
                            HorizontalListItem(
                                id = sectionId,
                                items = itemData,
                                horizontalPadding = AppUtils.toPixelSize(16f, resources)
                            )
                        )
                    }
                    else -> {}
                }
            }
        }

        // Always added last, so the list ends with the spacer even when every section was skipped.
        listItems.add(
            SpacerListItem(id = "id_bottom_space", isBottomSpacer = true)
        )

        // A new list is built on each call, and the only place it is kept is the returned
        // HomeContent.
        return listItems
    }

    /**
     * Rebuilds a HomeState from each new contentState value, copying its three flags and rows; its
     * value stays null until content is first published.
     */
    private val homeState = MediatorLiveData<HomeState?>().apply {
        addSource(contentState) { content ->
            value = HomeState(content.hasAccountUnavailableError, content.hasRedeemableOffers, content.shouldShowIghDepositCard, content.listItems)
        }
    }

    /**
     * Translates each uiState value into a HomeAction while something observes this mediator; a
     * null uiState becomes a null action.
     */
    private val homeAction = MediatorLiveData<HomeAction?>().apply {
        addSource(uiState) { state ->
            value = when (state) {
                is HomeUiState.Loading -> HomeAction.Loading(state.isLoading)
                is HomeUiState.CourseClick -> HomeAction.OpenCourse(state.courseId, state.userCourseId)
                is HomeUiState.HeaderButton -> HomeAction.OpenEmojiPicker(state.emoji)
                is HomeUiState.SectionSeeAll -> HomeAction.OpenCourseList(state.destination)
                is HomeUiState.TopicClick -> HomeAction.OpenTopic(state.topic)
                // These object states carry no data and map one to one onto object actions.
                HomeUiState.RalviViaOptIn -> HomeAction.ShowRalviViaOptIn
                HomeUiState.InboxClick -> HomeAction.OpenInbox
                HomeUiState.PointsBalanceClick -> HomeAction.OpenPointsMarketplace
                // Reached only if uiState is set to null.
                null -> null
            }
        }
    }

    /** The built home list and badges, as HomeFragment reads them. */
    fun homeState(): MutableLiveData<HomeState?> = homeState

    /** uiState as the one-off actions HomeFragment carries out. */
    fun homeAction(): MutableLiveData<HomeAction?> = homeAction

    /**
     * Hands out errorState itself, so observers see each exception the two loaders catch.
     */
    fun viewState(): MutableLiveData<Exception> = errorState

    /** The first resume loads from the network, later ones from the caches. */
    fun onScreenResumed() = loadData()

    companion object
}
