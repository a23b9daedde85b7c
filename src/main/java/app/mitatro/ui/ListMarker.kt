/*
 * A marker for a list card, carrying either a plCost or a plApplicable value.
 */
package app.mitatro.ui

sealed class ListMarker {
    class PlCost(val value: Int) : ListMarker()
    class PlApplicable(val value: Int) : ListMarker()
}
