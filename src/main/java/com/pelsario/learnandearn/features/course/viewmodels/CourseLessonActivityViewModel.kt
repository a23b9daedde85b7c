/*
 * Marks an account-strength task as seen and holds the selected deposit type as Compose state for
 * the lesson screen. The repository update runs in viewModelScope. The coroutine starts on Main,
 * and only the repository call is switched to IO. Any exception from the call is posted to errors.
 */
package com.pelsario.learnandearn.features.course.viewmodels

import app.account.repository.AccountRepository
import account.UserAccountStrengthTask
import android.content.res.Resources
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.pelsario.learnandearn.shared.ui.base.BaseViewModel
import app.ui.components.DepositType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CourseLessonActivityViewModel(
    private val accountRepository: AccountRepository,
    resources: Resources
) : BaseViewModel() {
    val errors = MutableLiveData<java.lang.Exception>()
    val strengthState = mutableStateOf<DepositType>(DepositType.None)

    fun setAccountStrengthNotificationSeen(
        userAccountStrengthTask: UserAccountStrengthTask
    ) {
        viewModelScope.launch(Dispatchers.Main) {
            try {
                // Only the repository call leaves the main thread. An exception thrown inside
                // withContext is rethrown in the Main coroutine, so errors.value is assigned on
                // the main thread, as LiveData.setValue requires.
                withContext(Dispatchers.IO) {
                    accountRepository.updateUserAccountStrengthTask(
                        userAccountStrengthTask
                    )
                }
            } catch (e: Exception) {
                errors.value = e
            }
        }
    }

    fun setStrengthType(type: DepositType) {
        strengthState.value = type
    }
}
