package topicdetail

/**
 * What TopicDetailViewModel posts to stateLiveData: the loading flag and a tapped course.
 */
sealed class TopicDetailState {
    class Loading(val isLoading: Boolean) : TopicDetailState()
    class OpenCourse(val courseId: String) : TopicDetailState()
}
