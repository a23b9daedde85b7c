package state

/**
 * One-off actions TopicDetailFragment carries out; the fragment clears the value after each one.
 */
sealed class TopicAction {
    class Loading(private val refreshing: Boolean) : TopicAction() {
        fun refreshing() = refreshing
    }

    class OpenCourse(private val courseId: String?, private val source: String?) : TopicAction() {
        fun courseId() = courseId
        fun source() = source
    }
}
