/*
 * Holds one topic and lets it travel in a Parcel. writeToParcel writes the fields in constructor
 * order and the creator reads them back in that same order, so a change to either sequence needs
 * the same change to the other. The fragment constructor maps the API's topic fields onto these
 * properties.
 */
package app.home.data

import android.os.Parcel
import android.os.Parcelable
import app.fragments.TopicFragment
import app.graphql.input.ActivityStatus

class Topic(
    val topicId: String,
    val code: String,
    val logoUrl: String,
    val title: String,
    val position: Int,
    val status: ActivityStatus,
    val description: String?
) : Parcelable {

    val id: String get() = topicId

    /** The topic's code, e.g. "topic_careers", which analytics events are named by. */
    val slug: String get() = code
    fun key(): String = code

    override fun describeContents(): Int {
        return 0
    }


    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(topicId)
        dest.writeString(code)
        dest.writeString(logoUrl)
        dest.writeString(title)
        dest.writeInt(position)
        // The status travels as its enum name and is read back with valueOf, which throws for a
        // name the enum lacks.
        dest.writeString(status.name)
        dest.writeString(description)
    }


    constructor(data: TopicFragment) : this(
        data.id,
        data.code,
        data.logoUrl ?: "",
        data.title,
        data.sortOrder,
        data.status,
        data.attributionPartnerCode
    )


    private class TopicParcelCreator : Parcelable.Creator<Topic> {

        override fun createFromParcel(src: Parcel): Topic {
            // The non-null reads use !!, which holds because the writer writes those fields from
            // non-null properties; only the description may come back null.
            return Topic(
                src.readString()!!,
                src.readString()!!,
                src.readString()!!,
                src.readString()!!,
                src.readInt(),
                ActivityStatus.valueOf(src.readString()!!),
                src.readString(),
            )
        }

        override fun newArray(size: Int): Array<Topic?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Topic> = TopicParcelCreator()
    }
}
