/*
 * Names the settings view state as the push notes state.
 */
package state

import app.factories.account.SettingsViewState

typealias PushNotesState = SettingsViewState
