/*
 * Groups four outcome singletons under an open Success subtype.
 */
package app.content

sealed class Outcome {
    open class Success : Outcome() {
        object Completed : Success()
        object Pending : Success()
        object Failed : Success()
        object Cancelled : Success()
    }
}
