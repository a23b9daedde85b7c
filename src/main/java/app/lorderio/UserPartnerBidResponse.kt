/*
 * Holds a user's answer to a partner bid together with its timestamps. Missing data is filled with
 * the unknown answer and the current time.
 */
package app.lorderio

import app.fragments2.UserPartnerBidResponseFragment
import app.model2.Answer as ActionChoiceEnum
import java.util.Date
import java.util.UUID

data class UserPartnerBidResponse(
    val id: String,
    val actionChoice: ActionChoiceEnum,
    val actionTakenAt: Date,
    val createdAt: Date,
    val updatedAt: Date
) {
    constructor() : this(
        "",
        ActionChoiceEnum.`$UNKNOWN`,
        Date(),
        Date(),
        Date()
    )

    /**
     * A missing id becomes a fresh random UUID, so two responses built from null fragments differ
     * in id and are never equal.
     */
    constructor(item: UserPartnerBidResponseFragment?) : this(
        item?.id() ?: UUID.randomUUID().toString(),
        item?.actionChoice() ?: ActionChoiceEnum.`$UNKNOWN`,
        item?.actionTakenAt() ?: Date(),
        item?.createdAt() ?: Date(),
        item?.updatedAt() ?: Date()
    )

    /**
     * Only a YES answer counts, so both an unknown answer and any other choice give false.
     */
    val isYes get() = actionChoice == ActionChoiceEnum.YES
}

/**
 * The user's response to a partner offer, as PartnerOffer names it.
 */
typealias PartnerBidResponse = UserPartnerBidResponse
