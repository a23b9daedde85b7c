package com.pelsario.learnandearn.features.account.viewmodels

import android.content.res.Resources
import androidx.lifecycle.v_2
import app.factories.account.EmojiPickerViewState
import app.model.UserProfile
import app.model.VirtualCurrencyEmoji
import app.session.UserProfileRepository
import app.session.UserRepository
import app.ui.theme.toException
import com.pelsario.learnandearn.shared.ui.base.BaseViewModel
import e0.l1_2
import e0.o0_2
import java.util.Comparator

class EmojiPickerViewModel(resources: Resources,
                           userRepository: UserRepository,
                           private val userProfileRepository: UserProfileRepository)
    : BaseViewModel() {

    /**
     * The list starts empty and the selection starts null until loadEmojis succeeds.
     */
    val emojis: o0_2<List<VirtualCurrencyEmoji>> = l1_2.h(emptyList<VirtualCurrencyEmoji>(), null, 2, null)
    val selectedEmoji: o0_2<VirtualCurrencyEmoji?> = l1_2.h<VirtualCurrencyEmoji?>(null, null, 2, null)

    val error = v_2<Exception>()

    val loading = v_2<EmojiPickerViewState>()

    private fun onSaveError(e: Throwable) {
        error.o(e.toException())
        loading.o(EmojiPickerViewState.Loading(false))
    }

    private fun onSaveSuccess(e: UserProfile) {
        // The selection comes from the saved profile, not from the emoji passed to saveEmoji, so
        // it shows what was stored.
        selectedEmoji.setValue(e.virtualCurrencyEmoji)
        loading.o(EmojiPickerViewState.Loading(false))
        // Loading(false) goes out before EmojiSaved, so observers get both values in that order.
        loading.o(EmojiPickerViewState.EmojiSaved)
    }

    /**
     * This orders by sortOrder ascending. sortedWith is stable, so emojis with equal sortOrder
     * keep their fetched order.
     */
    private fun sortEmojisByName(list: List<VirtualCurrencyEmoji>): List<VirtualCurrencyEmoji> {
       return list.sortedWith(Comparator {
          emoji1, emoji2 -> compareValues(emoji1.sortOrder, emoji2.sortOrder)
       })
    }

    /**
     * The emoji passed in is selected even if it is not in the fetched list.
     */
    private fun onEmojisLoaded(currentVirtualCurrencyEmoji: VirtualCurrencyEmoji, list: List<VirtualCurrencyEmoji>) {
        emojis.setValue(list)
        selectedEmoji.setValue(currentVirtualCurrencyEmoji)
        loading.o(EmojiPickerViewState.Loading(false))
    }

    private fun onLoadError(e: Throwable) {
        error.o(e.toException())
        loading.o(EmojiPickerViewState.Loading(false))
    }

    override fun onCleared() {
        super.onCleared()
        disposables.d()
    }

    fun saveEmoji(virtualCurrencyEmoji: VirtualCurrencyEmoji) {
        loading.o(EmojiPickerViewState.Loading(true))

        disposables.b(
            userProfileRepository.updateVirtualCurrencyEmoji(virtualCurrencyEmoji.emojiId)
            .p(wk.a_2.a())
            .v(ol.a_2.c())
            .t(
                { e -> onSaveSuccess(e) },
                { e -> onSaveError(e) }))
    }

    fun loadEmojis(currentVirtualCurrencyEmoji: VirtualCurrencyEmoji) {
        loading.o(EmojiPickerViewState.Loading(true))

        disposables.b(
            userProfileRepository.fetchVirtualCurrencyEmojis()
            .v(ol.a_2.c())
            .o{ list -> sortEmojisByName(list) }
            .p(wk.a_2.a())
            .t(
                {list -> onEmojisLoaded(currentVirtualCurrencyEmoji, list)},
                {e -> onLoadError(e)}))
    }
}
