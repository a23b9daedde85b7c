/*
 * Renders one page of a portfolio tour from a PortfolioTourPageState: it logs the page's analytics
 * event, shows the page copy with selected phrases in bold, then places the page image in the
 * remaining height. The page is a full-size centered Column. Two weighted spacers share the height
 * left over after the text and image, which places the image vertically. Every value that changes
 * the page comes from the state object, so a new page needs only a new state.
 */
package app.portfolio.tour

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.support.buildHighlightedAnnotatedString
import app.session.AnalyticsLogger
import app.theme.AppColors
import com.pelsario.learnandearn.R

@Composable
fun PortfolioTourPage(state: PortfolioTourPageState) {
    // Maps regular and bold Poppins fonts to their weights, so a span with FontWeight.Bold uses
    // poppins_bold and not a synthesized bold. The family is rebuilt each time this function
    // composes.
    val poppins = FontFamily(
        Font(R.font.poppins_regular, FontWeight.Normal),
        Font(R.font.poppins_bold, FontWeight.Bold)
    )

    Column(
        modifier =
        Modifier
            .fillMaxWidth()
            .fillMaxHeight(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Runs as part of the Column's composition, so the event is sent each time this content
        // composes, not once per page shown.
        AnalyticsLogger.trackEvent(state.analyticToTrack)
        // The two SpanStyles differ only in weight, so highlighted phrases stand out by boldness
        // alone and keep the same color.
        Text(
            text = buildHighlightedAnnotatedString(
                normalTextStyle = SpanStyle(
                    color = AppColors.slateGray,
                    fontWeight = FontWeight.Normal,
                    fontFamily = poppins
                ),
                plain = state.copy,
                stressedTextStyle = SpanStyle(
                    color = AppColors.slateGray,
                    fontWeight = FontWeight.Bold,
                    fontFamily = poppins
                ),
                stressed = state.highlightedCopy
            ),
            modifier =
            Modifier
                .padding(start = 16.dp, end = 16.dp)
                .wrapContentHeight()
        )

        // Weights 0.5 and 1 split the leftover height 1:2. For example, 300dp left over gives
        // 100dp above the image and 200dp below it, so the image sits in the upper part of the
        // free space.
        Spacer(Modifier.weight(0.5f))

        // Crop scales the image to fill its bounds while keeping its aspect ratio, and clips
        // whatever overflows.
        Image(
            painter = painterResource(state.imageResourceId),
            contentDescription =
            "Tour Page",
            alignment = Alignment.Center,
            contentScale = ContentScale.Crop
        )

        Spacer(Modifier.weight(1f))
    }
}
