/*
 * Converts HomeModuleQuery.Topics to and from JSON. With no properties to map, reading discards
 * whatever keys the object holds and returns a new instance, while writing outputs an empty
 * object.
 */
package com.pelsario.learnandearn.features.home.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class HomeModuleQuery_TopicsJsonAdapter(moshi: Moshi) : JsonAdapter<HomeModuleQuery.Topics>() {

    /**
     * No names are registered, so selectName reports -1 for each key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun fromJson(reader: JsonReader): HomeModuleQuery.Topics {
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Every key and its whole value are skipped, so nested content is also
                    // consumed.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return HomeModuleQuery.Topics()
    }

    override fun toJson(writer: JsonWriter, topics: HomeModuleQuery.Topics?) {
        if (topics == null) {
            // A null value is not written; wrap the adapter in nullSafe() to allow it.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(" + "HomeModuleQuery.Topics" + ")"
}
