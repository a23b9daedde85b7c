/*
 * Turns a GraphQL question fragment into a quiz question model, and only the multiple-choice
 * single-answer type is supported. Each info card becomes a label intro and each answer fragment
 * becomes a multiple-choice answer. The result is null for any other question type or for any info
 * card of unknown type, so callers must handle null.
 */
package app.content

import app.fragments.Answer as AnswerFragment
import app.fragments.QuestionInfoCard
import app.fragments.QuestionV2Fragment
import app.graphql.input.QuestionTypeEnum
import app.graphql.input.TextTypeEnum

sealed class QuizQuestion {

    abstract val questionV2Intro: List<QuestionIntro>
    /**
     * hasHint treats a null, empty or whitespace-only hint alike as no hint.
     */
    abstract val hint: String?

    fun hasHint() = !hint.isNullOrBlank()
    /**
     * True when at least one intro entry is present, whatever its type.
     */
    fun hasQuestions() = questionV2Intro.isNotEmpty()

    /**
     * [QuizQuestion] that uses [QuestionTypeEnum.MULTIPLE_CHOICE_SINGLE_ANSWER].
     */
    data class MultipleChoiceSingleAnswer(
        val id: String,
        val body: String,
        override val questionV2Intro: List<QuestionIntro>,
        override val hint: String?,
        val answers: List<Answer.MultipleChoiceAnswer>
    ) : QuizQuestion()

    companion object {

        // Returns null rather than throwing for unsupported input, except where a cast below
        // fails.
        fun fromFragment(data: QuestionV2Fragment): QuizQuestion? {
            return when (data.questionType()) {
                QuestionTypeEnum.MULTIPLE_CHOICE_SINGLE_ANSWER -> {
                    MultipleChoiceSingleAnswer(
                        data.id(),
                        data.body(),
                        data.questionInfoCards().map {
                            // For a TEXT type the card must be the text subtype, since the cast
                            // throws otherwise. The return null in the unknown branch exits
                            // fromFragment itself, not just the lambda, because map is inline.
                            when (it.fragments().questionInfoCard().cardType()) {
                                TextTypeEnum.TEXT -> {
                                    QuestionIntro.LabelIntro(
                                        it.fragments().questionInfoCard() as QuestionInfoCard.AsTextQuestionInfoCard
                                    )
                                }
                                // An unknown card type makes the whole question unusable
                                TextTypeEnum.`$UNKNOWN` -> return null
                            }
                        },
                        data.hint(),
                        data.answers().map {
                            // Every answer fragment is cast to the multiple-choice subtype, so any
                            // other answer kind throws rather than being skipped.
                            Answer.MultipleChoiceAnswer(
                                it.fragments().answerFragment() as AnswerFragment.AsMultipleChoiceAnswer
                            )
                        }
                    )
                }
                else -> null
            }
        }
    }

}
