/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart 3.1), which no registry here
 * serves: only the members the app calls, written after the library's public API. The charts are
 * plain views that draw their data simply; no renderer of the library is rebuilt.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.ScatterData;
import com.github.mikephil.charting.data.ScatterDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;

/** A point in the data set's shape at each entry's x and y. */
public class ScatterChart extends BarLineChartBase<ScatterData> {
    public enum ScatterShape { SQUARE, CIRCLE, TRIANGLE, CROSS, X, CHEVRON_UP, CHEVRON_DOWN }

    public ScatterChart(Context context) {
        super(context);
    }

    @Override
    protected void drawEntries(Canvas canvas) {
        ScatterDataSet set = mData.getDataSet();
        float half = set.getScatterShapeSize() / 2f;
        ValueFormatter formatter = set.getValueFormatter();
        mChartPaint.setTextAlign(Paint.Align.CENTER);
        for (Entry e : set.getEntries()) {
            float x = toX(e.getX());
            float y = toY(e.getY());
            mChartPaint.setColor(set.getColor());
            // Only CIRCLE gets its own shape; all others are drawn as squares, while the library
            // draws each ScatterShape as named.
            if (set.getScatterShape() == ScatterShape.CIRCLE) {
                canvas.drawCircle(x, y, half, mChartPaint);
            } else {
                canvas.drawRect(x - half, y - half, x + half, y + half, mChartPaint);
            }
            if (set.isDrawValuesEnabled()) {
                mChartPaint.setColor(set.getValueTextColor());
                mChartPaint.setTextSize(dp(set.getValueTextSize()));
                String text = formatter != null ? formatter.getFormattedValue(e.getY()) : String.valueOf(e.getY());
                canvas.drawText(text, x, y - half - dp(2f), mChartPaint);
            }
        }
    }
}
