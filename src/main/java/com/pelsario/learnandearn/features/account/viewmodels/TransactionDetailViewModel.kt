/*
 * Builds the rows of a transaction detail screen from one of several transaction kinds and
 * publishes them through LiveData. load picks the first non-null source in a fixed priority, runs
 * the matching builder extension inside a Single, and posts the rows to detailData or the failure
 * to errorData, toggling stateData around the work. Every builder starts with a close row whose
 * click sets stateData to Collapsed, so dismissing the screen also flows through this view model.
 * Builders read their labels from the injected Resources.
 */
package com.pelsario.learnandearn.features.account.viewmodels

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import com.pelsario.learnandearn.R
import com.pelsario.learnandearn.shared.ui.base.BaseViewModel
import app.deposit.model.DepositTransaction
import app.factories.account.ExpandState
import app.factories.account.TransactionDetailMessage
import app.funding.model.OfferRedemption
import app.graphql.input.ChangeType
import app.graphql.input.Currency2
import app.graphql.input.PaymentMethod
import app.investing.model.AddonEvent
import app.investing.model.ChargedFee
import app.investing.model.UserReward
import app.itemlist.ListItem
import app.listitem.TextListItem
import app.listitem.TextStyle.TitleGrayStyle
import app.listitem.TextStyle.TitleStyle
import app.listitem.TextStyle.TitleStyleVariant
import app.listitems2.CloseListItem
import app.listitems2.TransactionListItem
import app.account.repository.AccountRepository
import app.support.NumberFormatter
import app.ui.theme.toException
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single

