/*
 * Sealed set of bottom-sheet states: visibility, content to show, refreshing, or hidden.
 */
package app.models

import app.ui.snackbar.ContentModel

sealed class BottomSheetState {
    class Visible(val visible: Boolean) : BottomSheetState()
    class Content(val contentModel: ContentModel) : BottomSheetState()
    class Refreshing(val refreshing: Boolean) : BottomSheetState()
    object Hidden : BottomSheetState()
}
