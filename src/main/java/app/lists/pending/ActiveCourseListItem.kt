package app.home.listitem

import app.content.AdContent
import app.content.HomeUserCourse
import app.itemlist.ListItem

/**
 * A started course with its progress, drawn by ActiveCourseDelegate (viewType 53). icon is the
 * emoji used when a banner card has to be generated.
 */
data class ActiveCourseListItem(
    val data: HomeUserCourse,
    val icon: String,
    val onCardTap: () -> Unit,
) : ListItem {
    override val key: String get() = data.id
    override val viewType: Int get() = 53

    val courseBannerImage: AdContent get() = data.resolveTarget(icon)
    val title: String get() = data.title
    val progress: Double get() = data.progress
    val bannerVideoUrl: String? get() = data.bannerVideoUrl
    val onClick: () -> Unit get() = onCardTap
}
