/*
 * Builds the fixed screen content shown for a closed investment account and publishes it through
 * three live data fields. load raises a transition flag and passes the account id through a
 * Single. The Single builds the item list with buildItems, then hands the state to onDataLoaded or
 * any failure to onLoadError, and both lower the flag. The document rows capture the account id in
 * their click handlers, so later taps post navigation actions for that same account on
 * actionLiveData. Subscriptions sit in disposables until onCleared clears them.
 */
package com.pelsario.learnandearn.features.account.viewmodels

import account.AccountClosedAction
import account.AccountClosedViewState
import account.AccountDocumentsNavigation
import account.Category
import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import com.pelsario.learnandearn.R
import com.pelsario.learnandearn.shared.ui.base.BaseViewModel
import app.ui.theme.toException
import app.itemlist.ListItem
import app.listitem.SpacerListItem
import app.listitem.TextListItem
import app.listitem.TextStyle
import app.listitems2.NavListItem
import app.portfolio.PortfolioRepository
import support.toPixelSize
import app.support.toPixels
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

/**
 * Resources resolves every string shown and converts the dp sizes into pixels.
 */
class AccountClosedViewModel(
    val resources: Resources,
    stockRepository: PortfolioRepository,
) : BaseViewModel() {
    /**
     * Receives the exception from a failed load, set only after the transition flag has been
     * lowered.
     */
    val errorLiveData = MutableLiveData<Exception>()
    /**
     * Holds the last built view state; each successful load replaces it whole.
     */
    val dataLiveData = MutableLiveData<AccountClosedViewState>()
    /**
     * Carries both the loading flag (IsTransition) and the row click actions (Navigate,
     * ContactSupport), so observers tell them apart by type.
     */
    val actionLiveData = MutableLiveData<AccountClosedAction>()

    /**
     * The value coming down the Single is not read; the state is built from the account id passed
     * to load.
     */
    private fun mapToAccountClosedData(
        investmentAccountId: String,
        it: String,
    ): AccountClosedViewState = buildAccountClosedData(investmentAccountId)

    /**
     * Lowers the transition flag before publishing the data, so observers see the flag drop first.
     */
    private fun onDataLoaded(vs: AccountClosedViewState) {
        actionLiveData.setValue(AccountClosedAction.IsTransition(false))
        dataLiveData.setValue(vs)
    }

    private fun onLoadError(it: Throwable) {
        actionLiveData.setValue(AccountClosedAction.IsTransition(false))
        errorLiveData.setValue(toException(it))
    }

    private fun buildAccountClosedData(investmentAccountId: String): AccountClosedViewState =
        AccountClosedViewState(buildItems(investmentAccountId))

    /**
     * Clears the disposables that load adds its subscription to, so a load still in flight no
     * longer reaches the live data.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    /**
     * Call on the main thread, since setValue runs before subscribing. observeOn sits before map,
     * so buildItems and both callbacks run on the main thread; subscribeOn only moves the
     * subscribe step to the io scheduler.
     */
    fun load(investmentAccountId: String) {
        actionLiveData.setValue(AccountClosedAction.IsTransition(true))
        // Builds the item list for the account id and reports the result through the live data
        disposables.add(
            Single.just(investmentAccountId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .map { it -> mapToAccountClosedData(investmentAccountId, it) }
                .subscribe(
                    { vs -> onDataLoaded(vs) },
                    { it -> onLoadError(it) },
                )
        )
    }

    /**
     * Returns rows in display order: two spacers, header and blurb, a documents title, three
     * document rows, a support title and a contact row. Float.toInt() truncates, so a padding that
     * converts to 16.8 px becomes 16.
     */
    private fun buildItems(investmentAccountId: String): List<ListItem> {
        val items = mutableListOf<ListItem>()

        items.add(
            SpacerListItem(id = "id_inset", topInset = true)
        )

        items.add(
            SpacerListItem(id = "id_additional_space", heightDP = 48f.toPixelSize(resources))
        )

        items.add(
            TextListItem(
                id = "id_header",
                text = resources.getString(R.string.your_account_is_closed),
                style = TextStyle.TitleStyleVariant,
                paddingTop = 16f.toPixels(resources).toInt()
            )
        )

        items.add(
            TextListItem(
                id = "id_header_blurb",
                text = resources.getString(R.string.your_account_is_closed_blurb),
                style = TextStyle.CopyStyle,
                paddingTop = 12f.toPixels(resources).toInt()
            )
        )

        items.add(
            TextListItem(
                id = "id_documents_and_statements",
                text = resources.getString(R.string.documents_and_statements),
                style = TextStyle.TitleStyleVariant,
                paddingTop = 44f.toPixels(resources).toInt(),
                paddingBottom = 16f.toPixels(resources).toInt()
            )
        )

        // Each document row posts Navigate with the captured account id and a Category; the three
        // rows differ only in id, label and category.
        items.add(
            NavListItem(
                id = "id_monthly_statements",
                label = resources.getString(R.string.monthly_statements),
                onClick = {
                    actionLiveData.setValue(
                        AccountClosedAction.Navigate(
                            AccountDocumentsNavigation(
                                investmentAccountId,
                                Category.MONTHLY_STATEMENT
                            )
                        )
                    )
                }
            )
        )

        items.add(
            NavListItem(
                id = "id_trade_confirmations",
                label = resources.getString(R.string.trade_confirmations),
                onClick = {
                    actionLiveData.setValue(
                        AccountClosedAction.Navigate(
                            AccountDocumentsNavigation(
                                investmentAccountId,
                                Category.TRADE_CONFIRMATION
                            )
                        )
                    )
                }
            )
        )

        items.add(
            NavListItem(
                id = "id_tax_documents",
                label = resources.getString(R.string.tax_documents),
                onClick = {
                    actionLiveData.setValue(
                        AccountClosedAction.Navigate(
                            AccountDocumentsNavigation(
                                investmentAccountId,
                                Category.MARKETING_DOCUMENT
                            )
                        )
                    )
                }
            )
        )

        items.add(
            TextListItem(
                id = "id_support",
                text = resources.getString(R.string.support),
                style = TextStyle.TitleStyleVariant,
                paddingTop = 16f.toPixels(resources).toInt(),
                paddingBottom = 16f.toPixels(resources).toInt()
            )
        )

        // The contact row posts ContactSupport, which carries no account id.
        items.add(
            NavListItem(
                id = "id_contact",
                label = resources.getString(R.string.contact),
                onClick = { actionLiveData.setValue(AccountClosedAction.ContactSupport) }
            )
        )

        return items
    }
}
