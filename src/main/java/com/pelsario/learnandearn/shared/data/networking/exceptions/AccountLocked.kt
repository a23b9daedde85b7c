/*
 * Wraps a caught exception as a NetworkError, logged to Crashlytics when constructed.
 */
package com.pelsario.learnandearn.shared.data.networking.exceptions

import androidx.annotation.Keep

@Keep
class AccountLocked(val error: Exception) : NetworkError(error)
