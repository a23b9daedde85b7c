/*
 * Shows a card telling the user they are age restricted, with a back button at the top and a
 * button at the bottom to request adult approval. The screen holds no state of its own. Back taps
 * go to onBack and the bottom button goes to onContinue, so the caller decides what each one does.
 */
package onboarding

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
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
import app.theme.AppColors
import app.theme.AppTypography
import app.ui.buttons.LEButton
import app.ui.buttons.NavButton
import app.ui.buttons.NavIcon
import com.pelsario.learnandearn.R
import com.google.accompanist.insets.ExperimentalAnimatedInsets
import com.google.accompanist.insets.navigationBarsPadding
import screens.CardBaseScreen

@ExperimentalAnimatedInsets
@Composable
fun AgeRestrictedScreen(
    onBack: () -> Unit = {},
    onContinue: () -> Unit = {}
) {
    CardBaseScreen {
        // navigationBarsPadding keeps the bottom button clear of the system navigation bar.
        Column(modifier = Modifier.navigationBarsPadding()) {
            NavButton(type = NavIcon.BackIcon, onClick = onBack)

            // This spacer and the one after the text split the leftover height 0.8 to 1. For
            // example, 180dp of free space puts 80dp above the block and 100dp below it, so the
            // image and text sit a little above centre.
            Spacer(modifier = Modifier.weight(0.8f))

            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The 64dp inset on each side narrows the image. ContentScale.Fit then scales it
                // to fit that width without cropping.
                Image(
                    painter = painterResource(id = R.drawable.img_hand_wave),
                    contentDescription = stringResource(R.string.content_desc_image_age_restricted),
                    modifier = Modifier.padding(start = 64.dp, end = 64.dp),
                    contentScale = ContentScale.Fit
                )

                // The title and the copy below it share the same 16dp side insets, centred
                // alignment and dark navy colour, and differ only in text style.
                Text(
                    text = stringResource(R.string.age_restricted_title),
                    modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                    color = AppColors.darkNavy,
                    textAlign = TextAlign.Center,
                    style = AppTypography.TextStyles.headingMedium
                )

                Text(
                    text = stringResource(R.string.age_restricted_copy),
                    modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                    color = AppColors.darkNavy,
                    textAlign = TextAlign.Center,
                    style = AppTypography.TextStyles.LabelStyles.labelMedium
                )
            }

            // The weight of 1 pushes the button to the bottom of the card and balances the 0.8
            // spacer above the block.
            Spacer(modifier = Modifier.weight(1f))

            // The 16dp bottom padding adds space between the button and the navigation bar inset.
            LEButton(
                modifier = Modifier.padding(bottom = 16.dp),
                onClick = onContinue,
                content = {
                    Text(
                        text = stringResource(id = R.string.request_adult_approval)
                    )
                }
            )
        }
    }
}
