/*
 * Closed set of navigation targets: lesson arguments, a home destination, an author or an enabled
 * flag. A `when` that covers all four needs no else branch.
 */
package app.course.detail

import app.content.Author
import app.belvitix.LessonArguments

sealed class NavigationTarget {
    class QuestionSetTarget(val questionSetArguments: LessonArguments) : NavigationTarget()
    class LessonTypeTarget(val type: HomeDestination) : NavigationTarget()
    class AuthorTarget(val author: Author) : NavigationTarget()
    class ToggleTarget(val enabled: Boolean) : NavigationTarget()
}
