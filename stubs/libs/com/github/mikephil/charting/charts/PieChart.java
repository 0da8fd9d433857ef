/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart 3.1), which no registry here
 * serves: only the members the app calls, written after the library's public API. The charts are
 * plain views that draw their data simply; no renderer of the library is rebuilt.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * A pie (or ring, with the hole on) of the data set's slices in its colours, each slice's label
 * and value written at its middle, the centre text in the hole and the legend in a row below.
 */
public class PieChart extends Chart<PieData> {
    private boolean drawHole = true;
    private int holeColor = Color.WHITE;
    private final float holeRadius = 50f;
    private boolean drawCenterText = true;
    private CharSequence centerText = "";
    private float centerTextSize = 12f;
    private int centerTextColor = Color.BLACK;
    private boolean usePercentValues = false;
    private boolean drawEntryLabels = true;
    private float entryLabelTextSize = 13f;
    private int entryLabelColor = Color.WHITE;
    private final float rotationAngle = 270f;
    private final float[] extraOffsets = new float[4];
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();

    public PieChart(Context context) {
        super(context);
    }

    public boolean isDrawHoleEnabled() { return drawHole; }
    public void setDrawHoleEnabled(boolean enabled) { drawHole = enabled; }
    public void setHoleColor(int color) { holeColor = color; }
    public void setDrawCenterText(boolean enabled) { drawCenterText = enabled; }
    public void setCenterText(CharSequence text) { centerText = text == null ? "" : text; }
    public void setCenterTextSize(float sizeDp) { centerTextSize = sizeDp; }
    public void setCenterTextColor(int color) { centerTextColor = color; }
    public void setUsePercentValues(boolean enabled) { usePercentValues = enabled; }
    public void setDrawEntryLabels(boolean enabled) { drawEntryLabels = enabled; }
    public void setEntryLabelTextSize(float sizeDp) { entryLabelTextSize = sizeDp; }
    public void setEntryLabelColor(int color) { entryLabelColor = color; }
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraOffsets[0] = left; extraOffsets[1] = top; extraOffsets[2] = right; extraOffsets[3] = bottom;
    }

    @Override
    protected boolean isEmpty() {
        return mData.getDataSet().getEntryCount() == 0;
    }

    @Override
    protected void drawData(Canvas canvas) {
        PieDataSet set = mData.getDataSet();
        float sum = mData.getYValueSum();
        float legendHeight = mLegend.isEnabled() ? dp(mLegend.getTextSize()) * 2f : 0f;
        float left = getPaddingLeft() + dp(extraOffsets[0]);
        float top = getPaddingTop() + dp(extraOffsets[1]);
        float right = getWidth() - getPaddingRight() - dp(extraOffsets[2]);
        float bottom = getHeight() - getPaddingBottom() - dp(extraOffsets[3]) - legendHeight;
        float radius = Math.max(0f, Math.min(right - left, bottom - top) / 2f);
        float cx = (left + right) / 2f;
        float cy = (top + bottom) / 2f;
        float inner = drawHole ? radius * holeRadius / 100f : 0f;
        // A ring is drawn as a thick stroke, so a transparent hole shows what lies behind the chart.
        float ring = radius - inner;
        box.set(cx - radius + ring / 2f, cy - radius + ring / 2f, cx + radius - ring / 2f, cy + radius - ring / 2f);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(ring);
        float angle = rotationAngle;
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = sum > 0f ? set.getEntryForIndex(i).getValue() / sum * 360f : 0f;
            paint.setColor(set.getColor(i));
            canvas.drawArc(box, angle, sweep, false, paint);
            angle += sweep;
        }
        paint.setStyle(Paint.Style.FILL);
        // Only the hole is drawn. By default MPAndroidChart also draws a half-transparent white
        // circle at 55 percent of the radius around the hole, which this stub leaves out.
        if (drawHole && Color.alpha(holeColor) != 0) {
            paint.setColor(holeColor);
            canvas.drawCircle(cx, cy, inner, paint);
        }
        // Labels and values are written at the middle of each slice's ring.
        paint.setTextAlign(Paint.Align.CENTER);
        float labelRadius = inner + ring / 2f;
        angle = rotationAngle;
        ValueFormatter formatter = set.getValueFormatter();
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            float sweep = sum > 0f ? e.getValue() / sum * 360f : 0f;
            double mid = Math.toRadians(angle + sweep / 2f);
            float x = cx + (float) (labelRadius * Math.cos(mid));
            float y = cy + (float) (labelRadius * Math.sin(mid));
            if (drawEntryLabels && e.getLabel() != null && sweep > 0f) {
                paint.setColor(entryLabelColor);
                paint.setTextSize(dp(entryLabelTextSize));
                canvas.drawText(e.getLabel(), x, y, paint);
                y += paint.getTextSize();
            }
            if (set.isDrawValuesEnabled() && sweep > 0f) {
                float value = usePercentValues && sum > 0f ? e.getValue() / sum * 100f : e.getValue();
                paint.setColor(set.getValueTextColor());
                paint.setTextSize(dp(set.getValueTextSize()));
                // The value is formatted with getFormattedValue. MPAndroidChart's pie renderer
                // calls the formatter's getPieLabel with the entry instead, so a formatter that
                // overrides only getPieLabel has no effect in this stub.
                canvas.drawText(formatter != null ? formatter.getFormattedValue(value) : String.valueOf(value), x, y, paint);
            }
            angle += sweep;
        }
        if (drawHole && drawCenterText && centerText.length() > 0) {
            paint.setColor(centerTextColor);
            paint.setTextSize(dp(centerTextSize));
            canvas.drawText(centerText.toString(), cx, cy + paint.getTextSize() / 3f, paint);
        }
        if (mLegend.isEnabled()) drawLegend(canvas, set, getHeight() - getPaddingBottom() - legendHeight / 2f);
    }

    /** One row of colour squares with the slice labels, placed as the legend's alignment says. */
    private void drawLegend(Canvas canvas, PieDataSet set, float baselineCenter) {
        paint.setTextSize(dp(mLegend.getTextSize()));
        paint.setTextAlign(Paint.Align.LEFT);
        float square = paint.getTextSize() * 0.8f;
        float gap = dp(8f);
        float width = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            String label = set.getEntryForIndex(i).getLabel();
            width += square + gap / 2f + (label == null ? 0f : paint.measureText(label)) + gap;
        }
        float x;
        if (mLegend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.CENTER) {
            x = (getWidth() - width) / 2f;
        } else if (mLegend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.RIGHT) {
            x = getWidth() - getPaddingRight() - width;
        } else {
            x = getPaddingLeft();
        }
        for (int i = 0; i < set.getEntryCount(); i++) {
            String label = set.getEntryForIndex(i).getLabel();
            paint.setColor(set.getColor(i));
            canvas.drawRect(x, baselineCenter - square / 2f, x + square, baselineCenter + square / 2f, paint);
            x += square + gap / 2f;
            if (label != null) {
                paint.setColor(mLegend.getTextColor());
                canvas.drawText(label, x, baselineCenter + paint.getTextSize() / 3f, paint);
                x += paint.measureText(label);
            }
            x += gap;
        }
    }
}
