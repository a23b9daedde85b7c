/*
 * Holds an empty Column-scoped composable, HowItEarnsSection's default content slot.
 */
package app.currency.style

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

object SlotContentHolder {
    val content: @Composable ColumnScope.() -> Unit = {}
}
