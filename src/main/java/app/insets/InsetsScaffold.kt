/*
 * Wraps screen content in the app's Material typography and an accompanist window-insets provider,
 * then stacks the caller's content and footer in one column that takes the given modifier.
 */
package app.insets

import androidx.compose.runtime.Composable
import app.theme.AppTypography
import androidx.compose.material.MaterialTheme
import com.google.accompanist.insets.ExperimentalAnimatedInsets
import com.google.accompanist.insets.ProvideWindowInsets
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer

@Composable
@ExperimentalAnimatedInsets
fun Scaffold(
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
    footer: @Composable ColumnScope.() -> Unit
) {
    MaterialTheme(typography = AppTypography.typography) {
        ProvideWindowInsets(true) {
            Column(modifier) {
                // Equal-weight spacers centre the content in the space above the footer.
                Spacer(Modifier.weight(1f))
                content()
                Spacer(Modifier.weight(1f))
                // The footer has no weight, so it keeps its measured height. The two spacers share
                // whatever height remains, which puts the footer at the column's bottom when that
                // height is bounded.
                footer()
            }
        }
    }
}
