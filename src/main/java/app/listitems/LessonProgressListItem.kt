/*
 * Holds one progress row of view type 34, keyed by id, with a nullable expiration.
 */
package app.listitems

import app.itemlist.ListItem

data class LessonProgressListItem(
    val id: String,
    val progress: Double,
    val expiration: String?,
) : ListItem {
    override val viewType: Int get() {
        return 34
    }

    override val key: String get() {
        return id
    }
}
