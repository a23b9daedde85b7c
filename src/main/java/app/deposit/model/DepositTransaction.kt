/*
 * Holds one deposit row from the transactions list and turns its raw fields into display text on
 * demand. The secondary constructor copies a TransactionFragment; amount, date, title and status
 * label are derived each time they are read, and only the primary constructor's properties go into
 * the parcel.
 */
package app.deposit.model

import android.content.res.Resources
import android.os.Parcelable
import app.fragments.TransactionFragment
import app.graphql.input.TransferStatus
import app.support.CurrencyFormatter
import com.pelsario.learnandearn.R
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * One deposit from the transactions list. The status is the server's transferStatus name, shown
 * with the same labels as a withdrawal.
 */
@Parcelize
class DepositTransaction(
    val id: String,
    private val rawAmount: String?,
    private val description: String?,
    val confirmationNumber: String?,
    val status: String?,
    private val createdAt: Date?
) : Parcelable {

    /**
     * The fragment's transactionNumber becomes the confirmation number and its transactionStatus
     * the status.
     */
    constructor(data: TransactionFragment) : this(
        id = data.id,
        rawAmount = data.amount,
        description = data.description,
        confirmationNumber = data.transactionNumber,
        status = data.transactionStatus,
        createdAt = data.createdAt
    )

    /**
     * Recomputed on every read, and not written to the parcel, since it sits outside the primary
     * constructor.
     */
    val amount: String
        get() = amountText()

    val date: String
        get() = createdDate()

    fun amountText(): String {
        // A null or unparseable amount is formatted as zero: "12.5" formats 12.5, while "abc" or
        // null formats 0.0.
        return CurrencyFormatter.NumberFormatter.format(value = rawAmount?.toDoubleOrNull() ?: 0.0)
    }

    fun createdDate(): String {
        return CurrencyFormatter.NumberFormatter.formatDate(createdAt)
    }

    fun title(resources: Resources): String {
        // A null, empty or whitespace-only description falls back to the deposit_funds string.
        return if (description.isNullOrBlank()) resources.getString(R.string.deposit_funds) else description
    }

    fun statusLabel(resources: Resources): String {
        // A null status takes the else branch and shows the unknown label, as does any value none
        // of the six branches matches.
        return when (status?.let { TransferStatus.safeValueOf(it) }) {
            TransferStatus.COMPLETE -> resources.getString(R.string.completed)
            TransferStatus.PENDING -> resources.getString(R.string.pending)
            TransferStatus.SHARES_SETTLING -> resources.getString(R.string.shares_settling)
            TransferStatus.TRANSFERRING -> resources.getString(R.string.transferring)
            TransferStatus.CANCELED -> resources.getString(R.string.canceled)
            TransferStatus.ERROR -> resources.getString(R.string.error)
            else -> resources.getString(R.string.unknown)
        }
    }
}
