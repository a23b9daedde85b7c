/*
 * Describes a font by its resource id, weight and style, with value equality so that equal
 * descriptions compare and hash alike.
 */
package app.font

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight

class ResourceFont(
    val resId : Int,
    override val weight: FontWeight,
    override val style : FontStyle
): Font {
    /**
     * Two instances are equal only when resId, weight and style all match, whether or not they are
     * the same object.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResourceFont) return false
        if (resId != other.resId) return false
        if (weight != other.weight) return false
        if (style != other.style) return false
        return true
    }

    /**
     * Folds the same three fields as equals with a multiplier of 31, so equal fonts always get
     * equal hashes.
     */
    override fun hashCode(): Int {
        var result = resId
        result = 31 * result + weight.hashCode()
        result = 31 * result + style.hashCode()
        return result
    }

    override fun toString(): String = "ResourceFont(resId=$resId, weight=$weight, style=$style)"
}
