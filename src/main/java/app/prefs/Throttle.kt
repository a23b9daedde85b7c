package app.prefs

import android.os.SystemClock

/**
 * Tells whether a call comes within the interval of the last call let through; a call let through
 * starts a new interval.
 */
class Throttle(private val intervalMillis: Long = 500L) {

    private var lastTime = 0L

    fun isWithinInterval(): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (now - lastTime < intervalMillis) return true
        lastTime = now
        return false
    }
}
