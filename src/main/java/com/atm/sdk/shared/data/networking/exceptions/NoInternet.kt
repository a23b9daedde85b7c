/*
 * Wraps a throwable as a NoInternet NetworkError; the base class logs it on creation, and Parcel
 * support round-trips only that throwable.
 */
package com.atm.sdk.shared.data.networking.exceptions

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class NoInternet(val error: Throwable) : NetworkError(error) {

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<NoInternet> {
            override fun createFromParcel(parcel: Parcel): NoInternet {
                return NoInternet(parcel.readSerializable() as Throwable)
            }

            override fun newArray(size: Int): Array<NoInternet?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(error)
    }
}
