/*
 * Lays out a full-screen card with a close button at the top, a centred image with a title and
 * subtitle, and a pair of buttons at the bottom. The first overload builds the layout. The second
 * only renames its parameters and forwards them, so its secondary label stays null and its
 * secondary click keeps the no-op default.
 */
package app.card

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.google.accompanist.insets.ExperimentalAnimatedInsets
import com.google.accompanist.insets.navigationBarsPadding
import app.theme.AppColors
import app.theme.AppTypography.TextStyles
import screens.CardBaseScreen
import app.tour.ButtonPair
import app.ui.buttons.NavIcon.CloseIcon
import app.ui.buttons.NavButton

/**
 * titleRes is never shown as text; it only supplies the image's content description. Callbacks
 * left unset fall back to objects that do nothing, and an empty title or subtitle still produces
 * its Text element.
 */
@ExperimentalAnimatedInsets
@Composable
fun showCardScreen(
    onBack: () -> Unit = NoOpAction1,
    @DrawableRes imageRes: Int,
    @StringRes titleRes: Int,
    title: String = "",
    subtitle: String = "",
    primaryLabel: String = "",
    onPrimary: () -> Unit = NoOpAction2,
    secondaryLabel: String? = null,
    onSecondary: () -> Unit = NoOpAction3) {

    CardBaseScreen {
        // Insets padding keeps the close button and the button pair clear of the system navigation
        // bar.
        Column(
            Modifier.navigationBarsPadding()) {

            // Header
            NavButton(CloseIcon, onClick = onBack)

            // Weighted spacer

            Spacer(modifier = Modifier.weight(0.8f))

            // The 0.8-weight spacer above and the 1.0-weight spacer below split the leftover
            // height. For example, 180dp of free height gives 80dp above and 100dp below, so this
            // block sits a little above centre.
            Column(modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally) {

                // FillWidth scales the image to the width left after 64dp on each side, and its
                // height follows its aspect ratio.
                Image(painterResource(imageRes),
                    stringResource(titleRes),
                    Modifier
                        .padding(start = 64.dp, end = 64.dp),
                    contentScale = ContentScale.FillWidth)
                Spacer(Modifier.height(40.dp))
                Text(text = title,
                    modifier = Modifier
                        .padding(start = 16.dp, end = 16.dp),
                    color = AppColors.darkNavy,
                    textAlign = TextAlign.Center,
                    style = TextStyles.headingMedium)

                // The subtitle follows the title directly, with no gap between them.
                Text(text = subtitle,
                    modifier = Modifier
                        .padding(start = 16.dp, end = 16.dp),
                    color = AppColors.slateGray,
                    textAlign = TextAlign.Center,
                    style = TextStyles.bodyMedium)
            }

            // Weighted spacer

            Spacer(modifier = Modifier.weight(1.0f))

            // Buttons
            ButtonPair(
                primaryLabel, onPrimary,
                secondaryText = secondaryLabel, onSecondaryClick = onSecondary
            )
        }
    }
}

/**
 * The same card with one call to action, under the names the info screens use.
 */
@ExperimentalAnimatedInsets
@Composable
fun showCardScreen(
    onBackPress: () -> Unit,
    @DrawableRes drawableId: Int,
    @StringRes contentDescriptionId: Int,
    titleText: String,
    descriptionText: String,
    callToActionText: String,
    onCTAClick: () -> Unit
) = showCardScreen(
    onBack = onBackPress,
    imageRes = drawableId,
    titleRes = contentDescriptionId,
    title = titleText,
    subtitle = descriptionText,
    primaryLabel = callToActionText,
    onPrimary = onCTAClick
)
