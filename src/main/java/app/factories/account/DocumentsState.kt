package app.factories.account

/**
 * The documents-and-statements menu's loading state and the document type to open.
 */
sealed class DocumentsState {
    data class Loading(val isLoading: Boolean) : DocumentsState()
    data class Open(val docType: DocumentsContentModel) : DocumentsState()

    companion object {
        fun Navigate(docType: DocumentsContentModel): DocumentsState = Open(docType)
    }
}
