/*
 * Names the settings event as the save status.
 */
package state

import app.factories.account.SettingsEvent

typealias SaveStatus = SettingsEvent
