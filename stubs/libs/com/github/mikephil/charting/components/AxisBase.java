/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart 3.1), which no registry here
 * serves: only the members the app calls, written after the library's public API. The charts are
 * plain views that draw their data simply; no renderer of the library is rebuilt.
 */
package com.github.mikephil.charting.components;

import android.graphics.Color;
import com.github.mikephil.charting.formatter.ValueFormatter;

/** The base of a chart axis: its value formatter, text, lines, labels and range. */
public abstract class AxisBase extends ComponentBase {
    private ValueFormatter mAxisValueFormatter;
    private int mTextColor = Color.BLACK;
    private float mTextSize = 10f;
    private boolean mDrawGridLines = true;
    private boolean mDrawAxisLine = true;
    private boolean mDrawLabels = true;
    private Float mAxisMinimum;
    private Float mAxisMaximum;

    public void setValueFormatter(ValueFormatter f) {
        mAxisValueFormatter = f;
    }

    /**
     * This is null until a formatter is set, unlike the library, whose getter then supplies a
     * default formatter.
     */
    public ValueFormatter getValueFormatter() {
        return mAxisValueFormatter;
    }

    public int getTextColor() { return mTextColor; }
    public void setTextColor(int color) { mTextColor = color; }
    /** In dp, as in the library. */
    public float getTextSize() { return mTextSize; }
    public void setTextSize(float size) { mTextSize = size; }
    public boolean isDrawGridLinesEnabled() { return mDrawGridLines; }
    public void setDrawGridLines(boolean enabled) { mDrawGridLines = enabled; }
    public boolean isDrawAxisLineEnabled() { return mDrawAxisLine; }
    public void setDrawAxisLine(boolean enabled) { mDrawAxisLine = enabled; }
    public boolean isDrawLabelsEnabled() { return mDrawLabels; }
    public void setDrawLabels(boolean enabled) { mDrawLabels = enabled; }

    /** A fixed lower end of the axis; unset, the data's smallest value (or 0) is used. */
    public float getAxisMinimum() { return mAxisMinimum == null ? 0f : mAxisMinimum; }
    public void setAxisMinimum(float min) { mAxisMinimum = min; }
    public boolean isAxisMinCustom() { return mAxisMinimum != null; }
    /** A fixed upper end of the axis; unset, the data's largest value is used. */
    public float getAxisMaximum() { return mAxisMaximum == null ? 0f : mAxisMaximum; }
    public void setAxisMaximum(float max) { mAxisMaximum = max; }
    public boolean isAxisMaxCustom() { return mAxisMaximum != null; }

    /** The label of a value on this axis, through the formatter when there is one. */
    public String labelOf(float value) {
        return mAxisValueFormatter != null ? mAxisValueFormatter.getAxisLabel(value, this) : String.valueOf((int) value);
    }
}
