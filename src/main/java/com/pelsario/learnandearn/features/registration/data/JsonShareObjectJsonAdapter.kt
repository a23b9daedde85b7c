/*
 * Reads and writes JsonShareObject as a JSON object with title, text and url, all optional.
 * fromJson keeps each field null unless its key appears, skips unknown keys, and keeps the last
 * value when a key repeats. toJson always writes all three keys in that order.
 */
package com.pelsario.learnandearn.features.registration.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class JsonShareObjectJsonAdapter(
        moshi: Moshi
) : JsonAdapter<JsonShareObject>() {

    private val options: JsonReader.Options = JsonReader.Options.of("title", "text", "url")

    /**
     * Shared by all three fields; fromJson on it may yield null, which the nullable locals accept.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "title")

    override fun fromJson(reader: JsonReader): JsonShareObject {
        var title: String? = null
        var text: String? = null
        var url: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = stringAdapter.fromJson(reader)
                }
                1 -> {
                    text = stringAdapter.fromJson(reader)
                }
                2 -> {
                    url = stringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unmatched names are not consumed by selectName, so skipName comes before
                    // skipValue.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return JsonShareObject(
                title = title,
                text = text,
                url = url
        )
    }

    override fun toJson(writer: JsonWriter, value_: JsonShareObject?) {
        // Null input throws instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }

    override fun toString(): String =
            buildString(37) { append("GeneratedJsonAdapter(").append("JsonShareObject").append(')') }
}
