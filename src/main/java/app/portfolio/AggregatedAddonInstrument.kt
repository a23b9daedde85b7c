/*
 * Pairs an instrument with its optional equity position, market value, status and profit-and-loss
 * figures from one aggregated fragment. The instrument is always built from the partial fragment,
 * so it carries no labels or fundamentals. Null numbers become negative infinity, which
 * hasUnrealizedDayPL counts the same as a gain, so code that displays these values sees that
 * sentinel rather than zero.
 */
package app.portfolio

import app.fragments.AggregatedAddonInstrumentFragment
import app.graphql.input.StockStatus

data class AggregatedAddonInstrument(
  val addonInstrument: AddonInstrument,
  val equityPosition: EquityPosition?,
  val marketValue: Double,
  val status: StockStatus,
  val unrealizedDayPL: Double,
  val unrealizedDayPLPercent: Double,
  val unrealizedPL: Double,
  val unrealizedPLPercent: Double
) {
  val instrument: AddonInstrument get() = addonInstrument
  val position: EquityPosition? get() = equityPosition

  // Missing numbers are stored as negative infinity
  constructor(data: AggregatedAddonInstrumentFragment) : this(
    AddonInstrument(data.addonInstrument().fragments().partialAddonInstrumentFragment()),
    data.equityPosition()?.fragments()?.equityPositionFragment()?.let { EquityPosition(it) },
    data.marketValue()?.toDouble() ?: Double.NEGATIVE_INFINITY,
    data.status(),
    data.unrealizedDayPL()?.toDouble() ?: Double.NEGATIVE_INFINITY,
    data.unrealizedDayPLPercent()?.toDouble() ?: Double.NEGATIVE_INFINITY,
    data.unrealizedPL()?.toDouble() ?: Double.NEGATIVE_INFINITY,
    data.unrealizedPLPercent()?.toDouble() ?: Double.NEGATIVE_INFINITY
  )

  // True when the day P/L is missing or not negative
  val hasUnrealizedDayPL: Boolean
    get() = unrealizedDayPL == Double.NEGATIVE_INFINITY ||
      unrealizedDayPL >= .0

  /**
   * Only the two pending statuses count here; isPendingSell is the sell-only subset of them.
   */
  val isPending: Boolean
    get() = status == StockStatus.PENDING_BUY || status == StockStatus.PENDING_SELL
  val isPendingSell: Boolean
    get() = status == StockStatus.PENDING_SELL
}
