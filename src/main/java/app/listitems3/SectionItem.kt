/*
 * Sealed set of parcelable detail sections, each with a fixed title and an expandable flag. Each
 * subclass writes its own fields to a Parcel in a fixed order, and its CREATOR reads them back in
 * that same order. writeToParcel and createFromParcel must therefore change together. The title is
 * never written; the subclass constructor supplies it again on read. OfferHistorySection nests
 * OfferHistoryItem records behind a count prefix.
 */
package app.listitems3

import android.os.Parcel
import android.os.Parcelable

/**
 * The base class keeps expandable privately, and each subclass keeps its own copy; isExpandable()
 * answers from the subclass copy.
 */
sealed class SectionItem(
    val title: String,
    private val expandable: Boolean,
) : Parcelable {

    abstract fun isExpandable(): Boolean

    class AboutSection(private val expandable: Boolean, val bodyCopy: String) : SectionItem("About", expandable), Parcelable {
        override fun isExpandable(): Boolean {
            return expandable
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Layout: expandable as 1 or 0, then bodyCopy. Example: an expandable section writes 1,
         * followed by its text.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(if (expandable) 1 else 0)
            out.writeString(bodyCopy)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<AboutSection> = AboutSectionCreator()

            private class AboutSectionCreator : Parcelable.Creator<AboutSection> {
                // Reads in write order, and any nonzero int counts as expandable. The !! throws if
                // the string read back is null.
                override fun createFromParcel(parcel: Parcel): AboutSection {
                    return AboutSection(
                        parcel.readInt() != 0,
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<AboutSection?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Same parcel layout and flag rules as AboutSection, under the title Terms & Conditions.
     */
    class TermsSection(private val expandable: Boolean, val bodyCopy: String) :
        SectionItem("Terms & Conditions", expandable),
        Parcelable {

        override fun isExpandable(): Boolean {
            return expandable
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(if (expandable) 1 else 0)
            out.writeString(bodyCopy)
        }

        companion object {

            @Suppress("unused")
            @JvmField
            val CREATOR: Parcelable.Creator<TermsSection> = TermsSectionCreator()

            private class TermsSectionCreator : Parcelable.Creator<TermsSection> {
                override fun createFromParcel(parcel: Parcel): TermsSection {
                    return TermsSection(parcel.readInt() != 0, parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<TermsSection?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Shares the Terms & Conditions title with TermsSection and writes termsUrl as a third field.
     */
    class TermsWithLinkSection(private val expandable: Boolean, val bodyCopy: String, val termsUrl: String) :
        SectionItem("Terms & Conditions", expandable),
        Parcelable {

        override fun isExpandable(): Boolean {
            return expandable
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(if (expandable) 1 else 0)
            out.writeString(bodyCopy)
            out.writeString(termsUrl)
        }

        companion object {

            @Suppress("unused")
            @JvmField
            val CREATOR: Parcelable.Creator<TermsWithLinkSection> = TermsWithLinkSectionCreator()

            private class TermsWithLinkSectionCreator : Parcelable.Creator<TermsWithLinkSection> {
                override fun createFromParcel(parcel: Parcel): TermsWithLinkSection {
                    // Reads bodyCopy before termsUrl, mirroring writeToParcel; reversing either
                    // order would swap the two strings.
                    return TermsWithLinkSection(parcel.readInt() != 0, parcel.readString()!!, parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<TermsWithLinkSection?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    class OfferHistorySection(private val expandable: Boolean, val offerHistory: List<OfferHistoryItem>) :
        SectionItem("Offer History", expandable),
        Parcelable {

        override fun isExpandable(): Boolean {
            return expandable
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes the flag, then the item count, then each OfferHistoryItem's fields back to back
         * with no per-item marker, so the count is what tells the reader where the list ends.
         * Example: two items write the flag, 2, item one, item two.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(if (expandable) 1 else 0)
            out.writeInt(offerHistory.size)
            offerHistory.forEach { it.writeToParcel(out, flags) }
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<OfferHistorySection> = OfferHistorySectionCreator()

            private class OfferHistorySectionCreator : Parcelable.Creator<OfferHistorySection> {
                // Reads the flag and the count, then calls OfferHistoryItem.CREATOR once per item.
                // Each call must consume exactly what that item's writeToParcel wrote, or the
                // later items are misread.
                override fun createFromParcel(parcel: Parcel): OfferHistorySection {
                    val expandable = parcel.readInt() != 0
                    val size = parcel.readInt()
                    // Presizes the list to the count read. An empty history reads 0 and builds an
                    // empty list without entering the loop.
                    val offerHistory = ArrayList<OfferHistoryItem>(size)
                    for (i in 0 until size) {
                        offerHistory.add(OfferHistoryItem.CREATOR.createFromParcel(parcel))
                    }
                    return OfferHistorySection(expandable, offerHistory)
                }

                override fun newArray(size: Int): Array<OfferHistorySection?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
