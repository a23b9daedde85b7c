package com.pelsario.learnandearn.shared.data.networking.exceptions

import androidx.annotation.Keep

/**
 * When you expect a query to be in the network's cache and it's not.
 */
@Keep
class CacheMiss(val error: Exception) : NetworkError(error)
