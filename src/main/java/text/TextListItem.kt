package text

import android.content.res.Resources
import app.lists.items.CopyListItem
import ui.list.ListItem

/**
 * A line of text in the offers lists, drawn as a [CopyListItem] in the given text appearance
 * ([type]) with the given space above and below it (pixels; the copy item takes dp).
 */
fun TextListItem(
    identifier: String,
    type: Int,
    text: String,
    styleResId: Int = 0,
    topPadding: Int = 0,
    bottomPadding: Int = 0,
    showDivider: Boolean = false
): ListItem = CopyListItem(
    id = identifier,
    text = text,
    textAppearance = type,
    topMargin = topPadding / Resources.getSystem().displayMetrics.density,
    bottomMargin = bottomPadding / Resources.getSystem().displayMetrics.density
)
