/*
 * Stacks a title, an optional subtitle and body copy in a horizontally centred column, sizing the
 * upper parts from the screen height. The column, the title and the subtitle each get a minimum
 * height of a third of the screen. On a 900dp-tall screen, each is at least 300dp tall. The copy
 * text only wraps its own content.
 */
package app.tour

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import app.theme.AppTypography

object TitleCopySection {
@Composable
internal fun showTitleCopy(
    title: String,
    subtitle: String?,
    copy: String,
) {
    // Read from the current configuration during composition, so the minimum heights follow
    // configuration changes such as rotation.
    val height = LocalConfiguration.current.screenHeightDp.dp

    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .defaultMinSize(minWidth = 0.dp, minHeight = height / 3),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = title,
            style = AppTypography.TextStyles.ButtonTextStyles.primaryButton,
            modifier =
                Modifier
                    .padding(horizontal = 16.dp)
                    .defaultMinSize(minWidth = 0.dp, minHeight = height / 3),
        )
        // With a null subtitle, no text and no extra minimum height is added, and the spacer
        // follows the title directly.
        subtitle?.let {
            Text(
                text = it,
                style = AppTypography.TextStyles.headlineLarge,
                modifier =
                    Modifier
                        .padding(horizontal = 16.dp)
                        .defaultMinSize(minWidth = 0.dp, minHeight = height / 3),
            )
        }
        // Keeps a gap of at least 16dp between the headline texts and the copy, which is drawn in
        // slate gray.
        Spacer(modifier = Modifier.defaultMinSize(minWidth = 0.dp, minHeight = 16.dp))
        Text(
            text = copy,
            style = AppTypography.TextStyles.LabelStyles.labelSmall,
            color = AppColors.slateGray,
            modifier =
                Modifier
                    .padding(horizontal = 16.dp)
                    .wrapContentHeight(),
        )
    }
}
}

/**
 * The same section called by its file's name.
 */
@Composable
internal fun TitleCopySection(title: String, subtitle: String?, copy: String) =
    TitleCopySection.showTitleCopy(title, subtitle, copy)
