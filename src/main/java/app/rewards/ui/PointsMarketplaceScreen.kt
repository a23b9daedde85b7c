/*
 * Draws the points marketplace as a full-screen column: a balance card padded below the status
 * bar, a list of marketplace items, and bottom spacing sized to the navigation bar. All content is
 * read from model.value, so writing a new PointsMarketplaceContentModel into the state recomposes
 * the screen. The balance card's click goes through a wrapper remembered per onAction, and the
 * default onAction is a do-nothing singleton.
 */
package app.rewards.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.content.state.PointsMarketplaceContentModel
import app.funds.PointsBalanceCard
import app.lists.RecyclerList
import app.ui.templates.FullScreenTemplate
import com.pelsario.learnandearn.R
import com.google.accompanist.insets.ExperimentalAnimatedInsets
import com.google.accompanist.insets.navigationBarsHeight
import com.google.accompanist.insets.statusBarsPadding

object PointsMarketplaceScreen {
    /**
     * Callers must opt into ExperimentalAnimatedInsets. When no model is passed, a state wrapping
     * PointsMarketplaceContentModel() built with its defaults is used.
     */
    @ExperimentalAnimatedInsets
    @Composable
    fun PointsMarketplace(
        model: MutableState<PointsMarketplaceContentModel> = mutableStateOf(
            PointsMarketplaceContentModel()
        ),
        onAction: () -> Unit = PointsMarketplaceNoOp.instance,
    ) {
        FullScreenTemplate {
            Column(Modifier.fillMaxSize()) {
                // The footer copy appears only when a balance is known and not positive. For
                // example, null gives no footer, 5 gives no footer, and 0 gives the footer string.
                val footer = if (model.value.virtualCurrencyBalance != null) {
                    if ((model.value.virtualCurrencyBalance ?: 0) > 0) {
                        null
                    } else {
                        stringResource(id = R.string.points_marketplace_header_footer_copy)
                    }
                } else {
                    null
                }
                // Arguments are positional: title, balance label, emoji, balance text, then
                // footer. A null balance shows as an empty string rather than a number.
                PointsBalanceCard(
                    Modifier.fillMaxWidth().background(colorResource(id = R.color.white)).statusBarsPadding(),
                    stringResource(R.string.points_marketplace),
                    stringResource(R.string.points_balance),
                    model.value.virtualCurrencyEmoji.emoji,
                    if (model.value.virtualCurrencyBalance == null) "" else model.value.virtualCurrencyBalance.toString(),
                    footer,
                    onClick = remember(onAction) { PointsMarketplaceAction(onAction) }
                )
                // The 28 dp gap separates the balance card from the item list.
                Spacer(modifier = Modifier.height(28.dp))
                RecyclerList(model.value.items)
                // navigationBarsHeight sizes this spacer to the navigation bar inset plus 16 dp,
                // leaving room below the list for the system bar.
                Spacer(modifier = Modifier.navigationBarsHeight(16.dp))
            }
        }
    }

    /**
     * The default click handler is a single shared object, so omitting onAction always yields the
     * same instance.
     */
    private object PointsMarketplaceNoOp : () -> Unit {
        val instance = this
        override fun invoke() {
            doNothing()
        }

        fun doNothing() {}
    }

    /**
     * Wraps onAction so that the remembered instance forwards each click to it via runAction.
     */
    private class PointsMarketplaceAction(
        private val action: () -> Unit,
    ) : () -> Unit {
        override fun invoke() {
            runAction()
        }

        fun runAction() {
            action.invoke()
        }
    }
}
