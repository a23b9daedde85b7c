/*
 * Reads and changes the user's class code. loadClassCode reads the stored user, caches its
 * attributionCode in classCode and posts it as a content model. updateClassCode verifies a new
 * code, caches it on success, refreshes the user from the network and then reports the outcome.
 * Both methods wrap their work in Retrying(true)/Retrying(false) on state and send failures to
 * error.
 */
package com.pelsario.learnandearn.features.account.viewmodels

import androidx.lifecycle.MutableLiveData
import app.factories.account.EditClassCodeContentModel
import app.factories.account.RetryState
import app.session.UserRepository
import app.ui.theme.toException
import com.pelsario.learnandearn.shared.ui.base.BaseViewModel
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class EditClassCodeViewModel(private val userRepository: UserRepository) : BaseViewModel() {

    /**
     * Written inside map and doOnSuccess, which run before observeOn, so on whatever thread the
     * repository emits on.
     */
    var classCode: String? = null
    val error = MutableLiveData<Exception>()
    val state = MutableLiveData<RetryState>()
    val savedClassCode = MutableLiveData<EditClassCodeContentModel>()

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    fun loadClassCode() {

        state.value = RetryState.Retrying(true)

        disposables.add(
            userRepository.dbUserSingle()
                .map { dbUser ->
                    classCode = dbUser.attributionCode
                    EditClassCodeContentModel(dbUser.attributionCode)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        savedClassCode.value = it
                        state.value = RetryState.Retrying(false)
                    },
                    {
                        error.value = it.toException()
                        state.value = RetryState.Retrying(false)
                    }
                )
        )
    }


    fun updateClassCode(classCode: String?) {

        // A null code returns at once and leaves state untouched.
        if(classCode == null) return

        state.value = RetryState.Retrying(true)

        disposables.add(
            userRepository.verifyEmailCode(classCode)
                .doOnSuccess { if (it) this.classCode = classCode }
                .toFlowable()
                .switchMap { success ->
                    // Refresh the user before reporting a successful update
                    if (success) {
                        // The networkUser values are dropped: each one it emits becomes a true, so
                        // the subscriber runs once per emission. The cached classCode is already
                        // updated at this point, so it keeps the new code even if this refresh
                        // errors.
                        userRepository.networkUser().switchMap {
                            Flowable.fromCallable { success }
                        }
                    } else {
                        Flowable.fromCallable { success }
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { success ->
                        state.value = RetryState.Retrying(false)
                        // Idle follows straight after Retrying(false). A false result posts a
                        // generic error instead and leaves state at Retrying(false).
                        if (success) {
                            state.value = RetryState.Idle
                        } else {
                            error.value = Exception("Class Code update failed.")
                        }
                    },
                    {
                        error.value = it.toException()
                        state.value = RetryState.Retrying(false)
                    }
                )
        )
    }
}
