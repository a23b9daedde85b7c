/*
 * Sends the user's confirmation answer for the opt-in and exposes loading, result and error
 * through LiveData for a screen to observe. submitOptIn runs on the main dispatcher inside
 * viewModelScope, so its coroutine is cancelled when the ViewModel is cleared.
 */
package com.pelsario.learnandearn.features.rewards_portal.viewmodels

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.pelsario.learnandearn.shared.ui.base.BaseViewModel
import app.graphql.input.ConfirmationAnswer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.session.UserRepository
import app.state2.ToggleState

class RalviViaOptInViewModel(
        resources: Resources,
        private val userRepository: UserRepository
) : BaseViewModel() {
    private val unusedData = MutableLiveData<Any>()
    val optInResult = MutableLiveData<ToggleState>()
    val optInLoading = MutableLiveData<Boolean>(false)
    val optInError = MutableLiveData<Exception?>(null)

    fun submitOptIn(response: ConfirmationAnswer, enabled: Boolean) {
        optInLoading.value = true
        viewModelScope.launch(Dispatchers.Main) {
            try {
                userRepository.fetchRalviViaOptIn(response)
                // The posted state carries the caller's enabled flag, not anything returned by the
                // request.
                optInResult.value = ToggleState.Toggled(enabled)
                optInLoading.value = false
            } catch (ex: Exception) {
                optInLoading.value = false
                // optInError is not reset by a later success, so it keeps the last failure.
                optInError.value = ex
            }
        }
    }
}
