/*
 * Shows a card asking for the six-digit code sent to phoneNumber. The code, loading flag and error
 * live in state the caller owns: CodeInputField edits code and shows error, and the footer rereads
 * code and isLoading on each recomposition. Both the Next button and the field's done action hand
 * the code to onSubmit, while Resend Code only calls onResend.
 */
package onboarding

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.pelsario.learnandearn.R
import com.google.accompanist.insets.ExperimentalAnimatedInsets
import app.tour.ButtonPair
import app.tour.CodeInputField
import app.ui.buttons.NavIcon
import screens.CardScreen.showCard

@ExperimentalAnimatedInsets
@Composable
fun PhoneVerificationScreen(
    phoneNumber: String,
    code: MutableState<String> = mutableStateOf(""),
    isLoading: State<Boolean> = mutableStateOf(false),
    error: MutableState<Exception?> = mutableStateOf(null),
    onBack: () -> Unit = {},
    onSubmit: (String) -> Unit = {},
    onResend: () -> Unit = {},
) {

    // The remembered Next handler reads code.value at click time, so it sends the latest text.
    // Next is enabled only when the text is six characters long, not all whitespace, and nothing
    // is loading, so "12345" or six spaces keep it disabled.
    showCard(
        navIcon = NavIcon.BackIcon,
        onBack = onBack,
        title = stringResource(R.string.phone_code),
        subtitle = stringResource(id = R.string.verification),
        caption = stringResource(id = R.string.enter_the_six_digit_code, phoneNumber),
        content = {
            CodeInputField(
                modifier = Modifier.fillMaxWidth(),
                value = code,
                error = error,
                onDone = onSubmit,
            )
        },
        footer = {
            val onClick = remember(onSubmit, code) {
                { onSubmit(code.value) }
            }

            ButtonPair(
                primaryText = "Next",
                onPrimaryClick = onClick,
                primaryEnabled = code.value.isNotBlank() && code.value.length == 6 && !isLoading.value,
                secondaryText = "Resend Code",
                onSecondaryClick = onResend,
            )
        }
    )
}
