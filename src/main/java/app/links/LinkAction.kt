/*
 * Closed set of link actions. Each carries a nullable target except Close, and OpenUri also
 * carries an enabled flag.
 */
package app.links

import android.net.Uri

sealed class LinkAction {
    class OpenUri(val enabled: Boolean, val uri: Uri?) : LinkAction()
    class ViewUri(val uri: Uri?) : LinkAction()
    class OpenText(val text: String?) : LinkAction()
    object Close : LinkAction()
    class DownloadUri(val uri: Uri?) : LinkAction()
}
