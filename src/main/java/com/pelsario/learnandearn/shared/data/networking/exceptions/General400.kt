package com.pelsario.learnandearn.shared.data.networking.exceptions

import androidx.annotation.Keep

/**
 * Error for a 400 response.
 */
@Keep
class General400(val error: Exception) : NetworkError(error)
