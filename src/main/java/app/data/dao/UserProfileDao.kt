package app.data.dao

import androidx.room.Dao
import app.model.UserProfile

/**
 * The `user_profile` table, keyed by the user id. UserProfileDaoImpl implements the abstract
 * members.
 */
@Dao
interface UserProfileDao {
    fun save(session: UserProfile)

    fun listByKey(key: String): List<UserProfile>

    fun remove(session: UserProfile)

    fun clear()

    suspend fun replaceAsync(session: UserProfile)

    suspend fun queryByKey(key: String): List<UserProfile>

    fun deleteAll() = clear()
}
