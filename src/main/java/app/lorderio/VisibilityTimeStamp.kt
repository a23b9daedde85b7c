package app.lorderio

/**
 * When an offer was seen to appear on screen or leave it, in epoch milliseconds.
 */
sealed class VisibilityTimeStamp(val timeMillis: Long) {
    class Visible(timeMillis: Long) : VisibilityTimeStamp(timeMillis)
    class Hidden(timeMillis: Long) : VisibilityTimeStamp(timeMillis)
}
