/*
 * Serves as the code view's done listener. It calls onDone only when the view returns a code and
 * reports it complete.
 */
package app.tour

import com.pelsario.learnandearn.features.registration.views.CodeInputView

internal class DoneClickAction(
    private val view: CodeInputView,
    private val onDone: (String) -> Unit,
) : () -> Unit {
    private fun onDoneClicked() {
        val text = view.getCode() ?: return
        if (view.getCode() != null && view.isCodeComplete()) onDone(text)
    }

    override fun invoke() {
        onDoneClicked()
    }
}
