/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart 3.1), which no registry here
 * serves: only the members the app calls, written after the library's public API. The charts are
 * plain views that draw their data simply; no renderer of the library is rebuilt.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;

/**
 * The base of the charts on two axes: the x axis, the left and right y axes, their grid lines and
 * labels. Subclasses draw their entries inside the content box through toX and toY.
 */
public abstract class BarLineChartBase<T extends ChartData<?>> extends Chart<T> {
    /**
     * Every y axis and the default x labels use six values spread evenly from the range's minimum
     * to its maximum. MPAndroidChart also defaults to six, but its count can be changed and it
     * rounds the steps to tidy values.
     */
    private static final int LABEL_COUNT = 6;

    protected final XAxis mXAxis = new XAxis();
    protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private boolean mTouchEnabled = true;
    private final float[] extraOffsets = new float[4];
    protected final Paint mChartPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final RectF mContent = new RectF();
    private float xMin, xMax, yMin, yMax;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public XAxis getXAxis() { return mXAxis; }
    public YAxis getAxisLeft() { return mAxisLeft; }
    public YAxis getAxisRight() { return mAxisRight; }
    public boolean isTouchEnabled() { return mTouchEnabled; }
    /**
     * Only stores the flag. This stub handles no touches, so unlike MPAndroidChart the flag turns
     * no dragging, scaling or tapping on or off.
     */
    public void setTouchEnabled(boolean enabled) { mTouchEnabled = enabled; }
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraOffsets[0] = left; extraOffsets[1] = top; extraOffsets[2] = right; extraOffsets[3] = bottom;
    }

    @Override
    protected boolean isEmpty() {
        return mData.getDataSet().getEntryCount() == 0;
    }

    /** Extra room at both ends of the x range, in x units (bars need half a bar). */
    protected float xSpace() { return 0f; }

    protected float toX(float x) {
        return xMax > xMin ? mContent.left + (x - xMin) / (xMax - xMin) * mContent.width() : mContent.centerX();
    }

    protected float toY(float y) {
        return yMax > yMin ? mContent.bottom - (y - yMin) / (yMax - yMin) * mContent.height() : mContent.bottom;
    }

    @Override
    protected void drawData(Canvas canvas) {
        DataSet<?> set = mData.getDataSet();
        float space = xSpace();
        xMin = mXAxis.isAxisMinCustom() ? mXAxis.getAxisMinimum() : set.getXMin() - space;
        xMax = mXAxis.isAxisMaxCustom() ? mXAxis.getAxisMaximum() : set.getXMax() + space;
        // One axis, the left unless only the right is on, sets the y range for both sides.
        // MPAndroidChart instead gives each axis its own range, taken from the data sets that
        // depend on it.
        YAxis y = mAxisLeft.isEnabled() || !mAxisRight.isEnabled() ? mAxisLeft : mAxisRight;
        yMin = y.isAxisMinCustom() ? y.getAxisMinimum() : Math.min(0f, set.getYMin());
        yMax = y.isAxisMaxCustom() ? y.getAxisMaximum() : set.getYMax();
        if (yMax <= yMin) yMax = yMin + 1f;

        mChartPaint.setTextSize(dp(mXAxis.getTextSize()));
        float xLabelHeight = mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled() ? mChartPaint.getTextSize() * 1.5f : 0f;
        mChartPaint.setTextSize(dp(mAxisLeft.getTextSize()));
        float leftLabelWidth = mAxisLeft.isEnabled() && mAxisLeft.isDrawLabelsEnabled()
                ? mChartPaint.measureText(mAxisLeft.labelOf(yMax)) + dp(4f) : 0f;
        mChartPaint.setTextSize(dp(mAxisRight.getTextSize()));
        float rightLabelWidth = mAxisRight.isEnabled() && mAxisRight.isDrawLabelsEnabled()
                ? mChartPaint.measureText(mAxisRight.labelOf(yMax)) + dp(4f) : 0f;
        boolean xTop = mXAxis.getPosition() == XAxis.XAxisPosition.TOP;
        mContent.set(
                getPaddingLeft() + dp(extraOffsets[0]) + leftLabelWidth,
                getPaddingTop() + dp(extraOffsets[1]) + (xTop ? xLabelHeight : dp(8f)),
                getWidth() - getPaddingRight() - dp(extraOffsets[2]) - rightLabelWidth,
                getHeight() - getPaddingBottom() - dp(extraOffsets[3]) - (xTop ? 0f : xLabelHeight));

        drawYAxis(canvas, mAxisLeft, mContent.left, Paint.Align.RIGHT, -dp(4f));
        drawYAxis(canvas, mAxisRight, mContent.right, Paint.Align.LEFT, dp(4f));
        drawXAxis(canvas, xTop);
        drawEntries(canvas);
    }

    private void drawYAxis(Canvas canvas, YAxis axis, float at, Paint.Align align, float shift) {
        if (!axis.isEnabled()) return;
        mChartPaint.setTextSize(dp(axis.getTextSize()));
        mChartPaint.setTextAlign(align);
        for (int i = 0; i < LABEL_COUNT; i++) {
            float value = yMin + (yMax - yMin) * i / (LABEL_COUNT - 1);
            float py = toY(value);
            if (axis.isDrawGridLinesEnabled()) {
                mChartPaint.setColor(0x33000000);
                canvas.drawLine(mContent.left, py, mContent.right, py, mChartPaint);
            }
            if (axis.isDrawLabelsEnabled()) {
                mChartPaint.setColor(axis.getTextColor());
                canvas.drawText(axis.labelOf(value), at + shift, py + mChartPaint.getTextSize() / 3f, mChartPaint);
            }
        }
        if (axis.isDrawAxisLineEnabled()) {
            mChartPaint.setColor(axis.getTextColor());
            canvas.drawLine(at, mContent.top, at, mContent.bottom, mChartPaint);
        }
    }

    private void drawXAxis(Canvas canvas, boolean top) {
        if (!mXAxis.isEnabled()) return;
        float lineY = top ? mContent.top : mContent.bottom;
        mChartPaint.setTextSize(dp(mXAxis.getTextSize()));
        mChartPaint.setTextAlign(Paint.Align.CENTER);
        for (float value : xLabelValues(xMin, xMax)) {
            float px = toX(value);
            if (mXAxis.isDrawGridLinesEnabled()) {
                mChartPaint.setColor(0x33000000);
                canvas.drawLine(px, mContent.top, px, mContent.bottom, mChartPaint);
            }
            if (mXAxis.isDrawLabelsEnabled()) {
                mChartPaint.setColor(mXAxis.getTextColor());
                float textY = top ? lineY - mChartPaint.getTextSize() / 2f : lineY + mChartPaint.getTextSize() * 1.2f;
                canvas.drawText(mXAxis.labelOf(value), px, textY, mChartPaint);
            }
        }
        if (mXAxis.isDrawAxisLineEnabled()) {
            mChartPaint.setColor(mXAxis.getTextColor());
            canvas.drawLine(mContent.left, lineY, mContent.right, lineY, mChartPaint);
        }
    }

    /** Where the x labels stand: evenly spread over the range. */
    protected float[] xLabelValues(float min, float max) {
        float[] values = new float[LABEL_COUNT];
        for (int i = 0; i < LABEL_COUNT; i++) values[i] = min + (max - min) * i / (LABEL_COUNT - 1);
        return values;
    }

    protected abstract void drawEntries(Canvas canvas);
}
