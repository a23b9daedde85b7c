/*
 * Parcelable arguments for a question-set screen; every ID is optional and defaults to null.
 */
package app.belvitix

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class QuestionSetArguments(
    val courseId: String? = null,
    val userCourseId: String? = null,
    val lessonId: String? = null,
    val userCourseLessonId: String? = null
): Parcelable
