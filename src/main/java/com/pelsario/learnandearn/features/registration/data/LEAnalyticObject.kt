/*
 * Analytics event with a required token and timestamp string, plus an optional parameter list.
 */
package com.pelsario.learnandearn.features.registration.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LEAnalyticObject(
    val eventToken: String,
    val eventTimestamp: String,
    val params: List<LEAnalyticKeyValueObject>?)
