/*
 * Reads and changes the user's email. loadEmail reads the stored user and posts its email as a
 * content model, and updateEmail logs in with the given email. Both wrap the request in
 * ToggledOn(true)/ToggledOn(false) on state and post failures to error.
 */
package com.pelsario.learnandearn.features.account.viewmodels

import androidx.lifecycle.MutableLiveData
import app.factories.account.EditEmailContentModel
import app.factories.account.ToggleState
import app.session.UserRepository
import app.ui.theme.toException
import com.pelsario.learnandearn.shared.ui.base.BaseViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class EditEmailViewModel(private val userRepository: UserRepository) : BaseViewModel() {

    val error = MutableLiveData<Exception>()
    val state = MutableLiveData<ToggleState>()
    val email = MutableLiveData<EditEmailContentModel>()

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    fun loadEmail() {
        state.value = ToggleState.ToggledOn(true)

        disposables.add(
            userRepository.dbUserSingle()
                .map { dbUser ->
                    EditEmailContentModel(dbUser.email)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        email.value = it
                        state.value = ToggleState.ToggledOn(false)
                    },
                    {
                        error.value = it.toException()
                        state.value = ToggleState.ToggledOn(false)
                    }
                )
        )
    }

    fun updateEmail(email: String?) {

        // A null email returns without touching state.
        if(email == null) return

        state.value = ToggleState.ToggledOn(true)

        disposables.add(
            userRepository.loginByEmail(email)
                .map { dbUser ->
                    EditEmailContentModel(dbUser.email)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // Success posts two values in a row: ToggledOn(false) ends the spinner,
                        // then ToggledOff marks the update done. Active observers see both, in
                        // that order.
                        state.value = ToggleState.ToggledOn(false)
                        state.value = ToggleState.ToggledOff
                    },
                    {
                        // Errors are posted to error before the spinner is cleared, the reverse of
                        // the success order.
                        error.value = it.toException()
                        state.value = ToggleState.ToggledOn(false)
                    }
                )
        )
    }
}
