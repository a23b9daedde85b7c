/*
 * Holds a sponsor built from a GraphQL fragment and implements Parcelable by hand. Fields are
 * written and read in declaration order, so both methods must change together.
 */
package app.content

import android.os.Parcel
import android.os.Parcelable
import app.fragments.SponsorFragment

data class Sponsor(
    val sponsorId: String = "",
    val name: String = "",
    val brandColor: String? = null,
    val logoImageUrl: String? = null
) : Parcelable {

    constructor(data: SponsorFragment) : this(
        data.id(),
        data.name(),
        data.brandColor(),
        data.logoImageUrl()
    )

    /**
     * False if either value is null. An empty string still counts as present.
     */
    fun hasBrandAndLogo(): Boolean = brandColor != null && logoImageUrl != null

    /**
     * Id and name are asserted non-null, while brand colour and logo may come back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sponsorId)
        parcel.writeString(name)
        parcel.writeString(brandColor)
        parcel.writeString(logoImageUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Sponsor> {
        override fun createFromParcel(parcel: Parcel): Sponsor {
            return Sponsor(parcel)
        }

        override fun newArray(size: Int): Array<Sponsor?> {
            return arrayOfNulls(size)
        }
    }
}
