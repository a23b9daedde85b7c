/*
 * Exception carrying only a message, kept by @Keep during code shrinking.
 */
package com.pelsario.learnandearn.features.portfolio.viewmodels

import androidx.annotation.Keep

@Keep
class UnexpectedUserTypeError(message: String) : Exception(message)
