package app.data.dao

import androidx.room.Dao
import com.pelsario.learnandearn.features.account.data.models.Balance

/**
 * The `balance` table. Every Balance carries the same fixed id, so it holds one row.
 */
@Dao
interface BalanceDao {
    fun getAll(): List<Balance>

    suspend fun getAllSuspend(): List<Balance>

    fun insert(balance: Balance)

    suspend fun insertSuspend(balance: Balance)

    fun update(balance: Balance)

    fun deleteAll()
}
