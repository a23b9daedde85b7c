/*
 * Draws one tappable Learn and Earn reward card, 224 by 140 dp, with an amount, a subtitle and a
 * footer at the bottom. When a gift card brand is given, the card is filled with the brand colour
 * and its logo is loaded into the bitmap state and drawn in the top end corner. Without a brand, a
 * drawable fills the card instead. The footer depends on the marker: a progress row toward a cost,
 * or a currency label with a redeem caret.
 */
package app.mitatro.ui

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.currency.style.CurrencyLabelStyle
import app.currency.style.VirtualCurrencyLabel
import app.currency.style.CaratLabel.drawCaratLabel
import app.funding.model.GiftCardBrand
import app.funds.ProgressRow
import app.funds.ProgressStyle
import app.support.CurrencyFormatter
import app.bitmap.transform.ImageLoader
import app.theme.AppTypography
import com.pelsario.learnandearn.R
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

@Composable
fun LearnAndEarnCard(
    modifier: Modifier = Modifier,
    topSpacing: Dp = 0.dp,
    label: String = "",
    progress: Int = 0,
    amount: String = "$1",
    subtitle: String = "From Learn and Earn",
    marker: ListMarker = ListMarker.PlCost(25),
    brand: GiftCardBrand? = null,
    bitmap: MutableState<Bitmap?> = remember<MutableState<Bitmap?>> {
        mutableStateOf(value = null)
    },
    iconRes: Int = R.drawable.gradient_19,
    onClick: () -> Unit = {},
) {
    Column(modifier = modifier) {
        Spacer(modifier = Modifier.height(topSpacing))
        Row {
            // Sponsored cards are tinted with the brand colour; both variants are clickable with a ripple
            val box = if (brand != null) {
                Modifier
                    .wrapContentSize()
                    .clip(RoundedCornerShape(8.dp))
                    .background(color = Color(android.graphics.Color.parseColor(brand.brandColor)))
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(bounded = true),
                        onClick = { onClick() }
                    )
            } else {
                Modifier
                    .wrapContentSize()
                    .clip(RoundedCornerShape(8.dp))
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(bounded = true),
                        onClick = { onClick() }
                    )
            }
            // Box stacks its children, so the text column drawn later sits on top of the
            // background image or brand fill and the logo.
            Box(modifier = box) {
                // The drawable appears only when there is no brand. In that case it is the same
                // size as the text column, so the card keeps a fixed size either way.
                if (brand == null) {
                    Image(
                        painter = painterResource(iconRes),
                        contentDescription = stringResource(R.string.content_desc_ja_logo),
                        modifier = Modifier.size(224.dp, 140.dp),
                        contentScale = ContentScale.Crop
                    )
                }
                // The loaded logo is written into the bitmap state, which recomposes the card and
                // draws it below. onLoadCleared drops it again, so a cleared logo is not drawn.
                brand?.iconImageUrl?.let { url ->
                    val context = LocalContext.current
                    // The request is started from composition with the current Context. Its result
                    // reaches the UI only through the bitmap state.
                    ImageLoader.with(context).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            bitmap.value = resource
                        }
                        override fun onLoadCleared(placeholder: Drawable?) {
                            bitmap.value = null
                        }
                    })
                }
                // This check reads only the state and not the brand. A bitmap that a caller has
                // already placed in the state is drawn even when brand is null.
                bitmap.value?.let { img ->
                    Image(
                        bitmap = img.asImageBitmap(),
                        contentDescription = stringResource(R.string.content_desc_course_complete_sponsored_by),
                        modifier = Modifier
                            .size(64.dp)
                            .align(Alignment.TopEnd)
                            .padding(top = 16.dp, end = 16.dp)
                    )
                }
                // With the 16 dp padding applied after the size, the content area is 192 by 108 dp
                // inside the 140 dp card.
                Column(
                    modifier = Modifier
                        .wrapContentSize()
                        .size(224.dp, 140.dp)
                        .padding(16.dp)
                ) {
                    Text(
                        text = amount.toDoubleOrNull()?.let { CurrencyFormatter.NumberFormatter.format(it, false) } ?: amount,
                        color = colorResource(R.color.white),
                        style = AppTypography.TextStyles.regularStyle
                    )
                    Spacer(modifier = Modifier.size(4.dp))
                    // A branded card always shows the gift card string, and the subtitle argument
                    // is then ignored.
                    Text(
                        text = if (brand != null) stringResource(R.string.gift_card) else subtitle,
                        color = colorResource(R.color.white),
                        style = AppTypography.TextStyles.SmallTextStyles.plainStyle
                    )
                    // The weighted spacer takes all leftover height, so the marker row always sits
                    // at the bottom of the content area, whatever the text heights are.
                    Spacer(modifier = Modifier.weight(1f))
                    when (marker) {
                        is ListMarker.PlCost -> {
                            // label and progress are shown against marker.value as the total. With
                            // the default PlCost(25) and progress 0, the row shows 0 of 25.
                            ProgressRow(
                                label = label,
                                current = progress,
                                total = marker.value,
                                style = ProgressStyle.WhiteStyle
                            )
                        }
                        is ListMarker.PlApplicable -> {
                            Row {
                                // Here label is used as the currency code and marker.value as the
                                // rate, turned into a string.
                                VirtualCurrencyLabel(
                                    modifier = Modifier
                                        .wrapContentSize()
                                        .height(24.dp)
                                        .clip(RoundedCornerShape(4.dp))
                                        .background(colorResource(R.color.white))
                                        .padding(start = 8.dp, top = 4.dp, end = 8.dp),
                                    currencyCode = label,
                                    currencyRate = marker.value.toString(),
                                    style = CurrencyLabelStyle.Default
                                )
                                // This spacer pushes the redeem caret to the end of the row,
                                // opposite the currency label.
                                Spacer(modifier = Modifier.weight(1f))
                                drawCaratLabel(
                                    label = stringResource(R.string.redeem)
                                )
                            }
                        }
                    }
                }
            }
            // This leaves a 16 dp gap after the card inside the Row, which separates it from
            // whatever follows.
            Spacer(modifier = Modifier.size(16.dp))
        }
    }
}
