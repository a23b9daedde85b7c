package app.ui.theme

import android.net.Uri
import java.util.Locale

fun Uri?.attribution() : Attribution? {
    if (this == null) return null

    val regCode = registrationCode()

    val dynamicLinkCode = this.getQueryParameter("attribution-code")
    return when {
        // A code in the path wins over the attribution-code query parameter when both are present.
        regCode != null -> Attribution.Path(regCode)
        dynamicLinkCode != null -> Attribution.Query(dynamicLinkCode)
        else -> null
    }
}

/**
 * Six-character code after `#` in a parent-registration or pledge link.
 */
fun Uri?.registrationCode(): String? {
    if (this == null) return null
    // Each dot matches any character, so any six characters after '#' are accepted.
    // Parent-registration links are tried first.
    return getRegMatch(Regex("parent-registration/#(......)"))
        ?: getRegMatch(Regex("pledge/register/#(......)"))
}

/**
 * Last group value of the first match of [regex] in this URI's string form.
 */
fun Uri?.getRegMatch(regex: Regex): String? {
    if (this == null) return null
    return regex
        .find(this.toString())
        ?.groupValues
        ?.last()
}

/**
 * Lowercasing uses the device locale, so results can differ; under Turkish, "I" becomes "ı".
 */
fun Uri?.lowercaseQueryParam(key: String): String? =
    this?.getQueryParameter(key)?.lowercase(Locale.getDefault())
