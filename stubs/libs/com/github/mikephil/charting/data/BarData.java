/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart 3.1), which no registry here
 * serves: only the members the app calls, written after the library's public API. The charts are
 * plain views that draw their data simply; no renderer of the library is rebuilt.
 */
package com.github.mikephil.charting.data;

/** The data of a bar chart: one data set of bars. */
public class BarData extends ChartData<BarDataSet> {
    /**
     * This is fixed; the library also starts at 0.85 but lets setBarWidth change it.
     */
    private final float barWidth = 0.85f;

    public BarData(BarDataSet dataSet) {
        super(dataSet);
    }

    /** The width of a bar in x units. */
    public float getBarWidth() { return barWidth; }
}
