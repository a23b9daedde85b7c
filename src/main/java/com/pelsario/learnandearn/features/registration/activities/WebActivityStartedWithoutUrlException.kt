/*
 * A message-less exception type, annotated @Keep so code shrinking retains it.
 */
package com.pelsario.learnandearn.features.registration.activities

import androidx.annotation.Keep

@Keep
class WebActivityStartedWithoutUrlException : Exception()
