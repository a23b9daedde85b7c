/*
 * NetworkError wrapper; construction records the wrapped message in the Crashlytics log.
 */
package com.pelsario.learnandearn.shared.data.networking.exceptions

import androidx.annotation.Keep

@Keep
class Unauthorized(val error: Exception) : NetworkError(error)
