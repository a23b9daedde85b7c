/*
 * Links an author to one social media profile, built from a fragment plus the owning author's id.
 * Author writes and reads these records inline inside its own Parcel, so the order here (id,
 * authorId, profileUrl, then the nested SocialMediaApp) must match createFromParcel exactly.
 */
package app.content

import android.os.Parcel
import android.os.Parcelable
import app.fragments.AuthorSocialMediaAccountFragment

data class AuthorSocialMediaAccount(val id: String, private val authorId: String, val profileUrl: String?, val socialMediaApp: SocialMediaApp) : Parcelable {

    constructor(authorId: String, data: AuthorSocialMediaAccountFragment) : this(
            data.id(),
            authorId,
            data.profileUrl(),
            SocialMediaApp(data.id(), data.socialMediaApp()?.fragments()?.socialMediaAppFragment())
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(authorId)
        out.writeString(profileUrl)
        socialMediaApp.writeToParcel(out, flags)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AuthorSocialMediaAccount> {
            override fun newArray(size: Int) = arrayOfNulls<AuthorSocialMediaAccount>(size)

            override fun createFromParcel(parcel: Parcel): AuthorSocialMediaAccount {

                return AuthorSocialMediaAccount(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        SocialMediaApp.CREATOR.createFromParcel(parcel))
            }
        }
    }
}
