package app.analytics

import java.util.Date

/**
 * An analytics event model.
 *
 * @property name An event name.
 * @property attributes An optional dicionary of attributes (can be `null`).
 * @property timestamp An event timestamp.
 */
data class LEAnalyticEvent(
    val name: String,
    val attributes: Map<String, String>?,
    val timestamp: Date
)
