/*
 * Either a selected state that carries a flag, or an unselected singleton.
 */
package app.factories.account

sealed class SelectionState {
    class Selected(val selected: Boolean) : SelectionState()
    object Unselected : SelectionState()
}
