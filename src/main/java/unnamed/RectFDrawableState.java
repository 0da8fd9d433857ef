/*
 * Constant state for a rectangle-bounded shape drawable, pairing the superclass's shape model with
 * a RectF; newDrawable builds drawables bound to this state.
 */
package unnamed;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public final class RectFDrawableState extends ShapeDrawableState {
    public final RectF bounds;

    public RectFDrawableState(RectFDrawableState copy) {
        super(copy);
        // The copy shares the same RectF instance as its source.
        this.bounds = copy.bounds;
    }

    @Override
    public final Drawable newDrawable() {
        RectFDrawable drawable = new RectFDrawable(this);
        drawable.state = this;
        drawable.invalidateSelf();
        return drawable;
    }

    public RectFDrawableState(ShapeModel shapeModel, RectF bounds) {
        super(shapeModel);
        this.bounds = bounds;
    }
}
