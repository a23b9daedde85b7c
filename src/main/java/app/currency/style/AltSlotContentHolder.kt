/*
 * Holds an empty Row-scoped composable lambda usable as a default slot.
 */
package app.currency.style

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

object AltSlotContentHolder {
    val content: @Composable RowScope.() -> Unit = {}
}
