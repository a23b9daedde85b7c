/*
 * Immutable data class describing a stock trade: market status, direction, symbol, company, and
 * percent and amount held as strings.
 */
package app.models

data class StockExchangeContentModel(
    val id: String,
    val isMarketOpen: Boolean,
    val isBuy: Boolean,
    val numNonExchangeStocks: Int,
    val symbol: String,
    val company: String,
    val portfolioPercent: String,
    val amount: String,
)
