/*
 * Holds answered and total counts beside a progress value that nothing here derives from them.
 */
package app.course.detail

data class LessonProgress(
    val answered: Int,
    val total: Int,
    val progress: Double
)
