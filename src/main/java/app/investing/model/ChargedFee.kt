/*
 * Represents a charged fee and its discounts, created from a ChargedFeeFragment or restored from a
 * Parcel. The discount list is written as a count followed by each discount's own fields. The
 * Parcel constructor reads that count and calls ChargedFeeDiscount.CREATOR that many times, so
 * both sides must agree on this layout.
 */
package app.investing.model

import android.os.Parcel
import android.os.Parcelable
import app.fragments.ChargedFeeFragment
import java.util.Date

data class ChargedFee(
    val chargedAt: Date,
    val baseAmount: Double,
    val amount: Double,
    val chargedFeeDiscounts: List<ChargedFeeDiscount>
) : Parcelable {

    constructor(data: ChargedFeeFragment): this(
        chargedAt = data.chargedAt(),
        baseAmount = data.baseAmount(),
        amount = data.amount(),
        chargedFeeDiscounts = data.chargedFeeDiscounts().map { ChargedFeeDiscount(it.fragments().chargedFeeDiscountFragment()) }
    )
    private constructor(parcel: Parcel) : this(
        parcel.readSerializable() as Date,
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readInt().let {
            ArrayList<ChargedFeeDiscount>(it).also { list ->
                for (i in 0 until it) {
                    val c = ChargedFeeDiscount.CREATOR.createFromParcel(parcel)
                    list.add(c)
                }
            }
        }
    ) {
    }

    /**
     * Builds a key from the charge time, the base amount and the amount.
     */
    fun identityKey(): String {
        // Joins the three values as text with no separator: time 1000, base 2.5 and amount 2.0
        // give "10002.52.0".
        return "" + chargedAt.time + baseAmount + amount
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(chargedAt)
        parcel.writeDouble(baseAmount)
        parcel.writeDouble(amount)
        // The count is written before the items so the reader knows how many discounts to consume.
        parcel.writeInt(chargedFeeDiscounts.size)
        for (it in chargedFeeDiscounts) {
            it.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<ChargedFee> {
        override fun createFromParcel(parcel: Parcel): ChargedFee {
            return ChargedFee(parcel)
        }

        override fun newArray(size: Int): Array<ChargedFee?> {
            return arrayOfNulls(size)
        }
    }
}
