/*
 * Turns cached Leanplum inbox messages into list items for the inbox screen, publishing the items,
 * errors and a banner or loading state through three LiveData fields. loadMessages subscribes to
 * the cache's message subject first and only then asks the cache to refresh, so refreshed messages
 * reach the new subscription. Each built item carries a click handler that marks the message read
 * and then either fetches a gift card with a coroutine or shows the message text as a banner. Both
 * loading paths set FlagBanner(true) first and set FlagBanner(false) on both success and error.
 */
package com.pelsario.learnandearn.features.comms.inbox.viewmodels

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.home.banner.BannerContent
import banner.InboxItems
import app.inbox.InboxListItem
import app.inbox2.InboxMessageCache
import app.itemlist.ListItem
import app.listitem.TextListItem
import app.listitem.TextStyle
import app.marketplace.PointsMarketplaceRepository
import app.support.NumberFormatter
import support.toPixelSize
import app.ui.theme.toException
import com.pelsario.learnandearn.R
import com.pelsario.learnandearn.shared.ui.base.BaseViewModel
import com.leanplum.LeanplumInboxMessage
import inbox.ui.InboxMessageContentModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONException

class InboxViewModel(
        private val resources: Resources,
        private val inboxRepository: InboxMessageCache,
        private val pointsMarketplaceRepository: PointsMarketplaceRepository) : BaseViewModel() {

    val items = MutableLiveData<InboxItems>()
    val errors = MutableLiveData<Exception>()
    val uiState = MutableLiveData<BannerContent>()

    /**
     * Disposing here ends the messagesSubject subscriptions added by loadMessages, so their
     * callbacks stop writing to items and uiState.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    fun loadMessages() {
        uiState.value = BannerContent.FlagBanner(true)
        // Every call adds another subscription, so calling loadMessages twice makes two
        // subscribers that each set items on every emission.
        disposables.add(
                inboxRepository.messagesSubject
                        .subscribeOn(Schedulers.io())
                        .map { buildItems(it) }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                {
                                    // Items are observed on the Android main thread, so the
                                    // LiveData values here are set directly rather than posted.
                                    items.value = InboxItems(it)
                                    uiState.value = BannerContent.FlagBanner(false)
                                },
                                {
                                    errors.value = it.toException()
                                    uiState.value = BannerContent.FlagBanner(false)
                                }))
        inboxRepository.refreshMessages()
    }

    /**
     * Asks for the same refresh as loadMessages but adds no subscription, so results reach only
     * subscriptions that already exist.
     */
    fun stop() {
        inboxRepository.refreshMessages()
    }

    private fun fetchUserGiftCard(giftCardId: String) {
        uiState.value = BannerContent.FlagBanner(true)
        viewModelScope.launch(Dispatchers.Main) {
            try {
                val giftCard = withContext(Dispatchers.IO) {
                    pointsMarketplaceRepository.fetchUserGiftCard(giftCardId)
                }
                // When the repository returns no gift card, only the loading flag is cleared.
                giftCard?.let {
                    // A found card replaces uiState with GiftCardBanner, and the next line then
                    // sets FlagBanner(false), so observers receive the card banner before the
                    // cleared flag.
                    uiState.value = BannerContent.GiftCardBanner(it.giftCard)
                }
                uiState.value = BannerContent.FlagBanner(false)
            } catch (e: Exception) {
                // On failure the loading flag is cleared before the error is published.
                uiState.value = BannerContent.FlagBanner(false)
                errors.value = e
            }
        }
    }

    /**
     * An empty list gives only a "notifications" title and an empty-inbox note. Otherwise an
     * "inbox" title is followed by one InboxListItem per message, newest first.
     */
    private fun buildItems(messages: List<LeanplumInboxMessage>) : List<ListItem> =
            when {
                messages.isEmpty() -> listOf(
                        TextListItem(
                                id = "id_title",
                                style = TextStyle.TitleStyle,
                                text = resources.getString(R.string.notifications),
                                paddingBottom = toPixelSize(8f, resources)
                        ),
                        TextListItem(
                                id = "id_empty",
                                text = resources.getString(R.string.empty_inbox),
                                style = TextStyle.CopyStyle,
                                paddingTop = toPixelSize(24f, resources)
                        )
                ).toList()

                else -> {
                    val listItems = listOf<ListItem>(TextListItem(
                            id = "id_title",
                            style = TextStyle.TitleStyle,
                            text = resources.getString(R.string.inbox),
                            paddingBottom = toPixelSize(16f, resources)
                    ))
                    // sortedWith returns a new list, so the message list from the cache is left in
                    // its original order.
                    listItems + messages.sortedWith(MessageDateComparator()).map {
                        // The message's own imageUrl wins when its string is non-blank. A null
                        // imageUrl gives null from the safe call, isNullOrBlank is true, and the
                        // check falls through to the "image_url" key in data. A JSONException from
                        // the lookup also yields null.
                        var imageUrl: String? = try {
                            when {
                                !it.imageUrl?.toString().isNullOrBlank() -> it.imageUrl.toString()
                                it.data?.has("image_url") ?: false -> it.data?.getString("image_url")
                                else -> null
                            }
                        } catch(e: JSONException) {
                            null
                        }
                        // The id is read only when data has the "user_gift_card_id" key. A null
                        // data object or a missing key gives null, and a JSONException also gives
                        // null.
                        val giftCardId: String? = try {
                            when {
                                it.data?.has("user_gift_card_id") ?: false -> it.data?.getString("user_gift_card_id")
                                else -> null
                            }
                        } catch(e: JSONException) {
                            null
                        }
                        // Only messages with a gift card id get the marketplace icon. On click,
                        // those fetch the card, and the rest show a banner whose null title or
                        // subtitle becomes an empty string.
                        InboxListItem(
                                id = it.messageId,
                                isRead = it.isRead,
                                title = it.title,
                                timestamp = NumberFormatter.formatTimestamp(it.deliveryTimestamp),
                                imageResId = if (giftCardId != null) R.drawable.ic_points_marketplace else null,
                                onClick = {
                                    it.read()
                                    when {
                                        giftCardId != null -> fetchUserGiftCard(giftCardId)
                                        else -> uiState.value = BannerContent.InboxBanner(
                                                InboxMessageContentModel(it.title ?: "", it.subtitle ?: ""))
                                    }
                                })
                    }
                }
            }

    // Newest messages first
    private class MessageDateComparator : Comparator<LeanplumInboxMessage> {
        /**
         * Swapping the arguments reverses the order: for timestamps of 10 and 20,
         * compareValues(20, 10) is positive, so the 20 message sorts first. compareValues ranks
         * null below any value, so a null timestamp sorts last.
         */
        override fun compare(a: LeanplumInboxMessage, b: LeanplumInboxMessage): Int =
                compareValues(b.deliveryTimestamp, a.deliveryTimestamp)
    }

}
