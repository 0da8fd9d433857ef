/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart 3.1), which no registry here
 * serves: only the members the app calls, written after the library's public API. The charts are
 * plain views that draw their data simply; no renderer of the library is rebuilt.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;

/** Vertical bars from the baseline to each entry's y, with the values written above or inside. */
public class BarChart extends BarLineChartBase<BarData> {
    private boolean drawValueAboveBar = true;

    public BarChart(Context context) {
        super(context);
    }

    public void setDrawValueAboveBar(boolean enabled) { drawValueAboveBar = enabled; }

    @Override
    protected float xSpace() {
        return mData.getBarWidth() / 2f;
    }

    /** A label under each bar. */
    @Override
    protected float[] xLabelValues(float min, float max) {
        BarDataSet set = mData.getDataSet();
        float[] values = new float[set.getEntryCount()];
        for (int i = 0; i < values.length; i++) values[i] = set.getEntryForIndex(i).getX();
        return values;
    }

    @Override
    protected void drawEntries(Canvas canvas) {
        BarDataSet set = mData.getDataSet();
        float half = mData.getBarWidth() / 2f;
        ValueFormatter formatter = set.getValueFormatter();
        mChartPaint.setTextAlign(Paint.Align.CENTER);
        for (BarEntry e : set.getEntries()) {
            float left = toX(e.getX() - half);
            float right = toX(e.getX() + half);
            float top = toY(Math.max(0f, e.getY()));
            float bottom = toY(Math.min(0f, e.getY()));
            mChartPaint.setColor(set.getColor());
            canvas.drawRect(left, top, right, bottom, mChartPaint);
            if (set.isDrawValuesEnabled()) {
                mChartPaint.setColor(set.getValueTextColor());
                mChartPaint.setTextSize(dp(set.getValueTextSize()));
                // With no formatter this writes the raw float, as "3.0"; the library's data set
                // falls back to its default formatter instead.
                String text = formatter != null ? formatter.getBarLabel(e) : String.valueOf(e.getY());
                float y = drawValueAboveBar ? top - dp(4f) : top + mChartPaint.getTextSize();
                canvas.drawText(text, (left + right) / 2f, y, mChartPaint);
            }
        }
    }
}
