/*
 * Names the three possible funding sources as singleton objects under a sealed parent, so a `when`
 * over them can be exhaustive. Each object is Parcelable, which lets it travel inside a parent
 * written with writeParcelable. That call records the concrete class name, so the restored object
 * is the same singleton.
 */
package app.funding.model

import android.os.Parcel
import android.os.Parcelable

sealed class FundingSource : Parcelable {
    object CashSource : FundingSource() {
        @JvmField
        val CREATOR: Parcelable.Creator<CashSource> = CashSourceCreator()

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // The single int carries no information, since the object has no state; it exists only
            // so the creator below has a matching value to read and discard.
            out.writeInt(1)
        }

        class CashSourceCreator : Parcelable.Creator<CashSource> {
            override fun createFromParcel(source: Parcel) : CashSource {
                // Consumes the placeholder written above, keeping the parcel position in step, and
                // returns the one existing instance.
                source.readInt()
                return CashSource
            }

            override fun newArray(size: Int): Array<CashSource?> {
                return arrayOfNulls(size)
            }
        }
    }
    object PointsSource: FundingSource() {
        @JvmField
        val CREATOR: Parcelable.Creator<PointsSource> = PointsSourceCreator()

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        class PointsSourceCreator : Parcelable.Creator<PointsSource> {
            override fun createFromParcel(source: Parcel): PointsSource {
                source.readInt()
                return PointsSource
            }
            override fun newArray(size: Int): Array<PointsSource?> {
                return arrayOfNulls(size)
            }
        }
    }
    object BalanceSource: FundingSource() {
        @JvmField
        val CREATOR: Parcelable.Creator<BalanceSource> = BalanceSourceCreator()

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        class BalanceSourceCreator : Parcelable.Creator<BalanceSource> {
            override fun createFromParcel(source: Parcel): BalanceSource {
                source.readInt()
                return BalanceSource
            }
            override fun newArray(size: Int): Array<BalanceSource?> {
                return arrayOfNulls(size)
            }
        }
    }
}
