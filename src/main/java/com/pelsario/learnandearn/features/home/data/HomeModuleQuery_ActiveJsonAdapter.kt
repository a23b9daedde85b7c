/*
 * Converts HomeModuleQuery.Active to and from JSON. Because the class has no properties, reading
 * consumes an object of any content and returns a new instance, and writing emits an empty object.
 */
package com.pelsario.learnandearn.features.home.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class HomeModuleQuery_ActiveJsonAdapter(moshi: Moshi) : JsonAdapter<HomeModuleQuery.Active>() {

    /**
     * No names are listed, so selectName returns -1 for every key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun fromJson(reader: JsonReader): HomeModuleQuery.Active {
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Each unknown key and its value, however deeply nested, is skipped so the
                    // reader reaches the end of the object.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return HomeModuleQuery.Active()
    }

    override fun toJson(writer: JsonWriter, value: HomeModuleQuery.Active?) {
        if (value == null) {
            // Null is rejected; callers that need to write null must wrap this adapter with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(" + "HomeModuleQuery.Active" + ")"
}
