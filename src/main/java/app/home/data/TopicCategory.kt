/*
 * Holds one category entry of a topic, together with its parent topic id, and lets it travel in a
 * Parcel. The writer and the creator must keep the same field order. The nested category is
 * written by its own writeToParcel and read back by Category.CREATOR in the same slot.
 */
package app.home.data

import android.os.Parcel
import android.os.Parcelable
import app.content.Category
import app.fragments.TopicCategoryFragment
import java.util.Date

class TopicCategory(
    val id: String,
    val parentTopicId: String,
    val category: Category,
    val enabled: Boolean,
    val position: Int,
    val updatedAt: Date
) : Parcelable {

    fun isEnabled(): Boolean = enabled


    override fun describeContents(): Int {
        return 0
    }


    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(parentTopicId)
        category.writeToParcel(dest, flags)
        // The flag travels as an int, 1 for true and 0 for false, and any nonzero int reads back
        // as true.
        dest.writeInt(if (enabled) 1 else 0)
        dest.writeInt(position)
        // The date is written as a Serializable and cast back to Date when read.
        dest.writeSerializable(updatedAt)
    }

    /**
     * Takes the parent topic id separately; TopicWithCategories passes its own topic's id here.
     */
    constructor(
        parentTopicId: String,
        data: TopicCategoryFragment
    ) : this(
        data.id(),
        parentTopicId,
        Category(data.category().fragments.categoryFragment),
        data.isFilterable,
        data.sortOrder(),
        data.updatedAt()
    )

    private class TopicCategoryParcelCreator : Parcelable.Creator<TopicCategory> {
        override fun createFromParcel(src: Parcel): TopicCategory {
            return TopicCategory(
                src.readString()!!, // topic category id
                src.readString()!!, // parent topic id
                Category.CREATOR.createFromParcel(src), // category
                src.readInt() != 0, // enabled
                src.readInt(), // position
                src.readSerializable() as Date // updatedAt
            )
        }

        override fun newArray(size: Int): Array<TopicCategory?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TopicCategory> = TopicCategoryParcelCreator()
    }

}
