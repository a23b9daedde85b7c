package app.home.data

import androidx.room.Dao

/**
 * The `home_welcome_data` table, which the app only ever empties.
 */
@Dao
interface HomeWelcomeClearable {
    fun clearTable()

    fun deleteAll() = clearTable()
}
