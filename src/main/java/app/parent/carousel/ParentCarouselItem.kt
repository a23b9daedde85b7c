/*
 * Wraps one carousel entry as a list item keyed by its id, always reporting view type 57.
 */
package app.parent.carousel

import app.itemlist.ListItem

data class ParentCarouselItem(
    val id: String,
    val imageResourceId : Int,
    val title : String,
    val subtitle: String
) : ListItem {
    override val key: String get() = id
    override
    val viewType: Int
        get() = 57
}
