/*
 * Creates a fling decay from the current screen density inside a composition and remembers it
 * across recompositions. It rebuilds only when the density value changes. Scroll friction is read
 * once from ViewConfiguration when the class loads.
 */
package animation;

import android.view.ViewConfiguration;

import androidx.compose.ui.platform.d0_2;

import runtime.Composer;

import fling.FlingDecay;
import fling.FlingDecayFactory;

import unit.Density;

public final class FlingConfig {
    private static final float scrollFriction = ViewConfiguration.getScrollFriction();

    public static final <T> FlingDecay<T> rememberFlingDecay(Composer composer, int i) {
        composer.startGroup(-903108490);
        Density density = composer.consume(d0_2.d());
        Float densityValue = density.getDensity();
        composer.startGroup(-3686930);
        boolean changed = composer.changed(densityValue);
        Object cached = composer.rememberedValue();
        // The decay is rebuilt when the density changed or nothing is remembered yet. Each
        // startGroup must be matched by an endGroup before returning, or the composer's group
        // structure is left unbalanced.
        if (changed || cached == Composer.Companion.getEmpty()) {
            cached = FlingDecayFactory.create(new DensityFlingSpec(density));
            composer.updateRememberedValue(cached);
        }
        composer.endGroup();
        FlingDecay<T> flingDecay = (FlingDecay) cached;
        composer.endGroup();
        return flingDecay;
    }

    public static final float getScrollFriction() {
        return scrollFriction;
    }
}
