package app.currency.style

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A section of an onboarding card: a header with its blurb below.
 */
@Composable
fun TextSection(
    modifier: Modifier = Modifier,
    headerText: String,
    blurbContent: @Composable ColumnScope.() -> Unit
) = HowItEarnsSection.drawSection(modifier = modifier, title = headerText, content = blurbContent)
