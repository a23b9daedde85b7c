/*
 * Save outcomes: a caught exception, a success flag, the id of an existing duplicate, or an
 * unchanged flag.
 */
package app.factories.account

sealed class SaveResult {
    class SaveFailure(val exception: Exception): SaveResult()
    class SaveSuccess(val succeeded: Boolean): SaveResult()
    class SaveDuplicate(val existingId: String) : SaveResult()
    class SaveUnchanged(val changed: Boolean): SaveResult()
}
