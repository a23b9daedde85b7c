/*
 * Either a visible state that carries a flag, or a hidden singleton.
 */
package app.factories.account

sealed class VisibilityState {
    class Visible(val visible: Boolean) : VisibilityState()
    object Hidden : VisibilityState()
}
