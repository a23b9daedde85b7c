/*
 * Converts HomeModuleQuery.AvailableCourses to and from a flat JSON object with four keys, handing
 * each value to a Moshi adapter for its type. Reading keeps the last value seen for each key and
 * leaves absent keys null. Writing always emits all four keys in a fixed order, with null
 * properties written as null values.
 */
package com.pelsario.learnandearn.features.home.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class HomeModuleQuery_AvailableCoursesJsonAdapter(moshi: Moshi) :
    JsonAdapter<HomeModuleQuery.AvailableCourses>() {

    /**
     * Positions here must match the when branches in fromJson: 0 isSponsored, 1 categoryId, 2
     * authorId, 3 sortOrder.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("isSponsored", "categoryId", "authorId", "sortOrder")
    /**
     * The boxed Boolean type lets a JSON null be read and kept as null.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isSponsored")
    /**
     * A single string adapter serves both categoryId and authorId.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "categoryId")
    /**
     * Matches JSON strings to AvailableCoursesSortOrder constant names.
     */
    private val sortOrderAdapter: JsonAdapter<AvailableCoursesSortOrder?> =
        moshi.adapter(AvailableCoursesSortOrder::class.java, emptySet(), "sortOrder")

    override fun fromJson(reader: JsonReader): HomeModuleQuery.AvailableCourses {
        reader.beginObject()
        // All fields start as null, so a key missing from the JSON gives null in the result rather
        // than an error.
        var isSponsored: Boolean? = null
        var categoryId: String? = null
        var authorId: String? = null
        var sortOrder: AvailableCoursesSortOrder? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys other than the four known names are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated key overwrites the value read earlier.
                0 -> isSponsored = booleanAdapter.fromJson(reader)
                1 -> categoryId = stringAdapter.fromJson(reader)
                2 -> authorId = stringAdapter.fromJson(reader)
                3 -> sortOrder = sortOrderAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return HomeModuleQuery.AvailableCourses(
            isSponsored = isSponsored,
            categoryId = categoryId,
            authorId = authorId,
            sortOrder = sortOrder
        )
    }

    override fun toJson(writer: JsonWriter, courses: HomeModuleQuery.AvailableCourses?) {
        if (courses == null) {
            // Null is refused here; wrap the adapter with nullSafe() to write null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Names are written in the same order as options, each followed by its value.
        writer.name("isSponsored")
        booleanAdapter.toJson(writer, courses.isSponsored)
        writer.name("categoryId")
        stringAdapter.toJson(writer, courses.categoryId)
        writer.name("authorId")
        stringAdapter.toJson(writer, courses.authorId)
        writer.name("sortOrder")
        sortOrderAdapter.toJson(writer, courses.sortOrder)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(" + "HomeModuleQuery.AvailableCourses" + ")"
}
