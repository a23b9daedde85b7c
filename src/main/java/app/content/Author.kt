/*
 * Builds an author profile from an AuthorFragment and flattens it into a Parcel and back.
 * writeToParcel writes six strings, a count, then each social account in turn, and CREATOR reads
 * them back in that exact order, so both sides must change together. The company name stays
 * private so callers see a placeholder when it is blank.
 */
package app.content

import android.os.Parcel
import android.os.Parcelable
import app.fragments.AuthorFragment

data class Author(
        val id: String,
        val name: String,
        val bio: String,
        private val companyName: String?,
        val profileImageUrl: String?,
        val websiteUrl: String?,
        val authorSocialMediaAccounts:
        List<AuthorSocialMediaAccount>) : Parcelable
{

    // Null, empty and whitespace-only values all give the "---" placeholder; e.g. "  " returns
    // "---", while "Acme" returns "Acme".
    fun getCompanyName(): String? = if (companyName.isNullOrBlank()) "---" else companyName
    fun hasCompanyName() = !companyName.isNullOrBlank()

    // A null account list from the fragment becomes an empty list, so the parceled count is 0
    // rather than coming from null.
    constructor(data: AuthorFragment) : this(
            data.id(),
            data.name(),
            data.bio(),
            data.companyName(),
            data.profileImageUrl(),
            data.website(),
            data.authorSocialMediaAccounts()?.map { AuthorSocialMediaAccount(data.id(), it.fragments().authorSocialMediaAccountFragment()) }
                    ?: emptyList()
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
        out.writeString(bio)
        out.writeString(companyName)
        out.writeString(profileImageUrl)
        out.writeString(websiteUrl)
        // The count comes before the accounts so createFromParcel knows how many nested records to
        // read; an empty list writes 0 and nothing more.
        out.writeInt(authorSocialMediaAccounts.size)
        authorSocialMediaAccounts.forEach { it.writeToParcel(out, flags) }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Author> {
            override fun newArray(size: Int) = arrayOfNulls<Author>(size)

            override fun createFromParcel(parcel: Parcel): Author {
                val id = parcel.readString()
                val name = parcel.readString()
                val bio = parcel.readString()
                val companyName = parcel.readString()
                val profileImageUrl = parcel.readString()
                val websiteUrl = parcel.readString()
                val socialMediaCount = parcel.readInt()
                // The list is pre-sized to the count read; with a count of 0 the loop body never
                // runs and the author has no accounts.
                val socialMediaAccounts: MutableList<AuthorSocialMediaAccount> = ArrayList(socialMediaCount)
                repeat(socialMediaCount) {
                    val socialMediaAccount = AuthorSocialMediaAccount.CREATOR.createFromParcel(parcel)
                    socialMediaAccounts.add(socialMediaAccount)
                }
                return Author(id, name, bio, companyName, profileImageUrl, websiteUrl, socialMediaAccounts)
            }
        }
    }
}
