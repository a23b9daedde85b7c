/*
 * Holds one fee discount as a code, a name and an amount, and lets it travel in a Parcel either
 * alone or nested inside a ChargedFee's parcel.
 */
package app.investing.model

import android.os.Parcel
import android.os.Parcelable
import app.fragments.ChargedFeeDiscountFragment

data class ChargedFeeDiscount(
    val code: String,
    val name: String,
    val amount: Double
) : Parcelable {

    constructor(data: ChargedFeeDiscountFragment): this (
        code = data.code(),
        name = data.name(),
        amount = data.amount()
    )
    /**
     * Reads the code, name and amount in the order writeToParcel writes them. ChargedFee depends
     * on this so that its next field follows straight after.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(name)
        parcel.writeDouble(amount)
    }

    companion object CREATOR : Parcelable.Creator<ChargedFeeDiscount> {
        override fun createFromParcel(parcel: Parcel): ChargedFeeDiscount {
            return ChargedFeeDiscount(parcel)
        }

        override fun newArray(size: Int): Array<ChargedFeeDiscount?> {
            return arrayOfNulls(size)
        }
    }
}
