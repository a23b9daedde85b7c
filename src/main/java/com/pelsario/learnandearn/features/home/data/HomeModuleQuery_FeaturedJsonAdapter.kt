/*
 * Converts HomeModuleQuery.Featured to and from JSON. The class carries no data, so reading
 * accepts any object, discards its contents and returns a fresh instance, and writing produces an
 * empty object.
 */
package com.pelsario.learnandearn.features.home.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class HomeModuleQuery_FeaturedJsonAdapter(moshi: Moshi) : JsonAdapter<HomeModuleQuery.Featured>() {

    /**
     * An empty options list makes every key fall into the -1 branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun fromJson(reader: JsonReader): HomeModuleQuery.Featured {
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skipping both name and value keeps the reader positioned correctly for the
                    // next key or the closing brace.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return HomeModuleQuery.Featured()
    }

    override fun toJson(writer: JsonWriter, featured: HomeModuleQuery.Featured?) {
        if (featured == null) {
            // Writing null is refused; use nullSafe() on this adapter when null must be written.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(" + "HomeModuleQuery.Featured" + ")"
}
