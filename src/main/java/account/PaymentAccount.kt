/*
 * Wraps a payment account taken from a GraphQL fragment and derives display text and status checks
 * from it. It is Parcelable: each nullable field is written as a presence flag followed by its
 * value. createFromParcel must therefore read the fields in exactly the order writeToParcel writes
 * them.
 */
package account

import android.os.Parcel
import android.os.Parcelable
import app.fragments.PaymentAccountFragment
import java.util.Date
import java.util.UUID

data class PaymentAccount(
    val id: String,
    private val name: String?,
    val displayAccountNumber: String?,
    val transferMethod: String?,
    val status: Int?,
    val allowDeposit: Boolean?,
    val allowWithdrawal: Boolean?,
    val gatewayWithdrawalFee: Double,
    val deletedAt: Date?,
    val requireReauth: Boolean?,
    val accountBalance: Double?
) : Parcelable {

    /**
     * A null fragment gives a random id and null fields. Fee and balance arrive as strings, so an
     * unparsable fee becomes 0.0 and an unparsable balance becomes null; for example, "2.50" gives
     * 2.5.
     */
    constructor(data: PaymentAccountFragment?) : this(
        id = data?.id() ?: UUID.randomUUID().toString(),
        name = data?.name(),
        displayAccountNumber = data?.displayAccountNumber(),
        transferMethod = data?.transferMethod(),
        status = data?.status(),
        allowDeposit = data?.allowDeposit(),
        allowWithdrawal = data?.allowWithdrawal(),
        gatewayWithdrawalFee = data?.gatewayWithdrawalFee()?.toDoubleOrNull() ?: 0.0,
        deletedAt = data?.deletedAt(),
        requireReauth = data?.requireReauth(),
        accountBalance = data?.accountBalance()?.toDoubleOrNull()
    )

    companion object CREATOR : Parcelable.Creator<PaymentAccount> {
        override fun createFromParcel(parcel: Parcel): PaymentAccount {
            // Each nullable read takes the flag first: 0 means null, otherwise the next int or
            // double is the value. A nonzero boolean int means true.
            return PaymentAccount(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readDouble(),
                parcel.readSerializable() as Date?,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<PaymentAccount?> {
            return arrayOfNulls(size)
        }
    }

    val nameValue: String?
        get() = name

    private fun isStatusActive() = status == 1

    private fun isStatusPending() = status == 4

    private fun isStatusLocked() = status == 3

    /**
     * Falls back to "Linked Bank" when name is null.
     */
    fun getName() = name ?: "Linked Bank"

    /**
     * For pending accounts, show "Pending"
     * For ACH accounts, prepend "**** "
     * else returns displayAccountNumber
     */
    fun getDisplayNumber(): String = when {
        // Status 4 is checked before the transfer method, so a pending ach account shows "Pending"
        // rather than the masked number.
        isStatusPending() -> "Pending"
        transferMethod == "ach" -> "**** $displayAccountNumber"
        else -> displayAccountNumber.toString()
    }

    /**
     * True only when status is 1, 4 or 3; a null or any other status gives false.
     */
    fun needsAttention() =
        isStatusActive() || isStatusPending() || isStatusLocked()

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
        out.writeString(displayAccountNumber)
        out.writeString(transferMethod)
        // For example, status 4 is written as 1 then 4, and a null status as a single 0.
        if (status == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(status)
        }
        if (allowDeposit == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(if (allowDeposit == true) 1 else 0)
        }
        if (allowWithdrawal == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(if (allowWithdrawal == true) 1 else 0)
        }
        // The fee is never null, so it is written without a flag.
        out.writeDouble(gatewayWithdrawalFee)
        out.writeSerializable(deletedAt)
        if (requireReauth == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(if (requireReauth == true) 1 else 0)
        }
        if (accountBalance == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeDouble(accountBalance)
        }
    }

}
