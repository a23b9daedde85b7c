/*
 * Event token plus optional key-value parameters, serialized by AdjustEventObjectJsonAdapter.
 */
package com.pelsario.learnandearn.features.registration.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdjustEventObject(
    val eventToken: String,
    val params: List<AdjustKeyValueObject>?
)
