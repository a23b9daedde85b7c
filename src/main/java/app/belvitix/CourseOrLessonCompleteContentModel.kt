package app.belvitix

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CourseOrLessonCompleteContentModel(
    val userCourseId: String,
    val nextLessonId: String?,
    val isBelviTix: Boolean,
    val tagLine: String,
    val isSponsored: Boolean,
    val sponsorBrandColor: String?,
    val sponsorImageUrl: String?,
    val isVirtualCurrencyReward: Boolean,
    val courseName: String,
    val balance: Double,
    val vcBalance: Int,
    val rewardAmount: String
): Parcelable {
    /** True when the lesson was the course's last. */
    fun isCompleted() = isBelviTix

    // Reward amount parsed without the dollar sign
    val rewardValue: Double
        get() = rewardAmount.replace("$", "").toDouble()
}
