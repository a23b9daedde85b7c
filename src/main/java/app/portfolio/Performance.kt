/*
 * Records equity at a date; if the date string does not parse, the string constructor uses the
 * current time.
 */
package app.portfolio

import app.support.NumberFormatter
import java.util.Date

data class Performance(val date: Date, val equity: Double) {
  constructor(date: String, equity: String) :
    this(NumberFormatter.parseDate(date) ?: Date(),
      NumberFormatter.parseAmount(equity))

  companion object {
    fun forDate(date: Date) = Performance(date, 0.0)
  }
}
