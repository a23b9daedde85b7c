package screens

/** A screen that sets the status bar style of the window it is shown in. */
interface HasWindowStyle {
    /** True for a light status bar. */
    fun usesWindowStyle(): Boolean
}
