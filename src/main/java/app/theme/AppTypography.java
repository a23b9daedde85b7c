/*
 * Builds the app's font families and text styles once, during class initialization, and exposes
 * them through singleton instances. It makes two families from bundled font resources: a display
 * family with one file and a Poppins family with five. Nested holder classes group y_2 styles.
 * Each style combines one of the two families with p_2.d values and an l_2.u value. AppTypography
 * then assembles an e1_2 from the Poppins family and four of those styles. Initialization order
 * matters, because the nested holders read the families back through AppTypography.instance.
 */
package app.theme;

import c0.e1_2;

import com.pelsario.learnandearn.R;

import n1.y_2;

import app.font.d_2;
import app.font.e_2;
import app.font.f_2;
import app.font.g_2;
import app.font.j_2;
import app.font.l_2;

import z1.o_2;
import z1.p_2;

public final class AppTypography {
    public static final AppTypography instance;
    /**
     * Its only resource is trois_mille_bold_20; the headline, title, display, plain, primary
     * button and subtitle styles use it.
     */
    private static final e_2 displayFontFamily;
    /**
     * Five resources, each paired with a different l_2.u value (i, h, g, f, e); the body, label,
     * caption, medium, regular and secondary button styles use it.
     */
    private static final e_2 poppinsFontFamily;
    /**
     * Assembled last, from styles held in the nested classes; see the static block for why that
     * order is required.
     */
    private static final e1_2 typography;

    static {
        // Assigned first: the nested holders that run at the typography line read the families
        // through this field, so it must be non-null by then.
        instance = new AppTypography();
        // Each g_2.b call pairs one font resource with one l_2.u value; the trailing 0, 4, null
        // are the same in every call.
        displayFontFamily = f_2.a(new d_2[]{
                g_2.b(R.font.trois_mille_bold_20, l_2.u.h(), 0, 4, null)
        });
        poppinsFontFamily = f_2.a(new d_2[]{
                g_2.b(R.font.poppins_black, l_2.u.i(), 0, 4, null),
                g_2.b(R.font.poppins_bold, l_2.u.h(), 0, 4, null),
                g_2.b(R.font.poppins_bold_semi, l_2.u.g(), 0, 4, null),
                g_2.b(R.font.poppins_medium, l_2.u.f(), 0, 4, null),
                g_2.b(R.font.poppins_regular, l_2.u.e(), 0, 4, null)
        });
        // Touching TextStyles, LabelStyles and EmphasisStyles here runs their static initializers,
        // which call getDisplayFontFamily and getPoppinsFontFamily. Both families are assigned
        // above, so this line must stay after them, or those styles would hold null families.
        // Apart from the Poppins family first, only slots 2, 3, 10 and 12 receive styles:
        // headlineLarge, headingMedium, labelSmall and boldTextStyle.
        typography = new e1_2(AppTypography.instance.getPoppinsFontFamily(), TextStyles.instance.getHeadlineLarge(), TextStyles.instance.getHeadingMedium(), null, null, null, null, null, null, TextStyles.LabelStyles.instance.getLabelSmall(), null, TextStyles.EmphasisStyles.instance.getBoldTextStyle(), null, null, 13816, null);
    }

    /**
     * Private, so instance is the only object and every getter is reached through it.
     */
    private AppTypography() {
    }

    public final e1_2 getTypography() {
        return typography;
    }

    public final e_2 getPoppinsFontFamily() {
        return poppinsFontFamily;
    }

    public final e_2 getDisplayFontFamily() {
        return displayFontFamily;
    }

    /**
     * Its static block reads both families through AppTypography.instance, so those must already
     * be assigned when this class initializes.
     */
    public static final class TextStyles {
        public static final TextStyles instance = new TextStyles();
        private static final y_2 headlineLarge;
        private static final y_2 headingMedium;
        private static final y_2 titleLarge;
        private static final y_2 titleMedium;
        private static final y_2 displayLarge;
        private static final y_2 bodyLarge;
        private static final y_2 bodySmall;

