/*
 * Loads the investment account and turns its account id into a list of screen items: a title plus
 * three navigation rows, one for each document kind. loadContent drives the flow. It posts a
 * loading flag to loadingState, then posts either the built list to content or the failure to
 * error. The rows' click handlers write a Navigate state into the same loadingState, so one
 * observer handles both the spinner and navigation. Subscriptions go into the inherited
 * disposables, which onCleared clears.
 */
package com.pelsario.learnandearn.features.account.viewmodels

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import app.factories.account.DocumentType
import app.factories.account.DocumentsContentModel
import app.factories.account.DocumentsEvent
import app.factories.account.DocumentsState
import app.itemlist.ListItem
import app.listitem.TextListItem
import app.listitem.TextStyle
import app.listitems2.NavListItem
import app.portfolio.PortfolioRepository
import app.ui.theme.toException
import com.pelsario.learnandearn.R
import com.pelsario.learnandearn.shared.ui.base.BaseViewModel
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class DocumentsAndStatementsViewModel(val resources: Resources, private val stockRepository: PortfolioRepository) :
    BaseViewModel() {

    val content = MutableLiveData<DocumentsEvent>()
    val error = MutableLiveData<Exception>()
    /**
     * Carries both Loading(true/false) and Navigate values, so a Navigate replaces the last
     * loading flag.
     */
    val loadingState = MutableLiveData<DocumentsState>()

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    fun loadContent() {
        loadingState.value = DocumentsState.Loading(true)

        // map comes after observeOn(mainThread), so buildItems and its resources.getString calls
        // run on the main thread. subscribeOn(io) sets the thread the repository source is
        // subscribed on.
        disposables.add(
            stockRepository.getInvestmentAccount()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .map { buildItems(it.accountId) }
                .subscribe(
                    {
                        // The spinner flag is cleared before the list is posted, and the error
                        // branch keeps the same order.
                        loadingState.value = DocumentsState.Loading(false)
                        content.value = it
                    },
                    {
                        loadingState.value = DocumentsState.Loading (false)
                        error.value = it.toException()
                    }
                )
        )
    }

    /**
     * Each click lambda captures accountId, so a later tap navigates with the id from this load.
     * For an id "A", the tax row posts Navigate(DocumentsContentModel("A", Tax)).
     */
    private fun buildItems(accountId: String): DocumentsEvent {

        val items: MutableList<ListItem> = mutableListOf(
            TextListItem(
                id = "title",
                style = TextStyle.TitleStyle,
                text = resources.getString(R.string.documents_and_statements)
            ),
            NavListItem (
                id = "id_monthly_statements",
                label = resources.getString(R.string.monthly_statements),
                onClick =
                    {
                        loadingState.value = DocumentsState.Navigate(DocumentsContentModel(accountId, DocumentType.Monthly))
                    }
            ),
            NavListItem(
                id = "id_trade_confirmations",
                label = resources.getString(R.string.trade_confirmations),
                onClick =
                    {
                        loadingState.value = DocumentsState.Navigate(DocumentsContentModel(accountId, DocumentType.TradeConfirmations))
                    }
            ),
            NavListItem(
                id = "id_tax_documents",
                label = resources.getString(R.string.tax_documents),
                onClick =
                    {
                        loadingState.value = DocumentsState.Navigate(DocumentsContentModel(accountId, DocumentType.Tax))
                    }
            )
        )


        return DocumentsEvent(items = items)
    }
}
