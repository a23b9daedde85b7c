/*
 * Builds a work queue for one lesson and tracks how many items count as done against the lesson's
 * size. loadLesson must run first: it clears state, queues intro cards and unanswered questions,
 * and seeds both counts. After that, next drains the queue, markCorrect raises the done count, and
 * addQuestion appends more questions.
 */
package app.lesson

import app.content.QuizQuestion
import app.content.UserCourseLesson
import app.course.detail.LessonProgress
import app.graphql.input.OrderEnum
import java.util.LinkedList

class LessonQueue {

    private val queue = LinkedList<LessonItem>()
    private var totalCount = 0
    private var correctCount = 0

    /**
     * Resets all state, so a second call replaces the previous lesson rather than adding to it.
     */
    fun loadLesson(lesson: UserCourseLesson) {
        queue.clear()
        totalCount = 0
        correctCount = 0

        val allQuestionsAnswered = lesson.areAllQuestionsAnswered()

        // The intro cards are queued first only when the lesson reports every question answered.
        if (allQuestionsAnswered) {
            queue.add(LessonItem.IntroItem(lesson.lesson.intros))
        }

        // RANDOM order shuffles into a new list; any other order keeps the lesson's question
        // order.
        val shuffledAnswers = when (lesson.orderType) {
            OrderEnum.RANDOM -> lesson.questions.shuffled()
            else -> lesson.questions
        }

        shuffledAnswers.forEach {
            val question = it.question
            // Answered entries and entries without a question are skipped, so the queue can be
            // shorter than the question list.
            if (!it.isAnswered() && question != null) {
                queue.add(
                    LessonItem.QuestionItem(question)
                )
            }
        }

        // calculate totals
        totalCount = lesson.lesson.intros.count() + lesson.questions.count()

        // Example: 2 intros and 5 questions with 3 answered give total 7 and done 3 + 2 = 5; with
        // none answered, done stays 0.
        correctCount = lesson.questions.count { it.isAnswered() }
        if (correctCount > 0) {
            // once any question is answered, the intro cards count as correct too
            correctCount += lesson.lesson.intros.count()
        }
    }

    /**
     * A lesson with no intros and no questions gives 0 / 0.0, which is NaN.
     */
    val progress: LessonProgress
        get() = LessonProgress(
            answered = correctCount,
            total = totalCount,
            progress = correctCount / totalCount.toDouble()
        )

    /**
     * Returns EmptyItem instead of throwing once the queue is drained.
     */
    operator fun next(): LessonItem =
        if (queue.isEmpty()) LessonItem.EmptyItem else queue.remove()

    fun markCorrect() {
        correctCount += 1
    }

    /**
     * Appends to the end of the queue and leaves totalCount unchanged.
     */
    fun addQuestion(question: QuizQuestion) {
        queue.add(LessonItem.QuestionItem(question))
    }

    fun getPendingCount() = queue.size

    /** Queues the lesson, as loadLesson does. */
    fun add(lesson: UserCourseLesson) = loadLesson(lesson)

    fun progress(): LessonProgress = progress

    /** Puts a wrongly answered question back at the end of the queue. */
    fun requeue(question: QuizQuestion) = addQuestion(question)
}
