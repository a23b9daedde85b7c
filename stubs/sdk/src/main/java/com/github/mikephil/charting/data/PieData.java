// Stand-in for the outside library MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no
// registry serves: the one set of slices of a pie chart.
package com.github.mikephil.charting.data;

public class PieData extends ChartData<PieDataSet> {
    public PieData(PieDataSet dataSet) {
        super(dataSet);
    }

    public PieDataSet getDataSet() {
        return mDataSets.get(0);
    }
}
