/*
 * Pairs a Course with an optional UserCourse. One constructor takes the course from
 * userCourse.course, and the other leaves userCourse null.
 */
package app.course.detail

import app.content.Course
import app.content.UserCourse

data class CourseDetailData(
   val course: Course,
   val userCourse: UserCourse?
) {
    constructor(userCourse: UserCourse) : this(userCourse.course, userCourse)
    constructor(course: Course) : this(course, null)
}
