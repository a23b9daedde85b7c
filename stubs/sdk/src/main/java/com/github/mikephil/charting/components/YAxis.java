// Stand-in for the outside library MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no
// registry serves: a value axis whose top the app may pin; otherwise the chart takes the data's
// largest value.
package com.github.mikephil.charting.components;

public class YAxis extends ComponentBase {
    private boolean customAxisMax = false;
    private float axisMaximum;

    public void setAxisMaximum(float max) {
        customAxisMax = true;
        axisMaximum = max;
    }

    public void resetAxisMaximum() {
        customAxisMax = false;
    }

    public float getAxisMaximum(float dataMax) {
        return customAxisMax ? axisMaximum : dataMax;
    }
}
