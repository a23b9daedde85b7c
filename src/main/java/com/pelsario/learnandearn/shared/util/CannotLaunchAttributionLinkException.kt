/*
 * Runtime exception whose message is the URL that could not be launched; @Keep keeps its name
 * under code shrinking.
 */
package com.pelsario.learnandearn.shared.util

import androidx.annotation.Keep

@Keep
class CannotLaunchAttributionLinkException(url: String) :
    RuntimeException(url)
