/*
 * Holds everything needed to show one funded offer and carries it between Android components as a
 * Parcelable. writeToParcel flattens the fields into a Parcel in a fixed order, and
 * FundedOfferCreator reads them back in that same order to rebuild the object, so the two methods
 * must always change together. Enums travel by name. The nested FundingSource, Sponsor and
 * GiftCardBrand values delegate to their own parceling code.
 */
package app.funding.model

import android.os.Parcel
import android.os.Parcelable
import app.content.Sponsor
import app.graphql.input.FeeUnit
import app.graphql.input.PaymentMethod
import com.pelsario.learnandearn.R
import java.util.UUID

/**
 * Only balance has no default; every other property falls back to the value shown. For example, id
 * becomes a new random UUID for each instance built without one.
 */
data class FundedOfferContentModel(
    val id: String = UUID.randomUUID().toString(),
    // balance
    val balance: Double,

    val virtualCurrencyEmoji: String = "",
    val virtualCurrencyBalance: Int = 0,

    val offerType: PaymentMethod = PaymentMethod.`$UNKNOWN`,
    val offerUnitOfMeasureEnum: FeeUnit = FeeUnit.`$UNKNOWN`,
    val offerAmount: Double = 1.0,
    val offerFrom: String = "",

    val plApplicable: Int = 0,
    val plCost: Int = 100,
    val description: String = "",

    val isRedeemable: Boolean = false,
    val fundingSource: FundingSource = FundingSource.BalanceSource,

    val sponsor: Sponsor? = null,
    val giftCardBrand: GiftCardBrand? = null,

    val fundingUserName: String? = null,

    // resources
    val backgroundResId: Int = R.drawable.gradient_19,
) : Parcelable {
    /**
     * Reads values positionally, so each read must match the write at the same position in
     * writeToParcel; a reordered or missing read shifts every later field. The !! reads throw if
     * the parcel holds a null string at that position.
     */
    class FundedOfferCreator : Parcelable.Creator<FundedOfferContentModel> {
        override fun createFromParcel(source: Parcel): FundedOfferContentModel {
            val id: String = source.readString()!!
            val balance: Double = source.readDouble()
            val virtualCurrencyEmoji: String = source.readString()!!
            val virtualCurrencyBalance: Int = source.readInt()
            // Enum constants are restored from the name written by writeToParcel; valueOf throws
            // IllegalArgumentException if that name is not a constant of the enum.
            val offerType: PaymentMethod = PaymentMethod.valueOf(source.readString()!!)
            val offerUnitOfMeasureEnum: FeeUnit = FeeUnit.valueOf(source.readString()!!)
            val offerAmount: Double = source.readDouble()
            val offerFrom: String = source.readString()!!
            val plApplicable: Int =  source.readInt()
            val plCost: Int = source.readInt()
            val description: String = source.readString()!!
            val isRedeemable: Boolean = source.readInt() != 0
            // writeParcelable stored the concrete FundingSource class name first, so
            // readParcelable uses this class loader to find that subclass's CREATOR and returns
            // the matching singleton.
            val fundingSource: FundingSource = source.readParcelable(FundedOfferContentModel::class.java.classLoader)!!
            // A leading int marks presence: 0 means null was written, anything else means a
            // Sponsor follows inline and is read by its own creator.
            val sponsor: Sponsor? = if (source.readInt() == 0) {
                null
            } else {
                Sponsor.CREATOR.createFromParcel(source)
            }
            // Same presence marker as sponsor, with the branches reversed: nonzero means a
            // GiftCardBrand was written inline.
            val giftCardBrand: GiftCardBrand? = if (source.readInt() != 0) {
                GiftCardBrand.CREATOR.createFromParcel(source)
            } else {
                null
            }
            // Written with writeString, which accepts null, so this read is left nullable and a
            // missing user name comes back as null.
            val fundingUserName: String? = source.readString()
            val backgroundResId: Int = source.readInt()
            return FundedOfferContentModel(
                id,
                balance,
                virtualCurrencyEmoji,
                virtualCurrencyBalance,
                offerType,
                offerUnitOfMeasureEnum,
                offerAmount,
                offerFrom,
                plApplicable,
                plCost,
                description,
                isRedeemable,
                fundingSource,
                sponsor,
                giftCardBrand,
                fundingUserName,
                backgroundResId,
            )
        }

        override fun newArray(size: Int): Array<FundedOfferContentModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FundedOfferContentModel> = FundedOfferCreator()
    }

    override fun describeContents() = 0

    /**
     * Writes fields in exactly the order FundedOfferCreator reads them; adding a property means
     * adding it at the same position in both methods.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeDouble(balance)
        out.writeString(virtualCurrencyEmoji)
        out.writeInt(virtualCurrencyBalance)
        out.writeString(offerType.name)
        out.writeString(offerUnitOfMeasureEnum.name)
        out.writeDouble(offerAmount)
        out.writeString(offerFrom)
        out.writeInt(plApplicable)
        out.writeInt(plCost)
        out.writeString(description)
        // Booleans are stored as 1 or 0 ints, and the reader treats any nonzero value as true.
        out.writeInt(if (isRedeemable) 1 else 0)
        out.writeParcelable(fundingSource, flags)
        if (sponsor == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            sponsor.writeToParcel(out, flags)
        }
        if (giftCardBrand == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            giftCardBrand.writeToParcel(out, flags)
        }
        out.writeString(fundingUserName)
        out.writeInt(backgroundResId)
    }
}
