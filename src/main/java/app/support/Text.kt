package app.support

import android.content.ClipData
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.content.ClipboardManager
import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.TextAppearanceSpan
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle

/**
 * Shows text with the whole of it clickable; a null onClick leaves it inert.
 */
fun TextView.makeTextClickable(text: String, onClick: (() -> Unit)?) {
    val spannable = SpannableString(text)
    spannable.setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) {
            onClick?.invoke()
        }
    }, 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    this.text = spannable
    movementMethod = LinkMovementMethod.getInstance()
}

/**
 * text in the default style, with every occurrence of each highlight in the highlighted style.
 */
fun Context.buildHighlightedText(
    defaultTextStyle: Int,
    highlightedTextStyle: Int,
    text: String,
    highlights: List<String>
): CharSequence {
    val spannable = SpannableString(text)
    spannable.setSpan(TextAppearanceSpan(this, defaultTextStyle), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    highlights.forEach { highlight ->
        if (highlight.isEmpty()) return@forEach
        var start = text.indexOf(highlight)
        while (start >= 0) {
            spannable.setSpan(
                TextAppearanceSpan(this, highlightedTextStyle),
                start,
                start + highlight.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            start = text.indexOf(highlight, start + highlight.length)
        }
    }
    return spannable
}

/**
 * plain in normalTextStyle, with every occurrence of each stressed string in stressedTextStyle.
 */
fun buildHighlightedAnnotatedString(
    normalTextStyle: SpanStyle,
    plain: String,
    stressedTextStyle: SpanStyle,
    stressed: List<String>
): AnnotatedString = buildAnnotatedString {
    withStyle(normalTextStyle) { append(plain) }
    stressed.forEach { part ->
        if (part.isEmpty()) return@forEach
        var start = plain.indexOf(part)
        while (start >= 0) {
            addStyle(stressedTextStyle, start, start + part.length)
            start = plain.indexOf(part, start + part.length)
        }
    }
}

/**
 * Puts the text on the clipboard under the label and confirms with a short toast.
 */
fun copyToClipboard(label: String, textToCopy: String, toastMessage: String, context: Context) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText(label, textToCopy))
    Toast.makeText(context, toastMessage, Toast.LENGTH_SHORT).show()
}

/**
 * The whole number in the text, or 0 when the text is not one.
 */
fun String.parseIntOrZero(): Int = toIntOrNull() ?: 0

/**
 * Draws the text, such as an emoji, into a bitmap just large enough to hold it.
 */
fun renderTextToBitmap(text: String, textSize: Float, color: Int): Bitmap {
    val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.textSize = textSize
        this.color = color
        textAlign = Paint.Align.LEFT
    }
    val baseline = -paint.ascent()
    val width = paint.measureText(text).toInt().coerceAtLeast(1)
    val height = (baseline + paint.descent()).toInt().coerceAtLeast(1)
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    Canvas(bitmap).drawText(text, 0f, baseline, paint)
    return bitmap
}
