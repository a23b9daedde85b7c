package app.factories.account

/**
 * The settings screen's progress flag and its actions. SettingsViewModel posts the progress flag
 * as Progress (state.SaveStatus).
 */
sealed class SettingsEvent {
    data class Loading(val loading: Boolean) : SettingsEvent()
    object EditPhoneNumber : SettingsEvent()
    object Biometric : SettingsEvent()
    object PushNotes : SettingsEvent()
    object Logout : SettingsEvent()

    companion object {
        fun Progress(loading: Boolean): SettingsEvent = Loading(loading)
    }
}
