/*
 * Defines the fixed set of progress-row looks, each pairing a currency font styling with a spacing
 * and a colour resource that ProgressRow reads.
 */
package app.funds

import androidx.annotation.ColorRes
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.currency.style.StatusStyleActive
import app.currency.style.StatusStyleInactive
import app.currency.style.VirtualCurrencyFontStyling
import com.pelsario.learnandearn.R

/**
 * Sealed, so the two objects below are the only styles.
 */
sealed class ProgressStyle(
    val icon: VirtualCurrencyFontStyling,
    val spacing: Dp,
    @ColorRes val colorRes: Int
) {   object WhiteStyle : ProgressStyle(StatusStyleInactive.currencySymbol, 4.dp, R.color.white)
    object GrayMidStyle : ProgressStyle(StatusStyleActive.currencySymbol, 8.dp, R.color.gray_mid)
}
