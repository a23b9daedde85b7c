/*
 * Two alignment choices, start or end, as singleton sealed cases.
 */
package question

sealed class ItemAlignMode {
    object StartAlign : ItemAlignMode()
    object EndAlign : ItemAlignMode()
}
