/*
 * Loads partner offers, turns them into searchable list rows, filters those rows by partner name,
 * and measures how long registered rows stay on screen. fetchOfferCategories must finish first: it
 * fills currentItems, which every searchOffers call filters, and until then a search only ends the
 * loading state. Results reach the UI through the LiveData fields, which are set on the main
 * dispatcher, while lists are built on Dispatchers.Default. For visibility, rows register through
 * addViewHolder, checkViewHoldersAreVisible polls them about every 250 ms, and takeViewHolders
 * stops the polling and hands over the registered pairs.
 */
package com.atm.sdk.offers.viewmodels

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import ads.identity.OfferPortalConfigRepository
import res.AnswerState
import res.ListIcons
import app.lorderio.ClientEventInput
import app.lorderio.PartnerOffer
import app.lorderio.VisibilityTimeStamp
import app.prefs.AppUtils
import searchitems.RewardsPortalSearchListItem
import app.listitems3.SearchZeroStateListItem
import config.OfferConfig
import ui.list.ListItem
import commonitems.NoResultsListItem
import commonitems.ResultsHeaderListItem
import offers.delegates.FeaturedListItemDelegate
import offers.delegates.OfferDelegate
import offers.delegates.RalviViaSearchListItemDelegate
import rewards.RalviViaRepository
import listeners.ListItemLifecycleListener
import viewstates.SearchViewState
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

