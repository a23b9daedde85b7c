/*
 * Shows a card screen that asks for a class code, with a code input field in the content slot and
 * a two-button footer. The caller owns codeState, isLoading and error. The input field reads and
 * writes codeState. The keyboard's done action and the Next button both pass the current text to
 * onCodeChange.
 */
package onboarding

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.tour.ButtonPair
import app.tour.CodeInputField
import app.ui.buttons.NavIcon
import com.pelsario.learnandearn.R
import com.google.accompanist.insets.ExperimentalAnimatedInsets
import screens.CardScreen

@ExperimentalAnimatedInsets
@Composable
fun ClassCodeScreen(
    codeState: MutableState<String> = mutableStateOf(""),
    isLoading: State<Boolean> = mutableStateOf(false),
    error: MutableState<Exception?> = mutableStateOf(null),
    onBack: () -> Unit = {},
    onCodeChange: (String) -> Unit = {},
    onNoCodeClick: () -> Unit = {},
) {
    // Next is enabled only when the code is exactly six characters long and nothing is loading:
    // "AB12CD" while idle enables it, but "AB12C" does not. The no-code button stays enabled until
    // loading starts.
    CardScreen.showCard(
        navIcon = NavIcon.BackIcon,
        onBack = onBack,
        title = stringResource(R.string.now_enter_your),
        subtitle = stringResource(R.string.class_code_lowercase),
        caption = stringResource(R.string.class_code_subtext),
        content = {
            val modifier = Modifier.fillMaxWidth()
            CodeInputField.showCodeInput(
                modifier = modifier,
                value = codeState,
                error = error,
                onDone = onCodeChange
            )
        },
        footer = {
            val nextText = stringResource(R.string.next)
            // A class code has exactly six characters
            val submitEnabled = codeState.value.length == 6 && !isLoading.value
            val noCodeEnabled = !isLoading.value
            val noCodeText = stringResource(R.string.i_dont_have_a_code)
            ButtonPair(
                nextText, { onCodeChange(codeState.value) }, submitEnabled,
                noCodeText, onNoCodeClick, noCodeEnabled
            )
        }
    )
}
