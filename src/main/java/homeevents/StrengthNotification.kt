package homeevents

/** Whether the account strength notification is shown on the home screen. */
data class StrengthNotification(val showNotification: Boolean)
