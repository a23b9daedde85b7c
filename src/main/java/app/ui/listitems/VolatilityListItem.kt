/*
 * A list row holding a volatility value and its maximum as mutable integers, both starting at zero
 * and set after construction. Equality, hashing and toString are written by hand over id,
 * volatility and maxVolatility.
 */
package app.ui.listitems

import app.itemlist.ListItem

class VolatilityListItem: ListItem {
    companion object {
        const val VOLATILITY_LIST_ITEM_TYPE = 29
    }

    override val key: String get() {
        return this.id
    }

    override val viewType: Int get() = VOLATILITY_LIST_ITEM_TYPE

    override fun equals(other: Any?): Boolean {
        // A null argument falls to the run branch and yields false. Otherwise each field is
        // compared in turn, returning false at the first mismatch.
        other?.let {
            if (it !is VolatilityListItem) {
                return false
            }

            if (this.id != it.id) {
                return false
            }

            if (this.volatility != it.volatility) {
                return false
            }

            if (this.maxVolatility != it.maxVolatility) {
                return false
            }

            return true
        } ?: run {
            return false
        }
    }

    override fun hashCode(): Int {
        var result = this.id.hashCode()

        result = result * 31 + this.volatility
        result = result * 31 + this.maxVolatility

        return result
    }

    override fun toString(): String {
        return "VolatilityListItem(id=$id, volatility=$volatility, maxVolatility=$maxVolatility)"
    }

    private var id: String = ""

    var volatility: Int = 0

    var maxVolatility: Int = 0

}
