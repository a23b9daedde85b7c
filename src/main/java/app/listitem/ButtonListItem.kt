/*
 * Describes a button row: its id is the key, and text, enabled state, margins, an optional
 * background resource and a click callback are carried for whoever binds it. Equality and hashing
 * span every constructor field. The diff hooks at the end are fixed: the item is always
 * selectable, is never reported as the same item, and its change payload is simply the new item.
 */
package app.listitem

import app.itemlist.ListItem

/**
 * Represents a button list item.
 */
class ButtonListItem(
    private val buttonId: String,
    val buttonText: String,
    val disableOnClick: Boolean = true,
    private val isEnabled: Boolean = true,
    val topMargin: Float? = null,
    val bottomMargin: Float? = null,
    val backgroundColorResId: Int? = null,
    val onClick: (() -> Unit)? = null,
) : ListItem {
    /**
     * Shorter form that keeps disableOnClick true and leaves the background resource null; enabled
     * feeds isEnabled, and the two Dp margins feed topMargin and bottomMargin.
     */
    constructor(
        buttonId: String,
        buttonText: String,
        enabled: Boolean,
        marginTopDp: Float,
        marginBottomDp: Float,
        onClick: () -> Unit
    ) : this(buttonId, buttonText, true, enabled, marginTopDp, marginBottomDp, null, onClick)

    override val key: String
        get() = buttonId
    override val viewType: Int
        get() = 1

    /**
     * isEnabled() and enabled both read the same private flag.
     */
    fun isEnabled() = isEnabled
    val enabled: Boolean get() = isEnabled

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ButtonListItem) return false
        if (buttonId != other.buttonId) return false
        if (buttonText != other.buttonText) return false
        if (disableOnClick != other.disableOnClick) return false
        if (isEnabled != other.isEnabled) return false
        if (topMargin != other.topMargin) return false
        if (bottomMargin != other.bottomMargin) return false
        if (backgroundColorResId != other.backgroundColorResId) return false
        if (onClick != other.onClick) return false
        return true
    }

    override fun hashCode(): Int {
        var result = buttonId.hashCode()
        result = 31 * result + buttonText.hashCode()
        // Booleans add 1 or 0 and absent nullable fields add 0, in the same field order that
        // equals checks.
        result = 31 * result + (if (disableOnClick) 1 else 0)
        result = 31 * result + (if (isEnabled) 1 else 0)
        result = 31 * result + (topMargin?.hashCode() ?: 0)
        result = 31 * result + (bottomMargin?.hashCode() ?: 0)
        result = 31 * result + (backgroundColorResId?.hashCode() ?: 0)
        result = 31 * result + (onClick?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ButtonListItem(" +
            "buttonId=$buttonId, " +
            "buttonText=$buttonText, " +
            "disableOnClick=$disableOnClick, " +
            "isEnabled=$isEnabled, " +
            "topMargin=$topMargin, " +
            "bottomMargin=$bottomMargin, " +
            "backgroundColorResId=$backgroundColorResId, " +
            "onClick=$onClick" +
            ")"
    }

    override val isSelectable: Boolean get() = true

    /**
     * Returns false for any argument, even an equal ButtonListItem.
     */
    override fun isSameItem(newItem: Any): Boolean = false

    override fun getChangePayload(newItem: Any): Any = newItem
}
