/*
 * Converts dp values to pixels inside a Compose composition by multiplying by the current
 * LocalDensity.
 */
package app.ui.theme;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.CompositionLocalsKt;

public final class DensityKt {
    /** -----------------------  Density helpers  ----------------------- **/

    public static final float dpToPx(float dp, Composer composer, int $changed) {
        // The start and end group calls must stay paired around the density read.
        composer.startReplaceableGroup(1662112962);
        float px = composer.consume(CompositionLocalsKt.getLocalDensity()).getDensity() * dp;
        composer.endReplaceableGroup();
        return px;
    }

    public static final int dpToPxInt(float dp, Composer composer, int $changed) {
        composer.startReplaceableGroup(-674318910);
        // The cast truncates toward zero, so with density 2.625 and 10 dp the result is 26 rather
        // than 26.25.
        int px = (int) (composer.consume(CompositionLocalsKt.getLocalDensity()).getDensity() * dp);
        composer.endReplaceableGroup();
        return px;
    }
}
