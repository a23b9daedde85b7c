/*
 * Describes a header that holds text for pending earnings and pending transfers.
 */
package app.listitems2

import app.itemlist.ListItem

// ================== Transaction Header ==================

data class TransactionHeader(
    val pendingEarnings: String,
    val pendingTransfers: String
) : ListItem {
    /**
     * The key is fixed, so every instance has the same key.
     */
    override val key: String get() = "id_transaction_header"

    override val viewType: Int get() = 43
}
