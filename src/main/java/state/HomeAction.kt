/*
 * The home screen's one-off actions. Cases that carry data keep it private and expose it through
 * getter functions. Cases without data are objects, so HomeFragment matches on type and reads
 * values only through these functions.
 */
package state

import app.course.detail.HomeDestination
import app.home.data.TopicWithCategories
import app.model.VirtualCurrencyEmoji
import app.ui.snackbar.ContentModel

/**
 * One-off actions HomeFragment carries out; the fragment clears the value after each one.
 */
sealed class HomeAction {
    class Loading(private val refreshing: Boolean) : HomeAction() {
        fun refreshing() = refreshing
    }

    /**
     * Both values may be null, so the receiver must handle a missing course id or source.
     */
    class OpenCourse(private val courseId: String?, private val source: String?) : HomeAction() {
        fun courseId() = courseId
        fun source() = source
    }

    class OpenCourseList(private val category: HomeDestination) : HomeAction() {
        fun category() = category
    }

    class OpenTopic(private val topic: TopicWithCategories) : HomeAction() {
        fun topic() = topic
    }

    class OpenContent(private val content: ContentModel) : HomeAction() {
        fun content() = content
    }

    class OpenEmojiPicker(private val emoji: VirtualCurrencyEmoji) : HomeAction() {
        fun emoji() = emoji
    }

    /**
     * These objects carry no data, so one shared instance serves every time they are posted.
     */
    object OpenInbox : HomeAction()
    object OpenPointsMarketplace : HomeAction()
    object ShowDepositsIntroduction : HomeAction()
    object ShowRalviViaOptIn : HomeAction()
}
