/*
 * Backs an emoji picker. loadEmojis fetches the available virtual currency emojis on the IO
 * scheduler, orders them by sortOrder, and publishes them together with the caller's current
 * emoji. saveEmoji sends the chosen emojiId and, on success, selects the emoji from the returned
 * profile. The list and the selection live in Compose MutableState, while busy flags, the saved
 * event and errors go through LiveData, all written on the main thread. The resources and
 * userRepository parameters are not stored.
 */
package com.pelsario.learnandearn.features.account.viewmodels

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import app.factories.account.EmojiPickerViewState
import app.model.UserProfile
import app.model.VirtualCurrencyEmoji
import app.session.UserProfileRepository
import app.session.UserRepository
import app.ui.theme.toException
import com.pelsario.learnandearn.shared.ui.base.BaseViewModel
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.MutableState
import java.util.Comparator
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class EmojiPickerViewModel(resources: Resources,
                           userRepository: UserRepository,
                           private val userProfileRepository: UserProfileRepository)
    : BaseViewModel() {

    /**
     * This is Compose snapshot state, so composables reading emojis.value recompose when
     * onEmojisLoaded replaces the list.
     */
    val emojis: MutableState<List<VirtualCurrencyEmoji>> = mutableStateOf(emptyList<VirtualCurrencyEmoji>())
    /**
     * Stays null until loadEmojis or saveEmoji succeeds.
     */
    val selectedEmoji: MutableState<VirtualCurrencyEmoji?> = mutableStateOf<VirtualCurrencyEmoji?>(null)

    val error = MutableLiveData<Exception>()

    val loading = MutableLiveData<EmojiPickerViewState>()

    private fun onSaveError(e: Throwable) {
        error.setValue(e.toException())
        loading.setValue(EmojiPickerViewState.Loading(false))
    }

    private fun onSaveSuccess(e: UserProfile) {
        // The selection comes from the profile the server returned, not from the argument to
        // saveEmoji, so the UI shows what was actually stored.
        selectedEmoji.value = e.virtualCurrencyEmoji
        loading.setValue(EmojiPickerViewState.Loading(false))
        // Loading(false) comes first and EmojiSaved second, so observers stop the spinner before
        // reacting to the save.
        loading.setValue(EmojiPickerViewState.EmojiSaved)
    }

    private fun sortEmojisByName(list: List<VirtualCurrencyEmoji>): List<VirtualCurrencyEmoji> {
       // Sorts by sortOrder ascending, not by name: sortOrder values 3, 1, 2 come out as 1, 2, 3.
       // sortedWith is stable, so emojis with equal sortOrder keep their fetched order.
       return list.sortedWith(Comparator {
          emoji1, emoji2 -> compareValues(emoji1.sortOrder, emoji2.sortOrder)
       })
    }

    private fun onEmojisLoaded(currentVirtualCurrencyEmoji: VirtualCurrencyEmoji, list: List<VirtualCurrencyEmoji>) {
        emojis.value = list
        selectedEmoji.value = currentVirtualCurrencyEmoji
        loading.setValue(EmojiPickerViewState.Loading(false))
    }

    private fun onLoadError(e: Throwable) {
        error.setValue(e.toException())
        loading.setValue(EmojiPickerViewState.Loading(false))
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    fun saveEmoji(virtualCurrencyEmoji: VirtualCurrencyEmoji) {
        loading.setValue(EmojiPickerViewState.Loading(true))

        // subscribeOn still moves the upstream request to IO even though it follows observeOn; the
        // callbacks run on the main thread.
        disposables.add(
            userProfileRepository.updateVirtualCurrencyEmoji(virtualCurrencyEmoji.emojiId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                { e -> onSaveSuccess(e) },
                { e -> onSaveError(e) }))
    }

    fun loadEmojis(currentVirtualCurrencyEmoji: VirtualCurrencyEmoji) {
        loading.setValue(EmojiPickerViewState.Loading(true))

        // The map runs before observeOn, so sorting happens on the IO thread rather than the main
        // thread.
        disposables.add(
            userProfileRepository.fetchVirtualCurrencyEmojis()
            .subscribeOn(Schedulers.io())
            .map{ list -> sortEmojisByName(list) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {list -> onEmojisLoaded(currentVirtualCurrencyEmoji, list)},
                {e -> onLoadError(e)}))
    }
}
