/*
 * Holds one offer-history entry (optional date, copy text, amount) so Android can pass it through
 * a Parcel. writeToParcel writes the date, then the string, then the double, and the creator reads
 * them back in that same order, so these two methods must change together.
 */
package app.listitems3

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class OfferHistoryItem(
    val date: Date?,
    val mainCopy: String,
    val amount: Double
) : Parcelable {
    val title: String get() = mainCopy


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OfferHistoryItem> = OfferHistoryItemCreator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(this.date)
        out.writeString(this.mainCopy)
        out.writeDouble(this.amount)
    }

    private class OfferHistoryItemCreator : Parcelable.Creator<OfferHistoryItem> {
        override fun createFromParcel(parcel: Parcel): OfferHistoryItem {
            // readSerializable gives back null when a null date was written, so an absent date
            // stays absent.
            val date = parcel.readSerializable() as Date?
            return OfferHistoryItem(
                date,
                parcel.readString()!!,
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<OfferHistoryItem?> = arrayOfNulls(size)
    }
}
