/*
 * Rate-limits repeated actions: isThrottled returns true within intervalMillis of the last
 * unthrottled call, and otherwise records the current time.
 */
package app.support

import android.os.SystemClock

class ActionThrottle(private val intervalMillis: Long = 500L) {

    private var lastActionTime = 0L

    fun isThrottled(): Boolean {
        val currentTime = SystemClock.elapsedRealtime()
        if (currentTime - lastActionTime < intervalMillis) return true
        lastActionTime = SystemClock.elapsedRealtime()
        return false
    }

}
