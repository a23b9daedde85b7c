/*
 * Runs script text in a WebView by loading it as a javascript: URL.
 */
package app.ui.theme

import android.webkit.WebView

fun WebView.loadJavascript(jsScript: String) = loadUrl("javascript:$jsScript")

@JvmName("loadJavascriptOf")
fun loadJavascript(webView: WebView, jsScript: String) = webView.loadJavascript(jsScript)
