/*
 * The account tab's actions are AccountEvent, under this package's name.
 */
package accountview

import app.factories.account.AccountEvent

typealias AccountAction = AccountEvent
