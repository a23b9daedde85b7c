package com.pelsario.learnandearn.shared.data.networking.exceptions

import androidx.annotation.Keep

// Sent when the user needs to verify again.
@Keep
class VerificationRequired(val error: Exception) : NetworkError(error)
