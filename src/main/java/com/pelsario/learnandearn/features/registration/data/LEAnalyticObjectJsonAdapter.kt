/*
 * Reads and writes LEAnalyticObject as a JSON object with eventToken, eventTimestamp and params.
 * fromJson visits names in any order. It sends the two required strings to a shared string adapter
 * and the optional list to a list adapter that reads each element as LEAnalyticKeyValueObject.
 * Required fields fail at once on JSON null and are checked for absence only after endObject;
 * params stays null if it is absent.
 */
package com.pelsario.learnandearn.features.registration.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class LEAnalyticObjectJsonAdapter(moshi: Moshi) : JsonAdapter<LEAnalyticObject>() {

  private val options: JsonReader.Options =
      JsonReader.Options.of("eventToken", "eventTimestamp", "params")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "eventToken")

  /**
   * Built from a parameterized List type, so Moshi can resolve the element adapter for
   * LEAnalyticKeyValueObject through the same Moshi instance.
   */
  private val listAdapter: JsonAdapter<List<LEAnalyticKeyValueObject>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, LEAnalyticKeyValueObject::class.java),
          emptySet(), "params")

  override fun fromJson(reader: JsonReader): LEAnalyticObject {
    var eventToken: String? = null
    var eventTimestamp: String? = null
    var params: List<LEAnalyticKeyValueObject>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> { eventToken =
                stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventToken", "eventToken", reader) }
        1 -> { eventTimestamp =
                stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventTimestamp", "eventTimestamp", reader) }
        // A JSON null or a missing params yields null rather than an empty list.
        2 -> { params =
            listAdapter.fromJson(reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LEAnalyticObject(eventToken ?: throw Util.missingProperty("eventToken", "eventToken", reader),
        eventTimestamp ?: throw Util.missingProperty("eventTimestamp", "eventTimestamp",
            reader), params
    )
  }

  override fun toJson(writer: JsonWriter,
                      value: LEAnalyticObject?) {
    // Null input throws; wrap the adapter with nullSafe() to allow writing JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("eventToken")
    stringAdapter.toJson(writer, value.eventToken)

    writer.name("eventTimestamp")
    stringAdapter.toJson(writer, value.eventTimestamp)

    writer.name("params")
    listAdapter.toJson(writer, value.params)
    writer.endObject()
  }

  override fun toString(): String =
      buildString(38) { append("GeneratedJsonAdapter(").append("LEAnalyticObject").append(')') }
}
