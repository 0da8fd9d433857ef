/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart 3.1), which no registry here
 * serves: only the members the app calls, written after the library's public API. The charts are
 * plain views that draw their data simply; no renderer of the library is rebuilt.
 */
package com.github.mikephil.charting.data;

/** The data of a bar or scatter chart: one data set. */
public abstract class ChartData<S extends DataSet<?>> {
    /**
     * Only one data set is kept; the library's ChartData keeps a list of them.
     */
    private final S dataSet;

    public ChartData(S dataSet) {
        this.dataSet = dataSet;
    }

    public S getDataSet() { return dataSet; }
}
