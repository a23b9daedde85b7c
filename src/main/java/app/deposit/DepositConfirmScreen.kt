/*
 * Renders the confirmation step for a one-off or weekly deposit, reading every value through state
 * holders so the screen recomposes when the caller changes them. Whether amount holds a
 * WeeklyAmount picks the heading, the date or recurrence row and the button label, while a
 * non-null pendingWeekly switches the heading to the change text. The confirm action is handed to
 * onConfirm, and the button stays disabled while isSubmitting is true, so taps during a submission
 * do nothing. The defaults let the screen render alone with a weekly amount of 5.00.
 */
package app.deposit

import account.PaymentAccount
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.buttons.LEButton
import app.ui.buttons.NavButton
import app.ui.buttons.NavIcon
import com.pelsario.learnandearn.R
import com.google.accompanist.insets.ExperimentalAnimatedInsets
import com.google.accompanist.insets.navigationBarsWithImePadding
import app.ui.components.TwoLineLabel
import donation.DonationAmount
import screens.CardBaseScreen
import app.theme.AppColors
import app.theme.AppTypography

@ExperimentalAnimatedInsets
@Composable
fun DepositConfirmScreen(
    onBackClick: () -> Unit = {},
    isSubmitting: State<Boolean> = mutableStateOf(false),
    selectedAccount: MutableState<PaymentAccount?> = mutableStateOf(null),
    amount: MutableState<DonationAmount> = mutableStateOf(DonationAmount.WeeklyAmount(5.00)),
    pendingWeekly: MutableState<DonationAmount.WeeklyAmount?> = mutableStateOf(null),
    onConfirm: () -> Unit = {}
) {
    CardBaseScreen(content = {
        Column(modifier = Modifier.navigationBarsWithImePadding()) {
            NavButton(NavIcon.BackIcon, onClick = onBackClick)

            val textModifier = Modifier.padding(start = 16.dp, end = 16.dp)

            Text(
                text = when {
                    // Order matters: pendingWeekly is checked first, so a pending weekly value
                    // wins even when amount is also weekly; pending non-null with a weekly amount
                    // gives change_auto_deposit, not confirm_auto_deposit.
                    pendingWeekly.value != null -> stringResource(R.string.change_auto_deposit)
                    amount.value is DonationAmount.WeeklyAmount -> stringResource(R.string.confirm_auto_deposit)
                    else -> stringResource(R.string.confirm_deposit)
                },
                modifier = textModifier,
                color = AppColors.darkNavy,
                style = AppTypography.TextStyles.headingMedium
            )

            TwoLineLabel(
                title = stringResource(R.string.from_),
                subtitle = selectedAccount.value?.getName() ?: "",
            )

            TwoLineLabel(
                title = stringResource(R.string.to),
                subtitle = stringResource(R.string.learn_and_earn_invest_account)
            )

            // One-off amounts show the expected transfer timing; weekly ones show the recurrence
            // instead.
            if (amount.value !is DonationAmount.WeeklyAmount) {
                TwoLineLabel(
                    title = stringResource(R.string.transfer_date),
                    subtitle = stringResource(R.string.three_to_six_business_days)
                )
            } else {
                TwoLineLabel(
                    title = stringResource(R.string.recurring),
                    subtitle = stringResource(R.string.weekly),
                )
            }
            TwoLineLabel(
                title = stringResource(R.string.total),
                subtitle = amount.value.formattedAmount() ?: "",
                labelStyle = true
            )

            // Weight 1f fills the Column's leftover height, pushing the confirm button to the
            // bottom above the inset padding.
            Spacer(Modifier.weight(1f))

            LEButton(
                onClick = onConfirm,
                isEnabled = !isSubmitting.value
            ) {
                Text(
                    text = when (amount.value is DonationAmount.WeeklyAmount) {
                        true -> stringResource(R.string.confirm_auto_deposit)
                        else -> stringResource(R.string.confirm_deposit)
                    }
                )
            }
            Spacer(Modifier.height(16.dp))
        }
    })
}
