/*
 * Holds what one tour page shows: an image resource ID, a title and a subtitle.
 */
package app.tour

data class TourPageState(
    val imageResourceId: Int,
    val title: String,
    val subtitle: String
)
