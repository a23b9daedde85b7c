/*
 * Renders the withdrawal confirmation screen: a back button, a title, the order status and date,
 * the from and to accounts, and the total, all read from the model state. Because model and
 * isProcessing are Compose State objects, reading their values here makes the screen recompose
 * when they change. The action card appears only for instant withdrawals. Clicking it hands the
 * current withdrawal to onConfirm, and the card is disabled while isProcessing is true.
 */
package app.withdraw

import account.Withdrawal
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import app.theme.AppTypography
import app.ui.buttons.CardContainer
import app.ui.buttons.NavButton
import app.ui.buttons.NavIcon
import app.ui.components.TripleTextColumn
import app.ui.components.TwoLineLabel
import com.pelsario.learnandearn.R
import com.google.accompanist.insets.ExperimentalAnimatedInsets
import com.google.accompanist.insets.navigationBarsPadding
import screens.CardBaseScreen as ScreenScaffold
import app.withdraw.CancelWithdrawalButtonComposables.cancelButtonContent

/**
 * Every parameter has a default, so the screen can be called with no arguments; it then shows an
 * empty model, is never processing, and both callbacks do nothing.
 */
@Composable
@ExperimentalAnimatedInsets
fun WithdrawConfirmScreen(
    onBack: () -> Unit = NoOpAction,
    onConfirm: (Withdrawal) -> Unit = EmptyInsetsHandler,
    isProcessing: State<Boolean> = mutableStateOf(false),
    model: State<WithdrawDetailContentModel> =
        mutableStateOf(WithdrawDetailContentModel())
) {
    ScreenScaffold(
        content = {

            Column(modifier = Modifier
                .fillMaxWidth()
                .navigationBarsPadding())
                {
                    // A start padding of 4dp keeps the back button just inside the edge, apart
                    // from the 16dp insets used by the title below.
                    Box(modifier = Modifier.padding(start = 4.dp))
                    {
                        // The back button calls onBack directly, whatever the processing state.
                        NavButton(type = NavIcon.BackIcon, onClick = onBack)
                    }

                    // This inner column holds the detail rows; its top and bottom padding separate
                    // them from the back button and the lower edge.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 24.dp, bottom = 16.dp)
                    ) {
                        // Title
                        Text(
                            text = stringResource(R.string.withdrawal),
                            modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
                            color = AppColors.instance.darkNavy,
                            style = AppTypography.TextStyles.ButtonTextStyles.instance.primaryButton
                        )

                        // Order Status
                        TripleTextColumn(
                            title = stringResource(id = R.string.order_status),
                            subtitle = model.value.orderStatus,
                            caption = model.value.withdrawal.createdDate()
                        )
                        // The source row is a fixed string resource and is not taken from the
                        // model.
                        TwoLineLabel(
                            labelStyle = false,
                            title = stringResource(id = R.string.from_),
                            subtitle = stringResource(id = R.string.learn_and_earn_invest_account),
                        )
                        // The destination row comes from the withdrawal itself through
                        // getSourceLabel().
                        TwoLineLabel(
                            labelStyle = false,
                            title = stringResource(id = R.string.to),
                            subtitle = model.value.withdrawal.getSourceLabel()
                        )
                        // Only the total row sets labelStyle to true, which sets it apart from the
                        // two rows above.
                        TwoLineLabel(
                            labelStyle = true,
                            title = stringResource(R.string.total),
                            subtitle = model.value.total
                        )

                        // Non-instant withdrawals show no action card, so onConfirm cannot be
                        // reached from this screen for them.
                        if (model.value.withdrawal.isInstant()) {
                            // The weighted spacer takes the column's leftover height and places
                            // the card below it.
                            Spacer(modifier = Modifier.weight(1f))
                            // The card is disabled while isProcessing is true, so clicks are
                            // blocked until that state becomes false.
                            CardContainer(
                                modifier = Modifier.navigationBarsPadding(),
                                onClick = remember(onConfirm, model) {
                                    // The remember call is keyed on onConfirm and model, so one
                                    // action is kept across recompositions and is rebuilt only
                                    // when either changes. A new model value needs no new action,
                                    // because the action reads model.value at click time.
                                    return@remember ConfirmClickAction(
                                        onConfirm,
                                        model
                                    )
                                },
                                enabled = !(isProcessing.value),
                                card = true,
                                content = cancelButtonContent
                            )
                        }
                    }
                }
        }
    )
}
