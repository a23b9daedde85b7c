/*
 * Stacks the offers as overlapping cards in a fixed 224 by 160 dp box; each card is drawn over the
 * ones before it, so the last item is the front card and the only one that forwards clicks.
 */
package app.mitatro.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.unit.dp
import app.funding.model.FundedOfferContentModel

@Composable
fun RewardList(
    list: List<FundedOfferContentModel> = emptyList(),
    onItemClick: (FundedOfferContentModel) -> Unit = {}
) {
    Box(
        modifier = Modifier.size(224.dp, 160.dp),
        contentAlignment = Alignment.TopCenter
    ) {
        // Earlier cards are narrower and get more topSpacing: with three offers, indexes 0, 1 and
        // 2 get scaleX 0.85, 0.925 and 1.0 and topSpacing 18, 12 and 6 dp. A redeemable offer's
        // marker carries plApplicable, any other carries plCost.
        list.forEachIndexed { index, offer ->
            LearnAndEarnCard(
                modifier = Modifier
                    .scale(scaleX = 1f - (((list.size - 1) - index) * 0.075f), scaleY = 1f),
                topSpacing = ((list.size - index) * 6).dp,
                label = offer.virtualCurrencyEmoji,
                progress = offer.virtualCurrencyBalance,
                amount = offer.offerAmount.toString(),
                subtitle = offer.offerFrom,
                marker = if (offer.isRedeemable)
                    ListMarker.PlApplicable(offer.plApplicable)
                else
                    ListMarker.PlCost(offer.plCost),
                brand = offer.giftCardBrand,
                iconRes = offer.backgroundResId,
                onClick = {
                    // only the front card of the stack reacts to clicks
                    if (index == list.size - 1) {
                        onItemClick(list[index])
                    }
                },
            )
        }
    }
}
