/*
 * An exception with no message or cause; @Keep keeps the class through code shrinking.
 */
package com.pelsario.learnandearn.shared.ui.base

import androidx.annotation.Keep

@Keep
class WebActivityStartedWithoutUrlException : Exception()
