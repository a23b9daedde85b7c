/*
 * Renders a deposit form inside a card screen: a close button, a title, an amount picker, optional
 * weekly notes and a Continue button. The caller owns all state and passes it in as Compose state
 * holders, so whenever amount, frequency or isSubmitting changes, the parts that read them
 * recompose. DepositScreen never assigns state itself, but AmountSection receives the mutable
 * amount and frequencyKey and may write them. onContinue is reached two ways: the Continue button
 * and AmountSection's custom-amount callback.
 */
package app.deposit

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.google.accompanist.insets.navigationBarsWithImePadding
import com.google.accompanist.insets.ExperimentalAnimatedInsets
import com.pelsario.learnandearn.R
import app.theme.AppColors
import app.theme.AppTypography
import app.ui.buttons.CardContainer
import app.ui.buttons.NavIcon.CloseIcon
import app.ui.buttons.NavButton
import donation.AmountSection
import donation.DonationAmount
import screens.CardBaseScreen

/**
 * The defaults are a weekly amount of 5.0, no frequency and not submitting, so calling the screen
 * with no arguments starts with the Continue button enabled.
 */
@ExperimentalAnimatedInsets
@Composable
fun DepositScreen(
    onBack: () -> Unit = {},
    amount: MutableState<DonationAmount> = mutableStateOf(DonationAmount.WeeklyAmount(5.0)),
    frequencyKey: MutableState<String?> = mutableStateOf(null),
    frequency: MutableState<DonationAmount.WeeklyAmount?> = mutableStateOf(null),
    isSubmitting: State<Boolean> = mutableStateOf(false),
    onContinue: () -> Unit = {},
) {
    CardBaseScreen {
        Column(
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.navigationBarsWithImePadding(),
        ) {
            NavButton(
                CloseIcon,
                onClick = onBack
            )
            Text(
                color = AppColors.darkNavy,
                text = stringResource(id = R.string.deposit_funds),
                style = AppTypography.TextStyles.displayLarge,
                modifier = Modifier.padding(horizontal = 16.dp),
            )
            // frequencyKey is passed as errorText and isSubmitting as isCustomSelected. Entering a
            // custom amount calls onContinue, the same action as the button.
            AmountSection(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
                amount = amount,
                errorText = frequencyKey,
                isCustomSelected = isSubmitting,
                onCustomAmountEntered = onContinue,
            )
            // The current auto-deposit blurb needs both an existing frequency and a weekly
            // selection. If either is missing, nothing is drawn here.
            if (frequency.value != null && amount.value is DonationAmount.WeeklyAmount) {
                Text(
                    color = AppColors.slateGray,
                    style = AppTypography.TextStyles.displaySmall,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 32.dp),
                    text = stringResource(
                        id = R.string.deposit_funds_current_auto_deposit_blurb,
                        frequency.value?.formattedAmount() ?: "",
                    ),
                )
            }
            // This weighted spacer takes up the leftover height, which pushes the weekly note and
            // the Continue button to the bottom of the Column.
            Spacer(modifier = Modifier
                .weight(1.0f))
            // This note depends only on the selected amount being weekly and is shown even when
            // frequency is null.
            if (amount.value is DonationAmount.WeeklyAmount) {
                Text(
                    color = AppColors.slateGray,
                    style = AppTypography.TextStyles.displaySmall,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 32.dp, end = 32.dp, bottom = 16.dp),
                    textAlign = TextAlign.Center,
                    text = stringResource(id = R.string.deposit_initiated_weekly_on_business_day_initiated),
                )
            }
            // Elvis binds tighter than the comparison, so the check reads (getAmount() ?: 0.0) >
            // 0.0. A null amount becomes 0.0 and disables the button, while 5.0 enables it unless
            // a submission is running.
            CardContainer(
                onClick = onContinue,
                enabled = amount.value.getAmount() ?: 0.0 > 0.0 && !isSubmitting.value
            ) {
                Text(text = stringResource(id = R.string.continue_text))
            }
            Spacer(modifier = Modifier
                .height(16.dp))
        }
    }
}
