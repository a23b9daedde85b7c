/*
 * Shows a withdrawal confirmation screen: a back button, the source account, the destination
 * account, the transfer date and the formatted total from the model, then an explainer and a
 * confirm button. Confirming passes the displayed model to onConfirm. The button is disabled while
 * isProcessing holds true. By default the callbacks do nothing, isProcessing is false, and the
 * model has empty strings and a zero total.
 */
package app.withdraw

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.support.CurrencyFormatter
import app.theme.AppColors
import app.theme.AppTypography.TextStyles
import app.theme.AppTypography.TextStyles.SmallTextStyles
import app.ui.buttons.CardContainer
import app.ui.buttons.NavButton
import app.ui.buttons.NavIcon
import app.ui.components.TwoLineLabel
import com.pelsario.learnandearn.R
import com.google.accompanist.insets.ExperimentalAnimatedInsets
import com.google.accompanist.insets.navigationBarsPadding
import screens.CardBaseScreen

/**
 * isProcessing is taken as a State, so reading its value in the body recomposes the button
 * whenever the caller changes it.
 */
@ExperimentalAnimatedInsets
@Composable
fun ConfirmWithdrawal(
onBack: () -> Unit={},
onConfirm: (WithdrawConfirmModel)->Unit={},
isProcessing: State<Boolean> = mutableStateOf(false),
model:WithdrawConfirmModel = WithdrawConfirmModel(date="", confirmation = "", toPaymentAccountName = "", total=0.0)){
CardBaseScreen {

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .navigationBarsPadding(),
    )
    {


            // Pins the back button to the start edge, above the rest of the content.
            Box(modifier = Modifier.padding(start = 4.dp), contentAlignment = Alignment.CenterStart) {
                NavButton(
                    type = NavIcon.BackIcon,
                    onClick = onBack,
                )
            }

    Column(
        modifier = Modifier
            .fillMaxWidth(),
    ) {

    Text(text = stringResource(id = R.string.confirm_withdrawal),
        modifier = Modifier.padding(start =16.dp, end = 16.dp),
        color = AppColors.orange,
        style = TextStyles.headlineLarge)


    // The "from" row uses a fixed string resource. The three rows after it take their text from
    // the model.
    TwoLineLabel(title = stringResource(R.string.from_), subtitle = stringResource(R.string.learn_and_earn_invest_account))
    TwoLineLabel(title = stringResource(R.string.to), subtitle = model.toPaymentAccountName)
    TwoLineLabel(title = stringResource(R.string.transfer_date), subtitle = model.date)
    // Passes true positionally as the first argument, which no other row does. The total is
    // formatted through CurrencyFormatter rather than shown raw.
    TwoLineLabel(true, stringResource(R.string.total),CurrencyFormatter.NumberFormatter.formatAmount(value =model.total))

    // The weight takes up the Column's spare height, which pushes the explainer and the button to
    // the bottom.
    Spacer(modifier = Modifier.weight(1f))
    Text(text = stringResource(id = R.string.confirm_withdrawal_explainer_copy),
        modifier = Modifier.padding(start =32.dp, end = 32.dp),
        color = AppColors.slateGray,
        style = SmallTextStyles.mediumStyle,
        textAlign = TextAlign.Center)
    Spacer(modifier = Modifier.height(16.dp))
    // The button is disabled while isProcessing is true, so repeat taps can't fire onConfirm again
    // mid-request.
    CardContainer(modifier =Modifier.navigationBarsPadding(),
        onClick ={ onConfirm(model)},
        enabled = !isProcessing.value,
        content = ConfirmButtonComposables.confirmButtonContent)


    Spacer(modifier = Modifier.height(16.dp))

    }
    }
}
}
