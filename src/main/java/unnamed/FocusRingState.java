/*
 * Shareable state for focus-ring drawables: stroke, fill, size and theme-attribute fields, plus
 * bounds, a state set and an optional wrapped state. newDrawable hands this object to a new
 * FocusRingDrawable, and the copy constructor lets a drawable take its own state from another.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.google.android.material.focus.FocusRingDrawable;

import java.util.Arrays;

public final class FocusRingState extends Drawable.ConstantState {
    public boolean strokeEnabled = false;
    /**
     * Integer fields start at Integer.MIN_VALUE and float fields at NaN; the copy constructor
     * carries these values over unchanged.
     */
    public int strokeColor = Integer.MIN_VALUE;
    public boolean fillEnabled = false;
    public int fillColor = Integer.MIN_VALUE;
    public int strokeAlpha = Integer.MIN_VALUE;
    public int fillAlpha = Integer.MIN_VALUE;
    public int strokeWidthAttr = Integer.MIN_VALUE;
    public float strokeWidth = Float.NaN;
    public int insetAttr = Integer.MIN_VALUE;
    public float inset = Float.NaN;
    public int radiusAttr = Integer.MIN_VALUE;
    public float radius = Float.NaN;
    public int paddingAttr = Integer.MIN_VALUE;
    public float padding = Float.NaN;
    public int marginAttr = Integer.MIN_VALUE;
    public float margin = Float.NaN;
    public int elevationAttr = Integer.MIN_VALUE;
    public ShaderBuilder shapeAppearanceModel;
    public int tintAttr = Integer.MIN_VALUE;
    public int tintColorAttr = Integer.MIN_VALUE;
    public Rect bounds;
    public int[] stateSet;
    public int changingConfigs = 0;
    public Drawable.ConstantState wrappedState;

    public FocusRingState(FocusRingState other) {
        // These defaults remain when other is null: no shape model, no bounds, and
        // FocusRingDrawable.q as the state set.
        this.shapeAppearanceModel = null;
        this.bounds = null;
        this.stateSet = FocusRingDrawable.q;
        if (other != null) {
            // wrappedState is shared by reference, so both states report its changing
            // configurations.
            this.wrappedState = other.wrappedState;
            this.changingConfigs = other.changingConfigs;
            this.strokeEnabled = other.strokeEnabled;
            this.strokeColor = other.strokeColor;
            this.fillEnabled = other.fillEnabled;
            this.fillColor = other.fillColor;
            this.strokeAlpha = other.strokeAlpha;
            this.fillAlpha = other.fillAlpha;
            this.strokeWidthAttr = other.strokeWidthAttr;
            this.strokeWidth = other.strokeWidth;
            this.insetAttr = other.insetAttr;
            this.inset = other.inset;
            this.radiusAttr = other.radiusAttr;
            this.radius = other.radius;
            this.paddingAttr = other.paddingAttr;
            this.padding = other.padding;
            this.marginAttr = other.marginAttr;
            this.margin = other.margin;
            this.elevationAttr = other.elevationAttr;
            this.tintAttr = other.tintAttr;
            this.tintColorAttr = other.tintColorAttr;
            ShaderBuilder shapeAppearanceModel = other.shapeAppearanceModel;
            // A Brush or ShaderWrapper model is rebuilt through toBuilder().build() for the copy;
            // any other model, including null, is shared as is.
            if (shapeAppearanceModel instanceof Brush) {
                this.shapeAppearanceModel = ((Brush) shapeAppearanceModel).toBuilder().build();
            } else if (shapeAppearanceModel instanceof ShaderWrapper) {
                this.shapeAppearanceModel = ((ShaderWrapper) shapeAppearanceModel).toBuilder().build();
            } else {
                this.shapeAppearanceModel = shapeAppearanceModel;
            }
            if (other.bounds != null) {
                // Bounds get a new Rect, so moving the bounds of one state leaves the other's
                // alone.
                this.bounds = new Rect(other.bounds);
            }
            // The state-set array is copied, so later writes to one array do not show in the
            // other.
            this.stateSet = Arrays.copyOf(other.stateSet, other.stateSet.length);
        }
    }

    @Override 
    public final Drawable newDrawable() {
        return new FocusRingDrawable(this, null, null);
    }

    @Override 
    public final Drawable newDrawable(Resources resources) {
        return new FocusRingDrawable(this, resources, null);
    }

    @Override 
    public final int getChangingConfigurations() {
        Drawable.ConstantState constantState = this.wrappedState;
        // Example: own flags of 4 with a wrapped state reporting 1 give 5; without a wrapped
        // state, only the own flags are returned.
        return this.changingConfigs | (constantState != null ? constantState.getChangingConfigurations() : 0);
    }
}
