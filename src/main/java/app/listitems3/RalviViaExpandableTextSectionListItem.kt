/*
 * Describes a non-enabled row for an expandable text section. It carries a section type, a click
 * callback that takes a String, an optional terms callback and padding.
 */
package app.listitems3

import ui.list.ListItem

data class RalviViaExpandableTextSectionListItem(
    val id: String,
    val expandableTextSectionType: SectionItem,
    val onClick: (String) -> Unit,
    val paddingStart: Int = 0,
    val paddingTop: Int = 0,
    val paddingEnd: Int = 0,
    val paddingBottom: Int = 0,
    val onTermsClick: ((String) -> Unit)? = null
) : ListItem {

    override val key: String
        get() = id
    val itemId: String
        get() = id
    override val isEnabled: Boolean = false
    override val viewType: Int = 20011

    /**
     * Only the id and the section type decide sameness; the callbacks and padding are ignored.
     */
    override fun isSameItem(newItem: Any): Boolean {
        if (newItem is RalviViaExpandableTextSectionListItem) {
            return this.id == newItem.id
                    && this.expandableTextSectionType == newItem.expandableTextSectionType
        }
        return false
    }

    override fun getChangePayload(newItem: Any): Any? = newItem
}
