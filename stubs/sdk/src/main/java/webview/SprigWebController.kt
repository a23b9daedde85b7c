// Stand-in for the outside SDK UserLeap/Sprig (in-app surveys), which no registry serves: the
// controller of the web view a survey is shown in. The app's survey sheet asks it for the view
// and dismisses it.
package webview

import android.view.View
import android.webkit.WebView

class SprigWebController(private val webView: WebView?) {
    fun getWebView(): WebView? = webView

    fun dismiss() {
        webView?.visibility = View.GONE
    }
}
