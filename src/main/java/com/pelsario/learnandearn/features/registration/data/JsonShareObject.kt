/*
 * Share payload of optional title, text and url, turned into a dialog title and a single share
 * string.
 */
package com.pelsario.learnandearn.features.registration.data

import android.content.res.Resources
import com.pelsario.learnandearn.R
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JsonShareObject(
    val title: String?,
    val text: String?,
    val url: String?,
) {
    fun getTitleOrDefault(resources: Resources): String {
        return title ?: resources.getString(R.string.share)
    }

    fun buildShareText(): String =
        StringBuilder()
            .also { stringBuilder ->
                text?.run(stringBuilder::append)

                url?.also {
                    // The separator is added only when text is present: text "Hi" with url "u"
                    // gives "Hi\n\nu", url alone gives "u", and neither gives "".
                    if (text != null) stringBuilder.append("\n\n")
                    stringBuilder.append(it)
                }
            }
            .toString()
}
