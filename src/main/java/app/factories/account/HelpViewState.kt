/*
 * Gives the help screen's event and content types the names used here.
 */
package app.factories.account

import com.pelsario.learnandearn.app.account.models.HelpContentState
import com.pelsario.learnandearn.app.account.models.HelpEvent

typealias HelpViewState = HelpEvent

typealias HelpContentModel = HelpContentState
