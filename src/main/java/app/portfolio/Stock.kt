/*
 * Builds a display row for one stock, either from an add-on instrument or from a core portfolio
 * equity position, and picks the text or number shown for a chosen sort order. Sort orders are
 * matched against localized string resources, so callers must pass one of those resource labels.
 * formatForSortOrder and valueForSortOrder map labels to the same fields. Both fall back to the
 * amount for any other label.
 */
package app.portfolio

import android.content.res.Resources
import app.support.NumberFormatter
import com.pelsario.learnandearn.R

data class Stock(
    val id: String,
    val name: String,
    val tickerName: String,
    private val formattedAmount: String,
    val amount: Double,
    val dailyReturnAmount: Double,
    val dailyReturnPercent: Double,
    val returnAmount: Double,
    val returnPercent: Double,
    private val isUp: Boolean,
    val isPending: Boolean,
    private val isPendingSell: Boolean,
    val logoUrl: String? = null) {

  /**
   * The symbol fills both id and tickerName. The market value is formatted once here and shown for
   * the amount sort order and any unknown order.
   */
  constructor(aggregatedAddonInstrument: AggregatedAddonInstrument)
      : this(
      aggregatedAddonInstrument.addonInstrument.symbol,
      aggregatedAddonInstrument.addonInstrument.name,
      aggregatedAddonInstrument.addonInstrument.symbol,
      NumberFormatter.formatAmount(aggregatedAddonInstrument.marketValue, true),
      aggregatedAddonInstrument.marketValue,
      aggregatedAddonInstrument.unrealizedDayPL,
      aggregatedAddonInstrument.unrealizedDayPLPercent,
      aggregatedAddonInstrument.unrealizedPL,
      aggregatedAddonInstrument.unrealizedPLPercent,
      aggregatedAddonInstrument.hasUnrealizedDayPL,
      aggregatedAddonInstrument.isPending,
      aggregatedAddonInstrument.isPendingSell,
      aggregatedAddonInstrument.addonInstrument.logo)

  /**
   * An equity position carries no name, total return percent, pending state or logo. Its symbol
   * fills id, name and ticker, the return percent is 0.0, both pending flags are false, and
   * logoUrl stays null.
   */
  constructor(equityPosition: EquityPosition)
      : this(
    equityPosition.symbol,
    equityPosition.symbol,
    equityPosition.symbol,
    NumberFormatter.formatAmount(equityPosition.marketValue, true),
    equityPosition.marketValue,
    equityPosition.unrealizedDayPL,
    equityPosition.unrealizedDayPLPercent,
    equityPosition.unrealizedPL,
    0.0,
    equityPosition.isDayGain,
    false,
    false)

  /**
   * Pending buys show the pending label whatever the sort order. Pending sells fall through and
   * show their values like owned stocks. Labels are checked in order, and each one calls getString
   * again.
   */
  fun formatForSortOrder(sortOrder: String, resources: Resources): String =
      if (isPending && !isPendingSell) {
        resources.getString(R.string.pending)
      } else if (sortOrder == resources.getString(R.string.daily_return_percent)) {
        NumberFormatter.formatPercent(dailyReturnPercent)
      } else if (sortOrder == resources.getString(R.string.daily_return_amount)) {
        NumberFormatter.formatAmount(dailyReturnAmount, true)
      } else if (sortOrder == resources.getString(R.string.total_return_percent)) {
        NumberFormatter.formatPercent(returnPercent)
      } else if (sortOrder == resources.getString(R.string.total_return_amount)) {
        NumberFormatter.formatAmount(returnAmount, true)
      } else if (sortOrder == resources.getString(R.string.amount)) {
        formattedAmount
      } else {
        formattedAmount
      }

  /**
   * Gives the number used to sort by the chosen label. Unlike formatForSortOrder it ignores
   * pending state, so pending buys still sort by their values.
   */
  fun valueForSortOrder(sortOrder: String, resources: Resources): Double {
    return when {
      sortOrder == resources.getString(R.string.daily_return_percent) -> dailyReturnPercent
      sortOrder == resources.getString(R.string.daily_return_amount) -> dailyReturnAmount
      sortOrder == resources.getString(R.string.total_return_percent) -> returnPercent
      sortOrder == resources.getString(R.string.total_return_amount) -> returnAmount
      sortOrder == resources.getString(R.string.amount) -> amount
      else -> amount
    }
  }
}
