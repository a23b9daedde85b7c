/*
 * Pairs a topic with its categories and parcels them as the topic, then the category count, then
 * each category, which the creator reads back in that order.
 */
package app.home.data

import android.os.Parcel
import android.os.Parcelable
import app.fragments.TopicFragment

data class TopicWithCategories(
    val topic: Topic,
    val topicCategories: List<TopicCategory>
) : Parcelable {


    override fun describeContents(): Int {
        return 0
    }


    override fun writeToParcel(dest: Parcel, flags: Int) {
        topic.writeToParcel(dest, flags)
        dest.writeInt(topicCategories.size)
        for (topicCategory in topicCategories) {
            topicCategory.writeToParcel(dest, flags)
        }
    }

    /**
     * A null category list from the fragment becomes an empty list, and every category gets this
     * topic's id as its parent.
     */
    constructor(data: TopicFragment) : this(
        Topic(data),
        data.topicCategories?.map { c ->
            TopicCategory(data.id, c.fragments.topicCategoryFragment)
        } ?: listOf()
    )

    private class TopicCreator : Parcelable.Creator<TopicWithCategories> {

        override fun createFromParcel(src: Parcel): TopicWithCategories {
            val topic = Topic.CREATOR.createFromParcel(src)
            val topicCategories = mutableListOf<TopicCategory>()
            // numTopics is the category count written after the topic, and it sets how many
            // categories are read.
            val numTopics = src.readInt()
            repeat(numTopics) {
                val topicCategory = TopicCategory.CREATOR.createFromParcel(src)
                topicCategories.add(topicCategory)
            }
            return TopicWithCategories(
                topic,
                topicCategories
            )
        }

        override fun newArray(size: Int): Array<TopicWithCategories?> {
            return arrayOfNulls(size)
        }

    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TopicWithCategories> = TopicCreator()
    }

}
