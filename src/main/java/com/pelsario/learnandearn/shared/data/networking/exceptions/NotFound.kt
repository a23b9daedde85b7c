/*
 * NetworkError wrapper whose construction logs the inner exception's message to Crashlytics.
 */
package com.pelsario.learnandearn.shared.data.networking.exceptions

import androidx.annotation.Keep

@Keep
class NotFound(val error: Exception) : NetworkError(error)
