package app.home.listitem

import app.itemlist.ListItem

/**
 * The home screen header, drawn by HomeHeaderDelegate (viewType 54): account balance, virtual
 * currency balance and the inbox button.
 */
data class HomeHeaderListItem(
    override val key: String,
    val hasUnreadMessages: Boolean,
    val balance: String,
    val emoji: String,
    val pointsBalance: String,
    val onCardTap: () -> Unit,
    val onButtonTap: () -> Unit,
) : ListItem {
    override val viewType: Int get() = 54

    val hasInboxMessages: Boolean get() = hasUnreadMessages
    val vcEmoji: String get() = emoji
    val vcBalance: String get() = pointsBalance
    val onInboxClick: () -> Unit get() = onCardTap
    val onPointsBalanceClick: () -> Unit get() = onButtonTap
}
