package app.lorderio

/**
 * When an offer was seen to appear on screen or leave it, in epoch milliseconds.
 */
sealed class VisibilityTimeStamp(val timeMillis: Long) {
    val time: Long get() = timeMillis
    val timeStamp: Long get() = timeMillis

    class Visible(timeMillis: Long) : VisibilityTimeStamp(timeMillis)
    class Hidden(timeMillis: Long) : VisibilityTimeStamp(timeMillis)
}
