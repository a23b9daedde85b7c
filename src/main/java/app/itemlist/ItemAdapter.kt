package app.itemlist

/**
 * Marks an adapter whose rows a SwipeToDismissCallback may act on.
 */
interface ItemAdapter
