/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart 3.1), which no registry here
 * serves: only the members the app calls, written after the library's public API. The charts are
 * plain views that draw their data simply; no renderer of the library is rebuilt.
 */
package com.github.mikephil.charting.components;

/** A vertical axis of a bar or scatter chart, at the left or the right side. */
public class YAxis extends AxisBase {
    public enum AxisDependency { LEFT, RIGHT }

    private final AxisDependency mAxisDependency;

    public YAxis(AxisDependency position) {
        mAxisDependency = position;
    }
}
