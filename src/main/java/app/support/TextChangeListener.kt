/*
 * Defaults two TextWatcher callbacks to no-ops, leaving only onTextChanged to implement.
 */
package app.support

import android.text.Editable
import android.text.TextWatcher

interface TextChangeListener : TextWatcher {
    override fun afterTextChanged(s: Editable?) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
}
