/*
 * Shows a reward screen that ticks a balance from its before value to its after value, then fades
 * out the earned amount and calls a timeout action once a fixed time has passed. Everything is
 * bound only once the content model reports readyForBinding. Two LaunchedEffect coroutines drive
 * it at the same time: one writes the before and after strings into the balance and earned states
 * and then animates the earned alpha, and the other waits out the display duration. The sponsor
 * logo loads into a bitmap state in the header, and the footer reads that state. A second overload
 * maps title, subtitle, image and retry onto this screen and builds both ticker states from text
 * styles.
 */
package app.course.redeem

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.compose.animation.core.animate
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pelsario.learnandearn.R
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.accompanist.insets.ExperimentalAnimatedInsets
import com.google.accompanist.insets.navigationBarsPadding
import app.bitmap.transform.ImageLoader
import app.content.RedeemRewardContentModel
import app.insets.RedeemRewardTemplate
import app.support.CurrencyFormatter
import app.theme.AppTypography
import app.ticker.TickerState
import app.ticker.TickerStyle
import app.ticker.TickerText
import ui.detail.DetailRow
import kotlinx.coroutines.async
import kotlinx.coroutines.delay

/**
 * Composable layout for a screen transition that displays the users
 * pre-reward and post-reward balances, along with the value of the
 * reward.
 *
 * After clearing the [displayDuration], the [onTimeout] action will
 * be invoked.
 */
@ExperimentalAnimatedInsets
@Composable
fun RedeemRewardScreen(
  model: MutableState<RedeemRewardContentModel> = mutableStateOf(
    RedeemRewardContentModel()
  ),
  balance: MutableState<String> = mutableStateOf(""),
  earned: MutableState<String> = mutableStateOf(""),
  sponsorLogo: MutableState<Bitmap?> = mutableStateOf(null),
  balanceTicker: TickerState = TickerState(),
  earnedTicker: TickerState = TickerState(),
  earnedAlpha: MutableState<Float> = mutableStateOf(1f),
  displayDuration: Long = 4000L,
  tickerDuration: Long = 500L,
  firstStepDelay: Long = 500L,
  secondStepDelay: Long = 750L,
  onTimeout: () -> Unit = EmptyAction
) {

  // Header and footer are both gated on readyForBinding, so the effects below only start when the
  // model becomes ready, and they are cancelled if it stops being ready.
  RedeemRewardTemplate(

    modifier = Modifier
      .fillMaxWidth()
      .fillMaxHeight()
      .navigationBarsPadding(),

    header = {

      model.value.sponsorLogo?.let { url ->

        ImageLoader.with(LocalContext.current)
          .asBitmap()
          .load(url)
          .into(
            object : CustomTarget<Bitmap>() {
              // Writing the bitmap into state recomposes the footer, which is where the logo is
              // actually drawn.
              override fun onResourceReady(
                resource: Bitmap,
                transition: Transition<in Bitmap>?
              ) {
                sponsorLogo.value = resource
              }

              // Clearing the state to null when the target is released removes the footer image,
              // so it never keeps drawing a bitmap the loader has taken back.
              override fun onLoadCleared(placeholder: Drawable?) {
                sponsorLogo.value = null
              }
            }
          )
      }

      if (model.value.readyForBinding) {

        // The key is a constant, so this timer starts once when the block enters composition and
        // does not restart on recomposition. With the defaults, onTimeout fires 4000 ms after
        // binding.
        LaunchedEffect("Delayed Run") {
          // async in the effect's own context followed by await runs the body as if inline, and it
          // is still cancelled with the effect.
          val deferred = async(coroutineContext) {
            delay(displayDuration)
            onTimeout()
          }
          deferred.await()
        }

        // This runs alongside the timeout timer. With the defaults, the before values show at 0
        // ms, the after values at 500 ms, and the earned fade starts at 1250 ms, well before the
        // 4000 ms timeout.
        LaunchedEffect("Delayed Run 2") {
          val deferred = async(coroutineContext) {
            // Setting the before values first gives the tickers a starting value to roll from when
            // the after values arrive.
            balance.value = model.value.balanceBefore
            earned.value = model.value.earnedBefore

            delay(firstStepDelay)

            balance.value = model.value.balanceAfter
            earned.value = model.value.earnedAfter

            delay(secondStepDelay)

            // animate steps the value from 1 to 0 and pushes each frame into earnedAlpha, which
            // the earned ticker's alpha modifier reads.
            animate(
              initialValue = 1f,
              targetValue = 0f
            ) { value, _ ->
              earnedAlpha.value = value
            }
          }
          deferred.await()
        }

        // The header label switches between a points balance and an account balance, depending on
        // whether the reward is virtual currency.
        Text(
          modifier = Modifier.padding(start = 16.dp, end = 16.dp),
          text = stringResource(
            if (model.value.isVirtualCurrencyReward) {
              R.string.points_balance
            } else {
              R.string.account_balance
            }
          ),
          style = AppTypography.instance.primaryButton,
          color = colorResource(model.value.headerCopyColorResId)
        )

        // A virtual currency balance is shown as the raw string next to the model's emoji label. A
        // cash balance is parsed and currency-formatted instead.
        if (model.value.isVirtualCurrencyReward) {
          DetailRow(
            modifier = Modifier
              .fillMaxWidth()
              .wrapContentWidth()
              .align(Alignment.CenterHorizontally),
            labelModifier = Modifier
              .padding(top = 16.dp),
            label = model.value.vcEmoji,
            value = balance.value,
            labelStyle = AppTypography.instance.headlineLarge,
            duration = tickerDuration,
            tickerState = balanceTicker
          )
        } else {
          TickerText(
            modifier = Modifier
              .fillMaxWidth()
              .wrapContentWidth()
              .align(Alignment.CenterHorizontally),
            state = balanceTicker,
            text = when {
              balance.value == "" -> ""
              else -> CurrencyFormatter.format(
                balance.value.toDouble()
              )
            },
            duration = tickerDuration
          )
        }

        // The earned amount is always shown with a leading plus sign, and it fades with
        // earnedAlpha after the second step.
        TickerText(
          modifier = Modifier
            .fillMaxWidth()
            .wrapContentWidth()
            .alpha(earnedAlpha.value)
            .align(Alignment.CenterHorizontally),
          state = earnedTicker,
          text = "+${earned.value}",
          duration = tickerDuration
        )

        Spacer(modifier = Modifier.height(8.dp))
      }
    },

    footer = {

      if (model.value.readyForBinding) {
        Text(
          modifier = Modifier.padding(start = 16.dp, end = 16.dp),
          text = model.value.footerMainCopy,
          style = AppTypography.instance.headingMedium,
          color = colorResource(id = R.color.white)
        )

        Spacer(modifier = Modifier.height(8.dp))

        Text(
          modifier = Modifier.padding(start = 16.dp, end = 16.dp),
          text = model.value.footerSubCopy,
          style = AppTypography.instance.labelMedium,
          color = colorResource(id = R.color.white)
        )

        Spacer(modifier = Modifier.height(8.dp))

        // The logo only appears once the loader has delivered a bitmap. Until then, or after it is
        // cleared, this slot is skipped and only the spacers remain.
        sponsorLogo.value?.asImageBitmap()?.let {
          Image(
            modifier = Modifier
              .size(150.dp, 32.dp),
            bitmap = it,
            contentDescription = stringResource(
              R.string.content_desc_course_complete_sponsored_by
            )
          )
        }

        Spacer(modifier = Modifier.height(16.dp))
      }
    }
  )
}

