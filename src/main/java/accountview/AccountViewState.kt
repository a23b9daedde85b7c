package accountview

import app.itemlist.ListItem

/**
 * The account tab's list, and whether the complete-setup alert shows (null leaves it as it is).
 */
data class AccountViewState(
    val completeSetup: Boolean?,
    val items: List<ListItem>
)
