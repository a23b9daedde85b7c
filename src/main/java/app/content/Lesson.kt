/*
 * Builds a Lesson from a LessonFragment and turns each nested intro card into a LessonIntroCard
 * that carries the lesson's id.
 */
package app.content

import app.fragments.LessonFragment
import app.graphql.input.ActivityStatus

data class Lesson(
    val lessonId: String,
    val name: String,
    val sortOrder: Int?,
    val status: ActivityStatus,
    val introCards: List<LessonIntroCard>
) {
    val intros: List<LessonIntroCard> get() = introCards

    constructor(data: LessonFragment) : this(
        lessonId = data.id(),
        name = data.name(),
        sortOrder = data.sortOrder(),
        status = data.status(),
        introCards = data.lessonIntroCards()?.map {
            // A null card list from the fragment becomes an empty list.
            LessonIntroCard(
                data.id(),
                it.fragments().lessonIntroCardFragment()
            )
        } ?: emptyList()
    )

    /**
     * Differs from empty(): this uses id "id_" and ACTIVE status, while empty() uses a blank id
     * and the unknown status.
     */
    constructor() : this("id_", "", 0, ActivityStatus.ACTIVE, emptyList())

    companion object {
        fun empty(): Lesson = Lesson(
            lessonId = "",
            name = "",
            sortOrder = 0,
            status = ActivityStatus.`$UNKNOWN`,
            introCards = emptyList()
        )
    }
}
