package app.prefs

import app.support.CurrencyFormatter
import java.util.Date

/**
 * Formats the date and amount of an offer history row with the app's currency formatter.
 */
object OfferFormatter {
    fun formatDate(date: Date?): String = CurrencyFormatter.formatDate(date)

    fun formatAmount(amount: Double): String = CurrencyFormatter.formatAmount(amount)
}
