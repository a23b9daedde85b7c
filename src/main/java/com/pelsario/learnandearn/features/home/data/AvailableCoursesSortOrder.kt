/*
 * Sort orders a home course module may request.
 */
package com.pelsario.learnandearn.features.home.data

import androidx.annotation.Keep

@Keep
enum class AvailableCoursesSortOrder {
    POPULAR,
    SUGGESTED,
    RECENTLY_ADDED,
    UNKNOWN;
}
