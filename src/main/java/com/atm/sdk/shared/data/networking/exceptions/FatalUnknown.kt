/*
 * Wraps an unknown failure whose throwable may be absent; unlike the sibling classes it accepts
 * null, so a parcel holding null rebuilds without error.
 */
package com.atm.sdk.shared.data.networking.exceptions

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.atm.sdk.offers.activities.ATMOffersActivity

@Keep
class FatalUnknown(val error: Throwable?) : NetworkError(error) {

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<FatalUnknown> {
            override fun createFromParcel(parcel: Parcel): FatalUnknown {
                return FatalUnknown(parcel.readSerializable() as Throwable?)
            }

            override fun newArray(size: Int): Array<FatalUnknown?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(error)
    }

    /**
     * Runs from NetworkError's init before this class's own fields are set, so it reads the base
     * throwable rather than error; a null throwable logs nothing.
     */
    override fun logError() {
        throwable?.let { ATMOffersActivity.logException(it) }
    }
}
