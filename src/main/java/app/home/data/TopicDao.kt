package app.home.data

import androidx.room.Dao

/**
 * The `topic` and `topic_category` tables. TopicDaoImpl implements the abstract members; the
 * members with a body are the names HomeModuleRepository uses for them.
 */
@Dao
interface TopicDao {
    fun getAll(): List<TopicWithCategories>

    suspend fun insertSuspend(topic: Topic)

    /**
     * Deletes every topic category.
     */
    suspend fun deleteAll()

    /**
     * Deletes every topic.
     */
    fun clearAll()

    fun insert(topic: Topic)

    /**
     * Deletes every topic.
     */
    suspend fun deleteAllAsync()

    fun insertRow(topicCategory: TopicCategory)

    /**
     * Deletes every topic category.
     */
    fun clearTable()

    suspend fun insertRowSuspend(topicCategory: TopicCategory)

    fun deleteTopics() = clearAll()

    fun deleteTopicCategories() = clearTable()

    fun insertTopic(topic: Topic) = insert(topic)

    fun insertTopicCategory(topicCategory: TopicCategory) = insertRow(topicCategory)

    suspend fun deleteTopicsSuspend() = deleteAllAsync()

    suspend fun deleteTopicCategoriesSuspend() = deleteAll()

    suspend fun insertTopicSuspend(topic: Topic) = insertSuspend(topic)

    suspend fun insertTopicCategorySuspend(topicCategory: TopicCategory) = insertRowSuspend(topicCategory)
}
