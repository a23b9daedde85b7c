package app.rewards

import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.views
import android.view.View
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.pelsario.learnandearn.shared.ui.lists.base.DelegatedRecyclerView

/** Reads the rewards screens under Robolectric. */
object RewardsTestSupport {
    /** The Compose node (merged as the user sees it) that shows [text]. */
    fun node(root: View, text: String): SemanticsNode =
        views(root).filterIsInstance<ViewRootForTest>().flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
            .first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }

    /** The list under [root]. */
    fun list(root: View): DelegatedRecyclerView? = views(root).filterIsInstance<DelegatedRecyclerView>().firstOrNull()
}
