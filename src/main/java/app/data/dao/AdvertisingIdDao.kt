package app.data.dao

import androidx.room.Dao
import app.model.AdvertisingId
import io.reactivex.rxjava3.core.Maybe

/**
 * The `table_advertising_id` table, which holds at most the one row under AdvertisingId's fixed id.
 */
@Dao
interface AdvertisingIdDao {
    /**
     * Completes empty when no id is stored.
     */
    fun find(): Maybe<AdvertisingId>

    fun insert(advertisingId: AdvertisingId)

    fun deleteAll()
}
