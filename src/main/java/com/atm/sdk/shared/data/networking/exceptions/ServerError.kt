/*
 * Wraps a throwable as a ServerError NetworkError so that handlers can branch on the type; the
 * base class logs the throwable once on creation.
 */
package com.atm.sdk.shared.data.networking.exceptions

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class ServerError(val error: Throwable) : NetworkError(error) {

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<ServerError> {
            override fun createFromParcel(parcel: Parcel): ServerError {
                return ServerError(parcel.readSerializable() as Throwable)
            }

            override fun newArray(size: Int): Array<ServerError?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Stores only the throwable, which is the same reference as the base throwable, so nothing
     * else about this object survives the Parcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(error)
    }
}
