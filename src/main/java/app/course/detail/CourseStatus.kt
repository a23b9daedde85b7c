package app.course.detail

/**
 * CourseUnselected is a singleton; the other cases compare by identity, not value.
 */
sealed class CourseStatus {
    // The user course id is only checked, not kept
    class UserCourseSelected(userCourseId: String) : CourseStatus()
    class CourseSelected(val courseId: String) : CourseStatus()
    object CourseUnselected : CourseStatus()
    class Active(val active: Boolean) : CourseStatus()
}
