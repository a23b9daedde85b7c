/*
 * Wraps an exception as a NetworkError whose creation logs its message to Crashlytics.
 */
package com.pelsario.learnandearn.shared.data.networking.exceptions

import androidx.annotation.Keep

@Keep
class BigBlock454(val error: Exception) : NetworkError(error)
