package app.ui.theme;

import androidx.compose.ui.platform.d0_2;

import e0.i_2;

public final class DensityKt {
    /** -----------------------  Density helpers  ----------------------- **/

    public static final float dpToPx(float dp, i_2 composer, int $changed) {
        composer.d(1662112962);
        float px = composer.K(d0_2.d()).M(dp);
        composer.I();
        return px;
    }

    public static final int dpToPxInt(float dp, i_2 composer, int $changed) {
        composer.d(-674318910);
        // The cast truncates toward zero rather than rounding, so 2.75 px becomes 2, not 3.
        int px = (int) composer.K(d0_2.d()).M(dp);
        composer.I();
        return px;
    }
}
