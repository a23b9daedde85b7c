/*
 * List item showing two strings side by side, with explicit padding on each edge. isSameItem
 * matches on id and both texts only, while equals and hashCode also cover the four paddings. A
 * padding-only change therefore still counts as the same item, but not as an equal one.
 */
package app.listitems3

import ui.list.ListItem

class HorizontalTwoTextListItem(
    val id: String,
    val leftCopy: String,
    val rightCopy: String,
    val paddingStart: Int,
    val paddingTop: Int,
    val paddingEnd: Int,
    val paddingBottom: Int,
) : ListItem {

    /**
     * Ignores padding: items with the same id, leftCopy and rightCopy match even when their
     * paddings differ.
     */
    override fun isSameItem(newItem: Any): Boolean {
        if (newItem !is HorizontalTwoTextListItem) {
            return false
        }
        return this.id == newItem.id &&
            this.leftCopy == newItem.leftCopy &&
            this.rightCopy == newItem.rightCopy
    }

    override val key: String get() = id

    /**
     * Reports false, unlike ButtonListItem and SearchZeroStateListItem, which report true.
     */
    fun isStableId(): Boolean {
        return false
    }

    override fun getChangePayload(newItem: Any): Any = newItem

    override val viewType: Int get() {
        return 20009
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HorizontalTwoTextListItem) return false

        if (id != other.id) return false
        if (leftCopy != other.leftCopy) return false
        if (rightCopy != other.rightCopy) return false
        if (paddingStart != other.paddingStart) return false
        if (paddingTop != other.paddingTop) return false
        if (paddingEnd != other.paddingEnd) return false
        if (paddingBottom != other.paddingBottom) return false

        return true
    }

    /**
     * The paddings are plain Ints, so they fold into the hash directly, without calling
     * hashCode().
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + leftCopy.hashCode()
        result = 31 * result + rightCopy.hashCode()
        result = 31 * result + paddingStart
        result = 31 * result + paddingTop
        result = 31 * result + paddingEnd
        result = 31 * result + paddingBottom
        return result
    }

    override fun toString(): String {
        return "HorizontalTwoTextListItem(id=$id, leftCopy=$leftCopy, rightCopy=$rightCopy, paddingStart=$paddingStart, paddingTop=$paddingTop, paddingEnd=$paddingEnd, paddingBottom=$paddingBottom)"
    }
}
