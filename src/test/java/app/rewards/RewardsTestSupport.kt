package app.rewards

import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.views
import android.view.View
import com.pelsario.learnandearn.shared.ui.lists.base.DelegatedRecyclerView

/** Reads the rewards screens under Robolectric. */
object RewardsTestSupport {
    /** The list under [root]. */
    fun list(root: View): DelegatedRecyclerView? = views(root).filterIsInstance<DelegatedRecyclerView>().firstOrNull()
}
