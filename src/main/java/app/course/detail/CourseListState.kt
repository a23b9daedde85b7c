package app.course.detail

import app.itemlist.ListItem

/**
 * The rows of a course list ("see all"): a back row, the title, the course cards and the loader.
 */
data class CourseListState(val items: List<ListItem>) {
    val pages: List<ListItem> get() = items
}
