/*
 * Describes an empty spacer row with width and height values and optional top and bottom inset
 * flags, keyed by its id. Three shorter constructors each set a subset of these by name and leave
 * the width at MATCH_PARENT. equals and hashCode cover every field, and isSameItem defers to
 * equals.
 */
package app.listitem

import android.widget.FrameLayout
import app.itemlist.ListItem

/**
 * Represents a spacer list item.
 */
class SpacerListItem(
    private val itemId: String,
    val widthDP: Int = FrameLayout.LayoutParams.MATCH_PARENT,
    val heightDP: Int = FrameLayout.LayoutParams.WRAP_CONTENT,
    private val isBottomInset: Boolean = false,
    private val isTopInset: Boolean = false
) : ListItem {
    /**
     * The flag becomes isBottomInset; the height stays WRAP_CONTENT.
     */
    constructor(id: String, isBottomSpacer: Boolean) : this(itemId = id, isBottomInset = isBottomSpacer)

    constructor(id: String, height: Int) : this(itemId = id, heightDP = height)

    /**
     * Arguments are passed by name, so topInset reaches isTopInset even though the primary
     * constructor lists the bottom flag first.
     */
    constructor(
        id: String,
        heightDP: Int = FrameLayout.LayoutParams.WRAP_CONTENT,
        topInset: Boolean = false,
        bottomInset: Boolean = false
    ) : this(itemId = id, heightDP = heightDP, isBottomInset = bottomInset, isTopInset = topInset)

    override val key: String
        get() = itemId
    override val viewType: Int
        get() = 5
    override val isSelectable: Boolean get() = true
    /**
     * True only for a spacer whose id, size and both inset flags all match.
     */
    override fun isSameItem(newItem: Any): Boolean = newItem == this
    override fun getChangePayload(newItem: Any): Any = newItem

    fun isBottomInset() = isBottomInset
    fun isTopInset() = isTopInset
    val bottomInset: Boolean get() = isBottomInset
    val topInset: Boolean get() = isTopInset

    override fun toString(): String =
        "SpacerListItem(id=$itemId, widthDP=$widthDP, heightDP=$heightDP, " +
            "isBottomInset=$isBottomInset, isTopInset=$isTopInset)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SpacerListItem) return false
        if (itemId != other.itemId) return false
        if (widthDP != other.widthDP) return false
        if (heightDP != other.heightDP) return false
        if (isBottomInset != other.isBottomInset) return false
        if (isTopInset != other.isTopInset) return false
        return true
    }

    override fun hashCode(): Int {
        var result = itemId.hashCode()
        // Size values are added as raw ints, so the defaults MATCH_PARENT (-1) and WRAP_CONTENT
        // (-2) enter as negatives.
        result = 31 * result + widthDP
        result = 31 * result + heightDP
        result = 31 * result + (if (isBottomInset) 1 else 0)
        result = 31 * result + (if (isTopInset) 1 else 0)
        return result
    }
}