        static {
            // In every style in this file the second p_2.d value is the larger one, from 2 more
            // (46 to 48 here) up to 10 more (80 to 90 in displayLarge, 12 to 22 in overline).
            headlineLarge = new y_2(0L, p_2.d(46), l_2.u.i(), null, null, AppTypography.instance.getDisplayFontFamily(), null, 0L, null, null, null, 0L, null, null, null, null, p_2.d(48), null, 196569, null);
            headingMedium = new y_2(0L, p_2.d(30), l_2.u.h(), null, null, AppTypography.instance.getDisplayFontFamily(), null, 0L, null, null, null, 0L, null, null, null, null, p_2.d(38), null, 196569, null);
            // The only style in the file that passes a fourth argument, j_2.c(j_2.b.b()); apart
            // from that argument and the final int, it matches titleMedium.
            titleLarge = new y_2(0L, p_2.d(26), l_2.u.i(), j_2.c(j_2.b.b()), null, AppTypography.instance.getDisplayFontFamily(), null, 0L, null, null, null, 0L, null, null, null, null, p_2.d(30), null, 196561, null);
            titleMedium = new y_2(0L, p_2.d(26), l_2.u.i(), null, null, AppTypography.instance.getDisplayFontFamily(), null, 0L, null, null, null, 0L, null, null, null, null, p_2.d(30), null, 196569, null);
            // Largest style in the file: p_2.d(80) with 90 as the second value, on the display
            // family.
            displayLarge = new y_2(0L, p_2.d(80), l_2.u.i(), null, null, AppTypography.instance.getDisplayFontFamily(), null, 0L, null, null, null, 0L, null, null, null, null, p_2.d(90), null, 196569, null);
            // The two body styles use the Poppins family and differ in size (16 with 20, 14 with
            // 18) and l_2.u value (f versus e).
            bodyLarge = new y_2(0L, p_2.d(16), l_2.u.f(), null, null, AppTypography.instance.getPoppinsFontFamily(), null, 0L, null, null, null, 0L, null, null, null, null, p_2.d(20), null, 196569, null);
            bodySmall = new y_2(0L, p_2.d(14), l_2.u.e(), null, null, AppTypography.instance.getPoppinsFontFamily(), null, 0L, null, null, null, 0L, null, null, null, null, p_2.d(18), null, 196569, null);
        }

        private TextStyles() {
        }

        public final y_2 getHeadlineLarge() {
            return headlineLarge;
        }

        public final y_2 getHeadingMedium() {
            return headingMedium;
        }

        public final y_2 getTitleLarge() {
            return titleLarge;
        }

        public final y_2 getTitleMedium() {
            return titleMedium;
        }

        public final y_2 getDisplayLarge() {
            return displayLarge;
        }

        public final y_2 getBodyLarge() {
            return bodyLarge;
        }

        public final y_2 getBodySmall() {
            return bodySmall;
        }

        public static final class EmphasisStyles {
            public static final EmphasisStyles instance = new EmphasisStyles();
            private static final y_2 boldTextStyle;

            static {
                // Matches bodySmall except that it uses l_2.u.f() in place of l_2.u.e();
                // AppTypography passes it to e1_2 as the twelfth argument.
                boldTextStyle = new y_2(0L, p_2.d(14), l_2.u.f(), null, null, AppTypography.instance.getPoppinsFontFamily(), null, 0L, null, null, null, 0L, null, null, null, null, p_2.d(18), null, 196569, null);
                new y_2(0L, p_2.d(14), l_2.u.h(), null, null, AppTypography.instance.getPoppinsFontFamily(), null, 0L, null, null, null, 0L, null, null, null, null, p_2.d(18), null, 196569, null);
                new y_2(0L, p_2.d(14), null, null, null, AppTypography.instance.getDisplayFontFamily(), null, 0L, null, null, null, 0L, null, null, null, null, p_2.d(18), null, 196573, null);
            }

            private EmphasisStyles() {
            }

            public final y_2 getBoldTextStyle() {
                return boldTextStyle;
            }
        }

        public static final class MiniTextStyles {
            public static final MiniTextStyles instance = new MiniTextStyles();
            private static final y_2 tinyStyle;

            static {
                new y_2(0L, p_2.d(10), l_2.u.f(), null, null, AppTypography.instance.getPoppinsFontFamily(), null, 0L, null, null, null, 0L, null, null, null, null, p_2.d(16), null, 196569, null);
                // Has the same arguments as captionStyle in SmallTextStyles: 12 with 16, l_2.u.h()
                // and the Poppins family.
                tinyStyle = new y_2(0L, p_2.d(12), l_2.u.h(), null, null, AppTypography.instance.getPoppinsFontFamily(), null, 0L, null, null, null, 0L, null, null, null, null, p_2.d(16), null, 196569, null);
            }

            private MiniTextStyles() {
            }

            public final y_2 getTinyStyle() {
                return tinyStyle;
            }
        }

        public static final class SmallTextStyles {
            public static final SmallTextStyles instance = new SmallTextStyles();
            private static final y_2 captionStyle;
            private static final y_2 plainStyle;
            private static final y_2 mediumStyle;
            private static final y_2 regularStyle;

            static {
                // The four small styles share 12 with 16. Three use Poppins and differ only in
                // l_2.u value: h for caption, f for medium, e for regular.
                captionStyle = new y_2(0L, p_2.d(12), l_2.u.h(), null, null, AppTypography.instance.getPoppinsFontFamily(), null, 0L, null, null, null, 0L, null, null, null, null, p_2.d(16), null, 196569, null);
                // Leaves the l_2.u argument null and uses the display family, unlike the three
                // Poppins styles beside it.
                plainStyle = new y_2(0L, p_2.d(12), null, null, null, AppTypography.instance.getDisplayFontFamily(), null, 0L, null, null, null, 0L, null, null, null, null, p_2.d(16), null, 196573, null);
                mediumStyle = new y_2(0L, p_2.d(12), l_2.u.f(), null, null, AppTypography.instance.getPoppinsFontFamily(), null, 0L, null, null, null, 0L, null, null, null, null, p_2.d(16), null, 196569, null);
                regularStyle = new y_2(0L, p_2.d(12), l_2.u.e(), null, null, AppTypography.instance.getPoppinsFontFamily(), null, 0L, null, null, null, 0L, null, null, null, null, p_2.d(16), null, 196569, null);
            }

