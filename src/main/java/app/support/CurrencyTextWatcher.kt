/*
 * Reformats an EditText's text as US-dollar currency on every change, reading all typed digits as
 * cents so that each new digit shifts in from the right.
 */
package app.support

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import java.lang.ref.WeakReference
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale

class CurrencyTextWatcher(text: EditText) : TextWatcher {
    private val symbols: DecimalFormatSymbols by lazy {
        DecimalFormatSymbols(Locale.US)
    }

    private val currencyFormat by lazy {
        NumberFormat.getCurrencyInstance(Locale.US)
    }
    /**
     * Held weakly so the watcher doesn't keep the field alive; once the field is gone,
     * afterTextChanged does nothing.
     */
    private val editTextRef = WeakReference(text)

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable?) {
        val text = editTextRef.get() ?: return
        if (editable.isNullOrBlank()) return

        // The listener is detached during setText so the rewrite doesn't re-enter
        // afterTextChanged, and it is re-attached afterwards.
        text.removeTextChangedListener(this)
        parseCurrency(editable.toString())?.let {
            val formatted = currencyFormat.format(it)
            // A zero amount clears the field and puts the cursor at 0.
            val stringFormatted = if (formatted == "$0.00") null else formatted
            text.setText(stringFormatted)
            text.setSelection(stringFormatted?.length ?: 0)
        }
        text.addTextChangedListener(this)
    }

    private fun parseCurrency(maskedPhoneNumber: String?): BigDecimal? {
        return when {
            maskedPhoneNumber == null || maskedPhoneNumber == "$" -> return null
            else -> {
                val i = maskedPhoneNumber
                val replaceable = String.format("[%s,.\\s]", currencyFormat.currency?.symbol)
                val numInString = Regex(replaceable).replace(i, "")
                if (numInString.isEmpty()) {
                    return null
                }
                // Typing 5 after "$12.34" strips to 12345, which is scaled to 12345.00 and divided
                // to 123.45, shown as "$123.45". Any remaining non-numeric character makes
                // BigDecimal throw.
                val num = BigDecimal(numInString)
                num.setScale(2, RoundingMode.FLOOR)
                    .divide(BigDecimal(100), RoundingMode.FLOOR)
            }
        }
    }
}
