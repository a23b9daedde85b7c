package utils

/**
 * The current time in epoch milliseconds.
 */
fun getCurrentTimeMillis(): Long = System.currentTimeMillis()