            private SmallTextStyles() {
            }

            public final y_2 getPlainStyle() {
                return plainStyle;
            }

            public final y_2 getCaptionStyle() {
                return captionStyle;
            }

            public final y_2 getMediumStyle() {
                return mediumStyle;
            }

            public final y_2 getRegularStyle() {
                return regularStyle;
            }
        }

        public static final class ShadowStyles {
            public static final ShadowStyles instance = new ShadowStyles();
            private static final y_2 shadowedTextStyle;

            static {
                long spacing = p_2.c(0.02);
                p_2.b(spacing);
                // same unit type as spacing, with the value's sign flipped
                long negatedSpacing = p_2.f(o_2.f(spacing), -o_2.h(spacing));
                // The only style that passes a non-zero eighth argument, negatedSpacing built from
                // 0.02; every other style passes 0L there.
                shadowedTextStyle = new y_2(0L, p_2.d(16), l_2.u.f(), null, null, AppTypography.instance.getPoppinsFontFamily(), null, negatedSpacing, null, null, null, 0L, null, null, null, null, p_2.d(20), null, 196441, null);
                new y_2(0L, p_2.d(16), l_2.u.e(), null, null, AppTypography.instance.getPoppinsFontFamily(), null, 0L, null, null, null, 0L, null, null, null, null, p_2.d(20), null, 196569, null);
            }

            private ShadowStyles() {
            }

            public final y_2 getShadowedTextStyle() {
                return shadowedTextStyle;
            }
        }

        public static final class ButtonTextStyles {
            public static final ButtonTextStyles instance = new ButtonTextStyles();
            private static final y_2 primaryButton;
            private static final y_2 secondaryButton;

            static {
                // The two kept button styles differ only in family, display for primary and
                // Poppins for secondary; both are 20 with 24 and l_2.u.h().
                primaryButton = new y_2(0L, p_2.d(20), l_2.u.h(), null, null, AppTypography.instance.getDisplayFontFamily(), null, 0L, null, null, null, 0L, null, null, null, null, p_2.d(24), null, 196569, null);
                secondaryButton = new y_2(0L, p_2.d(20), l_2.u.h(), null, null, AppTypography.instance.getPoppinsFontFamily(), null, 0L, null, null, null, 0L, null, null, null, null, p_2.d(24), null, 196569, null);
                new y_2(0L, p_2.d(20), l_2.u.g(), null, null, AppTypography.instance.getPoppinsFontFamily(), null, 0L, null, null, null, 0L, null, null, null, null, p_2.d(24), null, 196569, null);
            }

            private ButtonTextStyles() {
            }

            public final y_2 getPrimaryButton() {
                return primaryButton;
            }

            public final y_2 getSecondaryButton() {
                return secondaryButton;
            }
        }

        public static final class LabelStyles {
            public static final LabelStyles instance = new LabelStyles();
            private static final y_2 labelLarge;
            private static final y_2 labelMedium;
            private static final y_2 labelSmall;
            private static final y_2 overline;
            private static final y_2 subtitle;

            static {
                // All label styles share 22 as the second value. labelLarge, labelMedium and
                // labelSmall are 16, with l_2.u values h, f and e. Overline drops to 12, and
                // subtitle switches to the display family.
                labelLarge = new y_2(0L, p_2.d(16), l_2.u.h(), null, null, AppTypography.instance.getPoppinsFontFamily(), null, 0L, null, null, null, 0L, null, null, null, null, p_2.d(22), null, 196569, null);
                labelMedium = new y_2(0L, p_2.d(16), l_2.u.f(), null, null, AppTypography.instance.getPoppinsFontFamily(), null, 0L, null, null, null, 0L, null, null, null, null, p_2.d(22), null, 196569, null);
                // AppTypography passes this label style to e1_2 as the tenth argument.
                labelSmall = new y_2(0L, p_2.d(16), l_2.u.e(), null, null, AppTypography.instance.getPoppinsFontFamily(), null, 0L, null, null, null, 0L, null, null, null, null, p_2.d(22), null, 196569, null);
                overline = new y_2(0L, p_2.d(12), l_2.u.e(), null, null, AppTypography.instance.getPoppinsFontFamily(), null, 0L, null, null, null, 0L, null, null, null, null, p_2.d(22), null, 196569, null);
                subtitle = new y_2(0L, p_2.d(16), l_2.u.h(), null, null, AppTypography.instance.getDisplayFontFamily(), null, 0L, null, null, null, 0L, null, null, null, null, p_2.d(22), null, 196569, null);
            }

            private LabelStyles() {
            }

            public final y_2 getSubtitle() {
                return subtitle;
            }

            public final y_2 getLabelLarge() {
                return labelLarge;
            }

            public final y_2 getLabelMedium() {
                return labelMedium;
            }

            public final y_2 getLabelSmall() {
                return labelSmall;
            }

            public final y_2 getOverline() {
                return overline;
            }
        }
    }
}
