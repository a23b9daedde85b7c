/*
 * Renders a donation picker that keeps a text field, amount presets and frequency toggles in step
 * with one shared DonationAmount state. The typed text lives in a remembered customInput. On each
 * composition, customInput is parsed and written into amount whenever the two differ. Each preset
 * sets both the text and the amount. The frequency buttons rebuild the DonationAmount subclass and
 * carry over the current amount. The caller owns amount, errorText and isCustomSelected, and
 * learns of a confirmed typed entry through onCustomAmountEntered.
 */
package donation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pelsario.learnandearn.R
import f5.AmountOption
import textinput.TextField
import app.support.CurrencyFormatter

@Composable
fun AmountSection(
    modifier: Modifier = Modifier,
    amount: MutableState<DonationAmount> = mutableStateOf(DonationAmount.WeeklyAmount(5.0)),
    errorText: MutableState<String?> = mutableStateOf(null),
    isCustomSelected: State<Boolean> = mutableStateOf(false),
    onCustomAmountEntered: () -> Unit = {},
) {
    val formatter = CurrencyFormatter
    // The field starts with the formatted current amount, or with 5.0 formatted if the amount is
    // null. remember keeps the typed text across recompositions.
    val customInput = remember {
        mutableStateOf<String?>(formatter.formatAmount(amount.value.getAmount() ?: 5.0))
    }

    // Update amount when the typed value differs from it
    customInput.value?.let { input ->
        if (formatter.amountFromInput(input) != amount.value.getAmount()) {
            // This check runs during composition itself. After one write, the parsed value equals
            // the stored amount, so the next pass changes nothing. When customInput is null, the
            // whole block is skipped, so the null amount set by Custom stays null. For example, if
            // amountFromInput gives 12.0 while a WeeklyAmount holds 5.0, amount becomes
            // WeeklyAmount(12.0).
            amount.value = amount.value.withAmount(formatter.amountFromInput(input))
        }
    }

    Column(modifier = modifier) {

        // Amount input
        TextField(
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            text = customInput,
            error = errorText,
            onDone = {
                if (!customInput.value.isNullOrBlank() && !isCustomSelected.value) {
                    // The callback fires only for non-blank text, and only while Custom is not
                    // already selected.
                    onCustomAmountEntered()
                }
            }
        )

        // Amount options
        Row(modifier = Modifier.fillMaxWidth()) {
            // Selection uses exact Double equality with 5.0. Clicking sets the text and the amount
            // together, so the sync check finds nothing to change only if the text parses back to
            // 5.0.
            AmountOption(
                modifier = Modifier.weight(1f),
                selected = amount.value.getAmount() == 5.0,
                label = stringResource(R.string.five_dollars),
                onClick = {
                    customInput.value = "$5.00"
                    amount.value = amount.value.withAmount(5.0)
                }
            )

            Spacer(modifier = Modifier.width(16.dp))

            AmountOption(
                modifier = Modifier.weight(1f),
                selected = amount.value.getAmount() == 10.0,
                label = stringResource(R.string.ten_dollars),
                onClick = {
                    customInput.value = "$10.00"
                    amount.value = amount.value.withAmount(10.0)
                }
            )

            // Custom counts as selected for any amount other than exactly 5.0 or 10.0, null
            // included. Clicking it clears both the text and the amount to null, which leaves the
            // field empty.
            Spacer(modifier = Modifier.width(16.dp))

            // Custom amount option
            AmountOption(
                modifier = Modifier.weight(1f),
                selected = amount.value.getAmount() != 5.0 && amount.value.getAmount() != 10.0,
                label = stringResource(R.string.custom),
                onClick = {
                    customInput.value = null
                    amount.value = amount.value.withAmount(null)
                }
            )
        }

        // Frequency options
        Spacer(modifier = Modifier.height(16.dp))

        // The frequency buttons rebuild the subclass directly from getAmount(), so switching
        // frequency keeps the amount, including a null one.
        Row(modifier = Modifier.fillMaxWidth()) {
            AmountOption(
                modifier = Modifier.weight(1f),
                selected = amount.value is DonationAmount.WeeklyAmount,
                label = stringResource(R.string.weekly),
                onClick = {
                    amount.value = DonationAmount.WeeklyAmount(amount.value.getAmount())
                }
            )

            Spacer(modifier = Modifier.width(16.dp))

            AmountOption(
                modifier = Modifier.weight(1f),
                selected = amount.value is DonationAmount.OneTimeAmount,
                label = stringResource(R.string.one_time),
                onClick = {
                    amount.value = DonationAmount.OneTimeAmount(amount.value.getAmount())
                }
            )
        }
    }
}
