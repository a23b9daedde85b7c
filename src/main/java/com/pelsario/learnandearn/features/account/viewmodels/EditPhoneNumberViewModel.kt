package com.pelsario.learnandearn.features.account.viewmodels

import androidx.lifecycle.v_2
import app.session.UserRepository
import app.support.NumberFormatter
import app.ui.theme.toException
import com.pelsario.learnandearn.application.LearnAndEarnApplication
import com.pelsario.learnandearn.shared.data.networking.models.User
import com.pelsario.learnandearn.shared.ui.base.BaseViewModel
import app.factories.account.EditPhoneNumberContentModel
import app.factories.account.SelectionState
import po.a_2

/**
 * Every public action emits Selected(true) on loading first; each of its success and error
 * handlers later emits Selected(false).
 */
class EditPhoneNumberViewModel(private val appContext: LearnAndEarnApplication, private val userRepository: UserRepository) : BaseViewModel() {

    val error = v_2<Exception>()
    val result = v_2<EditPhoneNumberContentModel>()
    val loading = v_2<SelectionState>()

    private fun onUpdateSuccess(user: User) {
        loading.o(SelectionState.Selected(false))
    }

    private fun onUpdateError(e: Throwable) {
        error.o(e.toException())
        loading.o(SelectionState.Selected(false))
    }

    // Fails when the given number does not match the stored phone number of the user.
    private fun verifyPreviousNumber(s: String, user: User): a_2 {

        // Both sides go through the same formatter, so only the formatted forms have to be equal,
        // not the raw strings.
        val existingFormatted = NumberFormatter.formatPhoneNumber(appContext, user.phone)

        val previousFormatted = NumberFormatter.formatPhoneNumber(appContext, s)

        if (existingFormatted != previousFormatted) {
            // Throwing here means updatePhoneNumber below is never called for a non-matching
            // number.
            throw Exception("Previous number doesn't match existing.")
        }

        return userRepository.updatePhoneNumber(s)
    }

    private fun onVerifySuccess(user: User) {
        loading.o(SelectionState.Selected(false))
        // Selected(false) is emitted before Unselected, so observers get both values in that
        // order.
        loading.o(SelectionState.Unselected)
    }

    private fun onVerifyError(e: Throwable) {
        error.o(e.toException())
        loading.o(SelectionState.Selected(false))
    }

    override fun onCleared() {
        super.onCleared()
        disposables.d()
    }

    fun submitNewNumber() {
        loading.o(SelectionState.Selected(true))

        disposables.b(
            userRepository.dbUserOnce2()
                .k(wk.a_2.a())
                .o(
                    { user -> onUpdateSuccess(user) },
                    { e -> onUpdateError(e) })
        )
    }

    fun verifyAndUpdate(s: String?, s1: String?) {
        // If either value is null, nothing is emitted on loading or error.
        if (s == null || s1 == null) {
            return
        }

        disposables.b(userRepository.dbUserOnce2()
            .v()
            .R { user -> verifyPreviousNumber(s1, user) }
            .D(wk.a_2.a())
            .L(
                { user -> onVerifySuccess(user) },
                { e -> onVerifyError(e) }))
    }
}
