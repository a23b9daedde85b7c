/*
 * Here AccountInfoEvent serves as the action and AccountInfoState as view state.
 */
package account

import com.pelsario.learnandearn.app.account.models.AccountInfoEvent
import com.pelsario.learnandearn.app.account.models.AccountInfoState

typealias AccountInfoAction = AccountInfoEvent

typealias AccountInfoViewState = AccountInfoState
