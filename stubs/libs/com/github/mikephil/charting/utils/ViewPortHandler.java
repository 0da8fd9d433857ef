/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart 3.1), which no registry here
 * serves: only the members the app calls, written after the library's public API. The charts are
 * plain views that draw their data simply; no renderer of the library is rebuilt.
 */
package com.github.mikephil.charting.utils;

/** The drawing area of a chart, kept up to date with the view's size. */
public class ViewPortHandler {
    private float width;
    private float height;

    /**
     * Keeps the size only; MPAndroidChart also restrains its content rect here.
     */
    public void setChartDimens(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public float getChartWidth() { return width; }

    public float getChartHeight() { return height; }
}
