package app.home.listitem

import app.content.AdContent
import app.content.HomeCourse
import app.graphql.input.Currency2
import app.itemlist.ListItem

/**
 * A featured course card, drawn by FeaturedCourseDelegate (viewType 51). The banner comes from
 * the course; icon is the emoji used when a card has to be generated.
 */
data class FeaturedCourseListItem(
    val data: HomeCourse,
    val isMultiCourse: Boolean,
    val icon: String,
    val onCardTap: () -> Unit,
) : ListItem {
    override val key: String get() = data.id
    override val viewType: Int get() = 51

    val courseBannerImage: AdContent get() = data.resolveTarget(icon)
    val title: String get() = data.title
    val author: String? get() = data.firstAuthorName
    val reward: String get() = data.earnAmount
    val rewardType: Currency2 get() = data.earnType
    val bannerVideoUrl: String? get() = data.bannerVideoUrl
    val onClick: () -> Unit get() = onCardTap
}
