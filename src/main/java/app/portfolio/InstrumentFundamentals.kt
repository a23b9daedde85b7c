/*
 * Copies the fundamentals fragment into a value type field by field; the fragment's closePrior
 * lands in priorClose, which previousClose re-exposes. Ask, high and low prices and the
 * description are non-null, while dividend, yield, the fifty-two-week range, market cap, P/E, ROE
 * and prior close may be null.
 */
package app.portfolio

import app.fragments.InstrumentFundamentalsFragment

data class InstrumentFundamentals(
  val symbol: String,
  val askPrice: Double,
  val description: String,
  val dividend: Double?,
  val dividendYield: Double?,
  val fiftyTwoWeekHighPrice: Double?,
  val fiftyTwoWeekLowPrice: Double?,
  val highPrice: Double,
  val lowPrice: Double,
  val marketCap: Double?,
  val peRatio: Double?,
  val roe: Double?,
  val priorClose: Double?
) {
  val previousClose: Double? get() = priorClose
  val fiftyTwoWeekHigh: Double? get() = fiftyTwoWeekHighPrice
  val fiftyTwoWeekLow: Double? get() = fiftyTwoWeekLowPrice

  constructor(data: InstrumentFundamentalsFragment) : this(
    data.symbol(),
    data.askPrice(),
    data.description(),
    data.dividend(),
    data.dividendYield(),
    data.fiftyTwoWeekHighPrice(),
    data.fiftyTwoWeekLowPrice(),
    data.highPrice(),
    data.lowPrice(),
    data.marketCap(),
    data.peRatio(),
    data.roe(),
    data.closePrior()
  )
}
