/*
 * Wraps android.util.Log in three level printers that share one gate: while
 * BuildConfigFlags.isFeatureEnabled() returns true, they write nothing and return 0. The short
 * aliases further down all forward to those printers and never pass an exception.
 */
package app.support

import android.util.Log

class AppLog {
    companion object {
        fun printDebug(tag: String, message: String, e: Exception? = null): Int {
            // Logging is skipped while this flag is set
            if (BuildConfigFlags.isFeatureEnabled()) {
                // A suppressed call returns 0, the same result as writing zero bytes.
                return 0
            }
            // The overload that takes a throwable is used only when e is non-null, so a stack
            // trace is appended only then. Log's own return value is passed back.
            return if (e == null) Log.d(tag, message) else Log.d(
                tag,
                message,
                e
            )
        }

        fun printError(tag: String, message: String, e: Exception? = null): Int {
            // Error output is gated by the same flag, so e and printError are silenced too while
            // it is true.
            if (BuildConfigFlags.isFeatureEnabled()) {
                return 0
            }
            return if (e == null) Log.e(tag, message) else Log.e(
                tag,
                message,
                e
            )
        }

        fun printInfo(tag: String, message: String, e: Exception? = null): Int {
            if (BuildConfigFlags.isFeatureEnabled()) {
                return 0
            }
            return if (e == null) Log.i(tag, message) else Log.i(
                tag,
                message,
                e
            )
        }

        @JvmStatic
        fun debug(tag: String, message: String): Int {
            return printDebug(tag, message)
        }

        @JvmStatic
        fun log(tag: String, message: String): Int = printDebug(tag, message)

        @JvmStatic
        fun e(tag: String, message: String): Int = printError(tag, message)

        fun d(tag: String, message: String): Int = printDebug(tag, message)

        @JvmStatic
        fun info(tag: String, message: String): Int {
            return printInfo(tag, message)
        }
    }
}