class RalviViaSearchViewModel(
    val resources: Resources,
    val offerPortalConfigRepository: OfferPortalConfigRepository,
    val ralviViaRepository: RalviViaRepository
) :
    ViewModel() {

    val viewState = MutableLiveData<SearchViewState>()
    val listItems = MutableLiveData<List<ListItem>>()
    val errors = MutableLiveData<Throwable>()
    /**
     * Full, deduplicated row list built by mapList and the base of every search; it stays empty
     * until a fetch succeeds.
     */
    var currentItems: List<ListItem> = ArrayList()
    val clientEvents = MutableLiveData<ClientEventInput>()
    /**
     * Loaded by fetchOfferCategories; while it is null, a search with no matches shows the
     * zero-state row.
     */
    private var offerConfig: OfferConfig? = null
    /**
     * Set true when polling starts and false by takeViewHolders; the polling loop reads it after
     * each delay and stops when it is false.
     */
    private var isVisibilityCheckRunning: Boolean = false

    /**
     * Guarded by synchronizing on the list itself, because the polling coroutine reads it on
     * Dispatchers.Default while rows add to it and takeViewHolders drains it.
     */
    private val viewHolders =
        ArrayList<Pair<ClientEventInput, RecyclerView.ViewHolder>>()

    private fun zeroStateItems(): List<ListItem> {
        return listOf(
            SearchZeroStateListItem(
                "data_messenger_search_zero_state_list_item"
            )
        )
    }

    private fun noResultsItems(): List<ListItem> {
        return listOf(
            NoResultsListItem(
                "id_search_no_results",
                ListIcons.noResultsIcon,
                resources.getString(AnswerState.noResultsText)
            )
        )
    }

    /**
     * Works on a mutable copy, so the caller's list is left unchanged, and puts the header at
     * index 0 with a 16 dp top margin converted to pixels.
     */
    private fun withResultsHeader(items: List<ListItem>): List<ListItem> {
        return items.toMutableList().apply {
            add(
                0,
                ResultsHeaderListItem(
                    "id_results_header",
                    ListIcons.resultsHeaderIcon,
                    resources.getString(AnswerState.resultsHeaderText),
                    topMargin = AppUtils.dpToPixels(16f, resources).toInt(),
                    showBorder = false
                )
            )
        }
    }


    fun searchOffers(searchTerm: String) {
        // Set before the coroutine starts, so the UI shows loading at once; every path below sets
        // it back to false.
        viewState.value = SearchViewState.Loading(true)
        viewModelScope.launch(Dispatchers.Main) {
            try {
                if (currentItems.isEmpty()) {
                    viewState.value = SearchViewState.Loading(false)
                    return@launch
                }

                val items = searchList(searchTerm)
                listItems.value = items
                viewState.value = SearchViewState.Loading(false)
            } catch (e: Exception) {
                viewState.value = SearchViewState.Loading(false)
                errors.value = e
            }
        }
    }

    /**
     * With an empty term, every current row is returned under the header.
     */
    private suspend fun searchList(searchTerm: String) =
        withContext(Dispatchers.Default) {
            return@withContext when {
                searchTerm.isEmpty() -> {
                    withResultsHeader(currentItems)
                }

                else -> {
                    // The partner name is lowercased with Locale.US, but the term is compared as
                    // given, so "sho" matches a partner named "Shop Co". The cast holds for rows
                    // built by mapList; a row of another type would throw, and searchOffers
                    // reports that through errors.
                    val results = currentItems.filter {
                        (it as RewardsPortalSearchListItem).offer.partner.name
                            .lowercase(Locale.US).contains(searchTerm)
                    }.toList()

                    when {
                        // The no-results row is shown only when the config explicitly has
                        // isNoResultsEnabled set to false; true or a missing config gives the
                        // zero-state row.
                        results.isEmpty() -> if (offerConfig?.isNoResultsEnabled == false) {
                            noResultsItems()
                        } else {
                            zeroStateItems()
                        }

                        else -> withResultsHeader(results)
                    }
                }
            }
        }

    fun addViewHolder(pair: Pair<ClientEventInput, RecyclerView.ViewHolder>) {
        synchronized(viewHolders) {
            // Duplicates are judged by Pair equality, so registering the same event and view
            // holder twice keeps one entry.
            if (!viewHolders.contains(pair)) {
                viewHolders.add(pair)
            }
        }
    }

    fun takeViewHolders(): List<Pair<ClientEventInput, RecyclerView.ViewHolder>> {
        // Clearing the flag makes the polling loop exit at its next check after a delay.
        isVisibilityCheckRunning = false
        val result = synchronized(viewHolders) {
            // Returns a snapshot and empties the registry inside one lock, so no pair is both
            // returned and kept.
            viewHolders.toList().also { viewHolders.clear() }
        }
        return result
    }

    fun fetchOfferCategories(listItemLifecycleListener: ListItemLifecycleListener) {
        viewState.value = SearchViewState.Loading(true)
        viewModelScope.launch(Dispatchers.Main) {
            try {
                offerConfig = offerPortalConfigRepository.loadOfferPortalConfig()

                val portalContent = ralviViaRepository.fetchCategories()

                val offers = mutableListOf<PartnerOffer>()
                // Offers from all categories are flattened in category order; that order decides
                // which offer survives the per-partner dedup in mapList.
                portalContent.partnerCategories.forEach { offerCategory ->
                    offers.addAll(offerCategory.myTelleTix)
                }
                val items = mapList(offers, listItemLifecycleListener)
                viewState.value = SearchViewState.Loading(false)
                listItems.value = items
            } catch (e: Exception) {
                viewState.value = SearchViewState.Loading(false)
                errors.value = e
            }
        }
    }


    /**
     * Each row's click posts a tap event with the offer id and impression id, and then moves the
     * view state to OfferTapped for that offer.
     */
    private suspend fun mapList(offers: List<PartnerOffer>, listener: ListItemLifecycleListener) =
        withContext(Dispatchers.Default) {
            val results = offers.map { offer: PartnerOffer ->
                RewardsPortalSearchListItem(
                    offer.id,
                    offer,
                    listener,
                    onClick = {
                        clientEvents.value = ClientEventInput(
                            eventName = "button_tap.earn_more_search_offer",
                            servedImpressionId = offer.servedImpressionId,
                            properties = mapOf("offer_id" to offer.id)
                        )
                        viewState.value = SearchViewState.OfferTapped(
                            offer.id,
                            offer.servedImpressionId,
                            offer.partner
                        )
                    }
                )
            }
            // Only one item per partner name is kept
            currentItems = results.distinctBy { (it as RewardsPortalSearchListItem).offer.partner.name }

            // The header is added to the stored list only in the returned copy, so currentItems
            // holds offer rows alone for later filtering.
            withResultsHeader(currentItems)
        }


    fun checkViewHoldersAreVisible() {

        // Rows of any view holder type not listed here are always treated as hidden.
        fun visitChild(viewHolder: RecyclerView.ViewHolder): Boolean {

            val isVisible = when (viewHolder) {
                is FeaturedListItemDelegate.FeaturedListItemViewHolder -> {
                    viewHolder.isTitleTruncated()
                }

                is OfferDelegate.OfferViewHolder -> {
                    viewHolder.isVisible()
                }

                is RalviViaSearchListItemDelegate.RalviViaSearchListItemViewHolder -> {
                    viewHolder.isContentVisible()
                }

                else -> {
                    false
                }
            }

            return isVisible
        }

        isVisibilityCheckRunning = true

        viewModelScope.launch(Dispatchers.Default) {
            try {
                // The 500 ms wait gives rows time to register; if takeViewHolders runs during it,
                // no polling happens.
                delay(500)
                if (!isVisibilityCheckRunning) return@launch

                yield()
                // Polls the registered view holders and accumulates each item's on-screen time
                do {
                    val currentTime = AppUtils.getCurrentTimeMillis()

                    // Iterates over a copy taken under the lock, so rows can register or be
                    // drained while this pass runs.
                    synchronized(viewHolders) { viewHolders.toList() }.forEach {
                        val event = it.first
                        val viewHolder = it.second

                        val isVisible = visitChild(viewHolder)
                        val event1: VisibilityTimeStamp = if (isVisible) {
                            VisibilityTimeStamp.Visible(currentTime)
                        } else {
                            VisibilityTimeStamp.Hidden(currentTime)
                        }

                        val visibilityTimeStampList = event.visibilityTimeStampList
                        // A list that starts with a Hidden entry loses that entry on this pass,
                        // and nothing else is recorded for the row.
                        if (visibilityTimeStampList.isNotEmpty() && visibilityTimeStampList.first() is VisibilityTimeStamp.Hidden) {
                            visibilityTimeStampList.removeFirst()
                        } else {
                            // A span can only open with Visible; a hidden row with an empty list
                            // records nothing.
                            if (visibilityTimeStampList.isEmpty() && event1 is VisibilityTimeStamp.Visible) {
                                visibilityTimeStampList.add(event1)
                            } else {
                                if (visibilityTimeStampList.lastOrNull() is VisibilityTimeStamp.Visible && event1 is VisibilityTimeStamp.Hidden) {
                                    val last = visibilityTimeStampList.last()
                                    // Closes a visible span in seconds: Visible at 1000 ms, then
                                    // Hidden at 1600 ms, adds 0.6 to the total.
                                    event.totalScreenTime += (event1.time - last.time) / 1000f
                                    visibilityTimeStampList.add(event1)
                                } else {
                                    // Reopens a span after a Hidden entry; repeated Visible or
                                    // repeated Hidden readings add nothing.
                                    if (visibilityTimeStampList.lastOrNull() is VisibilityTimeStamp.Hidden && event1 is VisibilityTimeStamp.Visible) {
                                        visibilityTimeStampList.add(event1)
                                    }
                                }
                            }
                        }

                        // Short glimpses are discarded: Visible at 1000 ms, then Hidden at 1200
                        // ms, gives 0.2 s, which is under 0.25, so the total and the list are
                        // reset.
                        if (event.totalScreenTime < 0.25f && event.visibilityTimeStampList.lastOrNull() is VisibilityTimeStamp.Hidden) {
                            event.totalScreenTime = 0f
                            event.visibilityTimeStampList.clear()
                        }
                    }

                    delay(250)
                    if (!isVisibilityCheckRunning) break
                    yield()
                } while (true)
            } catch (e: Exception) {
                // Any exception whose message is not this exact text restarts checking by a new
                // call, which sets the flag again and waits another 500 ms before polling.
                if (!e.message.equals("Job was cancelled")) {
                    checkViewHoldersAreVisible()
                }
            }
        }

    }
}
