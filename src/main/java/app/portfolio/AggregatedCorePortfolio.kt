/*
 * Summarizes a core portfolio and lets a list sort and label it by a chosen metric. The
 * constructor accepts a null fragment and then yields an empty, zero-valued portfolio with status
 * $UNKNOWN, unlike the negative-infinity sentinel used for single instruments. formatValue and
 * getSortValue map the same sort-order strings to the same field, one as display text and one as a
 * number, so a new metric needs a branch in both.
 */
package app.portfolio

import android.content.res.Resources
import app.fragments.AggregatedCorePortfolioFragment
import app.graphql.input.HoldingStatus
import app.support.CurrencyFormatter
import com.pelsario.learnandearn.R

data class AggregatedCorePortfolio(
  val equityPositions: List<EquityPosition>,
  val marketValue: Double,
  val name: String,
  val status: HoldingStatus,
  val unrealizedDayPL: Double,
  val unrealizedDayPLPercent: Double,
  val unrealizedPL: Double,
  val unrealizedPLPercent: Double
) {
  val value: Double get() = marketValue
  val positions: List<EquityPosition> get() = equityPositions
  constructor(data: AggregatedCorePortfolioFragment?) : this(
    data?.equityPositions()?.map { it.fragments().equityPositionFragment().let(::EquityPosition) } ?: emptyList(),
    data?.marketValue() ?: .0,
    data?.name() ?: "",
    data?.status() ?: HoldingStatus.`$UNKNOWN`,
    data?.unrealizedDayPL() ?: .0,
    data?.unrealizedDayPLPercent() ?: .0,
    data?.unrealizedPL() ?: .0,
    data?.unrealizedPLPercent() ?: .0
  )

  /**
   * sortOrder is compared with localized resource strings, so it has to come from the same
   * Resources; any unmatched string shows the market value.
   */
  fun formatValue(sortOrder: String, resources: Resources) =
    when {
      sortOrder == resources.getString(R.string.daily_return_percent) ->
        CurrencyFormatter.formatPercent(unrealizedDayPLPercent)
      sortOrder == resources.getString(R.string.daily_return_amount) ->
        CurrencyFormatter.formatAmount(unrealizedDayPL, true)
      sortOrder == resources.getString(R.string.total_return_percent) ->
        CurrencyFormatter.formatPercent(unrealizedPLPercent)
      sortOrder == resources.getString(R.string.total_return_amount) ->
        CurrencyFormatter.formatAmount(unrealizedPL, true)
      sortOrder == resources.getString(R.string.amount) ->
        CurrencyFormatter.formatAmount(marketValue, true)
      else -> CurrencyFormatter.formatAmount(marketValue, true)
    }

  /**
   * Returns a Double for comparison, e.g. the total return percent option yields
   * unrealizedPLPercent, and unknown orders fall back to marketValue just as formatValue does.
   */
  fun getSortValue(sortOrder: String, resources: Resources) =
    when {
      sortOrder == resources.getString(R.string.daily_return_percent) ->
        unrealizedDayPLPercent
      sortOrder == resources.getString(R.string.daily_return_amount) ->
        unrealizedDayPL
      sortOrder == resources.getString(R.string.total_return_percent) ->
        unrealizedPLPercent
      sortOrder == resources.getString(R.string.total_return_amount) ->
        unrealizedPL
      sortOrder == resources.getString(R.string.amount) ->
        marketValue
      else -> marketValue
    }
}
