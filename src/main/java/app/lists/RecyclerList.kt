/*
 * Embeds a DelegatedRecyclerView in Compose, filling the available space, and keeps its items in
 * step with the list argument.
 */
package app.lists

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import app.itemlist.ListItem
import com.pelsario.learnandearn.shared.ui.lists.base.DelegatedRecyclerView

@Composable
fun RecyclerList(list: List<ListItem> = emptyList()) {
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        // factory builds the view once and seeds it with the list; update runs again when
        // recomposition brings a new list, so later changes reach the same view.
        AndroidView(
            modifier = Modifier.fillMaxSize(),
            factory = { context ->
                DelegatedRecyclerView(context).apply {
                    setItems(list)
                }
            },
            update = { view ->
                view.setItems(list)
            }
        )
    }
}
