/*
 * Closed set of completion outcomes: a dismissal singleton, or wrappers holding confetti text, a
 * content model or an enabled flag.
 */
package app.course.detail

import app.ui.snackbar.ContentModel

sealed class CompletionState {
    object Dismissed : CompletionState()
    class EmojiConfetti(val emojiConfetti: String) : CompletionState()
    class ContentCompletion(val contentModel: ContentModel) : CompletionState()
    class ConfettiEnabled(val enabled: Boolean) : CompletionState()
}
