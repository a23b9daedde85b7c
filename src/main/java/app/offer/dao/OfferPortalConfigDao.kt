/*
 * Room data access for the offer_portal_config table. Reads return rows ordered by sort_order, and
 * a transactional upsert deletes then re-inserts one row.
 */
package app.offer.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import app.offer.model.OfferConfig

@Dao
interface OfferPortalConfigDao {

    /**
     * REPLACE removes any existing row with a conflicting key before writing the new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOfferPortalConfig(offerPortalConfig: OfferConfig)

    @Update
    suspend fun updateOfferPortalConfig(offerPortalConfig: OfferConfig)

    @Query("Select * FROM offer_portal_config ORDER BY sort_order")
    suspend fun getAllOfferPortalConfigs(): List<OfferConfig>

    @Delete
    suspend fun deleteOfferPortalConfig(offerPortalConfig: OfferConfig)

    @Query("Delete FROM offer_portal_config")
    suspend fun deleteAllOfferPortalConfigs()

    /**
     * Non-suspend twin of getAllOfferPortalConfigs, for callers outside coroutines.
     */
    @Query("Select * FROM offer_portal_config ORDER BY sort_order")
    fun getCachedOfferPortalConfigs(): List<OfferConfig>

    /**
     * Delete-then-insert runs as one transaction. Deleting a row that does not exist changes
     * nothing, so a new config is simply inserted.
     */
    @Transaction
    suspend fun upsertOfferPortalConfig(offerPortalConfig: OfferConfig) {
        deleteOfferPortalConfig(offerPortalConfig)
        insertOfferPortalConfig(offerPortalConfig)
    }
}
