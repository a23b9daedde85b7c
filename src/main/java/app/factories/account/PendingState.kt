/*
 * Sealed type with one subtype shown here, which wraps a pending flag.
 */
package app.factories.account

sealed class PendingState {
    class Pending(val pending: Boolean) : PendingState()
}
