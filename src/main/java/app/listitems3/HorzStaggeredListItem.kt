/*
 * List item that wraps a nested list of child items, the item delegates keyed by Int used with
 * them, a row count and four paddings. The secondary constructor copies any delegate map into a
 * HashMap. isSameItem checks cheap sizes and the id before comparing the full child list. equals
 * and hashCode also include the delegate map, the row count and the paddings.
 */
package app.listitems3

import ui.list.ItemDelegate
import ui.list.ListItem

class HorzStaggeredListItem(
    val id: String,
    val delegatesToAdd: HashMap<Int, ItemDelegate>,
    val list: List<ListItem>,
    val numRows: Int,
    val paddingStart: Int,
    val paddingTop: Int,
    val paddingEnd: Int,
    val paddingBottom: Int,
) : ListItem {
    /**
     * Copies the given Map into a new HashMap, so later changes to the caller's map don't reach
     * this item. columnCount is stored as numRows, and the horizontal paddings become the plain
     * paddings.
     */
    constructor(
        itemId: String,
        delegates: Map<Int, ItemDelegate>,
        listItems: List<ListItem>,
        columnCount: Int,
        horizontalPaddingStart: Int,
        horizontalPaddingTop: Int,
        horizontalPaddingEnd: Int,
        horizontalPaddingBottom: Int,
    ) : this(itemId, HashMap(delegates), listItems, columnCount,
        horizontalPaddingStart, horizontalPaddingTop, horizontalPaddingEnd, horizontalPaddingBottom)


    /**
     * Order of checks: type, delegate count, child count, id, then element-wise list equality. The
     * size checks exit early, before the costlier list comparison. Example: same id and 3 children
     * but 2 versus 3 delegates returns false at the delegate-count check.
     */
    override fun isSameItem(newItem: Any): Boolean {
        if (newItem !is HorzStaggeredListItem) {
            return false
        }
        if (delegatesToAdd.size != newItem.delegatesToAdd.size) {
            return false
        }
        if (list.size != newItem.list.size) {
            return false
        }
        if (id != newItem.id) {
            return false
        }
        // Delegate contents, numRows and paddings are not compared, so items that differ only
        // there still match.
        return list == newItem.list
    }

    override val key: String get() = id

    override fun getChangePayload(newItem: Any): Any = newItem

    override val viewType: Int get() {
        return 20018
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HorzStaggeredListItem) return false

        if (id != other.id) return false
        // Map equality compares each key and its ItemDelegate value through that value's equals.
        if (delegatesToAdd != other.delegatesToAdd) return false
        if (list != other.list) return false
        if (numRows != other.numRows) return false
        if (paddingStart != other.paddingStart) return false
        if (paddingTop != other.paddingTop) return false
        if (paddingEnd != other.paddingEnd) return false
        if (paddingBottom != other.paddingBottom) return false

        return true
    }

    /**
     * Folds in the content hashes of the map and the list, so the result changes whenever any of
     * their elements changes.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + delegatesToAdd.hashCode()
        result = 31 * result + list.hashCode()
        result = 31 * result + numRows
        result = 31 * result + paddingStart
        result = 31 * result + paddingTop
        result = 31 * result + paddingEnd
        result = 31 * result + paddingBottom
        return result
    }

    override fun toString(): String {
        return "HorzStaggeredListItem(id=$id, delegatesToAdd=$delegatesToAdd, list=$list, numRows=$numRows, paddingStart=$paddingStart, paddingTop=$paddingTop, paddingEnd=$paddingEnd, paddingBottom=$paddingBottom)"
    }
}
