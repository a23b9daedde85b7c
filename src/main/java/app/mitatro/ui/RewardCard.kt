/*
 * Shows one funded offer's detail: who it is from, a logo, a description, then either progress
 * toward the cost or the cost beside the balance, and one or two buttons. The logo goes from the
 * image loader's callback into the logo state holder, and because the column reads logo.value, it
 * recomposes once the bitmap arrives. model.isRedeemable picks the layout, and LEButton turns its
 * active and highlighted flags into the shared button's isSecondary flag.
 */
package app.mitatro.ui

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.bitmap.transform.ImageLoader
import app.currency.style.StatusStyleActive
import app.currency.style.StatusStyleInactive
import app.currency.style.VirtualCurrencyLabel
import app.funding.model.FundedOfferContentModel
import app.funds.ProgressRow
import app.funds.ProgressStyle
import app.theme.AppTypography
import com.pelsario.learnandearn.R
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size

@Composable
fun RewardCardContent(
    model : FundedOfferContentModel = FundedOfferContentModel(balance = 0.0, offerAmount = 0.0),
    logo: MutableState<Bitmap?> = remember { mutableStateOf(null) },
    onRedeemClick : () -> Unit = {},
    onViewCoursesClick : () -> Unit = {}
) {
    // The gift card brand's logo is preferred over the sponsor's; when both are null no load
    // starts and logo keeps whatever bitmap it already holds.
    Column (modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
        (model.giftCardBrand?.logoImageUrl ?: model.sponsor?.logoImageUrl)?.let { url ->
            ImageLoader.with(LocalContext.current)
                .asBitmap()
                .load(url)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        // Writing the state from the loader's callback is what triggers the
                        // recomposition that shows the Image below.
                        logo.value = resource
                    }
                    // Once the request is cleared, the bitmap is dropped from logo.
                    override fun onLoadCleared(placeholder: Drawable?) {
                        logo.value = null
                    }
                })
        }
        Text(
            text = model.offerFrom,
            color = colorResource(id = R.color.midnight),
            style = AppTypography.TextStyles.LabelStyles.labelLarge
        )
        Spacer(modifier = Modifier.height(24.dp))
        // While logo is null no Image is laid out, so the two 24 dp spacers sit together, 48 dp in
        // all.
        logo.value?.asImageBitmap()
            ?.let { 
                // Sponsor logos, those with no gift card brand, are tinted black with SrcIn, which
                // keeps each pixel's alpha but replaces its colour, so they show as a black
                // silhouette; gift card logos keep their own colours.
                Image(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(48.dp),
                    bitmap = it,
                    contentDescription = stringResource(id = R.string.content_desc_course_complete_sponsored_by),
                    colorFilter = if (model.giftCardBrand == null) 
                        ColorFilter.tint(color = colorResource(id = R.color.black), blendMode = BlendMode.SrcIn)
                    else null
                )
            }
        Spacer(modifier = Modifier.height(24.dp))
        Text(
            text = model.description,
            color = colorResource(id = R.color.midnight),
            style = AppTypography.TextStyles.BodyStyles.bodySmall
        )
        Spacer(modifier = Modifier.height(32.dp))
        // isRedeemable is a non-null Boolean, so comparing with false equals negating it; the
        // progress row then shows plApplicable out of plCost, for example 30 of 100.
        if (model.isRedeemable == false)
            ProgressRow(
                label = model.virtualCurrencyEmoji,
                current = model.plApplicable,
                total = model.plCost,
                style = ProgressStyle.GrayMidStyle,
            )
        else {
            // The cost uses the active style and the balance the inactive style, with the divider
            // drawn before the balance.
            VirtualCurrencyLabel(
                modifier = Modifier,
                emoji = model.virtualCurrencyEmoji,
                text = model.plCost.toString(),
                style = StatusStyleActive.instance
            )
            VirtualCurrencyLabel(
                modifier = Modifier,
                content = { VirtualCurrencyDivider() },
                emoji = model.virtualCurrencyEmoji,
                text = model.virtualCurrencyBalance.toString(),
                style = StatusStyleInactive.instance,
            )
        }
        Spacer(modifier = Modifier.height(32.dp))
        // active true with highlighted false gives isSecondary false, the primary button; it is
        // enabled only when redeemable, and its label then reads redeem_now rather than redeem.
        LEButton(
            onClick = { onRedeemClick() },
            enabled = model.isRedeemable,
            active = true,
            highlighted = false,
        ) { Text(text = stringResource(if (model.isRedeemable) R.string.redeem_now else R.string.redeem)) }
        Spacer(modifier = Modifier.height(12.dp))
        // The centred view-courses button and its trailing 24 dp spacer appear only for an offer
        // that is not redeemable; highlighted true with active false makes it secondary.
        if (model.isRedeemable == false) {
            LEButton(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                onClick = { onViewCoursesClick() },
                enabled = true,
                active = false,
                highlighted = true
            ) {
                ViewCoursesButton()
            }
            Spacer(modifier = Modifier.height(24.dp))
        }
    }
}

/**
 * The reward card's button: an active button is the primary one, a highlighted one the secondary.
 */
@Composable
fun LEButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    enabled: Boolean = true,
    active: Boolean = true,
    highlighted: Boolean = false,
    content: @Composable RowScope.() -> Unit
) = app.ui.buttons.LEButton(onClick = onClick, modifier = modifier, isEnabled = enabled, isSecondary = highlighted && !active, content = content)

/** The label of the button that leads to more courses. */
@Composable
fun ViewCoursesButton() {
    Text(text = stringResource(R.string.view_courses))
}

/** A thin upright line between the cost and the balance of a redeemable reward. */
@Composable
fun RowScope.VirtualCurrencyDivider() {
    // Padding comes before size, so the box is 17 by 16 dp, and the background fills only the
    // inner 1 by 16 dp line, leaving 8 dp of gap on each side.
    Box(
        modifier = Modifier
            .align(Alignment.CenterVertically)
            .padding(horizontal = 8.dp)
            .size(1.dp, 16.dp)
            .background(colorResource(R.color.gray_mid))
    )
}
