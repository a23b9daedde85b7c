package app.factories.account

import app.itemlist.ListItem

/**
 * The documents screens' events. DocumentsAndStatementsViewModel posts the menu rows as a plain
 * DocumentsEvent(items); DocumentsViewModel posts its loading state and the fetched file link as
 * DocumentsScreenState: Downloaded opens the document, Opened shares its link.
 */
open class DocumentsEvent(val items: List<ListItem> = emptyList()) {
    class Loading(val loading: Boolean) : DocumentsEvent()
    class OpenDocument(val link: String, val pdfName: String) : DocumentsEvent()
    class ShareDocument(val link: String) : DocumentsEvent()

    companion object {
        fun Loading(loading: Boolean): DocumentsEvent = DocumentsEvent.Loading(loading)
        fun Downloaded(documentName: String, link: String): DocumentsEvent = OpenDocument(link, documentName)
        fun Opened(link: String): DocumentsEvent = ShareDocument(link)
    }
}

typealias DocumentsScreenState = DocumentsEvent
