/*
 * Renders a full-screen gift card reveal: a close icon over a column showing the sponsor logo, the
 * formatted balance, the claim code, a notice line and a white button. The card data is read from
 * giftCardState. The logo is fetched through ImageLoader and written into bitmapState by the load
 * target, and that state change makes Compose recompose and draw the logo. Taps are forwarded to
 * the two callbacks, which default to do-nothing objects.
 */
package app.rewards.ui

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.accompanist.insets.ExperimentalAnimatedInsets
import com.google.accompanist.insets.navigationBarsWithImePadding
import app.funding.model.GiftCardModel
import app.theme.AppColors
import app.theme.Dimensions as AppShapes
import app.theme.AppTypography
import app.ui.buttons.NavButton
import app.ui.buttons.NavIcon.CloseIcon
import app.support.CurrencyFormatter
import app.bitmap.transform.ImageLoader
import com.pelsario.learnandearn.R

object GiftCardScreen {

  /**
   * The copy-code button calls onDismiss, and nothing in this function copies the code itself, so
   * any copying happens only in the supplied callback.
   */
  @ExperimentalAnimatedInsets
  @Composable
  fun GiftCardContent(
    giftCardState: MutableState<GiftCardModel> = mutableStateOf(GiftCardModel()),
    bitmapState: MutableState<Bitmap?> = remember { mutableStateOf(null) },
    onNavClick: () -> Unit = EmptyClickAction,
    onDismiss: () -> Unit = EmptyDismissAction
  ) {
    Box {
      // Deferred until the balance Text first reads it.
      val textStyle by lazy {
        AppTypography.titleStyles.titleLarge
      }

      // White close icon in the Box; taps go straight to onNavClick.
      NavButton(type = CloseIcon, tint = Color.White, onClick = onNavClick)

      Column(
        modifier = Modifier.fillMaxSize().navigationBarsWithImePadding(),
        horizontalAlignment = Alignment.CenterHorizontally
      ) {
        // Loads the sponsor image and stores it in bitmapState once ready
        ImageLoader.with(LocalContext.current)
          .asBitmap()
          .load(giftCardState.value.giftCardBrand.logoImageUrl)
          .into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
              // Writing the state triggers recomposition, where the logo is converted and drawn.
              bitmapState.value = resource
            }

            // Drops the delivered bitmap from bitmapState once this target is cleared, so it is
            // no longer drawn.
            override fun onLoadCleared(placeholder: Drawable?) {
              bitmapState.value = null
            }
          })

        // Both weight(1f) spacers share the column's leftover height equally. For example, 200dp
        // free gives 100dp above the logo and 100dp between the label and the claim code, which
        // keeps the code, notice and button grouped at the bottom.
        Spacer(Modifier.weight(1f))

        // Null before the load finishes or after clearing; the Image is then skipped, but the 6dp
        // spacer below still stays.
        val sponsorImage = bitmapState.value?.asImageBitmap()
        if (sponsorImage != null) {
          Image(
            bitmap = sponsorImage,
            contentDescription = stringResource(R.string.content_desc_course_complete_sponsored_by),
            modifier = Modifier.fillMaxWidth().height(44.dp)
          )
        }
        Spacer(Modifier.height(6.dp))

        Text(
          text = CurrencyFormatter.format(giftCardState.value.balance),
          modifier = Modifier.padding(start = 16.dp),
          color = Color.White,
          style = textStyle
        )
        Text(
          text = stringResource(R.string.gift_Card),
          modifier = Modifier.padding(start = 16.dp),
          color = Color.White,
          style = AppTypography.displayStyles.displayLarge
        )

        Spacer(Modifier.weight(1f))

        // The claim code is substituted into the gift_card_code format string.
        Text(
          text = stringResource(R.string.gift_card_code, giftCardState.value.claimCode),
          modifier = Modifier.padding(start = 16.dp),
          color = Color.White,
          style = AppTypography.displayStyles.displayLarge
        )
        Spacer(Modifier.height(8.dp))
        Text(
          text = stringResource(R.string.gift_card_code_you_can_also_check_notifications),
          modifier = Modifier.padding(start = 16.dp, end = 16.dp),
          color = Color.White,
          textAlign = TextAlign.Center,
          style = AppTypography.labelStyles.labelMedium
        )
        Spacer(Modifier.height(40.dp))

        // Full width minus 32dp on each side, with a white background, and labelled by
        // CopyCodeButtonHolder.
        TextButton(
          onClick = onDismiss,
          modifier = Modifier
            .fillMaxWidth()
            .padding(
              start = 32.dp,
              end = 32.dp,
              bottom = 8.dp
            ),
          shape = AppShapes.cornerShape,
          colors = ButtonDefaults.buttonColors(
            backgroundColor = AppColors.white
          ),
          content = CopyCodeButtonHolder.copyCodeButtonContent
        )
      }
    }
  }

  /**
   * A named singleton implementing the function type, usable as a default callback; invoking it
   * does nothing.
   */
  object EmptyClickAction : () -> Unit {
    override fun invoke() {
      doNothing()
    }

    private fun doNothing() {
    }
  }

  /**
   * Same as EmptyClickAction, serving as the default for onDismiss.
   */
  object EmptyDismissAction : () -> Unit {
    override fun invoke() {
      doNothing()
    }

    private fun doNothing() {
    }
  }

}
