/*
 * Either an expanded state that carries a flag, or a collapsed singleton.
 */
package app.factories.account

sealed class ExpandState {
    class Expanded(val expanded: Boolean): ExpandState()
    object Collapsed : ExpandState()
}
