/*
 * Models content state as either a wrapped ContentModel or one of the fixed stages; EnabledStage
 * alone carries a Boolean flag.
 */
package app.state

import app.ui.snackbar.ContentModel

sealed class ContentState {
    class ContentModelState(val contentModel: ContentModel) : ContentState()

    sealed class Stage : ContentState() {
        object StartStage : Stage()
        object CompleteStage : Stage()
        object ContinueStage : Stage()
        object FinishedStage : Stage()
        object LockedStage : Stage()
        class EnabledStage(val enabled: Boolean) : Stage()
    }
}
