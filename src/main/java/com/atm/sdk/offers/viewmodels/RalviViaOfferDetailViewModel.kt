/*
 * Loads a partner offer and its portal config, then turns them into the rows of an offer-detail
 * screen and publishes them through LiveData. fetchOffer shows a loading or refreshing indicator,
 * fetches both, chooses which sections start expanded and calls mapList, which builds the rows on
 * Dispatchers.Default. Every expandable section's click callback toggles its tag in one shared
 * list of expanded tags and calls remapList, which rebuilds from the same offer and config without
 * fetching again. Link and dial requests, analytics events and errors go out through actions,
 * clientEvents and errors.
 */
package com.atm.sdk.offers.viewmodels

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import commonitems.DividerListItem
import commonitems.InfoTextListItem
import disposable.DisposableBag
import ui.list.ListItem
import java.util.Date
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import offerconfig.OfferConfig
import offerdetail.OfferDetailAction
import offerdetail.formatPotentialReward
import app.lorderio.ClientEventInput
import app.lorderio.PartnerOffer
import ads.identity.OfferPortalConfigRepository
import app.listitems3.ButtonListItem
import app.listitems3.HorizontalTwoTextListItem
import app.listitems3.OfferHistoryItem
import app.listitems3.RalviViaExpandableTextSectionListItem
import app.listitems3.RalviViaOfferDetailProgressBarListItem
import app.listitems3.SectionItem
import res.ColorRes
import app.telletix.DefaultColors
import res.IntegerRes
import res.StringRes
import rewards.RalviViaRepository
import app.prefs.dpToPixelsInt

/**
 * Holds no offer state of its own; the offer, config and expanded tags live only in the closures
 * captured by the built rows.
 */
