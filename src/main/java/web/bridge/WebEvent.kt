/*
 * Page-load states: idle, started, finished, failed, or navigating to a URL.
 */
package web.bridge

sealed class WebEvent {
    object Idle : WebEvent()
    object Started : WebEvent()
    object Finished : WebEvent()
    class Navigate(val url: String) : WebEvent()
    object Failed : WebEvent()
}
