package screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import app.ui.buttons.NavIcon
import com.google.accompanist.insets.ExperimentalAnimatedInsets

/**
 * An onboarding card: the card screen with its sections as content and the buttons as footer.
 */
@ExperimentalAnimatedInsets
@Composable
fun OnboardCardTemplate(
    navIcon: NavIcon,
    onNavIconClick: () -> Unit,
    title: String,
    subtitle: String,
    caption: String?,
    template: @Composable ColumnScope.() -> Unit,
    footer: @Composable ColumnScope.() -> Unit
) = CardScreen.showCard(
    navIcon = navIcon,
    onBack = onNavIconClick,
    title = title,
    subtitle = subtitle,
    caption = caption ?: "",
    content = template,
    footer = footer
)
