/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart 3.1), which no registry here
 * serves: only the members the app calls, written after the library's public API. The charts are
 * plain views that draw their data simply; no renderer of the library is rebuilt.
 */
package com.github.mikephil.charting.data;

import android.graphics.Color;
import com.github.mikephil.charting.formatter.ValueFormatter;
import java.util.ArrayList;
import java.util.List;

/** The entries of one series of a bar or scatter chart, its colour and how its values are written. */
public abstract class DataSet<T extends Entry> {
    private final List<T> entries;
    private final String label;
    private int color = Color.rgb(140, 234, 255);
    private boolean drawValues = true;
    private float valueTextSize = 17f;
    private int valueTextColor = Color.BLACK;
    private ValueFormatter valueFormatter;

    public DataSet(List<T> entries, String label) {
        this.entries = entries == null ? new ArrayList<>() : entries;
        this.label = label;
    }

    public List<T> getEntries() { return entries; }
    public int getEntryCount() { return entries.size(); }
    public T getEntryForIndex(int index) { return entries.get(index); }
    public String getLabel() { return label; }

    public int getColor() { return color; }
    public void setColor(int color) { this.color = color; }
    public void setDrawValues(boolean enabled) { drawValues = enabled; }
    public boolean isDrawValuesEnabled() { return drawValues; }
    /** In dp, as in the library. */
    public float getValueTextSize() { return valueTextSize; }
    public void setValueTextSize(float size) { valueTextSize = size; }
    public int getValueTextColor() { return valueTextColor; }
    public void setValueTextColor(int color) { valueTextColor = color; }
    public ValueFormatter getValueFormatter() { return valueFormatter; }
    public void setValueFormatter(ValueFormatter f) { valueFormatter = f; }

    /**
     * With no entries these give 0, while the library leaves the minimum at Float.MAX_VALUE and
     * the maximum at -Float.MAX_VALUE.
     */
    public float getXMin() { float m = Float.MAX_VALUE; for (T e : entries) m = Math.min(m, e.getX()); return entries.isEmpty() ? 0f : m; }
    public float getXMax() { float m = -Float.MAX_VALUE; for (T e : entries) m = Math.max(m, e.getX()); return entries.isEmpty() ? 0f : m; }
    public float getYMin() { float m = Float.MAX_VALUE; for (T e : entries) m = Math.min(m, e.getY()); return entries.isEmpty() ? 0f : m; }
    public float getYMax() { float m = -Float.MAX_VALUE; for (T e : entries) m = Math.max(m, e.getY()); return entries.isEmpty() ? 0f : m; }
}
