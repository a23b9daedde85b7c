package com.pelsario.learnandearn.shared.data.networking.exceptions

import androidx.annotation.Keep

// Exception for 'unprocessable entity' errors.
@Keep
class Unprocessable(val error: Exception) : NetworkError(error)
