/*
 * Holds an account's add-on instruments and its core portfolio, with several alias getters reading
 * the same two fields.
 */
package app.portfolio

import app.fragments.InvestmentAccountAggregatedFragment

data class InvestmentAccountAggregated(
  val aggregatedAddonInstruments: List<AggregatedAddonInstrument>,
  val aggregatedCorePortfolio: AggregatedCorePortfolio
) {
  val coreEtf: AggregatedCorePortfolio get() = aggregatedCorePortfolio
  val stocks: List<AggregatedAddonInstrument> get() = aggregatedAddonInstruments
  val aggregatedInstruments: List<AggregatedAddonInstrument> get() = aggregatedAddonInstruments
  val equityHoldings: AggregatedCorePortfolio get() = aggregatedCorePortfolio
  /**
   * Takes a nullable fragment. A null fragment or instrument list gives an empty list, and each
   * instrument fragment is mapped through AggregatedAddonInstrument's own constructor.
   */
  constructor(fragment: InvestmentAccountAggregatedFragment?)
      : this(
          fragment?.aggregatedAddonInstruments()?.map {
            AggregatedAddonInstrument(it.fragments().aggregatedAddonInstrumentFragment())
          } ?: emptyList(),
          AggregatedCorePortfolio(fragment?.aggregatedCorePortfolio()?.fragments()?.aggregatedCorePortfolioFragment()))
}
