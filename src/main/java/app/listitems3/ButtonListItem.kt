/*
 * List item describing a button row: its id, label, enablement, optional margins and colors, and a
 * click callback. The list code identifies it by buttonId through key and chooses its view by
 * viewType. equals and hashCode compare every constructor value, including the onClick lambda.
 */
package app.listitems3

import ui.list.ListItem

class ButtonListItem(
    val buttonId: String,
    val buttonText: String,
    val disableOnClick: Boolean = true,
    override val isEnabled: Boolean = true,
    val topMargin: Float? = null,
    val bottomMargin: Float? = null,
    val primaryColorResourceId: Int? = null,
    val secondaryColorResourceId: Int? = null,
    val backgroundColor: Int? = null,
    val onClick: (() -> Unit)? = null,
) : ListItem {
    /**
     * Alias getter that returns disableOnClick unchanged.
     */
    val isDisableOnClick: Boolean get() = disableOnClick

    /**
     * Accepts rounded, expandButtonFullWidth and radius but passes on only the id, title and
     * onClick. The other three values are dropped, and every remaining field takes its default.
     */
    constructor(buttonId: String, title: String, rounded: Boolean, expandButtonFullWidth: Boolean, radius: Float, onClick: () -> Unit) :
        this(buttonId, title, onClick = onClick)


    /**
     * Returns false for any input, even for an item with the same buttonId.
     */
    override fun isSameItem(newItem: Any): Boolean {
        return false
    }

    override val key: String get() = buttonId

    fun isStableId(): Boolean {
        return true
    }

    /**
     * Hands the new item itself back as the change payload.
     */
    override fun getChangePayload(newItem: Any): Any = newItem

    /**
     * Fixed view-type number shared by every ButtonListItem.
     */
    override val viewType: Int get() {
        return 20015
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ButtonListItem) return false

        if (buttonId != other.buttonId) return false
        if (buttonText != other.buttonText) return false
        if (disableOnClick != other.disableOnClick) return false
        if (isEnabled != other.isEnabled) return false
        if (topMargin != other.topMargin) return false
        if (bottomMargin != other.bottomMargin) return false
        if (primaryColorResourceId != other.primaryColorResourceId) return false
        if (secondaryColorResourceId != other.secondaryColorResourceId) return false
        if (backgroundColor != other.backgroundColor) return false
        // onClick is compared with equals. For two separately created lambdas this is identity, so
        // items built with identical-looking lambdas are unequal.
        if (onClick != other.onClick) return false

        return true
    }

    /**
     * Uses the 31-multiplier hash over exactly the fields equals checks, so equal items hash
     * alike. Each null optional field contributes 0.
     */
    override fun hashCode(): Int {
        var result = buttonId.hashCode()
        result = 31 * result + buttonText.hashCode()
        // booleans count as 1 or 0
        result = 31 * result + (if (disableOnClick) 1 else 0)
        result = 31 * result + (if (isEnabled) 1 else 0)
        result = 31 * result + (topMargin?.hashCode() ?: 0)
        result = 31 * result + (bottomMargin?.hashCode() ?: 0)
        result = 31 * result + (primaryColorResourceId?.hashCode() ?: 0)
        result = 31 * result + (secondaryColorResourceId?.hashCode() ?: 0)
        result = 31 * result + (backgroundColor?.hashCode() ?: 0)
        result = 31 * result + (onClick?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints every field in declaration order.
     */
    override fun toString(): String {
        return "ButtonListItem(" +
                "buttonId=$buttonId, " +
                "buttonText=$buttonText, " +
                "disableOnClick=$disableOnClick, " +
                "isEnabled=$isEnabled, " +
                "topMargin=$topMargin, " +
                "bottomMargin=$bottomMargin, " +
                "primaryColorResourceId=$primaryColorResourceId, " +
                "secondayColorResourceId=$secondaryColorResourceId, " +
                "backgroundColor=$backgroundColor, " +
                "onClick=$onClick)"
    }
}
