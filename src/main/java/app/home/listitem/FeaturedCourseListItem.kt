package app.home.listitem

import app.content.AdContent
import app.content.HomeCourse
import app.content.HomeUserCourse
import app.graphql.input.Currency2
import app.itemlist.ListItem

/**
 * A featured course card, drawn by FeaturedCourseDelegate (viewType 51), for an available course
 * or a started one. icon is the emoji used when a card has to be generated.
 */
data class FeaturedCourseListItem(
    override val key: String,
    val courseBannerImage: AdContent,
    val title: String,
    val author: String?,
    val reward: String,
    val rewardType: Currency2,
    val bannerVideoUrl: String?,
    val isMultiCourse: Boolean,
    val onCardTap: () -> Unit,
) : ListItem {
    constructor(data: HomeCourse, isMultiCourse: Boolean, icon: String, onCardTap: () -> Unit) :
        this(data.id, data.resolveTarget(icon), data.title, data.firstAuthorName, data.earnAmount, data.earnType,
            data.bannerVideoUrl, isMultiCourse, onCardTap)

    constructor(data: HomeUserCourse, isMultiCourse: Boolean, icon: String, onCardTap: () -> Unit) :
        this(data.id, data.resolveTarget(icon), data.title, data.firstAuthorName, data.earnAmount, data.earnType,
            data.bannerVideoUrl, isMultiCourse, onCardTap)

    override val viewType: Int get() = 51

    val onClick: () -> Unit get() = onCardTap
}
