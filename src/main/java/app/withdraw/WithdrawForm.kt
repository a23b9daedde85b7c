/*
 * Renders a withdrawal screen inside a card, with a close button, a heading, the available
 * balance, an amount field and a bottom submit button. The caller owns all state through the
 * MutableState parameters. Because balance, amount and isBlocked are read during composition,
 * Compose redraws the form when the caller changes them. The form performs no withdrawal itself:
 * the keyboard action and the button only call onWithdraw.
 */
package app.withdraw

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pelsario.learnandearn.R
import com.google.accompanist.insets.ExperimentalAnimatedInsets
import com.google.accompanist.insets.imePadding
import com.google.accompanist.insets.navigationBarsPadding
import app.theme.AppColors
import app.theme.AppTypography
import app.ui.buttons.BottomCard
import app.ui.buttons.NavButton
import app.ui.buttons.NavIcon
import screens.CardBaseScreen
import textinput.TextField

/**
 * The defaults describe a blocked form with a "$0.00" balance and no amount or error, so it can be
 * composed without a caller's state.
 */
@ExperimentalAnimatedInsets
@Composable
fun WithdrawForm(
    onClose: () -> Unit = {},
    onWithdraw: () -> Unit = {},
    isBlocked: MutableState<Boolean> = mutableStateOf(true),
    balance: MutableState<String> = mutableStateOf("$0.00"),
    amount: MutableState<String?> = mutableStateOf(null),
    amountError: MutableState<String?> = mutableStateOf(null)
) {
    CardBaseScreen {
        Column(
            modifier = Modifier.fillMaxWidth().navigationBarsPadding()
        ) {
            Box(modifier = Modifier.padding(start = 4.dp), contentAlignment = Alignment.Center) {
                NavButton(NavIcon.CloseIcon, onClick = onClose)
            }

            Column(
                modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp)
            ) {
                Text(
                    text = stringResource(R.string.withdraw_funds),
                    color = AppColors.darkNavy,
                    style = AppTypography.TextStyles.headingMedium,
                )

                // The balance string is inserted as it stands into the formatted resource, so it
                // must already be formatted for display, e.g. "$12.50".
                Text(
                    text = stringResource(R.string.x_available_to_withdraw, balance.value),
                    color = AppColors.slateGray,
                    style = AppTypography.TextStyles.LabelStyles.labelSmall,
                )

                Spacer(modifier = Modifier.height(32.dp))

                TextField(
                    Modifier.fillMaxWidth().wrapContentHeight(),
                    amount,
                    amountError,
                    {
                        // Submit from the keyboard only when an amount is entered and withdrawing isn't blocked
                        if (amount.value?.isNotBlank() == true && !isBlocked.value)
                            onWithdraw()
                    }
                )

                // The weight takes all leftover column height, pushing the button to the bottom of
                // the card.
                Spacer(modifier = Modifier.weight(1f))

                // imePadding lifts the button above the on-screen keyboard. It is enabled only
                // when the amount is non-null, not blank, not exactly "$0" and not blocked, so
                // "$5" or "$0.00" enable it, while "$0" or "  " do not.
                BottomCard(
                    modifier = Modifier.navigationBarsPadding().imePadding(),
                    onClick = onWithdraw,
                    enabled = !amount.value.isNullOrBlank() &&
                            amount.value != "$0" &&
                            !isBlocked.value,
                    content = { Text(text = stringResource(R.string.withdraw_funds)) }
                )

                // Keeps a fixed 16dp gap below the button.
                Spacer(modifier = Modifier.height(16.dp))
            }
        }
    }
}
