package app.lorderio

import app.fragments2.TransactionFragment
import app.model2.PayoutStatus
import java.util.Date

/**
 * One payout of a partner offer. A missing fragment gives an empty id and null date, type and
 * amount; an amount that is not a number is null.
 */
data class PartnerTransaction(
    val id: String,
    val date: Date?,
    val type: Type?,
    val amount: Double?
) {
    constructor(item: TransactionFragment?) : this(
        item?.id ?: "",
        item?.createdAt,
        item?.status?.let { Type(it) },
        item?.amount?.toDoubleOrNull()
    )

    /** The payout status; label is its server value, e.g. "Pending" or "Settled". */
    data class Type(val status: PayoutStatus) {
        val label: String
            get() = status.rawValue()
    }
}
