/*
 * Reads and writes HomeModuleQuery values by subtype, choosing the concrete class from a type
 * label stored under the JSON key "HomeModuleQuery". Both directions forward to a single
 * polymorphic delegate built once per adapter instance.
 */
package com.pelsario.learnandearn.features.home.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

class HomeModuleQueryJsonAdapter(moshi: Moshi) : JsonAdapter<HomeModuleQuery>() {

    /**
     * Labels must match the withSubtype strings exactly, and an unrecognised label yields the
     * Unspecified object instead of an error. The cast turns the untyped adapter that create
     * returns into a typed one.
     */
    @Suppress("UNCHECKED_CAST")
    private val delegate: JsonAdapter<HomeModuleQuery> = PolymorphicJsonAdapterFactory.of(
        HomeModuleQuery::class.java, "HomeModuleQuery"
    ).withSubtype(
        HomeModuleQuery.Featured::class.java, "Featured"
    ).withSubtype(
        HomeModuleQuery.Active::class.java, "Active"
    ).withSubtype(
        HomeModuleQuery.Topics::class.java, "Topics"
    ).withSubtype(
        HomeModuleQuery.AvailableCourses::class.java, "AvailableCourses"
    ).withDefaultValue(HomeModuleQuery.Unspecified)
        .create(HomeModuleQuery::class.java, emptySet(), moshi) as JsonAdapter<HomeModuleQuery>

    override fun fromJson(reader: JsonReader): HomeModuleQuery? = delegate.fromJson(reader)

    override fun toJson(writer: JsonWriter, value: HomeModuleQuery?) {
        delegate.toJson(writer, value)
    }
}
