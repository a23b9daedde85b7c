/*
 * Base type for networking failures: it wraps an optional throwable, reports it through
 * ATMOffersActivity.logException as soon as an instance exists, and can be parceled. Subclasses
 * override writeToParcel and, in one case, logError.
 */
package com.atm.sdk.shared.data.networking.exceptions

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.atm.sdk.offers.activities.ATMOffersActivity

@Keep
open class NetworkError(val throwable: Throwable?) : Throwable(), Parcelable {

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<NetworkError> {
            override fun createFromParcel(parcel: Parcel): NetworkError {
                return NetworkError(parcel.readSerializable() as Throwable?)
            }

            override fun newArray(size: Int): Array<NetworkError?> {
                return arrayOfNulls(size)
            }
        }
    }

    init {
        // Because logError runs here, overrides execute before subclass fields are initialized,
        // and each construction, including every createFromParcel, logs again.
        logError()
    }

    override fun describeContents(): Int {
        return 0
    }

    open fun logError() {
        throwable?.let { ATMOffersActivity.logException(it) }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(throwable)
    }
}
