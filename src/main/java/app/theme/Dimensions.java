/*
 * Holds shared layout constants built once during class initialization: two z_2 paddings from
 * x_2.a and one f_2 corner shape, all sized in g_2.j units and read through the single instance.
 */
package app.theme;

import y.x_2;
import y.z_2;

import z.f_2;

import z1.g_2;

public final class Dimensions {
    public static final Dimensions instance = new Dimensions();
    private static final z_2 innerPadding;
    private static final z_2 outerPadding;
    private static final f_2 cornerShape;

    static {
        // Arguments 16, 12, 16, 12 give the first and third positions 16 and the second and fourth
        // 12; outerPadding uses 16 in all four.
        innerPadding = x_2.a(g_2.j(16), g_2.j(12), g_2.j(16), g_2.j(12));
        outerPadding = x_2.a(g_2.j(16), g_2.j(16), g_2.j(16), g_2.j(16));
        // z.g_2 is written fully qualified because the imported simple name g_2 already refers to
        // z1.g_2; its single argument is g_2.j(8).
        cornerShape = z.g_2.c(g_2.j(8));
    }

    private Dimensions() {
    }

    public final z_2 getOuterPadding() {
        return outerPadding;
    }

    public final z_2 getInnerPadding() {
        return innerPadding;
    }

    public final f_2 getCornerShape() {
        return cornerShape;
    }
}
