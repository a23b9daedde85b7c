/*
 * Describes a content category by id, name and emoji, built from either of two fragment types and
 * parceled as three strings in a fixed order.
 */
package app.content

import android.os.Parcel
import android.os.Parcelable
import app.fragments.CategoryFragment

/**
 * Content category
 */
data class Category(val id: String, val name: String, val emoji: String) : Parcelable {

    /**
     * Puts the emoji first, followed by one space; e.g. emoji "★" and name "Art" give "★ Art".
     */
    val displayLabel get() = "$emoji $name"

    /** The label courses list their categories by (see HomeCourse.categories). */
    val title: String get() = displayLabel

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Category> {
            override fun newArray(size: Int) = arrayOfNulls<Category>(size)

            override fun createFromParcel(parcel: Parcel): Category {
                // Reads id, name and emoji in the same order that writeToParcel writes them.
                return Category(parcel.readString(), parcel.readString(), parcel.readString())
            }
        }
    }

    constructor(data: CategoryFragment) : this(data.id(), data.name(), data.emoji())

    constructor(data: app.fragments.CategoryWithTopicCodeFragment) : this(data.id(), data.name(), data.emoji())

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
        out.writeString(emoji)
    }

    override fun describeContents(): Int = 0
}
