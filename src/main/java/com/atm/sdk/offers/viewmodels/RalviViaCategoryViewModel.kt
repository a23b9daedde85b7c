/*
 * Drives a screen for one partner offer category: it loads the category through
 * RalviViaRepository, reads OfferPortalConfigRepository to choose the header and the zero-state
 * handling, and turns the result into section list items published through LiveData.
 * fetchCategoryById does the first load and loadNextPage extends it with the saved pageInfo
 * cursor; both end in mapList on the Default dispatcher. Offer taps push a ClientEventInput to
 * eventInput and an OfferClicked state to viewState, and screenState maps viewState into the
 * screen's own state type. Separately, view holders registered through addViewHolder are polled by
 * checkViewHoldersAreVisible to build each item's visibility timestamps and totalScreenTime, until
 * takeViewHolders stops the loop and hands the holders over.
 */
package com.atm.sdk.offers.viewmodels

import ui.list.ListItem
import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import commonitems.TextListItem
import offers.delegates.FeaturedListItemDelegate
import offers.delegates.OfferDelegate
import offers.delegates.RalviViaSearchListItemDelegate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import listeners.ListItemLifecycleListener
import listitems.HorzStaggeredBasicListItem
import app.listitems3.HorzStaggeredListItem
import app.listitems3.RalviViaCategorySectionListItem
import app.listitems3.RalviViaFeaturedListItem
import app.listitems3.RalviViaOfferListItem
import app.lorderio.ClientEventInput
import app.lorderio.PageInfo
import app.lorderio.VisibilityTimeStamp
import ads.identity.OfferPortalConfigRepository
import res.R
import rewards.RalviViaContentModel
import rewards.RalviViaRepository
import app.prefs.dpToPixels
import utils.getCurrentTimeMillis
import viewstates.RewardsPortalViewState
import viewstates.RewardsPortalViewState.CategoryLoaded
import viewstates.RewardsPortalViewState.CategoryLoading
import viewstates.RewardsPortalViewState.CategoryNotFound
import viewstates.RewardsPortalViewState.Loading
import viewstates.RewardsPortalViewState.NotVisible
import viewstates.RewardsPortalViewState.OfferClicked
import androidx.lifecycle.MediatorLiveData
import states.RewardsPortalCategoryScreenState

/**
 * Resources supplies every header string, padding integer and dp conversion used when building
 * items.
 */
