/*
 * Room converter that serializes HomeModuleQuery to JSON with one Moshi instance per converter and
 * parses it back. It falls back to HomeModuleQuery.Unspecified instead of returning null.
 */
package app.converters

import androidx.room.TypeConverter
import com.pelsario.learnandearn.features.home.data.HomeModuleQuery
import java.io.IOException

class HomeModuleQueryConverter {

    private val moshi = com.squareup.moshi.Moshi.Builder().build()

    @TypeConverter
    fun toJson(query: HomeModuleQuery) = moshi.adapter(HomeModuleQuery::class.java).toJson(query)

    @TypeConverter
    fun fromJson(json: String?): HomeModuleQuery {
        return if (json != null) {
            try {
                moshi.adapter(HomeModuleQuery::class.java).fromJson(json) ?: HomeModuleQuery.Unspecified
            } catch (e: IOException) {
                HomeModuleQuery.Unspecified
            }
        } else {
            HomeModuleQuery.Unspecified
        }
    }
}
