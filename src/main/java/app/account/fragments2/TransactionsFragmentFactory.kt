package app.account.fragments2

import androidx.lifecycle.ViewModelProvider
import app.factories.account.DocumentsContentModel

/**
 * Opens the list of one document type: the documents screen (AccountInfoFragment, tagged
 * "DocumentsFragment").
 */
class TransactionsFragmentFactory {
    lateinit var viewModelFactory: ViewModelProvider.Factory

    companion object {
        fun newInstance(docType: DocumentsContentModel) = AccountInfoFragment.create(docType)
    }
}
