/*
 * Defines the kinds of entry a lesson queue hands out: intro cards, one quiz question, or nothing
 * left.
 */
package app.lesson

import app.content.LessonIntroCard
import app.content.QuizQuestion

sealed class LessonItem {

    class IntroItem(val intros: List<LessonIntroCard>) : LessonItem() {
        val intro: List<LessonIntroCard> get() = intros
    }

    class QuestionItem(
        val question: QuizQuestion
    ) : LessonItem()

    object EmptyItem : LessonItem()
}
