/*
 * Models a recurring deposit from a RecurringDepositFragment, with each field nullable or
 * defaulted so that a null fragment still builds an instance. It can be parcelled, and it offers a
 * formatted amount, a formatted schedule and request parameters built from the amount.
 */
package app.investing.model

import android.os.Parcel
import android.os.Parcelable
import app.fragments.RecurringDepositFragment
import app.support.CurrencyFormatter
import java.util.Date

data class UserRecurringDeposit(
    val id: String,
    val amount: Double?,
    private val createdAt: Date?,
    val deactivatedAt: Date?,
    val deletedAt: Date?,
    private val paymentAccountId: String?,
    private val paymentInterval: String?,
    private val scheduledAt: Date?,
    private val userId: String
) : Parcelable {

    /**
     * A null fragment gives an empty id and userId and null for every other field.
     */
    constructor(data: RecurringDepositFragment?): this(
        id = data?.id() ?: "",
        amount = data?.amount(),
        createdAt = data?.createdAt(),
        deactivatedAt = data?.deactivatedAt(),
        deletedAt = data?.deletedAt(),
        paymentAccountId = data?.paymentAccountId(),
        paymentInterval = data?.paymentInterval(),
        scheduledAt = data?.scheduledAt(),
        userId = data?.userId() ?: ""
    )

    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readSerializable() as Date?,
        parcel.readSerializable() as Date?,
        parcel.readSerializable() as Date?,
        parcel.readString(),
        parcel.readString(),
        parcel.readSerializable() as Date?,
        parcel.readString()!!
    )

    fun toRequestParams(): Map<String, String> {
        return mapOf(
            "amount" to (amount ?: 0.0).toString(),
            "frequency" to "weekly"
        )
    }

    fun getFormattedAmount() = CurrencyFormatter.formatAmount(amount ?: 0.0)

    fun getFormattedScheduledAt() = CurrencyFormatter.formatDate(scheduledAt)

    /**
     * Active only while neither the deactivation time nor the deletion time is set. Custodian uses
     * this to filter deposits.
     */
    val isActive: Boolean
        get() = deactivatedAt == null && deletedAt == null


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // Writes 1 followed by the value, or only 0 when the amount is null, matching the read in
        // the Parcel constructor.
        amount?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: run {
            parcel.writeInt(0)
        }
        parcel.writeSerializable(createdAt)
        parcel.writeSerializable(deactivatedAt)
        parcel.writeSerializable(deletedAt)
        parcel.writeString(paymentAccountId)
        parcel.writeString(paymentInterval)
        parcel.writeSerializable(scheduledAt)
        parcel.writeString(userId)
    }

    companion object CREATOR : Parcelable.Creator<UserRecurringDeposit> {

        override fun createFromParcel(parcel: Parcel): UserRecurringDeposit {
            return UserRecurringDeposit(parcel)
        }

        override fun newArray(size: Int): Array<UserRecurringDeposit?> {
            return arrayOfNulls(size)
        }
    }
}
