/*
 * Wraps the view-based code entry widget for Compose and links it to caller state. Typing flows
 * into value through a watcher, a done action passes a complete code to onDone, and error is read
 * on each update. The factory runs once per view, so value is read only at creation; later changes
 * to value are not pushed into the view here.
 */
package app.tour

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.pelsario.learnandearn.features.registration.views.CodeInputView
import com.pelsario.learnandearn.shared.data.repository.UserError

object CodeInputField {
@Composable
internal fun showCodeInput(
    modifier: Modifier = Modifier,
    value: MutableState<String> = mutableStateOf(""),
    error: MutableState<Exception?> = mutableStateOf(null),
    onDone: (String) -> Unit = { _ -> },
) {
    AndroidView(
        factory = { context ->
            CodeInputView(context).apply {
                setText(value.value)
                setOnDoneListener(DoneClickAction(this, onDone))
                addInputWatcher(CodeTextWatcher(value))
            }
        },
        modifier = modifier,
        update = { view ->
            val err = error.value
            if (err is UserError) {
                // Only a UserError sets a message. For null or any other exception this code
                // leaves the view's message unchanged.
                view.setErrorMessage(err.userMessage)
            }
        },
    )
}
}

/**
 * The same field called by its file's name.
 */
@Composable
internal fun CodeInputField(
    modifier: Modifier = Modifier,
    value: MutableState<String> = mutableStateOf(""),
    error: MutableState<Exception?> = mutableStateOf(null),
    onDone: (String) -> Unit = { _ -> },
) = CodeInputField.showCodeInput(modifier, value, error, onDone)
