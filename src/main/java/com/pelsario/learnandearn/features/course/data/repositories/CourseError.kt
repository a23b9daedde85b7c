package com.pelsario.learnandearn.features.course.data.repositories

/**
 * Errors of the course flows: a missing user course or lesson in a response, or an error key the
 * server sent.
 */
sealed class CourseError(message: String) : Exception(message) {
    object UserCourseNotFound : CourseError("UserCourse Not Found")
    object UserCourseLessonNotFound : CourseError("UserCourseLesson Not Found")

    /**
     * Carries the server's error key as its message.
     */
    class Server(key: String) : CourseError(key)

    companion object {
        fun toError(key: String): CourseError = Server(key)
    }
}
