/*
 * Sets up the app's Compose text: two font families, TextStyle values grouped in nested objects,
 * and a Material Typography built from some of them. Each nested object builds its styles once, on
 * first access, and reads the families from the outer object. Every get() alias returns one of
 * those stored styles or objects, so no style is ever rebuilt. typography is the one value built
 * at load time from the nested objects, which is why load order matters.
 */
package app.theme

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.pelsario.learnandearn.R

/**
 * The font families and every text style, each created once and shared.
 *
 * Precondition: AppTypography must start loading before TextStyles or its nested objects.
 * typography reads TextStyles; if TextStyles loads first, its styles are still unset when
 * typography is built.
 */
object AppTypography {
    /**
     * One Bold face; the headline, title, display, plain and primary button styles all draw from
     * it.
     */
    private val displayFontFamily = FontFamily(
        Font(R.font.trois_mille_bold_20, FontWeight.Bold)
    )
    /**
     * Five Poppins weights from Normal to Black. A style naming one of these weights gets that
     * exact face, and typography uses this family as its default.
     */
    private val poppinsFontFamily = FontFamily(
        Font(R.font.poppins_black, FontWeight.Black),
        Font(R.font.poppins_bold, FontWeight.Bold),
        Font(R.font.poppins_bold_semi, FontWeight.SemiBold),
        Font(R.font.poppins_medium, FontWeight.Medium),
        Font(R.font.poppins_regular, FontWeight.Normal)
    )

    /**
     * Runs after both families are assigned, since declarations initialise top to bottom. h1 and
     * h2 name the display family, so Material applies the Poppins default only to styles that set
     * no family of their own.
     */
    val typography = Typography(
        defaultFontFamily = poppinsFontFamily,
        h1 = TextStyles.headlineLarge,
        h2 = TextStyles.headingMedium,
        body1 = TextStyles.LabelStyles.labelSmall,
        button = TextStyles.EmphasisStyles.boldTextStyle
    )

    val titleStyles get() = TextStyles
    val displayStyles get() = TextStyles
    val labelStyles get() = TextStyles.LabelStyles
    val emphasisStyles get() = TextStyles.EmphasisStyles

    /** Button and body styles by where they are used. */
    object Fonts {
        object Title {
            val primaryButton get() = TextStyles.ButtonTextStyles.primaryButton
            val secondaryButton get() = TextStyles.ButtonTextStyles.secondaryButton
        }

        object Body {
            val regularStyle get() = TextStyles.SmallTextStyles.regularStyle
        }
    }

    object TextStyles {
        /**
         * These aliases store nothing: bodyMedium is bodyLarge (16sp Medium), displaySmall is
         * headingMedium (30sp Bold), and BodyStyles and Headings return this same object.
         */
        val TinyStyles get() = MiniTextStyles
        val BodyStyles get() = TextStyles
        val Headings get() = TextStyles
        val bodyMedium get() = bodyLarge
        val displaySmall get() = headingMedium
        val regularStyle get() = SmallTextStyles.regularStyle

        /**
         * Line height sits just above size: 46sp text on a 48sp line adds 2sp, while headingMedium
         * adds 8sp (30 to 38).
         */
        val headlineLarge = TextStyle(
            fontSize = 46.sp, fontWeight = FontWeight.Black,
            fontFamily = displayFontFamily, lineHeight = 48.sp
        )
        val headingMedium = TextStyle(
            fontSize = 30.sp, fontWeight = FontWeight.Bold,
            fontFamily = displayFontFamily, lineHeight = 38.sp
        )
        val titleLarge = TextStyle(
            fontSize = 26.sp, fontWeight = FontWeight.Black, fontStyle = FontStyle.Italic,
            fontFamily = displayFontFamily, lineHeight = 30.sp
        )
        val displayLarge = TextStyle(
            fontSize = 80.sp, fontWeight = FontWeight.Black,
            fontFamily = displayFontFamily, lineHeight = 90.sp
        )
        val bodyLarge = TextStyle(
            fontSize = 16.sp, fontWeight = FontWeight.Medium,
            fontFamily = poppinsFontFamily, lineHeight = 20.sp
        )
        val bodySmall = TextStyle(
            fontSize = 14.sp, fontWeight = FontWeight.Normal,
            fontFamily = poppinsFontFamily, lineHeight = 18.sp
        )

