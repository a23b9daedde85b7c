package handlers

/**
 * A screen that handles the back press itself instead of its activity.
 */
interface BackPressHandler {
    fun handleBackPress()
}
