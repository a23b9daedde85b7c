package app.home.model

import app.itemlist.ListItem

/**
 * One fully built home screen: the list rows and the flags for the badges and the deposits card.
 */
class HomeContent(
    val hasAccountUnavailableError: Boolean,
    val hasRedeemableOffers: Boolean,
    val shouldShowIghDepositCard: Boolean,
    val listItems: List<ListItem>
)
