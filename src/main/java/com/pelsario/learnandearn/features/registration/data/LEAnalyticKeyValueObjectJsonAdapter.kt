/*
 * Reads and writes LEAnalyticKeyValueObject as a JSON object whose key and value must both be
 * non-null strings. fromJson throws as soon as either one is JSON null. After the object ends, it
 * throws if either one never appeared. Unknown keys are skipped.
 */
package com.pelsario.learnandearn.features.registration.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LEAnalyticKeyValueObjectJsonAdapter(moshi: Moshi) : JsonAdapter<LEAnalyticKeyValueObject>() {

  private val options: JsonReader.Options =
          JsonReader.Options.of("key", "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "key")

  override fun fromJson(reader: JsonReader): LEAnalyticKeyValueObject {
    var key: String? = null
    var value_: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The thrown exception names both the Kotlin property and the JSON key, so the failing
        // field can be identified.
        0 -> { key = stringAdapter.fromJson(reader)?: throw Util.unexpectedNull("key", "key", reader) }
        1 -> { value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader) }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // These checks run after endObject, so the whole object is consumed before a missing field is
    // reported; for example, {"key":"a"} fails on value.
    return LEAnalyticKeyValueObject(key ?: throw Util.missingProperty("key", "key", reader),
        value_ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  override fun toJson(writer: JsonWriter,
                      value_: LEAnalyticKeyValueObject?) {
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
      buildString(46) { append("GeneratedJsonAdapter(").append("LEAnalyticKeyValueObject").append(')') }
}
