/*
 * Holds one lesson row of view type 32, keyed by id, whose onStart callback may be null.
 */
package app.listitems

import app.content.ContentKind
import app.itemlist.ListItem

data class LessonListItem(
    val id: String,
    val title: String,
    val status: ContentKind,
    val onStart: (() -> Unit)?,
) : ListItem {

    override val viewType: Int get() {
        return 32
    }

    override val key: String get() {
        return id
    }
}
