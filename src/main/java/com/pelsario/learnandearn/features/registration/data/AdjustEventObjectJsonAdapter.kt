/*
 * Converts AdjustEventObject to and from a JSON object with the keys eventToken and params.
 * fromJson walks the object's names once, sending each known key through a shared string adapter
 * or list adapter and skipping unknown keys. It builds the data class only after endObject, so an
 * absent eventToken is reported once the whole object is consumed. toJson writes both keys in a
 * fixed order, and params is passed to its adapter even when it is null.
 */
package com.pelsario.learnandearn.features.registration.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AdjustEventObjectJsonAdapter(
        moshi: Moshi
) : JsonAdapter<AdjustEventObject>() {

    /**
     * Index order here is the case order in fromJson: 0 is eventToken and 1 is params.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("eventToken", "params")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "eventToken")

    private val listAdapter: JsonAdapter<List<AdjustKeyValueObject>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    AdjustKeyValueObject::class.java), emptySet(), "params")

    override fun fromJson(reader: JsonReader): AdjustEventObject {
        var eventToken: String? = null
        var params: List<AdjustKeyValueObject>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for eventToken fails at once with unexpectedNull. An absent key
                    // fails later with missingProperty.
                    eventToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventToken", "eventToken", reader)
                }
                1 -> {
                    params = listAdapter.fromJson(reader)
                }
                -1 -> {
                    // selectName does not consume an unmatched name, so skipName must run before
                    // skipValue drops the unknown value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AdjustEventObject(
                eventToken = eventToken ?: throw Util.missingProperty("eventToken", "eventToken", reader)
                ,
                params = params
        )
    }

    override fun toJson(writer: JsonWriter,
                        value_: AdjustEventObject?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        with(writer) {
            beginObject()

            name("eventToken")
            stringAdapter.toJson(writer, value_.eventToken)

            name("params")
            listAdapter.toJson(writer, value_.params)

            endObject()
        }
    }

    override fun toString(): String =
            buildString(39) { append("GeneratedJsonAdapter(").append("AdjustEventObject").append(')') }
}
