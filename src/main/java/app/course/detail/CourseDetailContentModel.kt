/*
 * Carries the data for a course detail screen. The items and navigateToQuestionSet getters only
 * return list and buttonData, and they take no part in data class equality or copy.
 */
package app.course.detail

import app.content.AdContent
import app.itemlist.ListItem

data class CourseDetailContentModel(
   val courseId: String,
   val courseName: String,
   val courseBannerImage: AdContent,
   val courseVideoBannerUrl: String?,
   val buttonData: SingleButtonData?,
   val isSponsored: Boolean,
   val rewardAmount: String,
   val list: List<ListItem>
) {
    val items: List<ListItem> get() = list
    val navigateToQuestionSet: SingleButtonData? get() = buttonData
}
