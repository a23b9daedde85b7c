package app.withdraw

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the confirm step shows and sends: the bank account, when the money arrives and the amount.
 */
@Parcelize
data class WithdrawConfirmModel(
    val accountUuid: String = "",
    val accountDetail: String = "",
    val paymentDays: String = "",
    val total: Double,
    val date: String = paymentDays,
    val toPaymentAccountName: String = accountDetail,
    val confirmation: String = ""
) : Parcelable
