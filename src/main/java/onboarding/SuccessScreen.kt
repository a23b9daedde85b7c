/*
 * Shows a tinted checkmark and a message on a rounded card, then calls onDone after 1500 ms.
 * isSuccess picks every colour: on success the card is off-white, the mark green and the text dark
 * navy; otherwise the card is orange and the mark and text are white. The timer runs in a
 * LaunchedEffect, so it starts when the screen enters composition. If the screen leaves before the
 * delay ends, the timer is cancelled and onDone is never called.
 */
package onboarding

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pelsario.learnandearn.R
import com.google.accompanist.insets.ExperimentalAnimatedInsets
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import app.theme.AppColors
import app.theme.AppTypography.TextStyles
import screens.CardBaseScreen

/**
 * Full-screen success/fail indicator that runs [onDone] after a short delay.
 */
@Composable
@ExperimentalAnimatedInsets
fun SuccessScreen(
  isSuccess: Boolean = true,
  message: String = "",
  onDone: () -> Unit = {}
) {
  val containerColor =
    if (isSuccess) AppColors.offWhite else AppColors.orange
  CardBaseScreen(
    modifier = Modifier.background(
      containerColor,
      RoundedCornerShape(
        topStart = dimensionResource(R.dimen.corner_radius_standard),
        topEnd = dimensionResource(R.dimen.corner_radius_standard)
      )
    )
  ) {

    //
    // Content
    //
    Column(
      modifier = Modifier.fillMaxWidth(),
      horizontalAlignment = Alignment.CenterHorizontally
    ) {
      // Weights of 0.4 above and 0.5 below split the spare height, so the mark and message sit
      // slightly above centre.
      Spacer(Modifier.weight(0.4f))
      Image(
        painter = painterResource(R.drawable.ic_checkmark_success_white),
        contentDescription = stringResource(R.string.content_desc_success_checkmark),
        colorFilter = ColorFilter.tint(if (isSuccess) AppColors.green else AppColors.white)
      )
      Text(
        text = message,
        modifier = Modifier.padding(top = 40.dp),
        color = if (isSuccess) AppColors.darkNavy else AppColors.white,
        style = TextStyles.headingMedium
      )
      Spacer(Modifier.weight(0.5f))
    }

    //
    // Delayed Run
    //
    LaunchedEffect("Delayed Run") {
      // Because the effect's key is a constant, recomposing with a new message or isSuccess does
      // not restart the timer. The async block runs in the effect's own context, and await keeps
      // the effect active until onDone has returned.
      val deferred = async(coroutineContext) {
        delay(1500)
        onDone()
      }
      deferred.await()
    }
  }
}
