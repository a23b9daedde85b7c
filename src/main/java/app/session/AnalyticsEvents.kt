package app.session

/**
 * Screen and tap events, sent through AnalyticsLogger's stream.
 */
object AnalyticsEvents {
    fun track(name: String, map: Map<String, String>? = null) = AnalyticsLogger.track(name, map)
}