class TransactionDetailViewModel(
    val resources: Resources,
    accountRepository: AccountRepository
) : BaseViewModel() {

    val errorData = MutableLiveData<Exception>()
    val detailData = MutableLiveData<TransactionDetailMessage>()
    /**
     * Holds Expanded(true) while rows are being built, Expanded(false) once a result or error
     * arrives, and Collapsed after the user taps a close row.
     */
    val stateData = MutableLiveData<ExpandState>()

    override fun onCleared() {
        super.onCleared()
        // Disposing here stops a pending load from calling setValue after the view model is gone.
        disposables.clear()
    }

    fun load(
        userReward: UserReward?,
        chargedFee: ChargedFee?,
        addonEvent: AddonEvent?,
        offerRedemption: OfferRedemption?,
        depositTransaction: DepositTransaction?,
        walletCurrency: String?
    ) {
        // Throws synchronously, before any state changes, only when every argument is null. A call
        // with only walletCurrency set passes this check, reaches the else branch below and
        // publishes an empty list.
        if (userReward == null &&
            chargedFee == null &&
            addonEvent == null &&
            offerRedemption == null &&
            depositTransaction == null &&
            walletCurrency == null
        ) {
            throw Exception("TransactionDetailViewModel: Cannot have all null init values.")
        }

        // Set before subscribing so observers see the loading state first; setValue requires the
        // caller to be on the main thread.
        stateData.setValue(ExpandState.Expanded(true))
        disposables.add(
            Single.fromCallable {
                TransactionDetailMessage(
                    when {
                        // walletCurrency reaches only the reward builder; the other branches
                        // ignore it.
                        userReward != null -> userReward.buildCourseItems(walletCurrency)
                        chargedFee != null -> chargedFee.buildFeeItems()
                        addonEvent != null -> addonEvent.buildMarketItems()
                        depositTransaction != null -> depositTransaction.buildConfirmationItems()
                        offerRedemption != null -> offerRedemption.buildRewardItems()
                        else -> emptyList()
                    }
                )
            }.observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({

                    // Both callbacks end the loading state before publishing, so observers see it
                    // cleared on success and on failure alike.
                    stateData.setValue(ExpandState.Expanded(false))
                    detailData.setValue(it)
                }, {
                    stateData.setValue(ExpandState.Expanded(false))
                    errorData.setValue(it.toException())
                })
        )
    }

    /**
     * Produces five rows: close, title, a subtitle chosen by payment method, a completed status
     * with the fulfilment date, and the formatted earnings.
     */
    fun OfferRedemption.buildRewardItems(): List<ListItem> {
        return listOf(
            CloseListItem("id_close") {
                stateData.setValue(ExpandState.Collapsed)
            },
            TextListItem("id_title", TitleStyle, resources.getString(R.string.course_complete_alone)),

            TextListItem("id_subtitle", TitleGrayStyle,
                when (this.offerTypeEnum) {
                    PaymentMethod.CASH ->
                        resources.getString(R.string.points_converted_to_cash)

                    PaymentMethod.GIFTCARD ->
                        resources.getString(R.string.points_converted_to_gift_card)

                    // An unknown payment method yields an empty subtitle row rather than dropping
                    // the row.
                    PaymentMethod.`$UNKNOWN` ->
                        ""
                }
            ),

            TransactionListItem("id_transaction_1",
                resources.getString(R.string.order_status),
                resources.getString(R.string.complete),
                NumberFormatter.formatDate(this.offerFulfilledAt)
            ),
            TransactionListItem("id_transaction_2",
                resources.getString(R.string.earnings),
                NumberFormatter.formatAmount(this.amount)
            )
        )
    }

    /**
     * Unlike the other builders, status, date, confirmation number and amount are shown exactly as
     * stored on the deposit, without NumberFormatter, and the title comes from the deposit's own
     * title(resources).
     */
    fun DepositTransaction.buildConfirmationItems(): List<ListItem> {
        return mutableListOf(
            CloseListItem("id_close") {
                stateData.setValue(ExpandState.Collapsed)
            },
            TextListItem("id_title", TitleStyle, this.title(resources)),
            TransactionListItem("id_transaction_1",
                resources.getString(R.string.order_status),
                this.status,
                this.date
            ),
            TransactionListItem("id_transaction_2",
                resources.getString(R.string.confirmation_number),
                this.confirmationNumber
            ),
            TransactionListItem("id_transaction_3",
                resources.getString(R.string.amount),
                this.amount
            )
        )
    }

    /**
     * Row order is close, title, status, base amount, an optional discounts section, then the
     * final amount. With two discounts that gives eight rows, with ids id_discount_0 and
     * id_discount_1 for the discount rows; with none it gives five.
     */
    fun ChargedFee.buildFeeItems(): List<ListItem> {
        val items = mutableListOf(
            CloseListItem("id_close") {
                stateData.setValue(ExpandState.Collapsed)
            },
            TextListItem("id_title", TitleStyle, resources.getString(R.string.charged_fee)),
            TransactionListItem("id_transaction_1",
                resources.getString(R.string.order_status),
                resources.getString(R.string.complete),
                NumberFormatter.formatDate(this.chargedAt)
            ),
            TransactionListItem("id_transaction_2",
                resources.getString(R.string.base_amount),
                NumberFormatter.formatAmount(this.baseAmount)
            )
        )

        // The discounts heading is added only when there is at least one discount, so no empty
        // section is shown.
        if (this.chargedFeeDiscounts.isNotEmpty()) {
            items.add(TextListItem("id_discounts_title", TitleStyleVariant, resources.getString(R.string.discounts)))

            // Each discount row shows its name, formatted amount and code, and takes its id from
            // its list position.
            items.addAll(
                this.chargedFeeDiscounts.mapIndexed { index, it ->
                    TransactionListItem("id_discount_$index",
                        it.name,
                        NumberFormatter.formatAmount(it.amount),
                        it.code
                    )
                }
            )
        }

        items.add(
            TransactionListItem("id_transaction_4",
                resources.getString(R.string.amount),
                NumberFormatter.formatAmount(this.amount)
            )
        )

        return items
    }

    /**
     * Builds close, a title chosen by event type, the instrument name and a submitted date row,
     * which sets only subLabel; an amount row is appended only for added events.
     */
    fun AddonEvent.buildMarketItems(): List<ListItem> {
        val items = mutableListOf(
            CloseListItem("id_close") {
                stateData.setValue(ExpandState.Collapsed)
            },
            TextListItem("id_title", TitleStyle,
                when (this.eventType) {
                    ChangeType.ADDED ->
                        resources.getString(R.string.market_add)

                    ChangeType.REMOVED ->
                        resources.getString(R.string.market_remove)

                    // An unknown event type gets an empty title and, failing the check below, no
                    // amount row.
                    ChangeType.`$UNKNOWN` -> {
                        ""
                    }
                }
            ),
            TextListItem("id_subtitle", TitleGrayStyle, this.addonInstrumentName),
            TransactionListItem("id_transaction_2",
                resources.getString(R.string.submitted),
                subLabel = NumberFormatter.formatDate(this.initiatedAt)
            )
        )

        // Removed and unknown events stop after the submitted row, giving four rows instead of
        // five.
        if (this.eventType == ChangeType.ADDED) {
            items.add(
                TransactionListItem("id_transaction_4",
                    resources.getString(R.string.amount),
                    "5%"
                )
            )
        }

        return items
    }

    /**
     * Builds five rows: close, title, a subtitle, a completed status with the creation date, and
     * the earnings row.
     */
    fun UserReward.buildCourseItems(walletCurrency: String?): List<ListItem> {
        return listOf(
            CloseListItem("id_close") {
                stateData.setValue(ExpandState.Collapsed)
            },
            TextListItem("id_title", TitleStyle, resources.getString(R.string.course_complete_alone)),

            TextListItem("id_subtitle", TitleGrayStyle,
                if (this.isPartnerOfferReward) {
                    resources.getString(R.string.partner_offer_reward)
                } else {
                    this.courseTitle
                }
            ),

            TransactionListItem("id_transaction_1",
                resources.getString(R.string.order_status),
                resources.getString(R.string.complete),
                NumberFormatter.formatDate(this.createdAt)),

            TransactionListItem("id_transaction_2",
                resources.getString(R.string.earnings),
                this.rewardAmount,
                rewardType = if(walletCurrency == null) Currency2.USD else Currency2.PL,
                vcEmoji = walletCurrency
            )
        )
    }
}
