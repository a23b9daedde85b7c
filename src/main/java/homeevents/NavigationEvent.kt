package homeevents

/** Where the home screen goes next: Home shows the home feed; Default stays where it is. */
sealed class NavigationEvent {
    object Default : NavigationEvent()
    object Home : NavigationEvent()
}
