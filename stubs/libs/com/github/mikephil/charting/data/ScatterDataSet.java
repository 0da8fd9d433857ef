/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart 3.1), which no registry here
 * serves: only the members the app calls, written after the library's public API. The charts are
 * plain views that draw their data simply; no renderer of the library is rebuilt.
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.charts.ScatterChart;
import java.util.List;

/** The points of a scatter chart and the shape they are drawn in. */
public class ScatterDataSet extends DataSet<Entry> {
    private ScatterChart.ScatterShape shape = ScatterChart.ScatterShape.SQUARE;
    private float shapeSize = 15f;
    private int shapeHoleColor = 0x112233;

    public ScatterDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }

    public ScatterChart.ScatterShape getScatterShape() { return shape; }
    public void setScatterShape(ScatterChart.ScatterShape shape) { this.shape = shape; }
    /** In pixels. */
    public float getScatterShapeSize() { return shapeSize; }
    public void setScatterShapeSize(float size) { shapeSize = size; }
    public int getScatterShapeHoleColor() { return shapeHoleColor; }
    public void setScatterShapeHoleColor(int color) { shapeHoleColor = color; }
}