class RalviViaCategoryViewModel(
    val resources: Resources,
    val ralviViaRepository: RalviViaRepository,
    val offerPortalConfigRepository: OfferPortalConfigRepository,
) : ViewModel() {
    /**
     * Sent as the first count on every category request this class makes.
     */
    private var viewAllPaginationAmount = 0

    /**
     * Paging state from the last mapped content; loadNextPage reads hasNextPage and cursor from
     * it, and fetchCategoryById clears it before loading.
     */
    private var pageInfo: PageInfo? = null
    /**
     * Category data held across loads; it is passed back to the repository as current when a later
     * page is fetched, and fetchCategoryById only assigns it while it is still null.
     */
    private var content: RalviViaContentModel? = null

    /**
     * Offer event inputs paired with the view holder showing them; main-thread callers and the
     * Default-dispatcher polling loop both use it, so every access locks on the list itself.
     */
    private val viewHolders = ArrayList<Pair<ClientEventInput, RecyclerView.ViewHolder>>()
    /**
     * True while polling should go on; takeViewHolders clears it, and the loop stops after its
     * next wait.
     */
    private var visibilityCheckActive = false

    val viewState: MutableLiveData<RewardsPortalViewState> = MutableLiveData()
    val listItems: MutableLiveData<List<ListItem>> = MutableLiveData()
    /**
     * Receives any exception from a load, always after the matching loading flag has been set to
     * false.
     */
    val error: MutableLiveData<Throwable> = MutableLiveData()

    /**
     * Client event for the latest offer tap, set just before viewState becomes OfferClicked.
     */
    val eventInput: MutableLiveData<ClientEventInput> = MutableLiveData()

    /**
     * Passes the existing content as current to the repository, stores what comes back and remaps
     * all of it into listItems; Loading(true) and Loading(false) bracket the work, and a failure
     * reaches error after Loading(false).
     */
    private fun fetchFullTelleTixById(
        categoryId: String,
        cursor: String? = null,
        amount: Int? = null,
        listItemLifecycleListener: ListItemLifecycleListener,
    ) {
        viewState.value = Loading(true)
        viewModelScope.launch(Dispatchers.Main) {
            try {
                val config = offerPortalConfigRepository.loadOfferPortalConfig()
                // A null config leaves zeroState null, which mapList treats like true when it
                // picks the featured header.
                val zeroState = config?.isEnabled

                content = ralviViaRepository.findFullPartnerOfferCategoryById(
                    id = categoryId,
                    after = cursor,
                    first = viewAllPaginationAmount,
                    current = content
                )

                // pageInfo is set here and again inside mapList from the same content, so the next
                // loadNextPage sees the new cursor.
                pageInfo = content?.pageInfo
                listItems.value = mapList(content, zeroState, listItemLifecycleListener)
                viewState.value = Loading(false)
            } catch (ex: Exception) {
                viewState.value = Loading(false)
                error.value = ex
            }
        }
    }

    /**
     * Runs on Default and builds one section per category that has offers: the category at index 0
     * becomes a one-column featured strip, and later ones become three-column available grids. A
     * category with no offers adds nothing, and if the first category is empty no featured section
     * appears, since only index 0 qualifies.
     */
    private suspend fun mapList(
        content: RalviViaContentModel?,
        zeroState: Boolean?,
        listItemLifecycleListener: ListItemLifecycleListener,
    ): List<ListItem> = withContext(Dispatchers.Default) {
        this@RalviViaCategoryViewModel.pageInfo = content?.pageInfo
        // Null content yields an empty list, after pageInfo has already been set to null above.
        if (content == null) return@withContext emptyList()
        val items = buildList {
            content.partnerCategories.forEachIndexed { index, partnerCategory ->
                val featuredList = partnerCategory.myTelleTix
                val isFirst = index == 0
                if (featuredList.isNotEmpty()) {
                    if (isFirst) {
                        // Only an explicit false uses the first category's name; true or null
                        // keeps the generic featured title. Example: zeroState false and a first
                        // category named Dining give the header Dining.
                        val featuredListTitle = if (zeroState == false) {
                            content.partnerCategories.firstOrNull()?.name
                                ?: resources.getString(R.string.featured)
                        } else {
                            resources.getString(R.string.featured)
                        }
                        add(
                            RalviViaCategorySectionListItem(
                                itemId = "id_category_section_banner_${partnerCategory.id}",
                                header = featuredListTitle,
                                listItems = listOf(
                                    HorzStaggeredListItem(
                                        itemId = "id_horizontal_banner_${partnerCategory.id}",
                                        delegates = hashMapOf(
                                            20007 to FeaturedListItemDelegate()
                                        ),
                                        listItems = featuredList.map {
                                            // Each tap sends the tapped offer's partner name and
                                            // served impression id, then switches viewState to
                                            // OfferClicked for that offer.
                                            RalviViaFeaturedListItem(
                                                id = "id_featured_${it.id}",
                                                partnerOffer = it,
                                                listItemLifecycleListener = listItemLifecycleListener,
                                                onClick = {
                                                    eventInput.value = ClientEventInput(
                                                        name = "button_tap.earn_more_offer",
                                                        data = mapOf("partner_name" to it.partner.name),
                                                        servedImpressionId = it.servedImpressionId
                                                    )
                                                    viewState.value = OfferClicked(it)
                                                })
                                        }.toList().sortedBy { it.partnerOffer.priorityOrder ?: 0 },
                                        columnCount = 1,
                                        horizontalPaddingStart = 0,
                                        horizontalPaddingTop = 0,
                                        horizontalPaddingEnd = 0,
                                        horizontalPaddingBottom = 0,
                                    )
                                ),
                                paddingStart = resources.getInteger(R.integer.section_padding_start),
                                paddingEnd = 0,
                                paddingBottom = resources.getInteger(R.integer.featured_section_padding_bottom),
                                onHeaderClick = null,
                            )
                        )
                    } else {
                        // Every later category with offers gets the same available header; the ids
                        // carry the category id, so sections stay distinct.
                        add(
                            RalviViaCategorySectionListItem(
                                itemId = "id_category_section_basic_${partnerCategory.id}",
                                header = resources.getString(R.string.available),
                                listItems = listOf(
                                    HorzStaggeredBasicListItem(
                                        itemId = "id_horizontal_basic_${partnerCategory.id}",
                                        delegates = hashMapOf(
                                            20008 to OfferDelegate()
                                        ),
                                        listItems = partnerCategory.myTelleTix.map {
                                            // Offers are sorted by priorityOrder with null counted
                                            // as 0, ascending and stable, so priorities 3, null, 1
                                            // show as null, 1, 3.
                                            RalviViaOfferListItem(
                                                id = "id_basic_${it.id}",
                                                styleForGrid = true,
                                                partnerOffer = it,
                                                listItemLifecycleListener = listItemLifecycleListener,
                                                onClick = {
                                                    eventInput.value = ClientEventInput(
                                                        name = "button_tap.earn_more_offer",
                                                        data = mapOf("partner_name" to it.partner.name),
                                                        servedImpressionId = it.servedImpressionId
                                                    )
                                                    viewState.value = OfferClicked(it)
                                                })
                                        }.toList().sortedBy { it.partnerOffer.priorityOrder ?: 0 },
                                        columnCount = 3,
                                        horizontalPaddingStart = -8,
                                        horizontalPaddingTop = 0,
                                        horizontalPaddingEnd = -8,
                                        horizontalPaddingBottom = 0,
                                    )
                                ),
                                paddingStart = resources.getInteger(R.integer.section_padding_start),
                                paddingEnd = resources.getInteger(R.integer.basic_section_padding_end),
                                onHeaderClick = null,
                            )
                        )
                    }
                }
            }
        }
        items
    }

    /**
     * Shown when the category has no content and the config does not hide it: an earn-more header
     * with 16 dp bottom padding, then the zero-state message with 24 dp, both converted to pixels
     * with the current resources.
     */
    private suspend fun mapZeroState(): List<ListItem> = withContext(Dispatchers.Default) {
        buildList {
            add(
                TextListItem(
                    id = "id_earn_more_header",
                    iconRes = R.drawable.ic_earn_more_header,
                    text = resources.getString(R.string.earn_more_header),
                    showDivider = false,
                    paddingBottom = dpToPixels(16F, resources).toInt(),
                )
            )
            add(
                TextListItem(
                    id = "id_zero_state",
                    iconRes = R.drawable.ic_zero_state,
                    text = resources.getString(R.string.category_zero_state),
                    style = 1,
                    showDivider = false,
                    paddingBottom = dpToPixels(24F, resources).toInt(),
                )
            )
        }
    }

    /**
     * Registers a holder for visibility polling; a pair already present, judged by Pair equality,
     * is not added twice.
     */
    fun addViewHolder(pair: Pair<ClientEventInput, RecyclerView.ViewHolder>) {
        synchronized(viewHolders) {
            if (!viewHolders.contains(pair)) {
                viewHolders.add(pair)
            }
        }
    }

    /**
     * Starts a polling coroutine on Default that samples every registered holder about every 250
     * ms after a 500 ms initial wait. Each call sets the shared flag and launches its own
     * coroutine.
     */
    fun checkViewHoldersAreVisible() {
        visibilityCheckActive = true
        viewModelScope.launch(Dispatchers.Default) {
            try {
                delay(500L)
                // If takeViewHolders runs during the first wait, the check ends before any
                // sampling.
                if (!visibilityCheckActive) return@launch
                yield()
                // Polls the registered view holders and accumulates each item's on-screen time
                while (true) {
                    val currentTime = getCurrentTimeMillis()
                    // Iterates a copy taken under the lock, so holders can be added or taken while
                    // a pass runs.
                    synchronized(viewHolders) { viewHolders.toList() }.forEach { pair ->
                        val isDelegateVisible = when (val v = pair.second) {
                            is FeaturedListItemDelegate.FeaturedListItemViewHolder -> v.isTitleTruncated()
                            is OfferDelegate.OfferViewHolder -> v.isContentVisible()
                            is RalviViaSearchListItemDelegate.RalviViaSearchListItemViewHolder -> v.isContentVisible()
                            else -> false
                        }

                        // Featured holders count as visible when isTitleTruncated returns true,
                        // and offer and search holders when isContentVisible does; any other
                        // holder type always records Hidden.
                        val timeStamp = if (isDelegateVisible) {
                            VisibilityTimeStamp.Visible(currentTime)
                        } else {
                            VisibilityTimeStamp.Hidden(currentTime)
                        }

                        // Repeated states are never appended, so entries alternate and the last
                        // Visible entry marks where the current visible stretch began.
                        val timeStamps = pair.first.visibilityTimeStampList
                        // A leading Hidden entry is dropped and this sample is then ignored; only
                        // one is removed per pass.
                        if (timeStamps.isNotEmpty() && timeStamps.firstOrNull() is VisibilityTimeStamp.Hidden) {
                            timeStamps.removeFirst()
                        } else if (timeStamps.isEmpty() && timeStamp is VisibilityTimeStamp.Visible) {
                            timeStamps.add(timeStamp)
                        } else if (timeStamps.lastOrNull() is VisibilityTimeStamp.Visible && timeStamp is VisibilityTimeStamp.Hidden) {
                            // Going from Visible to Hidden adds the stretch in seconds: last
                            // Visible at 10000 ms and Hidden at 10750 ms add 0.75.
                            val additionalTime =
                                (timeStamp.timeStamp - timeStamps.last().timeStamp).toFloat() / 1000F
                            pair.first.totalScreenTime += additionalTime
                            timeStamps.add(timeStamp)
                        } else if (timeStamps.lastOrNull() is VisibilityTimeStamp.Hidden && timeStamp is VisibilityTimeStamp.Visible) {
                            timeStamps.add(timeStamp)
                        }

                        // If the total is still under a quarter second when the item goes hidden,
                        // the record is wiped: Visible at 1000 then Hidden at 1200 adds 0.2, so
                        // totalScreenTime returns to 0 and the list empties.
                        if (pair.first.totalScreenTime < 0.25F && timeStamps.lastOrNull() is VisibilityTimeStamp.Hidden) {
                            pair.first.totalScreenTime = 0F
                            timeStamps.clear()
                        }
                    }
                    // The flag is checked after this wait, so the loop ends up to 250 ms after
                    // takeViewHolders.
                    delay(250L)
                    if (!visibilityCheckActive) break
                    yield()
                }
            } catch (ex: Exception) {
                // An exception with exactly this message ends polling quietly; any other exception
                // starts a new check, which sets the flag true again and waits 500 ms before
                // sampling.
                if (ex.message.equals("Job was cancelled")) {
                    // Ignore this one
                } else {
                    checkViewHoldersAreVisible()
                }
            }
        }
    }

    /**
     * Full load of a category: clears pageInfo, reads the config, requests a first page and a
     * further batch, sets the header state and then publishes the list. CategoryLoading(false) is
     * posted before listItems; on failure only CategoryLoading(false) and error are posted.
     */
    fun fetchCategoryById(
        id: String,
        listItemLifecycleListener: ListItemLifecycleListener,
    ) {
        pageInfo = null
        viewState.value = CategoryLoading(true)
        viewModelScope.launch(Dispatchers.Main) {
            try {
                // With no config the category counts as hidden, so an empty result ends in
                // CategoryNotFound.
                val isHidden = offerPortalConfigRepository.loadOfferPortalConfig()?.isHidden ?: true
                val categoryZeroState = offerPortalConfigRepository.loadOfferPortalConfig()
                val zeroState = categoryZeroState?.isEnabled
                val c = ralviViaRepository.findFullPartnerOfferCategoryById(
                    id = id,
                    after = null,
                    first = viewAllPaginationAmount,
                )
                // pageInfo was cleared at the top and nothing in this method sets it before this
                // call, so the cursor is null unless another load has set it meanwhile.
                val nc = ralviViaRepository.fetchFullTelleTixById(
                    id,
                    pageInfo?.cursor,
                )
                // Only a load that finds content still null fills it, joining both results'
                // categories; if content already holds data, that is kept and c and nc go unused.
                if (content == null) {
                    content = RalviViaContentModel(
                        partnerCategories = c.partnerCategories + nc.partnerCategories
                    )
                }
                // hasNoCategories decides between zero-state handling and the normal section list.
                val isZeroState = content?.hasNoCategories() == true

                // Only an explicit true shows the header with the first category's banner and
                // name; false or null posts NotVisible.
                if (zeroState == true) {
                    val firstPartnerCategory = content?.partnerCategories?.firstOrNull()
                    viewState.value = CategoryLoaded(
                        bannerUrl = firstPartnerCategory?.bannerUrl,
                        title = firstPartnerCategory?.name
                    )
                } else {
                    viewState.value = NotVisible
                }

                val newItems = if (isZeroState) {
                    // CategoryNotFound is then followed by CategoryLoading(false) below, so
                    // screenState moves from OfferScreenError to OfferScreenLoading(false).
                    if (isHidden) {
                        viewState.value = CategoryNotFound
                        emptyList()
                    } else {
                        mapZeroState()
                    }
                } else {
                    mapList(content, zeroState, listItemLifecycleListener)
                }
                viewState.value = CategoryLoading(false)
                listItems.value = newItems
            } catch (ex: Exception) {
                viewState.value = CategoryLoading(false)
                error.value = ex
            }
        }
    }

    /**
     * Does nothing unless the last load reported hasNextPage true and an id is given; otherwise it
     * fetches after the saved cursor.
     */
    fun loadNextPage(id: String?, listItemLifecycleListener: ListItemLifecycleListener) {
        if (pageInfo?.hasNextPage == true) {
            id?.let {
                viewState.value = Loading(true)
                fetchFullTelleTixById(
                    categoryId = id,
                    cursor = pageInfo?.cursor,
                    listItemLifecycleListener = listItemLifecycleListener
                )
            }
        }
    }

    /**
     * Stops the polling loop and hands over every registered pair, leaving the list empty; the
     * copy and the clear happen under one lock, so no pair added in between is lost.
     */
    fun takeViewHolders(): List<Pair<ClientEventInput, RecyclerView.ViewHolder>> {
        visibilityCheckActive = false
        return synchronized(viewHolders) {
            viewHolders.toList().also {
                viewHolders.clear()
            }
        }
    }

    // The names the category screen reads and calls.
    val offers get() = listItems
    val clientEvent get() = eventInput
    val errors get() = error
    /**
     * Each read calls takeViewHolders, so reading it stops polling and empties the registered
     * holders.
     */
    val offersCategory get() = takeViewHolders()

    /** viewState as the category screen shows it; an offer tap leaves the screen idle. */
    val screenState = MediatorLiveData<RewardsPortalCategoryScreenState?>().apply {
        // Each viewState change replaces the mapped value; NotVisible maps to HeaderLoading, and
        // null or any unlisted state falls to Idle.
        addSource(viewState) { state ->
            value = when (state) {
                is Loading -> RewardsPortalCategoryScreenState.IsRefreshing(state.isLoading)
                is CategoryLoading -> RewardsPortalCategoryScreenState.OfferScreenLoading(state.isLoading)
                is CategoryLoaded -> RewardsPortalCategoryScreenState.HeaderLoaded(state.bannerUrl, state.title)
                NotVisible -> RewardsPortalCategoryScreenState.HeaderLoading
                CategoryNotFound -> RewardsPortalCategoryScreenState.OfferScreenError(
                    RewardsPortalCategoryScreenState.ScreenError(resources.getString(R.string.category_zero_state), "", "404")
                )
                else -> RewardsPortalCategoryScreenState.Idle
            }
        }
    }

    /**
     * Delegates to fetchCategoryById, so each call repeats the full load.
     */
    fun loadOffers(id: String, listItemLifecycleListener: ListItemLifecycleListener) =
        fetchCategoryById(id, listItemLifecycleListener)

    /**
     * Each call launches another polling coroutine.
     */
    fun start() = checkViewHoldersAreVisible()

    /**
     * Duplicate pairs are ignored by addViewHolder.
     */
    fun trackImpression(pair: Pair<ClientEventInput, RecyclerView.ViewHolder>) = addViewHolder(pair)
}
