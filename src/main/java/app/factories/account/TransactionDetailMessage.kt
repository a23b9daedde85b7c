package app.factories.account

import app.itemlist.ListItem

/**
 * The rows of one transaction's detail screen.
 */
data class TransactionDetailMessage(val message: List<ListItem>)