        object EmphasisStyles {
            // Medium weight at 14sp on an 18sp line, the same size as bodySmall but one weight up;
            // BoldTextStyle() returns this same instance.
            val boldTextStyle = TextStyle(
                fontSize = 14.sp, fontWeight = FontWeight.Medium,
                fontFamily = poppinsFontFamily, lineHeight = 18.sp
            )

            fun BoldTextStyle() = boldTextStyle
        }

        object MiniTextStyles {
            /**
             * Same size, weight, family and line height as SmallTextStyles.captionStyle, but kept
             * as a separate object.
             */
            val tinyStyle = TextStyle(
                fontSize = 12.sp, fontWeight = FontWeight.Bold,
                fontFamily = poppinsFontFamily, lineHeight = 16.sp
            )
        }

        object SmallTextStyles {
            val captionStyle = TextStyle(
                fontSize = 12.sp, fontWeight = FontWeight.Bold,
                fontFamily = poppinsFontFamily, lineHeight = 16.sp
            )
            // No weight: the display family's own.
            val plainStyle = TextStyle(
                fontSize = 12.sp, fontFamily = displayFontFamily, lineHeight = 16.sp
            )
            val mediumStyle = TextStyle(
                fontSize = 12.sp, fontWeight = FontWeight.Medium,
                fontFamily = poppinsFontFamily, lineHeight = 16.sp
            )
            val regularStyle = TextStyle(
                fontSize = 12.sp, fontWeight = FontWeight.Normal,
                fontFamily = poppinsFontFamily, lineHeight = 16.sp
            )
            val smallRegular get() = regularStyle
        }

        object ShadowStyles {
            /**
             * Spacing in em scales with font size: -0.02em at 16sp tightens each character gap by
             * 0.32sp.
             */
            val shadowedTextStyle = TextStyle(
                fontSize = 16.sp, fontWeight = FontWeight.Medium,
                fontFamily = poppinsFontFamily, letterSpacing = -0.02.em, lineHeight = 20.sp
            )
        }

        object ButtonTextStyles {
            val instance get() = this
            val primaryButton = TextStyle(
                fontSize = 20.sp, fontWeight = FontWeight.Bold,
                fontFamily = displayFontFamily, lineHeight = 24.sp
            )
            val secondaryButton = TextStyle(
                fontSize = 20.sp, fontWeight = FontWeight.Bold,
                fontFamily = poppinsFontFamily, lineHeight = 24.sp
            )
        }

        object LabelStyles {
            /**
             * The three label styles share 16sp text on a 22sp line and differ only by weight;
             * labelSmall is typography's body1.
             */
            val labelLarge = TextStyle(
                fontSize = 16.sp, fontWeight = FontWeight.Bold,
                fontFamily = poppinsFontFamily, lineHeight = 22.sp
            )
            val labelMedium = TextStyle(
                fontSize = 16.sp, fontWeight = FontWeight.Medium,
                fontFamily = poppinsFontFamily, lineHeight = 22.sp
            )
            val labelSmall = TextStyle(
                fontSize = 16.sp, fontWeight = FontWeight.Normal,
                fontFamily = poppinsFontFamily, lineHeight = 22.sp
            )
            /**
             * Keeps the labels' 22sp line with 12sp text, 10sp above its size, where the other
             * 12sp styles use a 16sp line.
             */
            val overline = TextStyle(
                fontSize = 12.sp, fontWeight = FontWeight.Normal,
                fontFamily = poppinsFontFamily, lineHeight = 22.sp
            )
        }
    }
}
