package com.pelsario.learnandearn.features.course.viewmodels

import app.content.UserCourse
import app.content.UserCourseLesson
import app.model.UserMetadata
import com.pelsario.learnandearn.shared.data.networking.models.User

/** The lesson the user is on: the one in progress, else the first one neither started nor locked. */
internal val UserCourse.activeLessonId: String?
    get() = userCourseLessons.firstOrNull { it.isInProgress }?.id ?: getNextUnlockedLessonId()

internal val UserCourse.title: String get() = course.title

/** The reward of the course, as shown. */
internal val UserCourse.points: String get() = rewardAmount

/** The lesson after the given one, or null after the last (or without a lesson). */
internal fun UserCourse.nextLessonId(currentLessonId: String?): String? = currentLessonId?.let { getNextLessonId(it) }

internal fun UserCourseLesson.analyticsParams(userCourse: UserCourse): Map<String, String> = getAnalyticsParams(userCourse)

internal fun User.getUserMetadata(): UserMetadata? = userMetadata
