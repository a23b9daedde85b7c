package com.atm.sdk.shared.ui.lists.base

import androidx.annotation.Keep

/**
 * Kept by code shrinking so this class survives release builds intact.
 */
@Keep
internal class DelegatedRecylerAdapterException(message: String) : Exception(message)
