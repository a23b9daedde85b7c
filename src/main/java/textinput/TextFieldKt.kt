/*
 * Embeds a MoneyInputView in Compose and keeps it in step with the text and error states in both
 * directions. Typing writes into text and clears error, and recomposition pushes text and error
 * back into the view. onDone runs only when the view's text is non-null and validate() passes.
 */
package textinput

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import app.ui.input.MoneyInputView
import app.support.TextChangeListener

@Composable
fun TextField(
    modifier: Modifier = Modifier,
    text: MutableState<String?> = remember { mutableStateOf<String?>(null) },
    error: MutableState<String?> = remember { mutableStateOf<String?>(null) },
    onDone:  (String) -> Unit = {},
) {
    AndroidView(
        factory = { context ->
            MoneyInputView(context).apply {
                // The view starts from the state once here; later state changes reach it through
                // update.
                setText(text.value)
                setOnDoneListener {
                   val value = this.text
                    // Only report input that is present and passes the view's validation
                    if (value == null || this.text == null || !validate()) {
                        return@setOnDoneListener
                    }
                    onDone(value)
                }
                addTextWatcher(object : TextChangeListener{
                    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
                        // Null sequences are ignored, so text keeps its last value.
                        sequence ?: return
                        error.value = null
                        // Writing only when the value differs avoids state writes that change
                        // nothing.
                        if (text.value != sequence.toString()) {
                            text.value = sequence.toString()
                        }
                    }
                })
            }
        },
        update = { view ->
            if (view.text != text.value) {
                // Calls setText only when the view and the state disagree.
                view.setText(text.value)
            }
            view.showError(error.value == null, error.value ?: "")
        },
        modifier = modifier
    )
}
