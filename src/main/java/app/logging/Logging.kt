package app.logging

import android.util.Log

/**
 * Writes this throwable to the error log, tagged with its class name.
 */
fun Throwable.log() {
    Log.e(javaClass.simpleName, message, this)
}
