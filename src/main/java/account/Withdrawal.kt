/*
 * Holds one withdrawal record and turns it into display text for its amount, creation date,
 * creation time and status label. A record is built from one of two fragment types or read back
 * from an Android Parcel. The text methods go through CurrencyFormatter.NumberFormatter and string
 * resources, and amountText picks the delivered or requested amount by status. equals, hashCode
 * and toString are written by hand over all nine properties, giving value semantics. writeToParcel
 * and CREATOR form a pair whose field order and presence flags must stay in step, because a Parcel
 * is read back strictly in the order it was written.
 */
package account

import android.content.res.Resources
import android.os.Parcel
import android.os.Parcelable
import app.fragments.WithdrawalFragment
import app.fragments.WithdrawalRequestFragment
import app.graphql.input.TransferStatus
import app.support.CurrencyFormatter
import com.pelsario.learnandearn.R
import java.util.Date

class Withdrawal(
    val id: String,
    private val clientTrackingId: String?,
    private val deliveredAmount: Double?,
    private val financialTransactionId: String?,
    private val liquidate: Boolean?,
    private val note: String?,
    private val requestedAmount: Double?,
    private val status: TransferStatus?,
    private val createdAt: Date?
) : Parcelable {
    /**
     * Placeholder with a blank id and strings, zero amounts, status `$UNKNOWN` and no creation
     * date, so statusLabel yields the unknown label and createdDate and createdTime pass null to
     * the formatter.
     */
    constructor() : this("", "", 0.0, "", false, "", 0.0, TransferStatus.`$UNKNOWN`, null)

    /**
     * WithdrawalFragment carries no status or delivered amount, so both stay null; amountText then
     * formats requestedAmount and statusLabel reports unknown.
     */
    constructor(data: WithdrawalFragment) : this(
        id = data.id(),
        clientTrackingId = null,
        deliveredAmount = null,
        financialTransactionId = null,
        liquidate = data.liquidate(),
        note = data.note(),
        requestedAmount = data.requestedAmount(),
        status = null,
        createdAt = data.createdAt()
    )

    /**
     * Unlike the WithdrawalFragment path, this one fills deliveredAmount and takes status from
     * progressStatus, so a completed request can show what was actually delivered.
     */
    constructor(data: WithdrawalRequestFragment) : this(
        id = data.id(),
        clientTrackingId = null,
        financialTransactionId = null,
        liquidate = data.liquidate(),
        note = data.note(),
        requestedAmount = data.requestedAmount(),
        deliveredAmount = data.deliveredAmount(),
        status = data.progressStatus(),
        createdAt = data.createdAt()
    )

    /**
     * Only COMPLETE shows deliveredAmount; every other status, null included, shows
     * requestedAmount. A missing amount formats as 0.0: COMPLETE with deliveredAmount null formats
     * 0.0 even when requestedAmount is 50.0.
     */
    fun amountText(): String {
        return when (status) {
            TransferStatus.COMPLETE -> CurrencyFormatter.NumberFormatter.format(
                value = deliveredAmount ?: 0.0
            )
            else -> CurrencyFormatter.NumberFormatter.format(
                value = requestedAmount ?: 0.0
            )
        }
    }

    fun createdDate(): String {
        return CurrencyFormatter.NumberFormatter.formatDate(createdAt)
    }

    fun createdTime(): String {
        return CurrencyFormatter.NumberFormatter.formatTime(createdAt)
    }

    /**
     * Because this when is an expression over a nullable enum, it must cover null and every
     * TransferStatus constant, so adding a constant to TransferStatus stops compilation until a
     * branch is added here. Null and `$UNKNOWN` share the unknown label.
     */
    fun statusLabel(resources: Resources): String {
        return when (status) {
            null  -> resources.getString(R.string.unknown)
            TransferStatus.`$UNKNOWN`  -> resources.getString(R.string.unknown)
            TransferStatus.COMPLETE -> resources.getString(R.string.completed)
            TransferStatus.PENDING  -> resources.getString(R.string.pending)
            TransferStatus.SHARES_SETTLING  -> resources.getString(R.string.shares_settling)
            TransferStatus.TRANSFERRING  -> resources.getString(R.string.transferring)
            TransferStatus.CANCELED  -> resources.getString(R.string.canceled)
            TransferStatus.ERROR  -> resources.getString(R.string.error)
        }
    }

    fun isInstant(): Boolean {
        return false
    }

    fun getSourceLabel(): String {
        return "Linked Bank"
    }

    /**
     * All nine properties take part, so two records with the same id differ if one came from a
     * WithdrawalFragment (status null) and the other from a request fragment with status PENDING.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Withdrawal) return false

        if (id != other.id) return false
        if (clientTrackingId != other.clientTrackingId) return false
        if (deliveredAmount != other.deliveredAmount) return false
        if (financialTransactionId != other.financialTransactionId) return false
        if (liquidate != other.liquidate) return false
        if (note != other.note) return false
        if (requestedAmount != other.requestedAmount) return false
        if (status != other.status) return false
        if (createdAt != other.createdAt) return false

        return true
    }

    /**
     * Uses the same nine properties as equals, folding each in with a multiply by 31, and a null
     * property adds 0, which keeps hashCode consistent with equals.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (clientTrackingId?.hashCode() ?: 0)
        result = 31 * result + (deliveredAmount?.hashCode() ?: 0)
        result = 31 * result + (financialTransactionId?.hashCode() ?: 0)
        result = 31 * result + (liquidate?.hashCode() ?: 0)
        result = 31 * result + (note?.hashCode() ?: 0)
        result = 31 * result + (requestedAmount?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Withdrawal(id=$id, clientTrackingId=$clientTrackingId, deliveredAmount=$deliveredAmount, financialTransactionId=$financialTransactionId, liquidate=$liquidate, note=$note, requestedAmount=$requestedAmount, status=$status, createdAt=$createdAt)"
    }

    override fun describeContents(): Int {
        return 0
    }

    // Nullable values are preceded by a presence flag (0 = null, 1 = present).
    override fun writeToParcel(out: Parcel, flags: Int) {
        // This write order is the read order in createFromParcel; reordering one side without the
        // other shifts every later read onto the wrong field.
        out.writeString(id)
        out.writeString(clientTrackingId)
        if (deliveredAmount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(deliveredAmount)
        }
        out.writeString(financialTransactionId)
        if (liquidate == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // When liquidate is present it takes two ints, the presence flag and then 1 for true
            // or 0 for false; the reader treats any nonzero second int as true.
            out.writeInt(if (liquidate) 1 else 0)
        }
        out.writeString(note)
        if (requestedAmount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(requestedAmount)
        }
        if (status == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Status travels as its constant name and is rebuilt with valueOf, which throws
            // IllegalArgumentException if the reading side's TransferStatus has no constant of
            // that name.
            out.writeString(status.name)
        }
        // writeSerializable accepts null, so createdAt needs no presence flag of its own.
        out.writeSerializable(createdAt)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Withdrawal> = object :
            Parcelable.Creator<Withdrawal> {
            override fun createFromParcel(parcel: Parcel): Withdrawal {
                // writeToParcel always writes a non-null id, so the !! on the first readString
                // holds for parcels it produced. Each readInt before a nullable field consumes
                // that field's presence flag.
                return Withdrawal(
                    id = parcel.readString()!!,
                    clientTrackingId = parcel.readString(),
                    deliveredAmount = if (parcel.readInt() == 0) null else parcel.readDouble(),
                    financialTransactionId = parcel.readString(),
                    liquidate = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    note = parcel.readString(),
                    requestedAmount = if (parcel.readInt() == 0) null else parcel.readDouble(),
                    status = if (parcel.readInt() == 0) null else TransferStatus.valueOf(parcel.readString()!!),
                    createdAt = (parcel.readSerializable() as Date?)
                )
            }

            override fun newArray(size: Int): Array<Withdrawal?> {
                return arrayOfNulls(size)
            }
        }
    }
}
