// Stand-in for the outside library MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no
// registry serves: the lines of a line chart.
package com.github.mikephil.charting.data;

public class LineData extends ChartData<LineDataSet> {
    public LineData(LineDataSet... dataSets) {
        super(dataSets);
    }
}
