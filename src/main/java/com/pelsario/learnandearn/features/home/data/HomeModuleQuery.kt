/*
 * Kinds of query a home screen module can carry. Only AvailableCourses has parameters, and all are
 * nullable, so absent JSON keys read as null. HomeModuleQueryJsonAdapter picks the subtype and
 * maps unrecognised type labels to Unspecified.
 */
package com.pelsario.learnandearn.features.home.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
sealed class HomeModuleQuery {
    // Fallback for module types that have no registered subtype.
    object Unspecified : HomeModuleQuery()

    @JsonClass(generateAdapter = true)
    class Featured : HomeModuleQuery()

    @JsonClass(generateAdapter = true)
    class Active : HomeModuleQuery()

    @JsonClass(generateAdapter = true)
    class Topics : HomeModuleQuery()

    @JsonClass(generateAdapter = true)
    class AvailableCourses(
        val isSponsored: Boolean?,
        val categoryId: String?,
        val authorId: String?,
        val sortOrder: AvailableCoursesSortOrder?
    ) : HomeModuleQuery()
}
