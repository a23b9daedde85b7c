/*
 * Holds everything one tour page needs: its image, its copy, the phrases to bold and the analytics
 * event name.
 */
package app.portfolio.tour

data class PortfolioTourPageState(
                                     val imageResourceId: Int,
                                     val copy: String,
                                     val highlightedCopy: List<String>, val analyticToTrack: String
)
