/*
 * Describes a text row: a TextStyle, the text, an optional spannable string, an optional drawable
 * resource with a click callback, a gravity, and top and bottom padding, keyed by its id. Five
 * secondary constructors map caller-specific argument sets onto the primary one. They fill
 * unspecified fields with null, Gravity.START or zero, and the last one turns null text into an
 * empty string. Equality and hashing span every field, including the style object and the
 * callback.
 */
package app.listitem

import android.view.Gravity
import app.itemlist.ListItem

class TextListItem(
    private val id: String,
    val style: TextStyle,
    val text: String,
    val spannable: String? = null,
    val drawableEnd: Int? = null,
    val onClick: (() -> Unit)? = null,
    val gravity: Int = Gravity.START,
    val paddingTop: Int = 0,
    val paddingBottom: Int = 0
) : ListItem {
    /**
     * startIconRes is stored in drawableEnd and startIconClickListener in onClick; spannable is
     * always null here.
     */
    constructor(
        itemId: String,
        textStyle: TextStyle,
        text: String,
        startIconRes: Int? = null,
        startIconClickListener: (() -> Unit)? = null,
        topPaddingDp: Int = 0,
        bottomPaddingDp: Int = 0
    ) : this(itemId, textStyle, text, null, startIconRes, startIconClickListener, Gravity.START, topPaddingDp, bottomPaddingDp)

    /**
     * As above, start lands in drawableEnd, while gravity is passed through and both paddings stay
     * 0.
     */
    constructor(
        id: String,
        style: TextStyle,
        title: String,
        start: Int? = null,
        onClick: (() -> Unit)? = null,
        gravity: Int = Gravity.START
    ) : this(id, style, title, null, start, onClick, gravity)

    /** The course list's forms: a title with space below, a text centred or not with space above (pixels). */
    constructor(id: String, textStyle: TextStyle, text: String, marginBottom: Int) :
        this(id, textStyle, text, paddingBottom = marginBottom)

    /**
     * textAlignCenter true gives Gravity.CENTER and false gives Gravity.START; marginTop fills
     * paddingTop, and paddingBottom stays 0.
     */
    constructor(id: String, textStyle: TextStyle, text: String, textAlignCenter: Boolean, marginTop: Int) :
        this(id, textStyle, text, gravity = if (textAlignCenter) Gravity.CENTER else Gravity.START, paddingTop = marginTop)

    /** The author screen's form, with its paddings in pixels. */
    constructor(id: String, textStyle: TextStyle, text: String?, topPadding: Int, bottomPadding: Int = 0) :
        this(id, textStyle, text ?: "", paddingTop = topPadding, paddingBottom = bottomPadding)

    override val key: String
        get() = id
    override val viewType: Int
        get() = 39


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextListItem) return false
        if (id != other.id) return false
        // Styles compare as objects, so TitleStyle and TitleStyleVariant differ even though they
        // share a resource.
        if (style != other.style) return false
        if (text != other.text) return false
        if (spannable != other.spannable) return false
        if (drawableEnd != other.drawableEnd) return false
        // onClick compares as an object, so a new lambda instance makes otherwise identical items
        // unequal.
        if (onClick != other.onClick) return false
        if (gravity != other.gravity) return false
        if (paddingTop != other.paddingTop) return false
        if (paddingBottom != other.paddingBottom) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + style.hashCode()
        result = 31 * result + text.hashCode()
        result = 31 * result + (spannable?.hashCode() ?: 0)
        result = 31 * result + (drawableEnd?.hashCode() ?: 0)
        result = 31 * result + (onClick?.hashCode() ?: 0)
        // The gravity flags and both paddings enter the hash as raw ints.
        result = 31 * result + gravity
        result = 31 * result + paddingTop
        result = 31 * result + paddingBottom
        return result
    }

    override fun toString(): String {
        return "TextListItem" +
            "(id=$id, " +
            "style=$style, " +
            "text=$text, " +
            "spannable=$spannable, " +
            "drawableEnd=$drawableEnd, " +
            "onClick=$onClick, " +
            "gravity=$gravity, " +
            "paddingTop=$paddingTop, " +
            "paddingBottom=$paddingBottom" +
            ")"
    }
}
