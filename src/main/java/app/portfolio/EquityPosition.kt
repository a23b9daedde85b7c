package app.portfolio

import app.fragments.EquityPositionFragment

data class EquityPosition(
  val marketValue: Double,
  val marketPrice: Double,
  val symbol: String,
  val unrealizedDayPL: Double,
  val unrealizedDayPLPercent: Double,
  val unrealizedPL: Double
) {
  /**
   * marketPrice is the price of one share (the server's mktPrice); marketValue is the whole position.
   */
  constructor(data: EquityPositionFragment) : this(
    data.marketValue(),
    data.mktPrice(),
    data.symbol(),
    data.unrealizedDayPL(),
    data.unrealizedDayPLPercent(),
    data.unrealizedPL()
  )

  /**
   * A zero day P/L counts as a gain.
   */
  val isDayGain: Boolean
    get() = unrealizedDayPL >= .0

  val ticker: String get() = symbol
  val value: Double get() = marketValue
  val cost: Double get() = marketValue - unrealizedPL
  val totalReturn: Double get() = unrealizedPL
}
