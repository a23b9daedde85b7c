/*
 * Classifies a failure as NotFound around its original throwable, which is logged at creation and
 * written to a Parcel as its only content.
 */
package com.atm.sdk.shared.data.networking.exceptions

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class NotFound(val error: Throwable) : NetworkError(error) {

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<NotFound> {
            override fun createFromParcel(parcel: Parcel): NotFound {
                // The concrete type survives unparcelling only when this CREATOR, not the base
                // class's, reads the data.
                return NotFound(parcel.readSerializable() as Throwable)
            }

            override fun newArray(size: Int): Array<NotFound?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(error)
    }
}
