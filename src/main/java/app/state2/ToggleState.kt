/*
 * Sealed state with one case, Toggled, which carries an enabled flag.
 */
package app.state2

sealed class ToggleState {
    class Toggled(val enabled: Boolean): ToggleState()
}
