package app.account.fragments2

/**
 * The account settings screen is the settings screen.
 */
typealias AccountSettingsFragment = SettingsFragment
