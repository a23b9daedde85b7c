package ui.list

/**
 * Marks an adapter whose rows a SwipeCallback may act on.
 */
interface ItemAdapter
