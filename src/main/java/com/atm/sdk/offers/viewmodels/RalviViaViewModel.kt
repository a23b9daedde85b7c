package com.atm.sdk.offers.viewmodels

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.R
import offers.delegates.FeaturedListItemDelegate
import offers.delegates.OfferDelegate
import offers.delegates.RalviViaSearchListItemDelegate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import listeners.ListItemLifecycleListener
import ui.list.ListItem
import app.lorderio.ClientEventInput
import app.lorderio.Reward
import app.lorderio.VisibilityTimeStamp
import app.listitems3.HorzStaggeredListItem
import app.listitems3.RalviViaCategorySectionListItem
import app.listitems3.RalviViaFeaturedListItem
import app.listitems3.RalviViaOfferListItem
import portal.VerticalGridListItem
import ads.identity.AnalyticsRepository
import ads.identity.OfferPortalConfigRepository
import rewards.RalviViaContentModel
import rewards.RalviViaRepository
import states.RewardsPortalViewState
import text.TextListItem
import app.prefs.AppUtils

/**
 * A [ViewModel] for the rewards portal.
 *
 * It maps the rewards portal content to list items and tracks how long list items are visible.
 *
 * @property resources System resources for content mapping.
 * @property offersConfigRepository Offers config repository for determining the empty state.
 * @property ralviViaRepository Repository for the rewards portal categories.
 * @property stateLiveData [MutableLiveData] with information about the current state of the portal.
 * @property itemsLiveData [MutableLiveData] with the list items ([ListItem]) of the portal.
 * @property errorLiveData [MutableLiveData] with an exception that occurred when loading the rewards portal content.
 * @property clickEventLiveData [MutableLiveData] with the client event input representing the button click tracking.
 */
