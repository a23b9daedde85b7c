/*
 * Builds a two-entry ColorStateList for an enabled and disabled pair, resolving each color through
 * ColorResolver with the given context.
 */
package app.ui.theme;

import android.content.Context;
import android.content.res.ColorStateList;

import compat.ColorResolver;

public final class ColorStates {
    /** Builds a list with one color for the enabled state and one for the disabled state. */
    public static final ColorStateList createColorStateList(Context context,
                                                            int enabledColor,
                                                            int disabledColor) {
        // Without a context no color can be resolved, so the caller gets null and must handle it.
        if (context == null) return null;
        // The negative attribute matches any state without state_enabled. Rows pair by index with
        // colors below, so enabledColor applies when enabled and disabledColor otherwise.
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_enabled},
                new int[]{-android.R.attr.state_enabled}
        };
        int[] colors = new int[]{
                ColorResolver.resolveColor(context, enabledColor),
                ColorResolver.resolveColor(context, disabledColor)
        };
        return new ColorStateList(states, colors);
    }
}
