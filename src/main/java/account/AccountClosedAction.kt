/*
 * Makes the closed-account action and AccountClosedData usable here as view state.
 */
package account

import app.factories.account.AccountClosedData

typealias AccountClosedAction = app.factories.account.AccountClosedAction

typealias AccountClosedViewState = AccountClosedData
