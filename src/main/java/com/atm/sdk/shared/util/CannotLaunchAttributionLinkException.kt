/*
 * A runtime exception carrying the URL of an attribution link that could not be launched.
 */
package com.atm.sdk.shared.util

import androidx.annotation.Keep

@Keep class CannotLaunchAttributionLinkException(url: String): RuntimeException(url)
