package com.pelsario.learnandearn.shared.data.networking.exceptions

import androidx.annotation.Keep
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * A wrapper class around all the network-related errors we might expect to encounter.
 */

@Keep
sealed class NetworkError(val exception: Exception?) : Exception() {
    init {
        // Every error is logged as soon as it's created.
        logError()
    }

    /**
     * This runs during construction, so overrides must not read properties declared in the
     * subclass.
     */
    open fun logError() {
        FirebaseCrashlytics.getInstance().log(exception?.message ?: "Exception message null")
    }
}
