/*
 * Holds a partner's id, texts and image URLs, built directly or from a PartnerFragment, and lets
 * Android pass it between components as a Parcelable. writeToParcel and CREATOR must handle the
 * seven fields in the same order, or values land in the wrong properties.
 */
package app.lorderio

import android.os.Parcel
import android.os.Parcelable
import app.fragments2.PartnerFragment

data class Partner(val id: String = "",
    private val dataUsageDescription: String? = null,
    val description: String? = null,
    val bannerUrl: String? = null,
    val iconUrl: String? = null,
    val name: String = "",
    private val shortDescription: String? = null) : Parcelable {

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<Partner> = object : Parcelable.Creator<Partner> {
      override fun createFromParcel(parcel: Parcel): Partner {
        // Reads fields in the order writeToParcel writes them; id and name are asserted non-null,
        // which holds for parcels this class wrote because both properties are non-null Strings.
        return Partner(
            id = parcel.readString()!!,
            dataUsageDescription = parcel.readString(),
            description = parcel.readString(),
            bannerUrl = parcel.readString(),
            iconUrl = parcel.readString(),
            name = parcel.readString()!!,
            shortDescription = parcel.readString())
      }

      override fun newArray(size: Int): Array<Partner?> {
        return arrayOfNulls(size)
      }
    }
  }

  /**
   * imageUrl and logoUrl are read-only aliases of bannerUrl and iconUrl.
   */
  val imageUrl: String? get() = bannerUrl
  val logoUrl: String? get() = iconUrl

  /**
   * A null fragment, or a null id or name on it, gives empty strings there; the other five fields
   * simply copy the fragment's values or stay null.
   */
  constructor(partnerFragment: PartnerFragment?) : this(
      partnerFragment?.id ?: "",
      partnerFragment?.dataUsageDescription,
      partnerFragment?.description,
      partnerFragment?.bannerUrl,
      partnerFragment?.iconUrl,
      partnerFragment?.name ?: "",
      partnerFragment?.shortDescription
  )
  /**
   * Returns 0 because no file descriptors are written, only strings.
   */
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(id)
    out.writeString(dataUsageDescription)
    out.writeString(description)
    out.writeString(bannerUrl)
    out.writeString(iconUrl)
    out.writeString(name)
    out.writeString(shortDescription)
  }
}
