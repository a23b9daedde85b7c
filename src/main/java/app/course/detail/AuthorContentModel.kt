/*
 * Immutable value pairing an optional image string with a list of items.
 */
package app.course.detail

import app.itemlist.ListItem

data class AuthorContentModel (
    val image: String?,
    val list: List<ListItem>
)
