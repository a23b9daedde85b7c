package extensions

import android.net.Uri
import android.view.View
import java.util.Locale

/**
 * Sets the given paddings, truncated to whole pixels, and keeps the others.
 */
fun View.updateSpacing(left: Number? = null, top: Number? = null, right: Number? = null, bottom: Number? = null) {
    setPadding(
        left?.toInt() ?: paddingLeft,
        top?.toInt() ?: paddingTop,
        right?.toInt() ?: paddingRight,
        bottom?.toInt() ?: paddingBottom
    )
}

/**
 * The value of the query parameter, or null when the link has none.
 */
fun Uri.findQueryParameter(name: String): String? = getQueryParameter(name)

/**
 * The value of the query parameter in lower case, or null when the link has none.
 */
fun Uri.getLowercaseParam(name: String): String? = getQueryParameter(name)?.lowercase(Locale.ROOT)