class RalviViaOfferDetailViewModel(
    val resources: Resources,
    val ralviViaRepository: RalviViaRepository,
    val offerPortalConfigRepository: OfferPortalConfigRepository
) : ViewModel() {

    companion object

    /**
     * Carries indicator changes (Loading, Refreshing), OfferLoaded and navigation requests (Dial,
     * OpenLink).
     */
    val actions = MutableLiveData<OfferDetailAction>()

    /**
     * Holds the latest list of rows from either a fetch or a rebuild.
     */
    val offerItems = MutableLiveData<List<ListItem>>()
    /**
     * Receives analytics events from row taps and from postClientEvent.
     */
    val clientEvents = MutableLiveData<ClientEventInput>()
    val errors = MutableLiveData<Throwable>()

    /**
     * Disposed in onCleared before the ViewModel's own teardown.
     */
    private val disposables = DisposableBag()

    // Counts rebuilds started by remapList, so only the latest one updates the list.
    private var remapGeneration = 0

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

    /**
     * isRefresh picks Refreshing or Loading, and the same flag chooses which indicator is turned
     * off on success and on failure, so the indicator that was turned on is the one turned off.
     */
    fun fetchOffer(offerId: String, servedImpressionId: String, isRefresh: Boolean) {
        if (isRefresh) {
            actions.value = OfferDetailAction.Refreshing(true)
        } else {
            actions.value = OfferDetailAction.Loading(true)
        }

        viewModelScope.launch(Dispatchers.Main) {
            try {
                // The offer is fetched before the config, and a failure in either skips straight
                // to the catch block without touching offerItems.
                val offer = ralviViaRepository.fetchOfferById(offerId, servedImpressionId)
                val config = offerPortalConfigRepository.loadOfferPortalConfig()
                // The flag tells the screen whether the offer has a potential reward.
                actions.value = OfferDetailAction.OfferLoaded(offer.partnerOfferPotentialReward.hasValue())

                // A completed offer starts with its history section expanded
                val expanded = CopyOnWriteArrayList<String>()
                // A new tag list is made on every fetch, so a refresh drops any sections the user
                // had opened or closed.
                if (offer.completedAt != null) {
                    expanded.add("id_expandable_text_offer_history")
                }

                // mapList suspends on a background dispatcher, and its result is assigned back on
                // the main dispatcher.
                val list = mapList(offer, config, expanded)
                offerItems.value = list

                if (isRefresh) {
                    actions.value = OfferDetailAction.Refreshing(false)
                } else {
                    actions.value = OfferDetailAction.Loading(false)
                }
            } catch (ex: Exception) {
                if (isRefresh) {
                    actions.value = OfferDetailAction.Refreshing(false)
                } else {
                    actions.value = OfferDetailAction.Loading(false)
                }
                // The error is published after the indicator is turned off, so the screen is no
                // longer loading when it shows the error.
                errors.value = ex
            }
        }
    }

    /**
     * Builds the rows top to bottom in screen order, reading expandedSections for each section's
     * open state. Example: an incomplete offer with a reward, a config with both flags on and a
     * non-empty terms body gives 11 rows: header, description, progress bar, bar_1, about, bar_2,
     * history, bar_3, terms, bar_4, shop button.
     */
    private suspend fun mapList(
        offer: PartnerOffer,
        config: OfferConfig?,
        expandedSections: MutableList<String>
    ): List<ListItem> = withContext(Dispatchers.Default) {
        val list = mutableListOf<ListItem>()

        // Flips the tag's membership in the shared list, then asks for a full rebuild from the
        // offer and config captured here. Because every rebuild gets the same list object, toggles
        // add up across rebuilds. It returns Unit to fit the click callback's type.
        val toggleExpanded = { tag: String ->
            if (expandedSections.contains(tag)) expandedSections.remove(tag)
            else expandedSections.add(tag)

            remapList(offer, config, expandedSections)

            Unit
        }

        // "tel:" links go to the dialer with the part after the last slash, others open as links
        val routeLink = { link: String ->
            if (link.startsWith("tel:")) {
                actions.value = OfferDetailAction.Dial(link.split("/").last())
            } else {
                actions.value = OfferDetailAction.OpenLink(link)
            }
        }

        // The header and description appear only while the offer is not completed. The header's
        // left text is offerDetails when there is a potential reward and partnerDetails otherwise.
        if (offer.completedAt == null) {
            list.add(
                HorizontalTwoTextListItem(
                    "id_offer_detail_header",
                    leftCopy = resources.getString(if (offer.partnerOfferPotentialReward.hasValue()) StringRes.offerDetails else StringRes.partnerDetails),
                    rightCopy = offer.partnerOfferPotentialReward.formatPotentialReward(),
                    paddingStart = resources.getInteger(IntegerRes.paddingStart),
                    paddingEnd = resources.getInteger(IntegerRes.paddingEnd),
                    paddingTop = resources.getInteger(IntegerRes.headerPaddingTop),
                    paddingBottom = 10
                )
            )

            list.add(
                InfoTextListItem(
                    "id_details_description",
                    ColorRes.description,
                    offer.details.description,
                    paddingStart = resources.getInteger(IntegerRes.paddingStart).dpToPixelsInt(resources),
                    paddingEnd = resources.getInteger(IntegerRes.paddingEnd).dpToPixelsInt(resources),
                    paddingBottom = 16f.dpToPixelsInt(resources),
                    isBold = false
                )
            )
        }

        // A null config hides the progress bar, just as the flag being false does.
        if (config?.progressBarEnabled == true) {
            list.add(
                RalviViaOfferDetailProgressBarListItem(
                    "id_progress_bar",
                    isCompleted = offer.completedAt != null,
                    progress = offer.myProgress,
                    paddingStart = resources.getInteger(IntegerRes.paddingStart),
                    paddingEnd = resources.getInteger(IntegerRes.paddingEnd),
                    paddingBottom = 48
                )
            )
        }
        // This divider is always added, whether or not the progress bar or header rows appear.
        list.add(DividerListItem("id_bar_1", DefaultColors.divider, 3))

        // The About section is always present; a null partner description becomes an empty string.
        list.add(
            RalviViaExpandableTextSectionListItem(
                "id_expandable_text_about",
                SectionItem.AboutSection(
                    expandedSections.contains("id_expandable_text_about"),
                    offer.partner.description ?: ""
                ),
                paddingStart = resources.getInteger(IntegerRes.paddingStart),
                paddingEnd = resources.getInteger(IntegerRes.paddingEnd),
                paddingTop = resources.getInteger(IntegerRes.paddingTop),
                paddingBottom = resources.getInteger(IntegerRes.paddingBottom),
                onClick = { tag: String ->
                    clientEvents.value = ClientEventInput(
                        name = "button_tap.earn_more_offer_section",
                        data = mapOf("section" to "About")
                    )
                    toggleExpanded(tag)
                }
            )
        )

        // Always added, including when the history section below is left out.
        list.add(DividerListItem("id_bar_2", DefaultColors.divider, 3))

        // The history section appears only when the offer has a potential reward.
        if (offer.partnerOfferPotentialReward.hasValue()) {
            val items = mutableListOf<OfferHistoryItem>()
            // With history enabled, each transaction becomes a row, using the current time for a
            // missing date, "" for a missing type and 0.0 for a missing amount; no transactions
            // gives an empty history.
            if (config?.offerHistoryEnabled == true) {
                for (transaction in offer.myTransactions) {
                    items.add(
                        OfferHistoryItem(
                            transaction.date ?: Date(),
                            transaction.type?.label ?: "",
                            transaction.amount ?: 0.0
                        )
                    )
                }
            } else {
                // Otherwise one summary row with no date and a 0.0 amount is shown, labelled from
                // the last progress step.
                items.add(
                    OfferHistoryItem(
                        null,
                        when {
                            // Example: a last step named "cta_click" with a completion time reads
                            // pending; any other completed last step reads completed; an empty
                            // progress list or an incomplete last step reads noActivityYet.
                            offer.myProgress.lastOrNull()?.eventName == "cta_click" && offer.myProgress.lastOrNull()?.completedAt != null -> {
                                resources.getString(StringRes.pending)
                            }
                            offer.myProgress.lastOrNull()?.completedAt != null -> {
                                resources.getString(StringRes.completed)
                            }
                            else -> resources.getString(StringRes.noActivityYet)
                        },
                        0.0
                    )
                )
            }

            list.add(
                RalviViaExpandableTextSectionListItem(
                    "id_expandable_text_offer_history",
                    SectionItem.OfferHistorySection(
                        expandedSections.contains("id_expandable_text_offer_history"),
                        offerHistory = items
                    ),
                    paddingStart = resources.getInteger(IntegerRes.paddingStart),
                    paddingEnd = resources.getInteger(IntegerRes.paddingEnd),
                    paddingTop = resources.getInteger(IntegerRes.paddingTop),
                    paddingBottom = resources.getInteger(IntegerRes.paddingBottom),
                    onClick = { tag: String ->
                        clientEvents.value = ClientEventInput(
                            name = "button_tap.earn_more_offer_section",
                            data = mapOf("section" to "Offer History")
                        )
                        toggleExpanded.invoke(tag)
                    }
                )
            )
        }
        // Always added, even when the history section was left out.
        list.add(DividerListItem("id_bar_3", DefaultColors.divider, 3))

        // A terms body takes priority over a terms link body. If both are empty there is no terms
        // section and no bar_4. Both variants share one tag, so the open state carries over
        // whichever one is built.
        if (offer.details.termsBody.isNotEmpty()) {
            list.add(
                RalviViaExpandableTextSectionListItem(
                    "id_expandable_text_terms",
                    SectionItem.TermsSection(
                        expandedSections.contains("id_expandable_text_terms"),
                        offer.details.termsBody
                    ),
                    paddingStart = resources.getInteger(IntegerRes.paddingStart),
                    paddingEnd = resources.getInteger(IntegerRes.paddingEnd),
                    paddingTop = resources.getInteger(IntegerRes.paddingTop),
                    paddingBottom = resources.getInteger(IntegerRes.paddingBottom),
                    onClick = { tag: String ->
                        clientEvents.value = ClientEventInput(
                            name = "button_tap.earn_more_offer_section",
                            data = mapOf("section" to "Terms & Conditions")
                        )
                        toggleExpanded.invoke(tag)
                    },
                    onTermsClick = { url: String ->
                        actions.value = OfferDetailAction.OpenLink(url)
                    }
                )
            )
            // bar_4 follows only a built terms section.
            list.add(DividerListItem("id_bar_4", DefaultColors.divider, 3))
        } else if (offer.details.termsLinkBody.isNotEmpty()) {
            list.add(
                RalviViaExpandableTextSectionListItem(
                    "id_expandable_text_terms",
                    SectionItem.TermsWithLinkSection(
                        expandedSections.contains("id_expandable_text_terms"),
                        offer.details.termsLinkBody,
                        offer.details.termsUrl
                    ),
                    paddingStart = resources.getInteger(IntegerRes.paddingStart),
                    paddingEnd = resources.getInteger(IntegerRes.paddingEnd),
                    paddingTop = resources.getInteger(IntegerRes.paddingTop),
                    paddingBottom = resources.getInteger(IntegerRes.paddingBottom),
                    onClick = { tag: String ->
                        clientEvents.value = ClientEventInput(
                            name = "button_tap.earn_more_offer_section",
                            data = mapOf("section" to "Terms & Conditions")
                        )
                        toggleExpanded.invoke(tag)
                    },
                    onTermsClick = { uri: String -> actions.value = OfferDetailAction.OpenLink(uri) }
                )
            )
            list.add(DividerListItem("id_bar_4", DefaultColors.divider, 3))
        }

        // Tapping sends an event carrying the served impression id and partner name, then routes
        // the button link through routeLink.
        list.add(
            ButtonListItem(
                "id_shop_now",
                title = offer.details.buttonText,
                rounded = false,
                expandButtonFullWidth = true,
                radius = 24f,
                onClick = {
                    clientEvents.value = ClientEventInput(
                        name = "button_tap.earn_more_offer_section",
                        servedImpressionId = offer.servedImpressionId,
                        data = mapOf("partner_name" to offer.partner.name)
                    )
                    routeLink(offer.details.buttonLink)
                }
            )
        )

        // The completed list is the result of the withContext block.
        list
    }

    /**
     * Rebuilds the rows after a section toggle, dropping any result made stale by a later toggle.
     */
    private fun remapList(
        offer: PartnerOffer,
        config: OfferConfig?,
        expandedSections: MutableList<String>
    ) {
        // Example: two quick taps start generations 1 and 2; if build 1 finishes after build 2, 1
        // no longer equals remapGeneration 2 and its list is dropped. Only this method changes the
        // counter.
        val generation = ++remapGeneration
        viewModelScope.launch(Dispatchers.Main) {
            try {
                val list = mapList(offer, config, expandedSections)
                if (generation == remapGeneration) offerItems.value = list
            } catch (ex: Exception) {
                // Errors from a rebuild are published whether or not a later rebuild has started.
                errors.value = ex
            }
        }
    }

    /**
     * Lets the screen publish its own events through the same stream as row taps; it sets the
     * value directly, so LiveData requires a main-thread call.
     */
    fun postClientEvent(clientEventInputModel: ClientEventInput) {
        clientEvents.value = clientEventInputModel
    }
}
