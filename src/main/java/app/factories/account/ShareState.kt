package app.factories.account

import app.graphql.input.RewardType

/**
 * Every variant takes a constructor argument; there is no idle singleton here.
 */
sealed class ShareState {
    class Loading(val isLoading: Boolean) : ShareState()
    class Shared(val shareUrl: String) : ShareState()
    // The task type is only checked, not kept
    class ShareRequested(val copy: String) : ShareState()
}
