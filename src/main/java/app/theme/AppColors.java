/*
 * Holds the app's fixed color palette as long values, each built once from four 0–255 components,
 * plus a default e_2 built from those colors. Every member is reached through the single instance,
 * since the constructor is private and the getters are instance methods. Nested BrandColors adds
 * one more color, and SurfaceColors gives role names to two palette entries. Every field is
 * assigned once, during class initialization.
 */
package app.theme;

import c0.e_2;
import c0.f_2;

import v0.e0_2;

public final class AppColors {
    /**
     * Assigned first in the static block because defaultTextStyle calls getters on it; if it were
     * still null there, class initialization would throw a NullPointerException.
     */
    public static final AppColors instance;
    private static final long darkNavy;
    private static final long slateGray;
    private static final long lightSteel;
    private static final long paleBlue;
    private static final long offWhite;
    private static final long white;
    private static final long translucentWhite;
    private static final long green;
    private static final long orange;
    private static final long purple;
    private static final long red;
    private static final long transparent;
    private static final e_2 defaultTextStyle;

    static {
        instance = new AppColors();
        // Every color takes four 0–255 components; only translucentWhite (204) and transparent (0)
        // use something other than 255 in the fourth.
        darkNavy = e0_2.c(41, 41, 40, 255);
        slateGray = e0_2.c(107, 115, 132, 255);
        lightSteel = e0_2.c(179, 193, 220, 255);
        paleBlue = e0_2.c(222, 228, 238, 255);
        offWhite = e0_2.c(245, 246, 248, 255);
        white = e0_2.c(255, 255, 255, 255);
        translucentWhite = e0_2.c(255, 255, 255, 204);
        green = e0_2.c(41, 191, 18, 255);
        orange = e0_2.c(255, 162, 23, 255);
        purple = e0_2.c(150, 88, 225, 255);
        red = e0_2.c(246, 61, 85, 255);
        transparent = e0_2.c(0, 0, 0, 0);
        // Must stay last in the block: it reads the colors through instance getters, and a color
        // field read before its own assignment would still hold the default 0L.
        defaultTextStyle = f_2.e(instance.getPurple(), 0L, instance.getPurple(), 0L, instance.getOffWhite(), instance.getWhite(), instance.getRed(), 0L, 0L, instance.getWhite(), instance.getDarkNavy(), instance.getRed(), 394, null);
    }

    private AppColors() {
    }

    public final long getRed() {
        return red;
    }

    public final long getOrange() {
        return orange;
    }

    public final long getSlateGray() {
        return slateGray;
    }

    public final long getLightSteel() {
        return lightSteel;
    }

    public final long getPaleBlue() {
        return paleBlue;
    }

    public final long getGreen() {
        return green;
    }

    public final long getPurple() {
        return purple;
    }

    public final e_2 getDefaultTextStyle() {
        return defaultTextStyle;
    }

    public final long getOffWhite() {
        return offWhite;
    }

    public final long getDarkNavy() {
        return darkNavy;
    }

    public final long getTransparent() {
        return transparent;
    }

    public final long getWhite() {
        return white;
    }

    public final long getTranslucentWhite() {
        return translucentWhite;
    }

    /**
     * Holds a single extra color; it does not reference AppColors, so its fields are set on first
     * access to BrandColors alone.
     */
    public static final class BrandColors {
        public static final BrandColors instance = new BrandColors();
        private static final long brandGreen = e0_2.c(0, 135, 82, 255);

        private BrandColors() {
        }

        public final long getBrandGreen() {
            return brandGreen;
        }
    }

    /**
     * Reading AppColors.instance in this static block makes AppColors finish initializing first,
     * so both copied colors hold their assigned values rather than 0L.
     */
    public static final class SurfaceColors {
        public static final SurfaceColors instance = new SurfaceColors();
        private static final long surfaceColor;
        private static final long borderColor;

        static {
            surfaceColor = AppColors.instance.getDarkNavy();
            borderColor = AppColors.instance.getLightSteel();
        }

        private SurfaceColors() {
        }

        public final long getSurfaceColor() {
            return surfaceColor;
        }

        public final long getBorderColor() {
            return borderColor;
        }
    }
}
