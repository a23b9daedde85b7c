/*
 * Holds one offer redemption record and lets it travel between Android components as a Parcelable.
 * It is built either from a GraphQL redemption fragment, where nulls are replaced with defaults,
 * or from explicit values, which is the path createFromParcel takes. writeToParcel and
 * createFromParcel must keep the same field order, because a Parcel is read back strictly in the
 * order it was written.
 */
package app.funding.model

import android.os.Parcel
import android.os.Parcelable
import app.fragments.UserOfferRedemptionFragment
import app.graphql.input.OfferSourceEnum
import app.graphql.input.OfferTypeEnum
import java.util.Date

class OfferRedemption : Parcelable {

    val id: String

    val amount: Double

    val offerFulfilledAt: Date

    val offerSource: OfferSourceEnum

    val offerSourceEntityId: String

    val offerTransactionId: String

    val offerType: OfferTypeEnum

    /**
     * Read-only alias that returns the same value as offerType.
     */
    val offerTypeEnum: OfferTypeEnum get() = offerType

    val quantity: Int

    val redeemedAt: Date

    val redemptionTransactionId: String

    val userId: String

    constructor(
        id: String,
        amount: Double,
        offerFulfilledAt: Date,
        offerSourceEnum: OfferSourceEnum,
        offerSourceEntityId: String,
        offerTransactionId: String,
        offerTypeEnum: OfferTypeEnum,
        quantity: Int,
        plRedeemedAt: Date,
        plRedemptionTransactionId: String,
        userId: String
    ) {
        this.id = id
        this.amount = amount
        this.offerFulfilledAt = offerFulfilledAt
        this.offerSource = offerSourceEnum
        this.offerSourceEntityId = offerSourceEntityId
        this.offerTransactionId = offerTransactionId
        this.offerType = offerTypeEnum
        this.quantity = quantity
        this.redeemedAt = plRedeemedAt
        this.redemptionTransactionId = plRedemptionTransactionId
        this.userId = userId
    }

    /**
     * Creates a [OfferRedemption] from the provided [UserOfferRedemptionFragment].
     *
     * @param data The [UserOfferRedemptionFragment] containing the data for this [OfferRedemption].
     */
    constructor(
        data: UserOfferRedemptionFragment
    ) {
        this.id = data.id()
        // A missing amount becomes 0.0 and a missing quantity becomes 0, so the record can always
        // be parcelled.
        this.amount = data.offerAmount()?.toDouble() ?: 0.0
        // A missing date falls back to Date(), the moment this object is built, not a time from
        // the server.
        this.offerFulfilledAt = data.offerFulfilledAt() ?: Date()
        this.offerSource = data.offerSource() ?: OfferSourceEnum.`$UNKNOWN`
        this.offerSourceEntityId = data.offerSourceEntityId() ?: ""
        this.offerTransactionId = data.offerTransactionId() ?: ""
        this.offerType = data.offerType()
        this.quantity = data.quantity()?.toInt() ?: 0
        this.redeemedAt = data.plRedeemedAt() ?: Date()
        this.redemptionTransactionId = data.plRedemptionTransactionId() ?: ""
        this.userId = data.userId() ?: ""
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Enums are written by name and dates as Serializable; each write lines up one-to-one with a
     * read in createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.id)
        out.writeDouble(this.amount)
        out.writeSerializable(this.offerFulfilledAt)
        // Writing the name lets createFromParcel rebuild the enum with valueOf, which throws
        // IllegalArgumentException for a name that is not a constant.
        out.writeString(this.offerSource.name)
        out.writeString(this.offerSourceEntityId)
        out.writeString(this.offerTransactionId)
        out.writeString(this.offerType.name)
        out.writeInt(this.quantity)
        out.writeSerializable(this.redeemedAt)
        out.writeString(this.redemptionTransactionId)
        out.writeString(this.userId)
    }

    companion object CREATOR: Parcelable.Creator<OfferRedemption> {
        override fun createFromParcel(parcel: Parcel): OfferRedemption {
            // Arguments follow the write order exactly; reading any field out of turn would shift
            // every later value.
            return OfferRedemption(
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readSerializable() as Date,
                OfferSourceEnum.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readString()!!,
                OfferTypeEnum.valueOf(parcel.readString()!!),
                parcel.readInt(),
                parcel.readSerializable() as Date,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        /**
         * Returns an array of nulls of the requested size, as Parcelable.Creator requires.
         */
        override fun newArray(size: Int): Array<out OfferRedemption?> {
            return arrayOfNulls(size)
        }
    }
}
