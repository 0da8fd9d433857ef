/*
 * A RippleDrawable with a fixed opaque black ripple colour, masked by a white layer only when
 * bounded. When unbounded, getDirtyBounds makes isProjected() report true for the length of the
 * superclass call, so the dirty bounds are worked out as for a projected ripple.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.RippleDrawable;

public final class BoundedRippleDrawable extends RippleDrawable {
    public final boolean bounded;
    public Color2 listener;
    public boolean projecting;

    public BoundedRippleDrawable(boolean bounded) {
        // No mask layer is passed when unbounded.
        super(ColorStateList.valueOf(-16777216), null, bounded ? new ColorDrawable(-1) : null);
        this.bounded = bounded;
    }

    @Override
    public final Rect getDirtyBounds() {
        Rect dirtyBounds;
        // The flag is reset right after the call, so isProjected() is false at every other time.
        if (!this.bounded) this.projecting = true;
        dirtyBounds = super.getDirtyBounds();
        this.projecting = false;
        return dirtyBounds;
    }

    @Override
    public final boolean isProjected() {
        return this.projecting;
    }
}
