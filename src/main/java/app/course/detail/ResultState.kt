/*
 * Three stateless singleton stages, compared by identity because they are objects.
 */
package app.course.detail

sealed class ResultState {
    object Introduction : ResultState()
    object Practice : ResultState()
    object Completion : ResultState()
}
