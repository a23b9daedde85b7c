/*
 * Returns the app-private SharedPreferences file "prefs_learn_and_earn", the single store every
 * caller uses.
 */
package app.support

import android.content.Context
import android.content.SharedPreferences

object PreferencesProvider {
    fun getPreferences(context: Context): SharedPreferences {
        return context.getSharedPreferences(
            "prefs_learn_and_earn",
            Context.MODE_PRIVATE
        )
    }
}
