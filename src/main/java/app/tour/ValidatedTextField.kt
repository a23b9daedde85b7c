/*
 * Embeds a PhoneInputView in Compose and links it to two state holders: typed text is written into
 * text, and a UserError held in error is shown on the view. The factory builds the view once, and
 * update runs again on recomposition, such as when error changes.
 */
package app.tour

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import app.support.TextChangeListener
import app.ui.input.PhoneInputView
import com.pelsario.learnandearn.shared.data.repository.UserError

@Composable
internal fun validatedTextField(
    modifier: Modifier = Modifier,
    text: MutableState<String> = mutableStateOf(""),
    error: MutableState<Exception?> = mutableStateOf(null),
    onDone: (String) -> Unit = { }
) {
    AndroidView(
        modifier = modifier,
        factory = { context ->
            PhoneInputView(context).apply {
                // The field takes its starting value from text only when the view is created, and
                // later writes to text are not pushed back into it.
                setText(text.value)

                // onDone is called only when the view has input and its own validate() passes;
                // otherwise the done action does nothing.
                setOnDoneListener {
                    val input = inputText()
                    if (input != null) {
                        if (inputText() != null && validate()) {
                            onDone(input)
                        }
                    }
                }

                addTextWatcher(object : TextChangeListener {
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        // The state mirrors the field, including when it is cleared.
                        text.value = s?.toString() ?: ""
                    }
                })
            }
        },
        update = { view ->
            val e = error.value as? UserError

            if (e != null) {
                // A null error, or one that is not a UserError, leaves the view unchanged.
                view.showError(e.userMessage)
            }
        }
    )
}
