/*
 * Represents a single issued gift card, including its redemption details, its embedded brand and
 * its unit of measure. It is Parcelable: writeToParcel and GiftCardCreator must follow the same
 * field order. A secondary constructor maps a GraphQL gift card fragment into the model. Defaults
 * on the primary constructor supply placeholder values whenever an argument is omitted.
 */
package app.funding.model

import android.os.Parcel
import android.os.Parcelable
import app.fragments.GiftCardFragment
import app.graphql.input.CommissionUnit
import java.util.Date
import java.util.UUID

class GiftCardModel (
    val id: String = UUID.randomUUID().toString(),
    val balance: Double = 0.0,

    val cardNumber: String = "111222333444",
    val claimCode: String = "AS25-NJZ1JX-CZCP5",
    val customUrl: String = "custom_url",
    val expirationDate: Date = Date(),
    val giftCardBrand: GiftCardBrand = GiftCardBrand.createMockBrand(),
    val pin: String = "123456",
    val unitOfMeasureEnum: CommissionUnit = CommissionUnit.`$UNKNOWN`,
) : Parcelable {
    class GiftCardCreator : Parcelable.Creator<GiftCardModel> {
        override fun createFromParcel(source: Parcel): GiftCardModel {
            val id:String = source.readString()!!
            val balance:Double = source.readDouble()
            val cardNumber:String = source.readString()!!
            val claimCode = source.readString()!!
            val customUrl = source.readString()!!
            // The date travels as a Serializable and is cast back; the cast fails if anything
            // other than a Date was written at this position.
            val expirationDate:Date = source.readSerializable() as Date
            // The brand is written inline with no null marker because it is non-null, so it is
            // read directly with the brand's own creator.
            val brand:GiftCardBrand = GiftCardBrand.CREATOR.createFromParcel(source)
            val pin:String = source.readString()!!
            val unitStr:String = source.readString()!!
            // Restores the enum from its written name; valueOf throws if the name is not a
            // CommissionUnit constant.
            val unitOfMeasureEnum: CommissionUnit = CommissionUnit.valueOf(unitStr)
            return GiftCardModel(
                id, balance,
                cardNumber, claimCode,customUrl,
                expirationDate, brand, pin,
                unitOfMeasureEnum
            )
        }

        override fun newArray(size: Int): Array<GiftCardModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GiftCardModel> = GiftCardCreator()
    }

    // builds the model from the GraphQL gift card fragment; missing strings become empty
    constructor(data: GiftCardFragment) : this(
        id=data.id(),
        balance=data.amount(),
        cardNumber=data.cardNumber() ?: "",
        claimCode=data.claimCode() ?: "",
        customUrl=data.customUrl() ?: "",
        expirationDate=Date(),
        giftCardBrand=GiftCardBrand(data.giftCardBrand()?.fragments()?.giftCardBrandFragment()),
        pin=data.pin() ?: "",
        unitOfMeasureEnum= data.unitOfMeasure(),
    )

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeDouble(balance)
        out.writeString(cardNumber)
        out.writeString(claimCode)
        out.writeString(customUrl)
        // writeSerializable stores the Date through Java serialization rather than as a primitive,
        // which the reader undoes with readSerializable.
        out.writeSerializable(expirationDate)
        giftCardBrand.writeToParcel(out, flags)
        out.writeString(pin)
        // Stores the enum by name, so renaming a CommissionUnit constant breaks reading of parcels
        // written with the old name.
        out.writeString(unitOfMeasureEnum.name)
    }
}
