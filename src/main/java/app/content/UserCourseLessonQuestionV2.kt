/*
 * Holds one question's answered flag within a user's lesson, built from a fragment or, with a
 * random id, from the flag alone.
 */
package app.content

import app.fragments.UserCourseLessonQuestionV2Fragment
import java.util.UUID

data class UserCourseLessonQuestionV2(
    val id: String,
    val isAnswered: Boolean,
    val question: QuizQuestion?
) {
    /**
     * Renamed for the JVM because the isAnswered property getter already takes that signature.
     */
    @JvmName("answered")
    fun isAnswered(): Boolean = isAnswered

    constructor(data: UserCourseLessonQuestionV2Fragment) : this(
        data.id(),
        data.isAnswered(),
        QuizQuestion.fromFragment(data.questionV2().fragments().questionV2Fragment())
    )

    constructor(isAnswered: Boolean) : this(
        UUID.randomUUID().toString(),
        isAnswered,
        null
    )
}
