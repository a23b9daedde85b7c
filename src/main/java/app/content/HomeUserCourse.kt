/*
 * Flattens a user's enrolment in a course into a home-screen row for one home module. It keeps the
 * course display fields and also the enrolment's expiry and progress. refresh rebuilds the row
 * from a newer UserCourse while keeping the same module, and resolveTarget chooses the AdContent
 * from the stored fields only.
 */
package app.content

import app.graphql.input.Currency2
import app.support.TopicCardFactory
import java.util.Date

data class HomeUserCourse(
    val userCourseId: String,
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
    val expirationDate: Date?,
    val progress: Double,
    val topicCode: String,
    val id: String = userCourseId + homeModuleId
) {

    /** The row key the DAO stores in the id column. */
    fun getUniqueId(): String = id

    /**
     * Unlike HomeCourse, earnAmount is copied without any currency reformatting, and categories
     * are not carried over.
     */
    constructor(homeModuleId: String, userCourse: UserCourse) : this(
        userCourseId = userCourse.userCourseId,
        courseId = userCourse.course.id,
        homeModuleId = homeModuleId,
        title = userCourse.course.title,
        earnAmount = userCourse.course.rewardAmount,
        earnType = userCourse.course.rewardType,
        bannerUrl = userCourse.course.bannerUrl,
        previewImageUrl = userCourse.course.previewImageUrl,
        bannerVideoUrl = userCourse.course.bannerVideoUrl,
        isSponsored = userCourse.course.hasSponsor(),
        sponsorIconUrl = userCourse.course.sponsor?.logoImageUrl,
        sponsorBrandColor = userCourse.course.sponsor?.brandColor,
        firstAuthorName = userCourse.course.authors.firstOrNull()?.name,
        expirationDate = userCourse.expiresAt,
        progress = userCourse.progress,
        topicCode = userCourse.course.topicCode
    )

    /**
     * Returns a new instance instead of changing this one. Only homeModuleId is kept, and every
     * other field, including id, is recomputed from the given userCourse.
     */
    fun refresh(userCourse: UserCourse): HomeUserCourse {
        return HomeUserCourse(homeModuleId, userCourse)
    }

    /**
     * Same precedence as HomeCourse: preview image first, then sponsor icon plus colour when both
     * exist, else a card generated from courseId and source.
     */
    fun resolveTarget(source: String): AdContent {
        return when {
            previewImageUrl != null -> AdContent.UrlAd(previewImageUrl)
            // A sponsored course missing either the icon or the colour falls through to the
            // generated card.
            isSponsored && sponsorIconUrl != null && sponsorBrandColor != null -> AdContent.SponsoredAd(
                sponsorIconUrl,
                sponsorBrandColor
            )
            else -> AdContent.GeneratedAd(TopicCardFactory.createCard(courseId, source))
        }
    }

}
