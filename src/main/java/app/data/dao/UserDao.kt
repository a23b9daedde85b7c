package app.data.dao

import androidx.room.Dao
import com.pelsario.learnandearn.shared.data.networking.models.User
import io.reactivex.rxjava3.core.Maybe
import kotlin.coroutines.Continuation

/**
 * The `user` table. UserDaoImpl implements the abstract members; the members with a body are the
 * names the repositories and the auth header use for them.
 */
@Dao
interface UserDao {
    fun insertUserBlocking(user: User)

    /**
     * Suspending read of every stored user, in the form UserDaoImpl implements it; the blocking
     * getUsers() below is the one callers use.
     */
    fun getUsers(continuation: Continuation<in List<User>>): Any?

    fun deleteAllBlocking()

    /**
     * Updates the stored row and then writes the user in full, inside the transaction
     * UserDaoImpl opens around this call.
     */
    suspend fun upsertUserAsync(user: User) {
        updateUserAsync(user)
        insertUserAsync(user)
    }

    suspend fun updateUserAsync(user: User)

    fun getUsersBlocking(): List<User>

    fun observeUsers(): Maybe<List<User>>

    suspend fun insertUserAsync(user: User)

    suspend fun deleteAllAsync()

    suspend fun fetchUsers(): List<User>

    fun updateUserBlocking(user: User)

    fun getUsers(): List<User> = getUsersBlocking()

    fun getUsersMaybe(): Maybe<List<User>> = observeUsers()

    fun cleanUsers() = deleteAllBlocking()

    fun upsertUser(user: User) = updateUserBlocking(user)

    fun putUser(user: User) = insertUserBlocking(user)

    suspend fun loadUsers(): List<User> = fetchUsers()

    suspend fun loadAllUsers(): List<User> = fetchUsers()

    suspend fun insertUser(user: User) = upsertUserAsync(user)

    fun deleteAll() = deleteAllBlocking()
}
