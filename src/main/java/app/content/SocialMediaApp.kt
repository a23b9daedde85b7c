/*
 * Holds one social media app linked to an author's account and implements Parcelable by hand.
 * Values are read back by position, so writeToParcel and the parcel constructor must keep the same
 * field order.
 */
package app.content

import android.os.Parcel
import android.os.Parcelable
import app.fragments.SocialMediaAppFragment

data class SocialMediaApp(
    val id: String,
    val authorSocialMediaAccountId: String,
    val name: String,
    val iconUrl: String?,
    val url: String
) : Parcelable {

    /**
     * When data is null, every field except the account id gets a default. A null icon URL from a
     * fragment also becomes an empty string.
     */
    constructor(
        authorSocialMediaAccountId: String,
        data: SocialMediaAppFragment?
    ) : this(
        id = data?.id() ?: "id_mock",
        authorSocialMediaAccountId = authorSocialMediaAccountId,
        name = data?.name() ?: "",
        iconUrl = data?.iconUrl() ?: "",
        url = data?.url() ?: ""
    )

    /**
     * The non-null assertions throw if the id, account id, name or url was written as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(authorSocialMediaAccountId)
        parcel.writeString(name)
        parcel.writeString(iconUrl)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Android Parcelable machinery finds it as the creator field.
     */
    companion object CREATOR : Parcelable.Creator<SocialMediaApp> {
        override fun createFromParcel(parcel: Parcel): SocialMediaApp {
            return SocialMediaApp(parcel)
        }

        override fun newArray(size: Int): Array<SocialMediaApp?> {
            return arrayOfNulls(size)
        }
    }
}
