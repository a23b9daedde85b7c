package util

import android.text.Spanned
import androidx.core.text.HtmlCompat

/**
 * Text with HTML markup (bold, links) as styled text for dialogs.
 */
fun fromHtml(html: String): Spanned = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
