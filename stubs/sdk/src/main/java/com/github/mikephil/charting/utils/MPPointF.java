// Stand-in for the outside library MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no
// registry serves: a point (an offset) in pixels.
package com.github.mikephil.charting.utils;

public class MPPointF {
    public float x;
    public float y;

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
