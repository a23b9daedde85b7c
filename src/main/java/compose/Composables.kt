package compose

import androidx.compose.runtime.Composable

object Composables {
    /** Content that shows nothing. */
    val empty: @Composable () -> Unit = {}
}
