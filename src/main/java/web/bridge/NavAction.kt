/*
 * Outcomes of a navigation decision: stay, load a possibly null URL, or redirect.
 */
package web.bridge

sealed class NavAction {
    object Stay : NavAction()
    class Load(val url: String?) : NavAction()
    class Redirect(val redirectUrl: String) : NavAction()
}
