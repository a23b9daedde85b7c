/*
 * Shared do-nothing click callback, the default for the back action.
 */
package app.withdraw

internal object NoOpAction : () -> Unit {
    override fun invoke() {}
}
