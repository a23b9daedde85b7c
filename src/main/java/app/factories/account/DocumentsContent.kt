package app.factories.account

import app.itemlist.ListItem

/**
 * The rows of one document type's list.
 */
data class DocumentsContent(val items: List<ListItem>) {
    val models: List<ListItem> get() = items
}
