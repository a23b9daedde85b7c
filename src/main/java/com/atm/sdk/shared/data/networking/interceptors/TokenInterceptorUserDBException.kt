/*
 * Exception carrying only a message, marked @Keep against code shrinking.
 */
package com.atm.sdk.shared.data.networking.interceptors

import androidx.annotation.Keep

@Keep
internal class TokenInterceptorUserDBException(message: String) : Exception(message)
