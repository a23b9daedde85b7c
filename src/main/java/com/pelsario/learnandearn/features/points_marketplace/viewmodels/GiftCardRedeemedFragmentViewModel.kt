/*
 * Backs the gift-card-redeemed screen. loadGiftCard stores the given card in Compose state, which
 * the screen reads through cardState, raises loadingState and starts a virtual currency balance
 * fetch. The fetch subscribes on an IO thread and reports on the main thread, with its success
 * value ignored and any failure turned into an Exception in errorState. The subscription is held
 * in disposables and cleared in onCleared.
 */
package com.pelsario.learnandearn.features.points_marketplace.viewmodels

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import app.account.repository.AccountRepository
import app.content.state.ContentState
import app.content.state.PointsMarketplaceContentModel
import app.funding.model.GiftCardModel
import app.ui.theme.toException
import com.pelsario.learnandearn.shared.ui.base.BaseViewModel
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

internal class GiftCardRedeemedFragmentViewModel(
    private val accountRepository: AccountRepository
) : BaseViewModel() {

    val errorState = MutableLiveData<Exception>()
    val loadingState = MutableLiveData<Boolean>()
    private val balanceLoadedState = MutableLiveData(false)
    val detailState = MutableLiveData<ContentState>()

    private val exception: MutableState<Exception?> = mutableStateOf(null)
    private val giftCardModelState: MutableState<GiftCardModel> = mutableStateOf(GiftCardModel())
    private val giftCardState: MutableState<PointsMarketplaceContentModel> = mutableStateOf(PointsMarketplaceContentModel())

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    /**
     * Returns the same MutableState object, so a write through cardState changes the stored card
     * too.
     */
    val cardState: MutableState<GiftCardModel>
        get() = giftCardModelState

    fun loadGiftCard(giftCardModel: GiftCardModel?) {
        // A null card does nothing: no state changes and no fetch.
        giftCardModel?.let { itGiftCard ->
            giftCardModelState.value = itGiftCard
            loadingState.value = true
            val balanceDisposable =
                accountRepository.fetchVirtualCurrencyBalances()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                        { _ -> },
                        { error -> errorState.value = error.toException() }
                    )
            // Cleared in onCleared, which cancels a fetch that is still running.
            disposables.add(balanceDisposable)
        }
    }
}
