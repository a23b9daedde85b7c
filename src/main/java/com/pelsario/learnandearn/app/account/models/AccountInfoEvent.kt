package com.pelsario.learnandearn.app.account.models

import app.model.VirtualCurrencyEmoji

/**
 * The account info screen's loading state and where its rows lead. AccountInfoViewModel posts them
 * under the names in the companion (account.AccountInfoAction).
 */
sealed class AccountInfoEvent {
    data class Loading(val isLoading: Boolean) : AccountInfoEvent()
    object OpenSettings : AccountInfoEvent()
    data class OpenEditClassCode(val code: String?) : AccountInfoEvent()
    data class OpenEmojiPicker(val emoji: VirtualCurrencyEmoji) : AccountInfoEvent()
    object OpenDocuments : AccountInfoEvent()

    companion object {
        fun IsTransition(isLoading: Boolean): AccountInfoEvent = Loading(isLoading)
        fun ShowClassCode(code: String?): AccountInfoEvent = OpenEditClassCode(code)
        fun ChangePointsEmoji(emoji: VirtualCurrencyEmoji): AccountInfoEvent = OpenEmojiPicker(emoji)
        val NavigateToDocuments: AccountInfoEvent get() = OpenDocuments
    }
}
