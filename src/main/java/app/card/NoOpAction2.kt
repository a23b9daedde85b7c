/*
 * Does nothing when invoked; serves as the card's default primary click.
 */
package app.card

object NoOpAction2: () -> Unit {
    override fun invoke() {
    }
}
