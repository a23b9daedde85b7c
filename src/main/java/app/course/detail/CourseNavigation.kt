/*
 * Closed set of navigation requests, each holding one course id, URL or flag.
 */
package app.course.detail

sealed class CourseNavigation {
    class OpenCourse(val courseId: String) : CourseNavigation()
    class OpenUrl(val url: String) : CourseNavigation()
    class CourseEnabled(val enabled: Boolean) : CourseNavigation()
}
