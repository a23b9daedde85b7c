/*
 * A stock row for an explore list, built directly or from an AddonInstrument, with a click
 * callback attached.
 */
package app.ui.listitems

import app.itemlist.ListItem
import app.portfolio.AddonInstrument

data class ExploreStockListItem(
    val id: String,
    val title: String,
    val subtitle: String,
    val categories: List<String>,
    val iconUrl: String?,
    val onClick: () -> Unit
) : ListItem {
    override val key: String get() = id
    override val viewType: Int
        get() = 36

    /**
     * This goes through equals, so two items that differ only in onClick count as the same item,
     * and a rebuilt lambda alone does not mark the row as changed.
     */
    override fun isSameItem(newItem: Any): Boolean {
        return if (newItem !is ExploreStockListItem) {
            false
        } else {
            this == newItem
        }
    }

    /**
     * The symbol fills both id and subtitle, name becomes the title, label becomes the categories,
     * and logo becomes iconUrl.
     */
    constructor(data: AddonInstrument, onClick: () -> Unit) : this(
        data.symbol,
        data.name,
        data.symbol,
        data.label,
        data.logo,
        onClick
    )

    // The click callback is left out of equality and hashing.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ExploreStockListItem

        if (id != other.id) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (categories != other.categories) return false
        if (iconUrl != other.iconUrl) return false

        return true
    }

    /**
     * It hashes the same five fields that equals compares, so equal items always get equal hashes.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + subtitle.hashCode()
        result = 31 * result + categories.hashCode()
        result = 31 * result + (iconUrl?.hashCode() ?: 0)
        return result
    }
}
