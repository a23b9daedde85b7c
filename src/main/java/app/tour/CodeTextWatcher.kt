/*
 * Copies each text change from the code view into the shared state. A null sequence returns early
 * and keeps the last value.
 */
package app.tour

import androidx.compose.runtime.MutableState
import app.support.TextChangeListener

internal class CodeTextWatcher(
    private val value: MutableState<String>,
) : TextChangeListener {
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        value.value = s?.toString() ?: return
    }
}
