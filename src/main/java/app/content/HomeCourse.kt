/*
 * Flattens a Course into a home-screen row tied to one home module and picks the AdContent shown
 * for it. The secondary constructor copies and reshapes the course fields, the id is derived from
 * the two ids, and resolveTarget reads only the stored fields, so a row can be rebuilt from
 * storage without the Course.
 */
package app.content

import app.graphql.input.Currency2
import app.support.TopicCardFactory

/**
 * Unless passed in, id is courseId followed directly by homeModuleId, with no separator: courseId
 * "c1" and homeModuleId "m2" give "c1m2".
 */
data class HomeCourse(
    val courseId: String,
    val homeModuleId: String,
    val title: String,
    val earnAmount: String,
    val earnType: Currency2,
    val bannerUrl: String?,
    val previewImageUrl: String?,
    val bannerVideoUrl: String?,
    val isSponsored: Boolean,
    val sponsorIconUrl: String?,
    val sponsorBrandColor: String?,
    val firstAuthorName: String?,
    val categories: List<String>,
    val topicCode: String,
    val id: String = courseId + homeModuleId
) {

    /** The row key the DAO stores in the id column. */
    fun getUniqueId(): String = id

    constructor(homeModuleId: String, course: Course) : this(
        courseId = course.id,
        homeModuleId = homeModuleId,
        title = course.title,
        earnAmount = if (course.rewardType == Currency2.PL) {
            course.rewardAmount.replace("$", "").toDouble().toInt().toString()
        } else {
            // Rewards in any other currency keep the text exactly as the course gives it.
            course.rewardAmount
        },
        earnType = course.rewardType,
        bannerUrl = course.bannerUrl,
        previewImageUrl = course.previewImageUrl,
        bannerVideoUrl = course.bannerVideoUrl,
        isSponsored = course.hasSponsor(),
        sponsorIconUrl = course.sponsor?.logoImageUrl,
        sponsorBrandColor = course.sponsor?.brandColor,
        firstAuthorName = course.authors.firstOrNull()?.name,
        categories = course.categories.map { it.displayLabel },
        topicCode = course.topicCode
    )

    /**
     * Preview image wins; sponsor branding is used only when both icon and colour are present;
     * otherwise a card is generated from courseId and source.
     */
    fun resolveTarget(source: String): AdContent {
        return when {
            previewImageUrl != null -> AdContent.UrlAd(previewImageUrl)
            // If a course is sponsored but lacks either the icon or the colour, this branch is
            // skipped and the generated card is used.
            isSponsored && sponsorIconUrl != null && sponsorBrandColor != null -> AdContent.SponsoredAd(
                sponsorIconUrl,
                sponsorBrandColor
            )
            else -> AdContent.GeneratedAd(TopicCardFactory.createCard(courseId, source))
        }
    }
}
