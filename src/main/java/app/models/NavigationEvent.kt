/*
 * Sealed set of navigation events a screen can emit. The companion functions are aliases that
 * return existing subclasses.
 */
package app.models

import app.portfolio.ui.ExplainerDialogContentModel

sealed class NavigationEvent {
    object Back : NavigationEvent()
    class OpenItem(val id: String) : NavigationEvent()
    class ShowContent(val contentModel: ExplainerDialogContentModel) : NavigationEvent()
    object Close : NavigationEvent()
    class OpenUrl(val url: String) : NavigationEvent()
    class SetFlag(val flag: Boolean) : NavigationEvent()

    companion object {
        /** The loading flag rides on SetFlag, which the screens show as refreshing. */
        fun ShowLoading(loading: Boolean): NavigationEvent = SetFlag(loading)

        /**
         * Returns a plain ShowContent, so a receiver handling ShowContent also handles explainers
         * and cannot tell the two apart.
         */
        fun ShowExplainer(contentModel: ExplainerDialogContentModel): NavigationEvent = ShowContent(contentModel)
    }
}
