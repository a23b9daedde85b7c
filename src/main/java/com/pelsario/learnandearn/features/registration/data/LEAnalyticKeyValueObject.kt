/*
 * Key-value pair in which both key and value are required strings.
 */
package com.pelsario.learnandearn.features.registration.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LEAnalyticKeyValueObject(
    val key: String,
    val value: String
)
