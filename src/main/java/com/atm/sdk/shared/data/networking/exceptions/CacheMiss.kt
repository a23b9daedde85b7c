/*
 * Wraps a throwable as a CacheMiss NetworkError whose only state is that throwable, which is
 * written to and read from a Parcel as a Serializable.
 */
package com.atm.sdk.shared.data.networking.exceptions

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class CacheMiss(val error: Throwable) : NetworkError(error) {

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<CacheMiss> {
            override fun createFromParcel(parcel: Parcel): CacheMiss {
                // The parcel must hold a non-null throwable, because the cast to a non-null type
                // fails on null.
                return CacheMiss(parcel.readSerializable() as Throwable)
            }

            override fun newArray(size: Int): Array<CacheMiss?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(error)
    }
}
