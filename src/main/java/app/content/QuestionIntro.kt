package app.content

import app.fragments.QuestionInfoCard

/**
 * Questions (and/or a set of questions) can present relevant information before the question is presented.
 */
sealed class QuestionIntro(
    open val title: String?,
    open val body: String
) {

    /**
     * [QuestionIntro] used to display relevant text to the question
     */
    data class LabelIntro(
        val id: String,
        val questionId: String,
        override val title: String?,
        override val body: String
    ) : QuestionIntro(title, body) {

        /**
         * Blank or whitespace-only titles become null, so callers only need a null check to decide
         * whether to show a title.
         */
        constructor(data: QuestionInfoCard.AsTextQuestionInfoCard) : this(
            data.id(),
            data.questionId(),
            if (data.title().isNullOrBlank()) null else data.title(),
            data.body()
        )
    }

}
