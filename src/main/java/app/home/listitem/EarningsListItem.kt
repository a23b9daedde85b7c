package app.home.listitem

import app.content.AdContent
import app.content.HomeCourse
import app.content.HomeUserCourse
import app.graphql.input.Currency2
import app.investing.model.CustodianState
import app.itemlist.ListItem
import java.util.Date

/**
 * A course card with its reward, drawn by CourseDelegate (viewType 18). course is a HomeCourse or
 * a HomeUserCourse; only a user course has progress and an expiry date. current marks cards in a
 * horizontal row (active, half the screen wide). Callers name the tap callback onClick, onCardTap,
 * onLearn or onBuyClicked.
 */
class EarningsListItem(
    val course: Any,
    val current: Boolean,
    val custodianAccountStatus: CustodianState?,
    val userEmoji: String,
    val cornerRadius: Float = 16f,
    onClick: (() -> Unit)? = null,
    onCardTap: (() -> Unit)? = null,
    onLearn: (() -> Unit)? = null,
    onBuyClicked: (() -> Unit)? = null,
) : ListItem {

    val onClick: () -> Unit = onClick ?: onCardTap ?: onLearn ?: onBuyClicked ?: {}

    private val userCourse: HomeUserCourse? get() = course as? HomeUserCourse
    private val availableCourse: HomeCourse? get() = course as? HomeCourse

    override val key: String get() = userCourse?.id ?: availableCourse!!.id
    override val viewType: Int get() = 18

    val active: Boolean get() = current
    val title: String get() = userCourse?.title ?: availableCourse!!.title
    val earnAmount: String? get() = userCourse?.earnAmount ?: availableCourse?.earnAmount
    val earnType: Currency2 get() = userCourse?.earnType ?: availableCourse!!.earnType
    val date: Date? get() = userCourse?.expirationDate
    val progressPercent: Double? get() = userCourse?.progress
    val courseBannerImage: AdContent
        get() = userCourse?.resolveTarget(userEmoji) ?: availableCourse!!.resolveTarget(userEmoji)

    /**
     * The banner video URL; the play icon shows only when there is one.
     */
    val courseTitle: String? get() = userCourse?.bannerVideoUrl ?: availableCourse?.bannerVideoUrl
}
