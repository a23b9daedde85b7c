/*
 * Holds an id, an optional last-active date, a course count and reward totals.
 */
package app.home.data

import java.util.Date

data class HomeWelcomeData(
    val id: String,
    val sessionLastActiveAt: Date?,
    val intervalCompletedCourseCount: Int,
    val intervalRewards: Double,
    val lifetimeRewards: Double
) {
    companion object {
    }
}
