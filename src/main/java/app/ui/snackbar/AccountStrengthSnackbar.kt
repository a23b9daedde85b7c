/*
 * Draws a swipe-to-dismiss snackbar in one of two looks, chosen by model.isCompleted. While
 * incomplete, it shows the model's title, a "next step" carat label and a progress bar fed by
 * model.progress, and a tap calls onAction. Once completed, it shows a green surface with white
 * icon and text and fixed completion strings, with no tap handler. SwipeableSnackbar receives
 * onDismiss and the DepositType state.
 */
package app.ui.snackbar

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.currency.style.CaratLabel
import app.currency.style.StyledViewHost
import app.theme.AppColors
import app.theme.AppTypography.TextStyles.SmallTextStyles
import app.ui.components.DepositType
import app.ui.components.SwipeableSnackbar
import app.ui.theme.dpToPxInt
import app.ui.theme.rippleClickable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.material.Text
import com.pelsario.learnandearn.R

/**
 * If no state is passed, remember keeps one holder, starting at DepositType.None, across
 * recompositions of this call. Pass a MutableState in to share it with the caller.
 */
@Composable
fun AccountStrengthSnackbar(model: ContentModel = ContentModel(),
                            state: MutableState<DepositType> = remember { mutableStateOf(DepositType.None) },
                            onAction: () -> Unit = {},
                            onDismiss: () -> Unit = {}) {
    SwipeableSnackbar(onDismiss, state, content = {
        // Only the incomplete state is clickable; the completed state is clipped instead.
        val surfaceModifier = if (model.isCompleted) {
            // Clip comes before background, so the green fill takes the 8 dp rounded shape.
            // Padding comes first, so the side inset stays outside the surface. In this branch
            // isCompleted is true, so the background always resolves to green.
            Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(start = 8.dp, end = 8.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(if (model.isCompleted) AppColors.green else AppColors.translucentWhite)
        } else {
            // In this branch the background condition always resolves to translucent white.
            // Padding precedes rippleClickable, so the 8 dp side inset is not part of the tap
            // target.
            Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(start = 8.dp, end = 8.dp)
                .rippleClickable(8.dp) { onAction() }
                .background(if (model.isCompleted) AppColors.green else AppColors.translucentWhite)
        }
        Box(surfaceModifier) {
            Row(Modifier.padding(16.dp)) {
                // The white icon variant is used when completed so it stays visible on green, like
                // the white text.
                Image(
                    painter = painterResource(id = if (model.isCompleted) R.drawable.ic_mountain_with_flag_white else R.drawable.ic_mountain_with_flag),
                    contentDescription = stringResource(R.string.account_strength_toast_goal_desc),
                    modifier = Modifier.size(32.dp)
                )
                Spacer(Modifier.width(16.dp))
                Column {
                    Row {
                        // When completed, model.title is ignored in favour of a fixed string.
                        val title = if (model.isCompleted) stringResource(R.string.all_steps_completed) else model.title
                        Text(
                            text = title,
                            color = if (model.isCompleted) Color.White else AppColors.darkNavy,
                            style = SmallTextStyles.mediumStyle
                        )

                        // The carat label and its 6 dp gap appear only before completion, since
                        // only that state reacts to taps.
                        if (!model.isCompleted) {
                            Spacer(Modifier.width(6.dp))

                            CaratLabel.drawCaratLabel(
                                label = stringResource(R.string.go_to_next_step),
                                color = R.color.faded_purple,
                                icon = R.drawable.ic_carat
                            )
                        }
                    }

                    Spacer(Modifier.height(8.dp))

                    if (!model.isCompleted) {
                        // dpToPxInt converts the 8 dp bar height because drawStyledView takes an
                        // integer height. Percentage is passed straight from model.progress.
                        StyledViewHost.drawStyledView(modifier = Modifier.fillMaxWidth(),
                            height = dpToPxInt(8.dp),
                            percentage = model.progress,
                            progressColor = R.color.cloudy_lite
                        )
                    } else {
                        // This caption takes the progress bar's place once completed, keeping the
                        // same 8 dp gap below the title row.
                        Text(
                            text = stringResource(R.string.youve_mastered_learning_and_earing),
                            color = Color.White,
                            style = SmallTextStyles.captionStyle,
                            modifier = Modifier.fillMaxWidth()
                        )
                    }
                }
            }
        }
    })
}
