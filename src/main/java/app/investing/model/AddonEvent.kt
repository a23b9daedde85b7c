/*
 * Holds one portfolio add-on event, built from a PortfolioEventFragment or restored from a Parcel
 * so it can pass between Android components. The Parcel has no field names, so writeToParcel and
 * the private Parcel constructor must keep the same field order: each read consumes the next value
 * written.
 */
package app.investing.model

import android.os.Parcel
import android.os.Parcelable
import app.fragments.PortfolioEventFragment
import app.graphql.input.ChangeType
import java.util.Date

class AddonEvent(
    val id: String,
    private val accountId: String,
    val addonInstrumentSymbol: String,
    val addonInstrumentName: String,
    val eventType: ChangeType,
    val initiatedAt: Date,
    private val createdAt: Date,
    private val updatedAt: Date
) : Parcelable {

    /**
     * When the add-on instrument is missing, the symbol and name become empty strings instead of
     * null.
     */
    constructor(data: PortfolioEventFragment): this(
        id = data.id(),
        accountId = data.accountId(),
        addonInstrumentSymbol = data.addonInstrument()?.symbol() ?: "",
        addonInstrumentName =  data.addonInstrument()?.name() ?: "",
        eventType = data.eventType(),
        initiatedAt = data.initiatedAt(),
        createdAt = data.createdAt(),
        updatedAt = data.updatedAt()
    )

    /**
     * Reads fields in the order writeToParcel writes them. The event type comes back from its
     * stored name through valueOf, which throws if no constant has that name.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        ChangeType.valueOf(parcel.readString()!!),
        parcel.readSerializable() as Date,
        parcel.readSerializable() as Date,
        parcel.readSerializable() as Date
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(accountId)
        parcel.writeString(addonInstrumentSymbol)
        parcel.writeString(addonInstrumentName)
        // The event type is stored by name rather than by ordinal so that valueOf can restore it
        // on read.
        parcel.writeString(eventType.name)
        parcel.writeSerializable(initiatedAt)
        parcel.writeSerializable(createdAt)
        parcel.writeSerializable(updatedAt)
    }

    companion object CREATOR : Parcelable.Creator<AddonEvent> {
        override fun createFromParcel(parcel: Parcel): AddonEvent {
            return AddonEvent(parcel)
        }

        override fun newArray(size: Int): Array<AddonEvent?> {
            return arrayOfNulls(size)
        }
    }

}
