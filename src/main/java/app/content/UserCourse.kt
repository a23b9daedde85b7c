/*
 * Models a user's enrollment in a course, built from either a full or a slim GraphQL fragment, and
 * derives expiry text, answered-question progress, a progress message, next-lesson lookups and
 * analytics parameters from its lessons. Both constructors turn the reward into a display string
 * and map each lesson entry to a UserCourseLesson.
 */
package app.content

import android.content.res.Resources
import app.repository.CachedItem
import app.fragments.SlimUserCourseFragment
import app.fragments.UserCourseFragment
import app.graphql.input.Currency2
import app.support.CurrencyFormatter
import com.pelsario.learnandearn.R
import java.util.Date

data class UserCourse(
    override val id: String,
    val startedAt: Date?,
    val expiresAt: Date?,
    val completedAt: Date?,
    val rewardAmount: String,
    val course: Course,
    val userCourseLessons: List<UserCourseLesson>
) : CachedItem {

    /**
     * Returns null when there is no expiry or the course is completed; otherwise passes the
     * milliseconds left from now to the duration formatter, and that value is negative once
     * expiresAt has passed.
     */
    fun formatExpiry(resources: Resources): String? {
        if (expiresAt == null || completedAt != null) {
            return null
        }
        return resources.getString(
            R.string.expires_in_x,
            CurrencyFormatter.formatDuration(expiresAt.time - Date().time)
        )
    }

    constructor(data: UserCourseFragment) : this(
        data.id(),
        data.startedAt(),
        data.expiresAt(),
        data.completedAt(),
        when (data.rewardType()) {
            Currency2.USD -> CurrencyFormatter.formatCurrency((data.rewardAmount() ?: "0.0").toDouble())
            // PL amounts are truncated to a whole number, so "12.7" becomes "12", and a null
            // amount gives "0".
            Currency2.PL -> data.rewardAmount()?.toDouble()?.toInt()?.toString() ?: "0"
            else -> CurrencyFormatter.formatCurrency((data.rewardAmount() ?: "0.0").toDouble())
        },
        Course(
            data.id(),
            data.course()?.fragments()?.userCourseCourseFragment()
        ),
        data.userCourseLessons()?.map {
            UserCourseLesson(it.fragments().userCourseLessonFragment())
        }.orEmpty()
    )

    /**
     * Lessons from the slim fragment carry only per-question answered flags, so progress can be
     * computed but every lesson id is a blank string.
     */
    constructor(data: SlimUserCourseFragment) : this(
        data.id(),
        data.startedAt(),
        data.expiresAt(),
        data.completedAt(),
        when (data.rewardType()) {
            Currency2.USD -> CurrencyFormatter.formatCurrency((data.rewardAmount() ?: "0.0").toDouble())
            Currency2.PL -> data.rewardAmount()?.toDouble()?.toInt()?.toString() ?: "0"
            else -> CurrencyFormatter.formatCurrency((data.rewardAmount() ?: "0.0").toDouble())
        },
        Course(
            data.course()?.fragments()?.slimCourseFragment()
        ),
        data.userCourseLessons()?.map { courseLesson ->
            UserCourseLesson(
                courseLesson.userCourseLessonQuestions().map { question ->
                    question.isAnswered()
                }
            )
        }.orEmpty()
    )

    val userCourseId: String
        get() = id
    val progress: Double
        get() {
            if (userCourseLessons.isNullOrEmpty()) {
                return 0.0
            }
            var numberOfCorrectQuestions = 0
            // Counts every question across all lessons while tallying the answered ones on the
            // side; lessons of 3 and 1 questions with 2 answered give 2 / 4 = 0.5.
            val numberOfQuestions = userCourseLessons.fold(0) { acc, lesson ->
                acc + lesson.questions.fold(0) { acc, question ->
                    val isAnsweredCorrectly = question.isAnswered
                    if (isAnsweredCorrectly) {
                        numberOfCorrectQuestions++
                    }
                    acc + 1
                }
            }
            if (numberOfCorrectQuestions <= 0) {
                return 0.0
            }
            return (numberOfCorrectQuestions.toDouble() / numberOfQuestions.toDouble())
        }

    val isCompleted: Boolean
        get() = progress == 1.0
    val progressMessage: String
        get() {
            val completedLesson =
                userCourseLessons.count { it.completedAt != null }
            val nextLesson = completedLesson + 1
            val remainingLessons =
                userCourseLessons.size - completedLesson

            // With no completed lessons the next lesson is counted as done, so 3 lessons give
            // "That's 1 down & 2 more to go!", while 1 completed of 4 gives "That's 1 down & 3
            // more to go!".
            return if (completedAt != null) {
                "You earned ${course.rewardAmount}."
            } else if (completedLesson == 0 && userCourseLessons.size == 1) {
                "You earned ${course.rewardAmount}."
            } else if (completedLesson == 0 && userCourseLessons.size > 1) {
                "That's $nextLesson down & ${remainingLessons - 1} more to go!"
            } else if (completedLesson != userCourseLessons.size) {
                "That's $completedLesson down & $remainingLessons more to go!"
            } else {
                "You earned ${course.rewardAmount}."
            }
        }

    fun getNextLessonId(currentLessonId: String): String? {
        // Matches on the UserCourseLesson id but returns the inner lessonId; an unknown id gives
        // index -1, so the first lesson's lessonId comes back, and the last lesson gives null.
        val currentLessonIndex = userCourseLessons.indexOfFirst { it.id == currentLessonId }
        val nextLessonIndex = currentLessonIndex + 1
        if (nextLessonIndex < userCourseLessons.size) {
            return userCourseLessons.get(nextLessonIndex).lesson.lessonId
        }
        return null
    }

    val analyticsParams: Map<String, String>
        get() = mapOf(
            "course_id" to course.id,
            "course_name" to course.title,
            "amount" to course.rewardAmount,
        )

    /**
     * Returns the UserCourseLesson id of the first lesson that is unlocked and not yet started.
     */
    fun getNextUnlockedLessonId(): String? = userCourseLessons.firstOrNull {
        it.isReady
    }?.id

    // Identity is the id alone
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UserCourse

        if (id != other.id) return false

        return true
    }

    /**
     * Hashing only the id matches equals, so instances with the same id but different progress
     * collapse into one set entry or map key.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }
}
