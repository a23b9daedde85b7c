/*
 * Export lifecycle: an in-progress flag, a result URL, a caught exception or an idle singleton.
 */
package app.factories.account

sealed class ExportState {
    class Exporting(val inProgress: Boolean) : ExportState()
    class Exported(val url: String) : ExportState()
    class ExportFailed(val exception: Exception) : ExportState()
    object ExportIdle : ExportState()
}
