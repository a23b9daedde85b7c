/*
 * Reads and writes AdjustKeyValueObject as a JSON object with key and value fields, using one
 * string adapter for both. Neither field is required. Absent or null entries leave nulls and
 * unknown entries are skipped, so fromJson never throws for missing or null fields.
 */
package com.pelsario.learnandearn.features.registration.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AdjustKeyValueObjectJsonAdapter(
        moshi: Moshi
) : JsonAdapter<AdjustKeyValueObject>() {

    private val options: JsonReader.Options = JsonReader.Options.of("key", "value")

    /**
     * One adapter serves both fields, since both are nullable strings.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "key")

    override fun fromJson(reader: JsonReader): AdjustKeyValueObject {
        var key: String? = null
        var value_: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A key seen twice keeps its last value.
            when (reader.selectName(options)) {
                0 -> {
                    key = stringAdapter.fromJson(reader)
                }
                1 -> {
                    value_ = stringAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AdjustKeyValueObject(
                key = key,
                value = value_
        )
    }

    override fun toJson(writer: JsonWriter,
            value_: AdjustKeyValueObject?) {
        // A null object is rejected rather than written as JSON null; callers who need null must
        // wrap the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        stringAdapter.toJson(writer, value_.key)

        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    override fun toString(): String =
            buildString(42) { append("GeneratedJsonAdapter(").append("AdjustKeyValueObject").append(')') }
}