class RalviViaViewModel(
    val resources: Resources,
    val ralviViaRepository: RalviViaRepository,
    val offersConfigRepository: OfferPortalConfigRepository,
    analyticsRepository: AnalyticsRepository
) : ViewModel() {

    val stateLiveData = MutableLiveData<RewardsPortalViewState>()
    val itemsLiveData = MutableLiveData<List<ListItem>>()
    val errorLiveData = MutableLiveData<Throwable>()
    val clickEventLiveData = MutableLiveData<ClientEventInput>()



    /**
     * Data for the various currently visible view holders, which need to have effective viewable time tracked.
     */
    private val visibleViewHolders: MutableList<Pair<ClientEventInput, RecyclerView.ViewHolder>> =
        mutableListOf()

    /**
     * Creates the "view all" click action of a category section, which records the tap and sets the category state.
     * @param categoryId The id of the category.
     */
    private fun createViewAllClickAction(categoryId: String) = {
        clickEventLiveData.value = ClientEventInput(
            name = "button_tap.earn_more_category_view_all",
            data = mapOf(
                "category_id" to categoryId
            )
        )
        stateLiveData.value = RewardsPortalViewState.NearTermRewards(categoryId)
    }



    /**
     * Whether the visibility check of [visibleViewHolders] should keep running.
     */
    private var visibilityCheckPending: Boolean = false

    /**
     * Kicks off the check to determine the [VisibilityTimeStamp] for each of the view holders in [visibleViewHolders].
     */
    fun checkViewHoldersAreVisible() {
        // Setting the flag before launching lets a drain that runs during the initial wait stop
        // this check before it records anything.
        visibilityCheckPending = true
        viewModelScope.launch(Dispatchers.Default) {
            try {
                // Wait before tracking the initially visible view holders.
                delay(500)
                // If the holders were drained during the 500 ms wait, the check ends here without
                // recording any timestamps.
                if (!visibilityCheckPending) return@launch

                yield()
                while (true) {
                    val now = AppUtils.getCurrentTimeMillis()

                    // Iterate through the view holders and determine the timestamp for whether each is visible.
                    synchronized(visibleViewHolders) { visibleViewHolders.toList() }.forEach { (eventInput, viewHolder) ->

                        // Determine whether this view is visible on screen, and create the relevant timestamp.
                        val isVisible = when (viewHolder) {
                            is OfferDelegate.OfferViewHolder -> viewHolder.isVisibleOnScreen()
                            is FeaturedListItemDelegate.FeaturedListItemViewHolder -> viewHolder.isTitleTruncated()
                            is RalviViaSearchListItemDelegate.RalviViaSearchListItemViewHolder -> viewHolder.isContentVisible()
                            else -> false
                        }
                        val timestamp = if (isVisible) VisibilityTimeStamp.Visible(now) else VisibilityTimeStamp.Hidden(now)

                        // Drop a leading hidden timestamp.
                        if (eventInput.visibilityTimeStampList.isNotEmpty() && eventInput.visibilityTimeStampList.first() is VisibilityTimeStamp.Hidden) {
                            // On a tick that removes a leading Hidden entry, nothing else is
                            // recorded for this item. The current state is evaluated again on the
                            // next tick.
                            eventInput.visibilityTimeStampList.removeFirst()
                        }

                        // If the list is empty and the view is visible, add the timestamp.
                        else if (eventInput.visibilityTimeStampList.isEmpty() && timestamp is VisibilityTimeStamp.Visible) {
                            // Tracking starts only on the first Visible tick. An item that is
                            // never seen keeps an empty list and a total of zero.
                            eventInput.visibilityTimeStampList.add(timestamp)
                        }

                        // If the view went off the screen, add the visible time to the total screen time.
                        else if (eventInput.visibilityTimeStampList.lastOrNull() is VisibilityTimeStamp.Visible && timestamp is VisibilityTimeStamp.Hidden) {
                            // Visible time is measured from the last Visible entry to this tick.
                            // For example, Visible at 10_000 ms and Hidden at 10_750 ms adds 0.75
                            // s. Because the state is sampled every 250 ms, each span is only as
                            // precise as that interval.
                            val elapsedSeconds = (timestamp.timeMillis - eventInput.visibilityTimeStampList.last().timeMillis) / 1000.0f
                            eventInput.totalScreenTime += elapsedSeconds
                            eventInput.visibilityTimeStampList.add(timestamp)
                        }

                        // If the view came back on screen, add the timestamp.
                        else if (eventInput.visibilityTimeStampList.lastOrNull() is VisibilityTimeStamp.Hidden && timestamp is VisibilityTimeStamp.Visible) {
                            // Ticks that repeat the previous state add nothing. The list therefore
                            // only holds the transitions, alternating between Visible and Hidden.
                            eventInput.visibilityTimeStampList.add(timestamp)
                        }

                        // Reset the tracking data when the view is hidden and its total screen time is below a quarter second.
                        if (eventInput.totalScreenTime < 0.25f && eventInput.visibilityTimeStampList.lastOrNull() is VisibilityTimeStamp.Hidden) {
                            // This applies to the accumulated total, not to the last span alone.
                            // Once the total reaches 0.25 s, later hidden entries keep their
                            // history. Below that, the item starts from scratch, as if it had
                            // never been seen.
                            eventInput.totalScreenTime = 0.0f
                            eventInput.visibilityTimeStampList.clear()
                        }
                    }

                    // This delay sets the sampling period and therefore the resolution of
                    // totalScreenTime.
                    delay(250)
                    // A drain stops the loop only here. The pass over the holders always completes
                    // first.
                    if (!visibilityCheckPending) return@launch
                    yield()
                }
            } catch (ex: Exception) {
                // Start the check again unless the job was cancelled.
                if (ex.message?.contains("Job was cancelled") != true) {
                    // Any exception whose message does not contain this text restarts the check,
                    // including one with a null message. The restart sets visibilityCheckPending
                    // to true again and waits another 500 ms before sampling.
                    checkViewHoldersAreVisible()
                }
            }
        }
    }

    /**
     * Loads the offers config and the rewards portal categories, maps them to a list of [ListItem]s and emits it to [itemsLiveData].
     * When there are no categories, either sets the empty state or maps the zero state, depending on the offers config.
     * If loading fails, emits the error to [errorLiveData] instead.
     */
    fun fetchOfferCategories(
        listItemLifecycleListener: ListItemLifecycleListener,
        isBasicTierFlow: Boolean,
    ) {
        // Show the loading state of the current flow.
        val shimmerState = if (isBasicTierFlow) RewardsPortalViewState.BasicTierLoading(true) else RewardsPortalViewState.Loading(true)
        // The loading state is set synchronously, before the coroutine starts, so the shimmer
        // shows before any loading work begins.
        stateLiveData.value = shimmerState

        // The repository calls run on IO. The mapping functions switch to Default themselves.
        viewModelScope.launch(Dispatchers.Main) {
            try {
                // Without an offers config, the empty state is used.
                val offerConfig = offersConfigRepository.loadOfferPortalConfig()
                // A missing config yields true, which leads to the Empty state. Only a loaded
                // config with emptyStateEnabled false produces the zero-state list items.
                val showZeroState = offerConfig?.emptyStateEnabled ?: true
                // Fetch the rewards portal categories.
                val ralviViaContentModel = ralviViaRepository.fetchCategories()
                val listItems: List<ListItem> = when {
                    ralviViaContentModel.hasNoCategories() -> when (showZeroState) {
                        true -> {
                            // An empty list is still emitted to itemsLiveData after this, and the
                            // state is then replaced by the loading-finished state.
                            stateLiveData.value = RewardsPortalViewState.Empty
                            listOf()
                        }
                        false -> mapZeroState()
                    }
                    else -> mapList(ralviViaContentModel, listItemLifecycleListener)
                }

                // Update the state depending on which flow the user is currently in.
                val state = if (isBasicTierFlow) RewardsPortalViewState.BasicTierLoading(false) else RewardsPortalViewState.Loading(false)
                // The loading flag is cleared before the items are published. It is cleared on
                // both the success and the failure path, so the shimmer never stays on after an
                // exception.
                stateLiveData.value = state
                itemsLiveData.value = listItems
            } catch (ex: Exception) {
                // Update the state depending on which flow the user is currently in.
                val state = if (isBasicTierFlow) RewardsPortalViewState.BasicTierLoading(false) else RewardsPortalViewState.Loading(false)
                stateLiveData.value = state
                // Publish the error.
                errorLiveData.value = ex
            }
        }
    }

    /**
     * Get a snapshot list of all client event inputs and view holders tracked in [visibleViewHolders], clearing the existing list as it's copied.
     */
    fun drainVisibleViewHolders(): List<Pair<ClientEventInput, RecyclerView.ViewHolder>> {
        // Clearing the flag stops the running check at its next flag test. The returned list is a
        // shallow copy, so the pairs hold the same ClientEventInput objects with their accumulated
        // screen time. Because the tracked list is then cleared, each pair is returned by only one
        // drain.
        visibilityCheckPending = false
        return synchronized(visibleViewHolders) {
            visibleViewHolders.toList().also {
                visibleViewHolders.clear()
            }
        }
    }

    /**
     * Maps the rewards portal content model into a list of list items: a header, followed by a section for every
     * category that has offers, laid out according to the category's styling.
     *
     * Returns an empty list when there is no content model.
     */
    private suspend fun mapList(
        nearTermRewardsContentModel: RalviViaContentModel?,
        listItemLifecycleListener: ListItemLifecycleListener
    ): List<ListItem> = withContext(Dispatchers.Default) {
        // A null model yields no items at all, not even the header.
        nearTermRewardsContentModel ?: return@withContext listOf()

        // Save off the list of list items to return from this function.
        val listItems = mutableListOf<ListItem>()

        // Map out the basic heading text.
        listItems.add(
            TextListItem(
                identifier = "id_earn_more_header",
                type = R.style.EarnMoreHeader,
                text = resources.getString(R.string.earn_more_title),
                topPadding = AppUtils.dpToPixels(24f, resources).toInt(),
                bottomPadding = AppUtils.dpToPixels(24f, resources).toInt(),
                showDivider = false
            )
        )

        // The header is always added first. If every category is skipped, the result holds only
        // the header.
        if (nearTermRewardsContentModel.partnerCategories.isNotEmpty()) {
            // Within each category, offers are sorted by priorityOrder, with null treated as 0.
            // The sort is stable, so ties keep the order in which the categories arrived.
            nearTermRewardsContentModel.partnerCategories.forEach {

                // Categories without offers are skipped.
                if (it.myTelleTix.isEmpty()) return@forEach

                // The styling selects the layout. NoReward gives a one-row banner list,
                // UnknownReward gives a three-column grid, and PointsReward gives a horizontal
                // list whose row count comes from the styling.
                when (val styling = it.styling) {
                    Reward.NoReward -> {
                        // Banner categories, shown in a horizontal list.
                        val listProps = listOf(
                            HorzStaggeredListItem(
                                "id_horizontal_banner_${it.id}",
                                hashMapOf(
                                    20007 to FeaturedListItemDelegate()
                                ),
                                it.myTelleTix.map { offer ->
                                    RalviViaFeaturedListItem(
                                        id = "id_featured_${offer.id}",
                                        partnerOffer = offer,
                                        listItemLifecycleListener = listItemLifecycleListener,
                                        onClick = {
                                            clickEventLiveData.value = ClientEventInput(
                                                name = "button_tap.earn_more_offer",
                                                servedImpressionId = offer.servedImpressionId,
                                                data = mapOf(
                                                    "partner_name" to offer.partner.name
                                                )
                                            )
                                            stateLiveData.value = RewardsPortalViewState.OfferSelected(offer)
                                        }
                                    )
                                }.toList().sortedWith { a, b ->
                                    (a.partnerOffer.priorityOrder ?: 0).compareTo(b.partnerOffer.priorityOrder ?: 0)
                                },
                                1,
                                0,
                                0,
                                0,
                                0
                            )
                        )

                        // These resource integers are read once per category. Banner sections pass
                        // a card height where the other sections pass a horizontal card padding.
                        val pageSize = resources.getInteger(R.integer.category_section_cells_per_page)
                        val groupSpanCount = resources.getInteger(R.integer.category_section_card_width)
                        val fileDownTo = resources.getInteger(R.integer.featured_card_height)

                        // Each section gets its own action, which captures its category id. "View
                        // all" records the tap and then switches to that category's
                        // NearTermRewards state.
                        val clickListener = createViewAllClickAction(it.id)
                        listItems.add(
                            RalviViaCategorySectionListItem(
                                identifier = "id_category_section_banner_${it.id}",
                                title = it.name,
                                listItems = listProps,
                                cellsPerVerticalPage = pageSize,
                                cardWidth = groupSpanCount,
                                cardHeight = fileDownTo,
                                clickListener = clickListener,
                            )
                        )
                    }
                    // Grid sections set no rowCount. The three-column layout and the -8 offsets
                    // are given on the VerticalGridListItem.
                    Reward.UnknownReward -> {
                        // Grid categories, shown in a vertical list of three columns.
                        val listProps = listOf(
                            VerticalGridListItem(
                                "id_vertical_basic_${it.id}",
                                hashMapOf(
                                    20008 to OfferDelegate()
                                ),
                                it.myTelleTix.map { offer ->
                                    RalviViaOfferListItem(
                                        id = "id_basic_${offer.id}",
                                        styleForGrid = true,
                                        partnerOffer = offer,
                                        listItemLifecycleListener = listItemLifecycleListener,
                                        onClick = {
                                            clickEventLiveData.value = ClientEventInput(
                                                name = "button_tap.earn_more_offer",
                                                servedImpressionId = offer.servedImpressionId,
                                                data = mapOf(
                                                    "partner_name" to offer.partner.name
                                                )
                                            )
                                            stateLiveData.value = RewardsPortalViewState.OfferSelected(offer)
                                        }
                                    )
                                }.toList().sortedWith { a, b ->
                                    (a.partnerOffer.priorityOrder ?: 0).compareTo(b.partnerOffer.priorityOrder ?: 0)
                                },
                                3,
                                -8,
                                0,
                                -8,
                                0
                            )
                        )

                        val pageSize = resources.getInteger(R.integer.category_section_cells_per_page)
                        val groupSpanCount = resources.getInteger(R.integer.category_section_card_width)
                        val fileDownTo = resources.getInteger(R.integer.category_section_card_padding)

                        val clickListener = createViewAllClickAction(it.id)
                        listItems.add(
                            RalviViaCategorySectionListItem(
                                identifier = "id_category_section_grid_${it.id}",
                                title = it.name,
                                listItems = listProps,
                                cellsPerVerticalPage = pageSize,
                                horizontalCardPadding = fileDownTo,
                                cardWidth = groupSpanCount,
                                clickListener = clickListener
                            )
                        )
                    }
                    is Reward.PointsReward -> {
                        // Basic categories, shown in a horizontal list.
                        val listProps = listOf(
                            HorzStaggeredListItem(
                                "id_horizontal_basic_${it.id}",
                                hashMapOf(
                                    20008 to OfferDelegate()
                                ),
                                it.myTelleTix.map { offer ->
                                    RalviViaOfferListItem(
                                        id = "id_basic_${offer.id}",
                                        styleForGrid = false,
                                        partnerOffer = offer,
                                        listItemLifecycleListener = listItemLifecycleListener,
                                        onClick = {
                                            clickEventLiveData.value = ClientEventInput(
                                                name = "button_tap.earn_more_offer",
                                                servedImpressionId = offer.servedImpressionId,
                                                data = mapOf(
                                                    "partner_name" to offer.partner.name
                                                )
                                            )
                                            stateLiveData.value = RewardsPortalViewState.OfferSelected(offer)
                                        }
                                    )
                                }.toList().sortedWith { a, b ->
                                    (a.partnerOffer.priorityOrder ?: 0).compareTo(b.partnerOffer.priorityOrder ?: 0)
                                },
                                1,
                                -8,
                                0,
                                0,
                                0
                            )
                        )

                        // Only PointsReward carries a row count, so it is the only section that
                        // passes rowCount.
                        val rowCount = styling.rowCount
                        val pageSize = resources.getInteger(R.integer.category_section_cells_per_page)
                        val groupSpanCount = resources.getInteger(R.integer.category_section_card_width)
                        val fileDownTo = resources.getInteger(R.integer.category_section_card_padding)

                        val clickListener = createViewAllClickAction(it.id)
                        listItems.add(
                            RalviViaCategorySectionListItem(
                                identifier = "id_category_section_basic_${it.id}",
                                title = it.name,
                                listItems = listProps,
                                rowCount = rowCount,
                                cellsPerVerticalPage = pageSize,
                                horizontalCardPadding = fileDownTo,
                                cardWidth = groupSpanCount,
                                clickListener = clickListener,
                            )
                        )
                    }
                }
            }
        }

        listItems
    }

    /**
     * Maps the list of list items for the zero state: the heading text followed by the zero state text.
     */
     private suspend fun mapZeroState(): List<ListItem> {
        // Building these items only reads resources, so it is done on Default like mapList.
        return withContext(Dispatchers.Default) {
            // Save off the list of list items to return from this function.
            val listItems = mutableListOf<ListItem>()

            // Map out the basic heading text.
            listItems.add(
                TextListItem(
                    identifier = "id_earn_more_header",
                    type = R.style.EarnMoreHeaderZeroState,
                    text = resources.getString(R.string.earn_more_title),
                    bottomPadding = AppUtils.dpToPixels(16f, resources).toInt(),
                    showDivider = false
                )
            )

            // Map out the empty state text.
            listItems.add(
                TextListItem(
                    identifier = "id_zero_state",
                    type = R.style.ZeroStateText,
                    text = resources.getString(R.string.zero_state_message),
                    styleResId = 1,
                    bottomPadding = AppUtils.dpToPixels(24f, resources).toInt(),
                    showDivider = false
                )
            )

            listItems
        }
    }

    /**
     * Adds a pair to [visibleViewHolders] unless it is already tracked.
     */
    fun addVisibleViewHolder(pair: Pair<ClientEventInput, RecyclerView.ViewHolder>) {
        // The duplicate check uses Pair equality, meaning equals on both the ClientEventInput and
        // the view holder. It scans the whole list on each call.
        synchronized(visibleViewHolders) {
            if (pair !in visibleViewHolders) {
                visibleViewHolders.add(pair)
            }
        }
    }
}
