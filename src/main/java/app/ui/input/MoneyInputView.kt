package app.ui.input

import android.content.Context
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.support.setVisibleOrInvisible
import app.ui.binding2.CurrencyInputViewBinding
import app.ui.theme.setImeDoneAction

/**
 * Amount field with an error line below it.
 */
class MoneyInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: CurrencyInputViewBinding

    init {
        orientation = VERTICAL
        binding = CurrencyInputViewBinding.inflate(LayoutInflater.from(context), this)
        binding.errorText.setVisibleOrInvisible(false)
    }

    /**
     * The entered amount, or null when the field is empty.
     */
    val text: String?
        get() = binding.amountInput.text?.toString()?.takeIf { it.isNotEmpty() }

    fun setText(text: String?) {
        binding.amountInput.setText(text)
    }

    fun setOnDoneListener(onDone: () -> Unit) {
        binding.amountInput.setImeDoneAction(onDone)
    }

    fun addTextWatcher(watcher: TextWatcher) {
        binding.amountInput.addTextChangedListener(watcher)
    }

    /**
     * True when the field holds a number.
     */
    fun validate(): Boolean = text?.toBigDecimalOrNull() != null

    /**
     * Hides the error line when valid; otherwise shows message on it.
     */
    fun showError(valid: Boolean, message: String) {
        binding.errorText.text = message
        binding.errorText.setVisibleOrInvisible(!valid)
    }
}
