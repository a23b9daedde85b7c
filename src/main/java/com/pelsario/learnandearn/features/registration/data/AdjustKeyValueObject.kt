/*
 * Key-value pair in which both fields may be null or absent.
 */
package com.pelsario.learnandearn.features.registration.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdjustKeyValueObject(
    val key: String?,
    val value: String?
)
