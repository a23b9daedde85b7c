/*
 * Chooses whether showFragment replaces the container's fragment or adds to it.
 */
package app.navigation2

sealed class TransactionBehavior {
    object Replace: TransactionBehavior()
    object Add: TransactionBehavior()
}
