package homeevents

/** Whether the rewards portal entry of the bottom navigation is shown. */
data class RalviViaState(val isVisible: Boolean)
