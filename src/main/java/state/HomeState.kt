package state

import app.itemlist.ListItem

/**
 * The home list with the bottom navigation badges and whether the deposits introduction is due.
 */
class HomeState(
    private val accountBadge: Boolean,
    private val marketplaceBadge: Boolean,
    private val showDepositsIntroduction: Boolean,
    private val items: List<ListItem>
) {
    fun accountBadge() = accountBadge
    fun marketplaceBadge() = marketplaceBadge
    fun showDepositsIntroduction() = showDepositsIntroduction
    fun items() = items
}
