package app.home.model

import app.course.detail.HomeDestination
import app.home.data.TopicWithCategories
import app.model.VirtualCurrencyEmoji

/**
 * What HomeFragmentViewModel posts to uiState: the loading flag and the taps on the home list.
 */
sealed class HomeUiState {
    class Loading(val isLoading: Boolean) : HomeUiState()
    class CourseClick(val courseId: String? = null, val userCourseId: String? = null) : HomeUiState()
    class HeaderButton(val emoji: VirtualCurrencyEmoji) : HomeUiState()
    class SectionSeeAll(val destination: HomeDestination) : HomeUiState()
    class TopicClick(val topic: TopicWithCategories) : HomeUiState()
    object RalviViaOptIn : HomeUiState()
    object InboxClick : HomeUiState()
    object PointsBalanceClick : HomeUiState()
}
