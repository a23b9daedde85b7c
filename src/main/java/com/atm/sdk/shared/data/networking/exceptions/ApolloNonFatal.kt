/*
 * Wraps a non-fatal Apollo failure as a parcelable NetworkError and can recover GraphQL error
 * entries from the wrapped exception's message. getErrors takes the text after the last "HTTP 200"
 * in that message and parses it with Gson as a list of Apollo Error objects. The CREATOR and
 * writeToParcel pair round-trips the wrapped throwable as a Serializable.
 */
package com.atm.sdk.shared.data.networking.exceptions

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.apollographql.apollo.api.Error
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.prefs.AppLogger

@Keep
class ApolloNonFatal(val error: Throwable) : NetworkError(error) {

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<ApolloNonFatal> {
            override fun createFromParcel(parcel: Parcel): ApolloNonFatal {
                // Rebuilding goes through NetworkError's constructor, so each unparcel logs the
                // throwable again.
                return ApolloNonFatal(parcel.readSerializable() as Throwable)
            }

            override fun newArray(size: Int): Array<ApolloNonFatal?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Attempt to parse the body
     *
     * This is not a JSON formatted body so we have to destruct it
     */
    fun getErrors(): List<Error> = try {
        val errorType = object : TypeToken<List<Error>>() {}.type
        // If the marker is absent, split returns a single piece, so the whole message is handed to
        // Gson.
        val errors = error.message?.split(*arrayOf("HTTP 200"))?.last() // the errors JSON follows "HTTP 200"
        Gson().fromJson<List<Error>>(errors, errorType)
    } catch (e: Exception) {
        AppLogger.d("ApolloNonFatal", "error parsing response: ${e.message}")
        emptyList()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(error)
    }
}
