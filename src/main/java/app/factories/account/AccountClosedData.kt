/*
 * The closed-account screen's rows, held as one list.
 */
package app.factories.account

import app.itemlist.ListItem

data class AccountClosedData(val items: List<ListItem>)
