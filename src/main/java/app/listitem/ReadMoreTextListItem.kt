/*
 * Holds optional text for an expandable text row, with a flag to lock it expanded and top and
 * bottom padding; the id is the key, and every field takes part in equality.
 */
package app.listitem

import app.itemlist.ListItem

class ReadMoreTextListItem(
    private val id: String,
    val text: CharSequence?,
    val isLockExpanded: Boolean = false,
    val paddingTop: Int = 0,
    val paddingBottom: Int = 0
) : ListItem {
    /**
     * Sets only paddingTop; isLockExpanded stays false and paddingBottom stays 0.
     */
    constructor(id: String, text: CharSequence?, topPadding: Int) : this(id, text, paddingTop = topPadding)

    override val key: String
        get() = id
    override val viewType: Int
        get() = 56
    val lockExpanded: Boolean get() = isLockExpanded


    override fun toString(): String {
        return "ReadMoreTextListItem" +
            "(id=$id, " +
            "text=$text, " +
            "isLockExpanded=$isLockExpanded, " +
            "paddingTop=$paddingTop, " +
            "paddingBottom=$paddingBottom" +
            ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReadMoreTextListItem) return false
        if (id != other.id) return false
        // Text compares through the CharSequence's own equals, so a String never equals a
        // non-String sequence with the same characters.
        if (text != other.text) return false
        if (isLockExpanded != other.isLockExpanded) return false
        if (paddingTop != other.paddingTop) return false
        if (paddingBottom != other.paddingBottom) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        // A null text adds 0, and both paddings are added as raw ints.
        result = 31 * result + (text?.hashCode() ?: 0)
        result = 31 * result + (if (isLockExpanded) 1 else 0)
        result = 31 * result + paddingTop
        result = 31 * result + paddingBottom
        return result
    }
}
