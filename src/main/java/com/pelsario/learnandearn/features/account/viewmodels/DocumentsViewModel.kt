/*
 * Fetches the files for one document kind of an account and shows them as a list whose rows can be
 * downloaded or opened. loadDocuments picks one of three repository calls by the model's type.
 * Each loader shows a spinner through state, builds the list with buildItems and posts it to
 * items, or posts the failure to error. Tapping a file row calls downloadDocument, which fetches
 * the file content and reports it through state as Downloaded or Opened. All subscriptions go into
 * the inherited disposables, which onCleared clears.
 */
package com.pelsario.learnandearn.features.account.viewmodels

import android.content.res.Resources
import android.view.Gravity
import androidx.lifecycle.MutableLiveData
import account.FileInfo
import app.factories.account.DocumentType
import app.factories.account.DocumentsContent
import app.factories.account.DocumentsContentModel
import app.factories.account.DocumentsScreenState
import app.itemlist.ListItem
import app.listitem.SpacerListItem
import app.listitem.TextListItem
import app.listitem.TextStyle
import app.listitems2.InvestmentDocumentListItem
import app.portfolio.PortfolioRepository
import support.toPixelSize
import app.ui.theme.toException
import com.pelsario.learnandearn.R
import com.pelsario.learnandearn.shared.ui.base.BaseViewModel
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class DocumentsViewModel(val resources: Resources, private val stockRepository: PortfolioRepository) :
    BaseViewModel() {

    val items = MutableLiveData<DocumentsContent>()
    val error = MutableLiveData<Exception>()
    /**
     * Carries the spinner flag and the result of a file fetch, so observers must handle Loading,
     * Downloaded and Opened.
     */
    val state = MutableLiveData<DocumentsScreenState>()

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    /**
     * Does nothing when accountId is null: no spinner and no request. This guard is what lets the
     * loaders below cast accountId to String, since this method is their only caller.
     */
    fun loadDocuments(contentModel: DocumentsContentModel) {
        if (contentModel.accountId != null) {
            when (contentModel.type) {
                DocumentType.Monthly -> {
                    loadMonthlyStatements(contentModel)
                }
                DocumentType.Tax -> {
                    loadTaxDocuments(contentModel)
                }
                DocumentType.TradeConfirmations -> {
                    loadTradeConfirmations(contentModel)
                }
            }
        }
    }

    /**
     * Monthly uses fetchStatements, Tax uses fetchStatementsByYear and TradeConfirmations uses
     * fetchStatementsByWindow. All three share buildItems and the same state handling.
     */
    private fun loadMonthlyStatements(contentModel: DocumentsContentModel) {

        state.value = DocumentsScreenState.Loading(true)

        disposables.add(
            stockRepository.fetchStatements(contentModel.accountId as String)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .map { buildItems(contentModel, it) }
                .subscribe(
                    {
                        // Loading(false) is posted before items, so the spinner is gone when the
                        // list arrives.
                        state.value = DocumentsScreenState.Loading(false)
                        items.value = it
                    },
                    {
                        state.value = DocumentsScreenState.Loading(false)
                        error.value = it.toException()
                    }
                )
        )
    }

    private fun loadTaxDocuments(contentModel: DocumentsContentModel) {

        state.value = DocumentsScreenState.Loading(true)

        disposables.add(
            stockRepository.fetchStatementsByYear(contentModel.accountId as String)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .map { buildItems(contentModel, it) }.subscribe(
                    {
                        state.value = DocumentsScreenState.Loading(false)
                        items.value = it
                    },
                    {
                        state.value = DocumentsScreenState.Loading(false)
                        error.value = it.toException()
                    }
                )
        )

    }

    private fun loadTradeConfirmations(contentModel: DocumentsContentModel) {


        state.value = DocumentsScreenState.Loading(true)
        disposables.add(
            stockRepository.fetchStatementsByWindow(contentModel.accountId as String)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .map { buildItems(contentModel, it) }.subscribe(
                    {
                        state.value = DocumentsScreenState.Loading(false)
                        items.value = it
                    },
                    {
                        state.value = DocumentsScreenState.Loading(false)
                        error.value = it.toException()
                    }
                )

        )
    }

    /**
     * Always starts with a title chosen from the type. It then adds either one row per file or,
     * for a null or empty list, a spacer and a centered zero-state text. Example: two files named
     * "Q1" and "Q2" give three items with ids "title", "statements_Q1" and "statements_Q2". An
     * empty list gives "title", "documents_zero_state_spacer" and "documents_zero_state".
     */
    private fun buildItems(documentsFragmentContentModel: DocumentsContentModel, it: List<FileInfo>?): DocumentsContent {

        val items: MutableList<ListItem> =
            mutableListOf(
                TextListItem(
                    id = "title",
                    style = TextStyle.TitleStyle,
                    text = when (documentsFragmentContentModel.type) {
                        DocumentType.Monthly -> {
                            resources.getString(R.string.monthly_statements)
                        }
                        DocumentType.TradeConfirmations -> {
                            resources.getString(R.string.trade_confirmations)
                        }
                        DocumentType.Tax -> {
                            resources.getString(R.string.tax_documents)
                        }
                    }
                )
            )

        // Row ids come only from displayName, so two files sharing a name get the same itemId.
        if (!it.isNullOrEmpty()) {
            // Each row's onClick receives a flag from the row: true saves the file and false opens
            // it. The account id and file key are captured from this build.
            items.addAll(
                it.map { doc ->
                    InvestmentDocumentListItem(
                        itemId = "statements_${doc.displayName}",
                        title = doc.displayName,
                        chevronIconResId = R.drawable.ic_carat,
                        onClick = {isDownload ->
                            downloadDocument(
                                accountId = documentsFragmentContentModel.accountId,
                                documentKey = doc.fileKey,
                                documentName = doc.displayName,
                                isDownload = isDownload
                            )
                        }
                    )
                }
            )
        } else {
            // The spacer height is 28 dp, converted to pixels with these resources.
            items.addAll(
                listOf(
                    SpacerListItem(
                        itemId = "documents_zero_state_spacer",
                        heightDP = 28F.toPixelSize(resources)
                    ),
                    TextListItem(
                        id = "documents_zero_state",
                        style = TextStyle.CopyStyle,
                        text = resources.getString(R.string.documents_and_statements_zero_state_copy),
                        gravity = Gravity.CENTER
                    )
                )
            )
        }


        return DocumentsContent(items = items)
    }

    /**
     * Reuses the screen's state field, so a file fetch shows the same spinner as the list load.
     * accountId is passed on as nullable, unlike in the loaders, which cast it.
     */
    private fun downloadDocument(accountId: String?, documentKey: String, documentName: String,  isDownload : Boolean ) {
        state.value = DocumentsScreenState.Loading(true)
        disposables.add(
            stockRepository.fetchFileContent(accountId, documentKey)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { file ->
                        // Saving the file or opening it replaces the loading state
                        if(isDownload){
                            state.value = DocumentsScreenState.Downloaded(documentName,file)
                        } else {
                            state.value = DocumentsScreenState.Opened(file)
                        }
                    },
                    {
                        // A failure clears the spinner before posting the error, in the same order
                        // as the list loaders.
                        state.value = DocumentsScreenState.Loading(false)
                        error.value = it.toException()
                    }
                )
        )


    }
}
