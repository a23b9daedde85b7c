/*
 * Does nothing when invoked; serves as the card's default secondary click.
 */
package app.card

object NoOpAction3: () -> Unit {
    override fun invoke() {
    }
}
