package listeners

/**
 * A screen that receives the impression events of its list items.
 */
interface ClientEventListener : ListItemLifecycleListener
