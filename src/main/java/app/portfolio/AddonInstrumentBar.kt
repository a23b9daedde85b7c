/*
 * Holds one symbol's closing price at a moment and derives a green or red color theme from how a
 * list of these bars moved.
 */
package app.portfolio

import app.support.CurrencyFormatter
import app.ui.listitems.ColorTheme
import java.util.Date

data class AddonInstrumentBar(
  val symbol: String,
  val close: Double,
  val timestamp: Date
) {
  val date: Date get() = timestamp
  val price: Double get() = close

  constructor(symbol: String, close: String, timestamp: String) : this(
    symbol,
    close.toDouble(),
    CurrencyFormatter.parseDate(timestamp) ?: Date()
  )

  companion object {
    @JvmName("computeTrendOf")
    fun computeTrend(bars: List<AddonInstrumentBar>, filled: Boolean, reference: Double?) =
      bars.computeTrend(filled, reference)

    fun List<AddonInstrumentBar>.computeTrend(
      filled: Boolean,
      reference: Double?
    ) = when {
      isEmpty() -> if (filled) ColorTheme.GreenOutlined else ColorTheme.RedOutlined
      // With no reference the first close is the baseline: closes 10 then 12 give 12 >= 10, so
      // green; an empty list always gets an outlined theme.
      last().close >= (reference ?: first().close) ->
        if (filled) ColorTheme.GreenOutlined else ColorTheme.GreenMidnight
      else -> if (filled) ColorTheme.RedOutlined else ColorTheme.RedMidnight
    }
  }
}
