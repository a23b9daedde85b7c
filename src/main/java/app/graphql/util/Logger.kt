/*
 * Forwards debug, warn and error messages to an optional Apollo Logger, tagged with Android Log
 * priority levels. Formatting message with args is left to the sink. When no sink is given, every
 * call does nothing.
 */
package app.graphql.util

import android.util.Log

internal class Logger(private val logSink: com.apollographql.apollo.Logger?) {
    fun debug(message: String, vararg args: Any) {
        log(Log.DEBUG, message, null, *args)
    }

    fun debug(throwable: Throwable?, message: String, vararg args: Any) {
        log(Log.DEBUG, message, throwable, *args)
    }

    fun error(message: String, vararg args: Any) {
        log(Log.ERROR, message, null, *args)
    }

    fun error(throwable: Throwable?, message: String, vararg args: Any) {
        log(Log.ERROR, message, throwable, *args)
    }

    fun warn(message: String, vararg args: Any) {
        log(Log.WARN, message, null, *args)
    }

    private fun log(
        level: Int,
        message: String,
        throwable: Throwable?,
        vararg args: Any
    ) {
        // A null sink silently drops the message and any throwable.
        if (logSink != null) {
            logSink.log(level, message, throwable, *args)
        }
    }
}
