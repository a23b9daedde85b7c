/*
 * Classifies a failure as Unauthorized around its original throwable, which is logged on creation
 * and carried through a Parcel as a Serializable.
 */
package com.atm.sdk.shared.data.networking.exceptions

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class Unauthorized(val error: Throwable) : NetworkError(error) {

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<Unauthorized> {
            override fun createFromParcel(parcel: Parcel): Unauthorized {
                // Reading back requires a non-null throwable and logs it again through the base
                // constructor.
                return Unauthorized(parcel.readSerializable() as Throwable)
            }

            override fun newArray(size: Int): Array<Unauthorized?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(error)
    }
}
