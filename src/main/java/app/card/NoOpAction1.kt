/*
 * Does nothing when invoked; serves as the card's default back action.
 */
package app.card

object NoOpAction1: () -> Unit {
    override fun invoke() {
    }
}
