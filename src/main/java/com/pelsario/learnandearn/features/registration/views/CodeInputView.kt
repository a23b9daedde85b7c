/*
 * Shows a six-character code as separate boxes, while the typing itself happens in a single
 * EditText, etCodeInput. A watcher added at construction copies each character into its slot and
 * clears the error state after every edit. isCodeComplete and setErrorMessage tint all six
 * backgrounds with the alert color and show a message. Callers read the code through getCode and
 * can attach their own watchers or a done action to the same EditText.
 */
package com.pelsario.learnandearn.features.registration.views

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.pelsario.learnandearn.R
import app.support.setVisibleOrInvisible
import app.support.showKeyboard
import app.ui.theme.setImeDoneAction
import app.ui.binding2.CodeInputBinding

/**
 * Custom view implementation for class code. We're looking for a simple Edit text
 * with a a visual style that mirrors a pin input.
 *
 */
class CodeInputView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        const val CODE_LENGTH = 6
    }

    val binding: CodeInputBinding = CodeInputBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Slot order matches character order, and the list must hold CODE_LENGTH views because
     * showDigits indexes it up to that length.
     */
    private val digitViews = listOf(
            binding.tvInput1,
            binding.tvInput2,
            binding.tvInput3,
            binding.tvInput4,
            binding.tvInput5,
            binding.tvInput6)

    private val backgroundViews = listOf(
            binding.bg1,
            binding.bg2,
            binding.bg3,
            binding.bg4,
            binding.bg5,
            binding.bg6)

    init {
        binding.etCodeInput.addTextChangedListener(object: TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.toString()?.also { showDigits(it) }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

            // Any edit, including one made through setText, removes an error shown earlier.
            override fun afterTextChanged(editable: Editable?) {
                clearError()
            }
        })
    }

    private fun showError() {
        tintBackgrounds(R.color.alert_red)
        binding.error.text = resources.getString(R.string.please_enter_valid_class_code)
        binding.error.setVisibleOrInvisible(true)
    }

    private fun clearError() {
        tintBackgrounds(R.color.faded_purple)
        binding.error.setVisibleOrInvisible(false)
    }

    private fun tintBackgrounds(@ColorRes color: Int) {
        // One drawable instance is shared by all six backgrounds.
        val colorDrawable = ColorDrawable(ContextCompat.getColor(context, color))
        backgroundViews.forEach { it.background = colorDrawable }
    }

    fun getCode(): String? {
        return binding.etCodeInput.text?.toString()
    }

    fun isCodeComplete(): Boolean {
        // Null text counts as incomplete, and the check also updates the error state: with five
        // characters it tints the boxes with the alert color and shows the class code message.
        return (getCode()?.run { length == CODE_LENGTH } ?: false)
                .also { isComplete ->
                    if (isComplete) {
                        clearError()
                    } else {
                        showError()
                    }
                }
    }

    fun setOnDoneListener(onDone: () -> Unit) {
        binding.etCodeInput.setImeDoneAction(onDone)
    }

    /**
     * For the code "12", slots 0 and 1 show 1 and 2 and slots 2 to 5 are cleared; characters past
     * the sixth are never shown.
     */
    private fun showDigits(code: String) {
        (0 until CODE_LENGTH).forEach { index ->
            if (code.length > index) {
                digitViews[index].text = code[index].toString()
            } else {
                digitViews[index].text = ""
            }
        }
    }

    fun setErrorMessage(message: String?) {
        // showError sets the default message first, and this line then replaces it; a null message
        // hides the text but leaves the backgrounds in the alert color.
        showError()
        binding.error.text = message
        binding.error.setVisibleOrInvisible(message != null)
    }

    fun setText(text: String?) {
        binding.etCodeInput.setText(text)
    }

    fun focusInput() {
        binding.etCodeInput.requestFocus()
        context.showKeyboard(binding.etCodeInput)
    }

    /**
     * Added watchers run together with the internal one, which was registered first.
     */
    fun addInputWatcher(watcher: TextWatcher) {
        binding.etCodeInput.addTextChangedListener(watcher)
    }
}
