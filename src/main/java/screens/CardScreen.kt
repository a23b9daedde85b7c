/*
 * Lays out a card screen inside CardBaseScreen as a top-aligned column: navigation button, title
 * block, content, and a footer pushed to the bottom. The column adds navigation-bar and keyboard
 * padding below the base screen's status-bar padding. Leftover height is split between the
 * optional progress spacer above the content and a weight-1 spacer below it.
 */
package screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.google.accompanist.insets.ExperimentalAnimatedInsets
import com.google.accompanist.insets.navigationBarsWithImePadding
import app.ui.buttons.NavButton
import app.ui.buttons.NavIcon
import app.tour.TitleCopySection

object CardScreen {
/**
 * Card screen with a navigation button, the title copy, an optional weighted spacer,
 * the content and a footer pushed to the bottom.
 */
@ExperimentalAnimatedInsets
@Composable
fun showCard(
    modifier: Modifier = Modifier,
    navIcon: NavIcon = NavIcon.BackIcon,
    onBack: () -> Unit = {},
    title: String = "",
    subtitle: String = "",
    caption: String = "",
    progress: Float? = 0.3f,
    content: @Composable ColumnScope.() -> Unit,
    footer: @Composable ColumnScope.() -> Unit
) {

    // the base screen provides status bar padding and background
    CardBaseScreen(modifier = modifier) {
        Column(
            modifier = Modifier.navigationBarsWithImePadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            NavButton(type = navIcon, onClick = onBack)
            TitleCopySection.showTitleCopy(
                title = title,
                subtitle = subtitle,
                copy = caption
            )
            // With the default 0.3, free height splits 0.3 to 1, so the content sits about 23% of
            // the way down that space. A null value puts the content directly under the title.
            progress?.let { weightValue ->
                Spacer(modifier = Modifier.weight(weightValue))
            }
            content()
            Spacer(modifier = Modifier.weight(1f))
            footer()
        }
    }
}
}
