/*
 * Turns an investment account fragment into a value with id, status, house flag, equity and
 * aggregated holdings, replacing missing fragment fields with defaults. Queries over the add-on
 * instruments give the total value, symbol lookups, counts and a mapped HoldingStatus. Core
 * portfolio positions answer hasPosition. The companion builds a mock account with id "id_mock",
 * which isMock recognises.
 */
package app.portfolio

import app.fragments.InvestmentAccountFragment
import app.graphql.input.AccountStatus
import app.graphql.input.StockStatus

data class InvestmentAccount(val id: String,
                             private val accountStatus: AccountStatus?,
                             val isHouseAccount: Boolean,
                             private val equityValue: Double,
                             val aggregated: InvestmentAccountAggregated
) {
  /**
   * A missing summary or equity becomes 0.0. A null aggregated fragment is passed on, and the
   * aggregated constructor then yields an empty instrument list.
   */
  constructor(data: InvestmentAccountFragment) :
    this(
      data.id(),
      data.status(),
      data.house(),
      data.summary()?.equity()?.equityValue() ?: 0.0,
      InvestmentAccountAggregated(data.aggregated()?.fragments()?.investmentAccountAggregatedFragment())
    )

  fun totalValue(): Double {
    // reduce throws on an empty list, hence the guard. Example: values 100.0, Infinity and 50.0
    // sum to 150.0.
    return if (aggregated.aggregatedAddonInstruments.isNotEmpty()) {
      aggregated.aggregatedAddonInstruments
          // Infinite market values count as zero
          .map { if (it.marketValue.isInfinite()) 0.0 else it.marketValue }
          .reduce { total, next -> total + next }
      } else {
      0.0
    }
  }

  fun isMissingSymbol(symbol: String) = aggregated.aggregatedAddonInstruments.none { it.addonInstrument.symbol == symbol }

  /**
   * True from ten add-on instruments upward; isAtStockLimit reads it.
   */
  fun hasManyInstruments() = aggregated.aggregatedAddonInstruments.size >= 10

  fun isMock() = id == "id_mock"

  val accountId: String get() = id

  /** Only an open account takes orders. */
  val isReadOnly: Boolean get() = accountStatus != AccountStatus.OPEN

  /** No more stocks can be added once the account holds ten. */
  val isAtStockLimit: Boolean get() = hasManyInstruments()

  val holdings: InvestmentAccountAggregated get() = aggregated

  val equity: Double get() = equityValue

  fun getHoldingStatus(symbol: String) = statusOf(symbol)

  /** The symbol is held in the core portfolio rather than added by the user. */
  fun hasExternalHolding(symbol: String) = hasPosition(symbol)

  fun hasPosition(symbol: String) = aggregated.aggregatedCorePortfolio.equityPositions.any { it.symbol == symbol }

  /**
   * With showTFSA false one instrument is left out of the count, so an empty list gives -1.
   */
  fun countInstruments(showTFSA: Boolean) =
    if (showTFSA) {
        aggregated.aggregatedAddonInstruments.size
    } else {
        aggregated.aggregatedAddonInstruments.size - 1
    }

  fun statusOf(symbol: String): HoldingStatus {
    // Only the first instrument with a matching symbol decides. No match or a null status maps to
    // Unknown, which lets the when cover every case without an else.
    return when (aggregated.aggregatedAddonInstruments.firstOrNull { it.addonInstrument.symbol == symbol }?.status) {
      StockStatus.OWNED -> HoldingStatus.Owned
      StockStatus.PENDING_BUY -> HoldingStatus.PendingBuy
      StockStatus.PENDING_SELL -> HoldingStatus.PendingSell
      StockStatus.`$UNKNOWN`, null -> HoldingStatus.Unknown
    }
  }

  companion object {
    // A user without an investment account gets the mock account
    fun empty(): InvestmentAccount = createMock()

    /**
     * The unknown account status makes isReadOnly true for the mock. With no instruments,
     * totalValue is 0.0 and isMissingSymbol is true for any symbol.
     */
    fun createMock() : InvestmentAccount {
      return InvestmentAccount(
          "id_mock",
          AccountStatus.`$UNKNOWN`,
          false,
          0.0,
          InvestmentAccountAggregated(
              emptyList(),
              AggregatedCorePortfolio(emptyList(), 0.0, "Core Portfolio", app.graphql.input.HoldingStatus.`$UNKNOWN`, 0.0, 0.0, 0.0, 0.0)
            ))
    }
  }
}
