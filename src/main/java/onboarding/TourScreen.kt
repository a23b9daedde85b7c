/*
 * Shows a swipeable onboarding tour: a horizontal pager of pages, a row of dot indicators, and two
 * buttons underneath. One pager state is shared by the pager, the indicator, the right button's
 * label and the advance handler, so all of them follow the same current page. The left button
 * calls onLogin directly. The right button goes through tryOnNext, which animates to the following
 * page, or hands off to onNext on the last page.
 */
package onboarding

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.tour.TourPageState
import app.tour.showButtons
import app.tour.tourPageScreen
import app.theme.AppColors
import app.theme.AppTypography
import com.pelsario.learnandearn.R
import com.google.accompanist.insets.ProvideWindowInsets
import com.google.accompanist.insets.systemBarsPadding
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.HorizontalPagerIndicator
import com.google.accompanist.pager.rememberPagerState
import kotlinx.coroutines.launch

/**
 * Every parameter has a default, so the screen can be called with no arguments. The three default
 * pages are built from drawables and literal text, and both callbacks do nothing by default.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun TourScreen(
    pages: List<TourPageState> = listOf(
        TourPageState(
            R.drawable.img_tour_1_learn,
            "Learn", "Students complete mini courses in financial literacy, entrepreneurship and work readiness.",
        ),
        TourPageState(
            R.drawable.img_tour_2_earn,
            "Earn", "Each completed course unlocks real dollars earned by the student."
        ),
        TourPageState(
            R.drawable.img_tour_3_invest,
            "Celebrate", "Students are offered a free investment account (optional) to learn how the stock market works."
        )
    ),
    onLogin: () -> Unit = {},
    onNext: () -> Unit = {},
) {
    val pagerState = rememberPagerState()
    val coroutineScope = rememberCoroutineScope()

    // Ignored while a page animation is still running; otherwise moves to the
    // next page, or calls onNext once the last page is reached.
    val tryOnNext: () -> Unit = Function@{
        val page = pagerState.currentPage
        if (!pagerState.isScrollInProgress) {
            // With three pages, taps on pages 0 and 1 animate to pages 1 and 2, and a tap on page
            // 2 (2 >= 2) calls onNext. If pages is empty, size - 1 is -1, so page 0 also goes
            // straight to onNext.
            if (page < 0 || page >= pages.size - 1) {
                return@Function onNext.invoke()
            } else {
                // animateScrollToPage suspends, so it must run in a coroutine. The scope comes
                // from rememberCoroutineScope, which ties it to this composition, so the animation
                // is cancelled if the screen leaves composition.
                coroutineScope.launch {
                    pagerState.animateScrollToPage(page + 1)
                }
            }
        }
    }


    MaterialTheme(
        typography = AppTypography.typography
    ) {
        // Must wrap the Column, because systemBarsPadding reads the insets that
        // ProvideWindowInsets supplies.
        ProvideWindowInsets {
            Box(
                modifier = Modifier.background(Color.White)
            ) {
                Column(
                    modifier = Modifier
                        .systemBarsPadding()
                        .padding(top = 16.dp, bottom = 16.dp)
                        .background(Color.White)
                ) {
                    // weight(1f) gives the pager whatever height is left after the fixed spacers,
                    // the indicator and the buttons, which keeps those pinned below it.
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxWidth()
                    ) {
                        // Each page index in 0 until pages.size is rendered from the matching
                        // TourPageState.
                        HorizontalPager(
                            count = pages.size,
                            state = pagerState,
                            content = { page -> tourPageScreen(pages[page]) }
                        )
                    }
                    Spacer(Modifier.height(24.dp))
                    HorizontalPagerIndicator(
                        pagerState = pagerState,
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .padding(16.dp),
                        activeColor = AppColors.SurfaceColors.surfaceColor,
                        inactiveColor = AppColors.SurfaceColors.borderColor,
                        indicatorWidth = 8.dp,
                        indicatorHeight = 8.dp,
                        spacing = 16.dp,
                        indicatorShape = CircleShape
                    )
                    Spacer(Modifier.height(40.dp))
                    val leftButtonLabel = stringResource(R.string.login)
                    // Tests the same last index as tryOnNext, so for a non-empty list the label
                    // reads get_started exactly when a tap will call onNext rather than advance.
                    val rightButtonLabel = if(pagerState.currentPage == pages.size - 1)
                        stringResource(R.string.get_started)
                    else
                        stringResource(R.string.next)

                    showButtons(
                        leftButtonLabel, onLogin, rightButtonLabel, tryOnNext
                    )
                }
            }
        }
    }
}
