/*
 * Either a toggled-on state that carries a flag, or a toggled-off singleton.
 */
package app.factories.account

sealed class ToggleState {
    class ToggledOn(val enabled: Boolean): ToggleState()
    object ToggledOff : ToggleState()
}
