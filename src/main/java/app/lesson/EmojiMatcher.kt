package app.lesson

import app.content.CelebrationMetadata
import app.content.Feedback

/**
 * Keeps a running streak and total; the streak drops back to zero on reset, while the total is
 * kept until setMetadata replaces both.
 */
class EmojiMatcher(startingMetadata: CelebrationMetadata) {

    private var metadata = startingMetadata

    /**
     * Counts one more correct response and returns the [Feedback] for the updated counts.
     * Without a celebration for the counts, a [feedbackType] of 1 gives no text feedback,
     * any other value shows [emojiText].
     */
    fun resolve(
        emojiText: CharSequence,
        feedbackType: Int,
    ): Feedback {
        // Both counts rise before any lookup, so feedback is chosen for the counts that include
        // this response.
        metadata = metadata.copy(streak = metadata.streak + 1, total = metadata.total + 1)

        // A total-based result takes precedence over the streak-based one.
        return Feedback.noFeedbackFor(metadata.total)
            ?: Feedback.feedbackFor(metadata.streak)
            ?: if (feedbackType == 1) Feedback.UnansweredFeedback else Feedback.TextFeedback(emojiText)
    }

    fun reset() {
        metadata = metadata.copy(streak = 0)
    }

    fun setMetadata(metadata: CelebrationMetadata) {
        this.metadata = metadata
    }
}
