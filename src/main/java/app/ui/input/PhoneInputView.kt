/*
 * Wraps the phone layout in a vertical LinearLayout and passes text, the IME done action and text
 * watchers through to its edit text. validate matches the whole input against Android's phone
 * pattern and, when that fails, calls showError with the invalid-phone message. That message stays
 * on screen until the watcher registered in init sees the next change.
 */
package app.ui.input

import android.content.Context
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.Patterns
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.support.setVisibleOrInvisible
import app.ui.binding2.PhoneInputBinding
import app.ui.theme.setImeDoneAction
import com.pelsario.learnandearn.shared.data.repository.UserError

/**
 * Phone number field with an error line below it. Any edit hides the error.
 */
class PhoneInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: PhoneInputBinding

    init {
        orientation = VERTICAL
        binding = PhoneInputBinding.inflate(LayoutInflater.from(context), this)
        // Hidden at start; only showError makes it visible.
        binding.phoneErrorText.setVisibleOrInvisible(false)
        // Registered through addTextWatcher, so a setText call from code also fires it and clears
        // any shown error.
        addTextWatcher(object : app.support.TextChangeListener {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.phoneErrorText.setVisibleOrInvisible(false)
            }
        })
    }

    fun setText(text: String?) {
        binding.phoneEditText.setText(text)
    }

    fun inputText(): String? = binding.phoneEditText.text?.toString()

    fun setOnDoneListener(onDone: () -> Unit) {
        binding.phoneEditText.setImeDoneAction(onDone)
    }

    fun addTextWatcher(watcher: TextWatcher) {
        binding.phoneEditText.addTextChangedListener(watcher)
    }

    /**
     * True for a phone number; otherwise the invalid-phone message is shown.
     */
    fun validate(): Boolean {
        // Null text is matched as an empty string; matches() needs the whole input, not just part
        // of it, to fit the pattern.
        val valid = Patterns.PHONE.matcher(inputText().orEmpty()).matches()
        if (!valid) showError(UserError.InvalidPhone.userMessage)
        return valid
    }

    fun showError(message: String) {
        binding.phoneErrorText.text = message
        binding.phoneErrorText.setVisibleOrInvisible(true)
    }
}
