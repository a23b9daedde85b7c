package app.home.listitem

import app.content.AdContent
import app.content.HomeCourse
import app.content.HomeUserCourse
import app.itemlist.ListItem

/**
 * A course card with its progress, drawn by ActiveCourseDelegate (viewType 53): a started course
 * (HomeUserCourse) or, in a circle-styled module of available courses, one not started yet
 * (HomeCourse, progress 0). icon is the emoji used when a banner card has to be generated.
 */
data class ActiveCourseListItem(
    override val key: String,
    val courseBannerImage: AdContent,
    val title: String,
    val progress: Double,
    val bannerVideoUrl: String?,
    val onCardTap: () -> Unit,
) : ListItem {
    constructor(data: HomeUserCourse, icon: String, onCardTap: () -> Unit) :
        this(data.id, data.resolveTarget(icon), data.title, data.progress, data.bannerVideoUrl, onCardTap)

    constructor(data: HomeCourse, icon: String, onCardTap: () -> Unit) :
        this(data.id, data.resolveTarget(icon), data.title, 0.0, data.bannerVideoUrl, onCardTap)

    override val viewType: Int get() = 53

    val onClick: () -> Unit get() = onCardTap
}
