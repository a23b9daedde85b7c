package app.factories.account

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Which documents the documents screen lists: the investment account and the document type.
 */
@Parcelize
data class DocumentsContentModel(
    val accountId: String? = null,
    val type: DocumentType = DocumentType.Monthly
) : Parcelable

typealias DocumentsFragmentContentModel = DocumentsContentModel
