package app.portfolio.ui

import android.view.View
import android.widget.LinearLayout

/**
 * The row of extra order buttons under the stock type switch: shown, like the switch, only when
 * the account holds stocks outside the exchange, and only for a buy.
 */
fun LinearLayout.updateButtons(isBuy: Boolean, numNonExchangeStocks: Int) {
    visibility = if (isBuy && numNonExchangeStocks > 0) View.VISIBLE else View.GONE
}
