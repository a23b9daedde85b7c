/*
 * Two layout choices, compact or spacious, as singleton sealed cases.
 */
package question

sealed class ItemLayoutMode {
    object CompactLayout : ItemLayoutMode()
    object SpaciousLayout : ItemLayoutMode()
}
