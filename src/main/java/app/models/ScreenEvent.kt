/*
 * Events from the screen: selecting an item by id, or changing expansion.
 */
package app.models

sealed class ScreenEvent {
    class ItemSelected(val id: String) : ScreenEvent()
    class ExpandChange(value: Boolean) : ScreenEvent() {
        val expanded = value
    }
}