/**
 * The course-complete form: the reward's content and texts, and what follows once it has been
 * shown.
 */
@ExperimentalAnimatedInsets
@Composable
fun RedeemRewardScreen(
  state: MutableState<RedeemRewardContentModel>,
  titleText: MutableState<String>,
  subtitleText: MutableState<String>,
  image: MutableState<Bitmap?>,
  amountTextStyle: com.pelsario.learnandearn.shared.ui.base.TextStyle,
  amountCentsTextStyle: com.pelsario.learnandearn.shared.ui.base.TextStyle,
  onRetry: () -> Unit
) = RedeemRewardScreen(
  model = state, balance = titleText, earned = subtitleText, sponsorLogo = image,
  // The balance is drawn in the amount's style, the earned amount below it in the smaller cents style.
  balanceTicker = remember(amountTextStyle) { TickerState(amountTextStyle.tickerStyle()) },
  earnedTicker = remember(amountCentsTextStyle) { TickerState(amountCentsTextStyle.tickerStyle()) },
  onTimeout = onRetry
)

/**
 * Turns a shared text style into a ticker style, truncating the float size to an int. For example,
 * 24.7 becomes 24.
 */
private fun com.pelsario.learnandearn.shared.ui.base.TextStyle.tickerStyle() =
  TickerStyle(fontRes = fontRes, color = colorRes, size = textSize.toInt())

/**
 * These private extensions let calls such as AppTypography.instance.primaryButton resolve to the
 * nested TextStyles objects.
 */
private val AppTypography.instance: AppTypography.TextStyles get() = AppTypography.TextStyles
private val AppTypography.TextStyles.primaryButton get() = AppTypography.TextStyles.EmphasisStyles.boldTextStyle
private val AppTypography.TextStyles.labelMedium get() = AppTypography.TextStyles.LabelStyles.labelMedium
