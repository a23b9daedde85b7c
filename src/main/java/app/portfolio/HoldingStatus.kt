/*
 * Four fixed holding states, each a stateless singleton object.
 */
package app.portfolio

sealed class HoldingStatus {
  object Owned : HoldingStatus()
  object PendingBuy : HoldingStatus()
  object PendingSell : HoldingStatus()
  object Unknown : HoldingStatus()
}
