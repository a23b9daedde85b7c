/*
 * Drives a phone-number change: verifyAndUpdate loads the stored user, compares the old number the
 * user typed with the stored one, and only on a match asks UserRepository to save the new number.
 * Progress goes to loading as SelectionState.Selected(true/false), and failures go to error as an
 * Exception. Each Rx subscription is kept in disposables, which onCleared clears. submitNewNumber
 * only reads the stored user and ends the busy state when that read finishes.
 */
package com.pelsario.learnandearn.features.account.viewmodels

import androidx.lifecycle.MutableLiveData
import app.session.UserRepository
import app.support.NumberFormatter
import app.ui.theme.toException
import com.pelsario.learnandearn.application.LearnAndEarnApplication
import com.pelsario.learnandearn.shared.data.networking.models.User
import com.pelsario.learnandearn.shared.ui.base.BaseViewModel
import app.factories.account.EditPhoneNumberContentModel
import app.factories.account.SelectionState
import org.reactivestreams.Publisher
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class EditPhoneNumberViewModel(private val appContext: LearnAndEarnApplication, private val userRepository: UserRepository) : BaseViewModel() {

    val error = MutableLiveData<Exception>()
    val result = MutableLiveData<EditPhoneNumberContentModel>()
    val loading = MutableLiveData<SelectionState>()

    private fun onUpdateSuccess(user: User) {
        loading.setValue(SelectionState.Selected(false))
    }

    private fun onUpdateError(e: Throwable) {
        error.setValue(e.toException())
        loading.setValue(SelectionState.Selected(false))
    }

    // Fails when the given number does not match the stored phone number of the user.
    // Otherwise the new number s1 is sent.
    private fun verifyPreviousNumber(s: String, s1: String, user: User): Publisher<User> {

        // Both numbers go through the same formatter, so input that formatPhoneNumber normalises
        // to the stored form counts as a match even when the user typed it differently.
        val existingFormatted = NumberFormatter.formatPhoneNumber(appContext, user.phone)

        val previousFormatted = NumberFormatter.formatPhoneNumber(appContext, s)

        if (existingFormatted != previousFormatted) {
            // This is thrown inside switchMap, so it ends the stream, no update request is made,
            // and the exception reaches onVerifyError.
            throw Exception("Previous number doesn't match existing.")
        }

        return userRepository.updatePhoneNumber(s1)
    }

    private fun onVerifySuccess(user: User) {
        // Selected(false) is emitted before Unselected, so an observer sees the busy state end
        // before the completion signal; Unselected is set only here, after a successful update.
        loading.setValue(SelectionState.Selected(false))
        loading.setValue(SelectionState.Unselected)
    }

    private fun onVerifyError(e: Throwable) {
        error.setValue(e.toException())
        loading.setValue(SelectionState.Selected(false))
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    fun submitNewNumber() {
        loading.setValue(SelectionState.Selected(true))

        disposables.add(
            userRepository.dbUserSingle()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { user -> onUpdateSuccess(user) },
                    { e -> onUpdateError(e) })
        )
    }

    /**
     * Null input returns before loading is touched, so the view gets neither a busy state nor an
     * error.
     */
    fun verifyAndUpdate(s: String?, s1: String?) {
        if (s == null || s1 == null) {
            return
        }

        loading.setValue(SelectionState.Selected(true))

        // The Single becomes a Flowable so that switchMap can chain the Publisher from
        // verifyPreviousNumber. observeOn moves the callbacks to the main thread, which
        // LiveData.setValue requires.
        disposables.add(userRepository.dbUserSingle()
            .toFlowable()
            .switchMap { user -> verifyPreviousNumber(s, s1, user) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { user -> onVerifySuccess(user) },
                { e -> onVerifyError(e) }))
    }
}
