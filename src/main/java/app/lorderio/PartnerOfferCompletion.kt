/*
 * Holds one partner offer progress record and how many times it has been completed out of its
 * maximum. A null fragment gives empty strings, a null completion date and zero counts.
 */
package app.lorderio

import app.fragments2.PartnerOfferProgressFragment
import java.util.Date

data class PartnerOfferCompletion(
    val id: String,
    val displayName: String,
    val eventName: String,
    val completedAt: Date?,
    val maxCompletionTimes: Int,
    val timesCompleted: Int
) {
    constructor(item: PartnerOfferProgressFragment?) : this(
        item?.id() ?: "",
        item?.displayName() ?: "",
        item?.eventName() ?: "",
        item?.completedAt(),
        item?.maxCompletionTimes() ?: 0,
        item?.timesCompleted() ?: 0
    )

    /**
     * Prints one "name -> value" line per property, with no newline after the last one.
     */
    override fun toString(): String = buildString {
        appendLine("id -> $id")
        appendLine("displayName -> $displayName")
        appendLine("eventName -> $eventName")
        appendLine("completedAt -> $completedAt")
        appendLine("maxCompletionTimes -> $maxCompletionTimes")
        append("timesCompleted -> $timesCompleted")
    }
}
