/*
 * Wraps another exception as its cause; @Keep keeps the class through code shrinking.
 */
package com.pelsario.learnandearn.shared.data.repository

import androidx.annotation.Keep

@Keep
class CouldNotFetchAdvertisingId(exception: Exception) : Exception(exception)
