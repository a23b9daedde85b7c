package actions

/**
 * Receives the continue click of a screen.
 */
interface ScreenCallbacks {
    fun onContinueClicked()
}
