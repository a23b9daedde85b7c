package app.models

import app.portfolio.ui.AllocatedFundsContentModel

/**
 * Object states hold no data; Toggled, Refreshing, Loaded and Error each carry one value.
 */
sealed class LoadState {
    class Toggled(val enabled: Boolean) : LoadState()
    class Refreshing(val refreshing: Boolean) : LoadState()
    object Retry : LoadState()
    object Loading : LoadState()
    object Idle : LoadState()
    object Empty : LoadState()
    class Loaded(val id: String) : LoadState()
    class Detail protected constructor() : LoadState() {
        /**
         * Starts null and can only be assigned from inside Detail.
         */
        var quote: AllocatedFundsContentModel? = null
            private set
    }
    class Error(val code: String) : LoadState()
}
