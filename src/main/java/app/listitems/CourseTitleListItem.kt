/*
 * Holds the data for one list row of view type 48, keyed by id, including a list of authors and a
 * callback that takes the tapped Author.
 */
package app.listitems

import app.content.Author
import app.graphql.input.Currency2
import app.investing.model.CustodianState
import app.itemlist.ListItem

data class CourseTitleListItem(
    val id: String,
    val title: String,
    val value: String,
    val rewardType: Currency2,
    val vcEmoji: String,
    val isSponsored: Boolean,
    val custodianAccountStatus: CustodianState,
    val authors: List<Author>,
    val onAuthorClick: (Author)->Unit,
) : ListItem {
    override val viewType: Int get() {
        return 48
    }

    /**
     * The key uses only id, while data-class equality compares every field.
     */
    override val key: String get() {
        return id
    }
}
