/*
 * A list row that offers sort options. Its data-class equality covers every constructor field,
 * including the onSelect callback.
 */
package app.ui.listitems

import app.itemlist.ListItem

data class SortHeaderListItem(
   val id: String,
    val title:String,
    val options: List<String>,
    val selected:String,
    val onSelect: (String) -> Unit
):ListItem{
    companion object {
        const val SORT_HEADER_TYPE = 23
    }

    override val key: String get() = this.id
    override val viewType: Int get() = SORT_HEADER_TYPE
}
