package app.prefs

import app.support.AppLog

/** The offers SDK's debug log, written through the app's log switch. */
object AppLogger {
    fun debug(tag: String, message: String): Int = AppLog.printDebug(tag, message)

    fun d(tag: String, message: String): Int = AppLog.printDebug(tag, message)
}
