/*
 * Holds the drawing parameters for a shape drawable, such as the shape, colors, tint, padding,
 * scale, alpha, elevation, corner radius, shadow and paint style, so that several drawables can
 * start from one state. newDrawable wraps this state in a TintableBackground. The copy constructor
 * produces a separate state whose numeric fields and padding rectangle can change without touching
 * the source. The shape, appearance and color lists stay shared references.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class ShapeDrawableState extends Drawable.ConstantState {
    public int alpha;
    public float cornerRadius;
    public float elevation;
    public ColorStateList fillColor;
    public int layer;
    public Rect padding;
    public float scaleX;
    public float scaleY;
    public int shadowColor;
    public ShaderBuilder shape;
    public ShapeAppearanceModel shapeAppearance;
    public Paint.Style style;
    public ColorStateList strokeColor;
    public float strokeWidth;
    public ColorStateList tintList;
    public PorterDuff.Mode tintMode;

    /**
     * Starts from defaults: no fill, stroke or tint colors, SRC_IN tint mode, unit scale, alpha
     * 255 (fully opaque), no elevation, corner radius, shadow or layer, fill-and-stroke style, and
     * no appearance model. strokeWidth is never set here, so it stays 0.
     */
    public ShapeDrawableState(ShaderBuilder shapeDrawable) {
        this.fillColor = null;
        this.strokeColor = null;
        this.tintList = null;
        this.tintMode = PorterDuff.Mode.SRC_IN;
        this.padding = null;
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        this.alpha = 255;
        this.elevation = 0.0f;
        this.cornerRadius = 0.0f;
        this.shadowColor = 0;
        this.layer = 0;
        this.style = Paint.Style.FILL_AND_STROKE;
        this.shape = shapeDrawable;
        this.shapeAppearance = null;
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final int getChangingConfigurations() {
        // Reports 0, so no configuration-change flags are declared for drawables made from this
        // state.
        return 0;
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public Drawable newDrawable() {
        TintableBackground materialShapeDrawable = new TintableBackground(this);
        // Both the fill and stroke path flags are marked dirty on the new drawable, so its paths
        // are computed from this state when first needed.
        materialShapeDrawable.pathDirty = true;
        materialShapeDrawable.strokePathDirty = true;
        return materialShapeDrawable;
    }

    /**
     * Each field is first set to the same defaults as the other constructor and then overwritten
     * from the source. Only padding can keep its default: it stays null when the source has none.
     */
    public ShapeDrawableState(ShapeDrawableState shapeDrawableState) {
        this.fillColor = null;
        this.strokeColor = null;
        this.tintList = null;
        this.tintMode = PorterDuff.Mode.SRC_IN;
        this.padding = null;
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        this.alpha = 255;
        this.elevation = 0.0f;
        this.cornerRadius = 0.0f;
        this.shadowColor = 0;
        this.layer = 0;
        this.style = Paint.Style.FILL_AND_STROKE;
        this.shape = shapeDrawableState.shape;
        this.shapeAppearance = shapeDrawableState.shapeAppearance;
        this.strokeWidth = shapeDrawableState.strokeWidth;
        this.fillColor = shapeDrawableState.fillColor;
        this.strokeColor = shapeDrawableState.strokeColor;
        this.tintMode = shapeDrawableState.tintMode;
        this.tintList = shapeDrawableState.tintList;
        this.alpha = shapeDrawableState.alpha;
        this.scaleX = shapeDrawableState.scaleX;
        this.layer = shapeDrawableState.layer;
        this.scaleY = shapeDrawableState.scaleY;
        this.elevation = shapeDrawableState.elevation;
        this.cornerRadius = shapeDrawableState.cornerRadius;
        this.shadowColor = shapeDrawableState.shadowColor;
        this.style = shapeDrawableState.style;
        if (shapeDrawableState.padding != null) {
            // The padding is copied into a new Rect, so changing one state's padding does not move
            // the other's.
            this.padding = new Rect(shapeDrawableState.padding);
        }
    }
}
