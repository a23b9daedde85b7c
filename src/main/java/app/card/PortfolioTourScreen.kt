/*
 * Shows a swipeable tour of portfolio pages under a close button and a title, with a dot indicator
 * and a forward button below. Page changes go through `currentPage`: the forward button writes the
 * next index, an effect animates the pager to it and then sets it back to null. The close button,
 * and the forward button on the last page, call `onFinish`. Because `currentPage` defaults to 0,
 * the first composition scrolls to the first page.
 */
@file:OptIn(com.google.accompanist.pager.ExperimentalPagerApi::class)

package app.card

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pelsario.learnandearn.R
import com.google.accompanist.insets.ProvideWindowInsets
import com.google.accompanist.insets.systemBarsPadding
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.HorizontalPagerIndicator
import com.google.accompanist.pager.rememberPagerState
import app.portfolio.tour.PortfolioTourPage
import app.portfolio.tour.PortfolioTourPageState
import app.theme.AppColors
import app.theme.AppTypography
import app.tour.TitleCopySection
import app.ui.buttons.LEButton
import app.ui.buttons.NavButton
import app.ui.buttons.NavIcon
import kotlinx.coroutines.launch

@Composable
fun PortfolioTourScreen(
    pages: MutableState<List<PortfolioTourPageState>> = mutableStateOf(listOf()),
    onFinish: () -> Unit = {},
    currentPage: MutableState<Int?> = remember { mutableStateOf<Int?>(0) }
) {
    val pagerState = rememberPagerState()

    // Scrolls to the requested page, then clears the request
    if (currentPage.value != null) {
        // The key is constant, so this effect restarts only because the enclosing `if` leaves
        // composition when the request is cleared and enters it again on the next request.
        LaunchedEffect("Delayed Run") {
            launch {
                // Reads the request when the coroutine runs, not when it was composed, so the
                // effect uses the latest index.
                currentPage.value?.let {
                    pagerState.animateScrollToPage(it, animationSpec = tween(250, easing = LinearEasing))
                }
                // Without this reset the branch would stay in composition, the effect would not
                // restart, and later forward taps would not scroll.
                currentPage.value = null
            }
        }
    }

    // With 3 pages, `pageCount` is 3: on page 2 this calls `onFinish`, and on page 0 it requests
    // page 1.
    val onPageForward = {
        if (pagerState.currentPage == pagerState.pageCount - 1) {
            onFinish()
        } else {
            currentPage.value = pagerState.currentPage + 1
        }
    }

    MaterialTheme(typography = AppTypography.typography) {
        ProvideWindowInsets {
            Box(Modifier.background(Color.White)) {
                Column(Modifier.systemBarsPadding().padding(top = 16.dp, bottom = 16.dp).background(Color.White)) {
                    // `weight(1f)` gives this column all the height left over, which keeps the
                    // indicator and button at the bottom.
                    Column(Modifier.weight(1f).fillMaxWidth()) {
                        NavButton(NavIcon.CloseIcon, onClick = onFinish)
                        TitleCopySection(
                            stringResource(R.string.get_to_know_your),
                            stringResource(R.string.portfolio_lower_case),
                            ""
                        )
                        // Composes the pager only when there are pages, so it is never given a
                        // count of zero.
                        if (pages.value.isNotEmpty()) {
                            HorizontalPager(count = pages.value.size, state = pagerState) { page: Int ->
                                PortfolioTourPage(state = pages.value[page])
                            }
                        }
                    }
                    Spacer(modifier = Modifier.height(24.dp))
                    // Uses the same `pagerState` as the pager, so the dots follow both swipes and
                    // animated scrolls.
                    HorizontalPagerIndicator(
                        pagerState = pagerState,
                        modifier = Modifier.align(Alignment.CenterHorizontally).padding(16.dp),
                        activeColor = AppColors.SurfaceColors.surfaceColor,
                        inactiveColor = AppColors.SurfaceColors.borderColor,
                        indicatorWidth = 8.dp,
                        indicatorHeight = 8.dp,
                        spacing = 16.dp,
                        indicatorShape = CircleShape
                    )
                    Spacer(modifier = Modifier.height(40.dp))
                    LEButton(onClick = onPageForward, widthFactor = true, darkColoring = true, isLoading = false) {
                        // Uses the same last-page test as `onPageForward`, so the label reads
                        // "done" exactly when a tap will finish the tour.
                        Text(
                            text = stringResource(if (pagerState.currentPage == pagerState.pageCount - 1) R.string.done else R.string.next)
                        )
                    }
                }
            }
        }
    }
}
