/*
 * Names one load to perform: none, a URL, or a script string.
 */
package web.bridge

sealed class LoadRequest {
    object None : LoadRequest()
    class Url(val url: String) : LoadRequest()
    class Script(val jsScript: String) : LoadRequest()
}
