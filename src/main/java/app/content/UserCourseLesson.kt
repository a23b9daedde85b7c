/*
 * Represents one lesson within a user's course, built either from a lesson fragment or, for
 * progress counting, from a bare list of answered flags. Its start, completion and lock state
 * drive the status, readiness and in-progress checks that UserCourse uses to pick the next lesson.
 */
package app.content

import app.fragments.UserCourseLessonFragment
import app.graphql.input.OrderEnum
import java.util.Date

data class UserCourseLesson(
    val id: String,
    val userCourseId: String,
    val isLocked: Boolean,
    val lesson: Lesson,
    val orderType: OrderEnum,
    val questions: List<UserCourseLessonQuestionV2>,
    val startedAt: Date?,
    val completedAt: Date?
) {

    constructor(data: UserCourseLessonFragment) : this(
        data.id(),
        data.userCourseId(),
        data.isLocked(),
        Lesson(data.lesson().fragments().lessonFragment()),
        data.questionOrderType(),
        data.userCourseLessonQuestionsV2().map {
            UserCourseLessonQuestionV2(it.fragments().userCourseLessonQuestionV2Fragment())
        },
        data.startedAt(),
        data.completedAt()
    )

    /**
     * Every field except the questions gets a placeholder: blank ids, an unlocked empty Lesson,
     * serial order and no dates.
     */
    constructor(isAnswered: List<Boolean>) : this(
        "",
        "",
        false,
        Lesson.empty(),
        OrderEnum.SERIAL,
        isAnswered.map {
            UserCourseLessonQuestionV2(it)
        },
        null,
        null
    )


    /**
     * Completion is checked before the lock, so a completed lesson reports Text even when locked;
     * the ready branch and the fallback both give Empty.
     */
    val status: ContentKind
        get() = if (completedAt != null) {
            ContentKind.Text
        } else if (isLocked) {
            ContentKind.Image
        } else if (startedAt != null) {
            ContentKind.Video
        } else if (isReady) {
            ContentKind.Empty
        } else {
            ContentKind.Empty
        }

    val isReady: Boolean
        get() = startedAt == null && !isLocked

    val isInProgress: Boolean
        get() = !isLocked && startedAt != null && completedAt == null

    // True when the lesson has intro cards and none of its questions is answered yet
    fun areAllQuestionsAnswered(): Boolean {
        return lesson.introCards.isNotEmpty() && questions.firstOrNull { it.isAnswered } == null
    }

    fun getAnalyticsParams(userCourse: UserCourse): Map<String, String> =
        mapOf(
            "lesson_id" to lesson.lessonId,
            "lesson_name" to lesson.name,
            "course_id" to userCourse.course.id,
            "course_name" to userCourse.course.title,
            "course_category" to userCourse.course.categories.firstOrNull()?.name.orEmpty(),
        )
}
