/*
 * Describes a gift card brand with ten string properties and makes it Parcelable. writeToParcel
 * writes the strings in declaration order, and GiftCardBrandCreator reads them back in the same
 * order. A secondary constructor builds the brand from a nullable GraphQL fragment. The companion
 * object also provides a placeholder brand that other models use as a default.
 */
package app.funding.model

import android.os.Parcel
import android.os.Parcelable
import app.fragments.GiftCardBrandFragment

class GiftCardBrand(
    val id: String,
    val brandColor: String,
    val description: String,
    val disclaimer: String,
    val iconImageUrl: String,
    val logoImageUrl: String,
    val name: String,
    val redemptionInstructions: String,
    val shortDescription: String,
    val terms: String,
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GiftCardBrand> = GiftCardBrandCreator()

        // used to mock a value for the gift card brand
        fun createMockBrand(): GiftCardBrand {
            // Builds a new instance with fixed placeholder values on each call; GiftCardModel uses
            // it as the default for its giftCardBrand parameter.
            return GiftCardBrand(
                "id_mock",
                "#292928",
                "test description amazon",
                "test disclaimer amazon",
                "https://picsum.photos/48",
                "https://picsum.photos/120/36",
                "Amazon",
                "tap to redeem",
                "test short description",
                "test terms",
            )
        }
    }

    class GiftCardBrandCreator : Parcelable.Creator<GiftCardBrand> {
        /**
         * Each read must line up with the write at the same position in writeToParcel. Every value
         * is required, so a null string at any position throws.
         */
        override fun createFromParcel(source: Parcel): GiftCardBrand {
            val id = source.readString()!!
            val brandColor = source.readString()!!
            val description = source.readString()!!
            val disclaimer = source.readString()!!
            val iconImageUrl = source.readString()!!
            val logoImageUrl = source.readString()!!
            val name = source.readString()!!
            val redemptionInstructions = source.readString()!!
            val shortDescription = source.readString()!!
            val terms = source.readString()!!
            return GiftCardBrand(
                id,
                brandColor,
                description,
                disclaimer,
                iconImageUrl,
                logoImageUrl,
                name,
                redemptionInstructions,
                shortDescription,
                terms
            )
        }

        override fun newArray(size: Int): Array<GiftCardBrand?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Accepts a null fragment or null individual values; each missing value becomes an empty
     * string. A null fragment therefore yields a brand whose ten properties are all empty, which
     * keeps the non-null reads in the creator from failing.
     */
    constructor(fragment: GiftCardBrandFragment?): this(
        id=fragment?.id() ?: "",
        brandColor=fragment?.brandColor() ?: "",
        description=fragment?.description() ?: "",
        disclaimer=fragment?.disclaimer() ?: "",
        iconImageUrl=fragment?.iconImageUrl() ?: "",
        logoImageUrl=fragment?.logoImageUrl() ?: "",
        name=fragment?.name() ?: "",
        redemptionInstructions=fragment?.redemptionInstructions() ?: "",
        shortDescription=fragment?.shortDescription() ?: "",
        terms=fragment?.terms() ?: "",
    )

    override fun describeContents() = 0

    /**
     * Writes strings in declaration order, matching the creator's read order. Callers such as
     * FundedOfferContentModel and GiftCardModel invoke this directly and embed the brand inline,
     * rather than going through writeParcelable.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(brandColor)
        out.writeString(description)
        out.writeString(disclaimer)
        out.writeString(iconImageUrl)
        out.writeString(logoImageUrl)
        out.writeString(name)
        out.writeString(redemptionInstructions)
        out.writeString(shortDescription)
        out.writeString(terms)
    }
}
