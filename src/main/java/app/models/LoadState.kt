/*
 * Sealed set of screen load states. Some are objects that carry no data, and others are classes
 * that carry a flag, an id, an error code or content.
 */
package app.models

import app.portfolio.ui.AllocatedFundsContentModel

sealed class LoadState {
    object Toggled : LoadState()
    class Refreshing(val refreshing: Boolean) : LoadState()
    object Retry : LoadState()
    class Loading(val isLoading: Boolean) : LoadState()
    object Idle : LoadState()
    object Empty : LoadState()
    class Loaded(val id: String) : LoadState()
    /**
     * Detail is a single shared object, so quote is one value seen by every user, and only code
     * inside Detail can assign it.
     */
    object Detail : LoadState() {
        var quote: AllocatedFundsContentModel? = null
            private set
    }
    class Error(val code: String) : LoadState()
    class ShowItem(val item: String) : LoadState()
    object ShowOverview : LoadState()
    object Deposit : LoadState()
    class ShowSheet(val data: AllocatedFundsContentModel) : LoadState()
    class ShareInvite(val linkData: String) : LoadState()
    class RefreshLock(val locked: Boolean) : LoadState()
}
