/*
 * Holds one currency balance as strings and exposes the amount as an Int through parseIntOrZero.
 */
package com.pelsario.learnandearn.features.points_marketplace.data.models

import androidx.annotation.Keep
import app.support.parseIntOrZero

@Keep
data class VirtualCurrencyBalance(
    val currencyCode: String,
    val amount: String,
    val usdAmount: String
) {

    fun formatBalance(): Int {
        return amount.parseIntOrZero()
    }

    companion object
}
