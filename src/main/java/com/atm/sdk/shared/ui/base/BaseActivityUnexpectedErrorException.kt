/*
 * Message-only exception, annotated @Keep so shrinking leaves the class intact.
 */
package com.atm.sdk.shared.ui.base

import androidx.annotation.Keep

@Keep
internal class BaseActivityUnexpectedErrorException(message: String) : Exception(message)
