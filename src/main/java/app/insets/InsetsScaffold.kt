package app.insets

import androidx.compose.runtime.Composable
import app.theme.AppTypography
import c0.MaterialTheme
import com.google.accompanist.insets.ExperimentalAnimatedInsets
import com.google.accompanist.insets.ProvideWindowInsets
import q0.Modifier
import y.Column
import y.ColumnScope
import y.Spacer

/**
 * The footer always sits at the bottom of the column, with content centred in the space above it.
 */
@Composable
@ExperimentalAnimatedInsets
fun Scaffold(
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
    footer: @Composable ColumnScope.() -> Unit
) {
    MaterialTheme(typography = AppTypography.typography) {
        // The theme wraps the insets provider, so both content and footer use AppTypography.
        ProvideWindowInsets(true) {
            Column(modifier) {
                // Equal-weight spacers centre the content in the space above the footer.
                Spacer(Modifier.weight(1f))
                content()
                Spacer(Modifier.weight(1f))
                footer()
            }
        }
    }
}
