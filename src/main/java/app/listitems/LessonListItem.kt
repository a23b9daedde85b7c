package app.listitems

import app.content.ContentKind
import app.itemlist.ListItem

/**
 * A null onStart means the item carries no start action.
 */
data class LessonListItem(
    val id: String,
    val title: String,
    val status: ContentKind,
    val onStart: (() -> Unit)?,
) : ListItem {

    override fun getViewType(): Int {
        return 32
    }

    override fun getKey(): String {
        return id
    }
}
