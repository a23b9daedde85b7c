/*
 * Throwable wrapping an optional cause, marked @Keep against code shrinking.
 */
package com.atm.sdk.shared.data.repositories

import androidx.annotation.Keep

@Keep
internal class CouldNotFetchAdvertisingId(throwable: Throwable?) : Throwable(throwable)
