package app.listeners

/**
 * A screen that can be dismissed by its host.
 */
interface DismissListener {
    fun onDismiss()
}
