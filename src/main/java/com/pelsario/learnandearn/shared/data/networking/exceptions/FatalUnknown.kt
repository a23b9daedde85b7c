package com.pelsario.learnandearn.shared.data.networking.exceptions

import androidx.annotation.Keep
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * FatalUnknown is for errors we did not match against a known case.
 */
@Keep
class FatalUnknown(val error: Exception?) : NetworkError(error) {
    /**
     * Records the whole exception in Crashlytics rather than just its message; a null exception
     * records nothing.
     */
    override fun logError() {
        // Runs from NetworkError's init, before [error] is assigned, so the base property is used.
        exception?.let { FirebaseCrashlytics.getInstance().recordException(it) }
    }
}
