/*
 * Maps an intro card fragment to a flat card linked to its lesson.
 */
package app.content

import app.fragments.LessonIntroCardFragment

data class LessonIntroCard(
    val lessonIntroCardId: String,
    val lessonId: String,
    val sortOrder: Int,
    val title: String?,
    val hint: String
) {
    constructor(lessonId: String, data: LessonIntroCardFragment) : this(
        lessonIntroCardId = data.id(),
        lessonId = lessonId,
        sortOrder = data.sortOrder(),
        title = data.title().takeUnless { it.isNullOrBlank() },
        hint = when (data) {
            is LessonIntroCardFragment.AsTextLessonIntroCard -> { data.body() }
            else -> ""
        }
    )
}
