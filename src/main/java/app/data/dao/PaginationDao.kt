package app.data.dao

import androidx.room.Dao
import app.data.state.PaginationState

/**
 * The `pagination` table: one paginator per home module, keyed by the module id.
 */
@Dao
interface PaginationDao {
    fun getById(id: String): PaginationState?

    suspend fun getByIdSuspend(id: String): PaginationState?

    fun insert(state: PaginationState)

    suspend fun insertSuspend(state: PaginationState)

    fun deleteAll()
}
