/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart 3.1), which no registry here
 * serves: only the members the app calls, written after the library's public API. The charts are
 * plain views that draw their data simply; no renderer of the library is rebuilt.
 */
package com.github.mikephil.charting.components;

import android.graphics.Color;

/** The legend of a chart: where it stands and how its text looks. */
public class Legend extends ComponentBase {
    public enum LegendDirection { LEFT_TO_RIGHT, RIGHT_TO_LEFT }
    public enum LegendOrientation { HORIZONTAL, VERTICAL }
    public enum LegendHorizontalAlignment { LEFT, CENTER, RIGHT }
    public enum LegendVerticalAlignment { TOP, CENTER, BOTTOM }

    private LegendDirection direction = LegendDirection.LEFT_TO_RIGHT;
    private LegendOrientation orientation = LegendOrientation.HORIZONTAL;
    private LegendHorizontalAlignment horizontalAlignment = LegendHorizontalAlignment.LEFT;
    private LegendVerticalAlignment verticalAlignment = LegendVerticalAlignment.BOTTOM;
    private float textSize = 10f;
    private int textColor = Color.BLACK;
    private boolean wordWrapEnabled = false;

    public LegendDirection getDirection() { return direction; }
    public void setDirection(LegendDirection d) { direction = d; }
    public LegendOrientation getOrientation() { return orientation; }
    public void setOrientation(LegendOrientation o) { orientation = o; }
    public LegendHorizontalAlignment getHorizontalAlignment() { return horizontalAlignment; }
    public void setHorizontalAlignment(LegendHorizontalAlignment a) { horizontalAlignment = a; }
    public LegendVerticalAlignment getVerticalAlignment() { return verticalAlignment; }
    public void setVerticalAlignment(LegendVerticalAlignment a) { verticalAlignment = a; }
    /** In dp, as in the library. */
    public float getTextSize() { return textSize; }
    public void setTextSize(float size) { textSize = size; }
    public int getTextColor() { return textColor; }
    public void setTextColor(int color) { textColor = color; }
    public boolean isWordWrapEnabled() { return wordWrapEnabled; }
    public void setWordWrapEnabled(boolean enabled) { wordWrapEnabled = enabled; }
}
