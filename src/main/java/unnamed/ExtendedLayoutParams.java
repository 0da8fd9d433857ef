/*
 * Margin layout parameters that add per-child anchoring data: an anchor reference, an insets
 * rectangle, and anchored and dirty flags. Each constructor delegates to a MarginLayoutParams
 * constructor, and the added fields start at their initializers.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class ExtendedLayoutParams extends ViewGroup.MarginLayoutParams {
    public AnchorInfo anchorInfo;
    /**
     * Each instance owns its own Rect, so changing one child's insets never affects another.
     */
    public final Rect insets = new Rect();
    public boolean isAnchored = true;
    public boolean isDirty = false;

    public ExtendedLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExtendedLayoutParams(int width, int height) {
        super(width, height);
    }

    public ExtendedLayoutParams(ViewGroup.MarginLayoutParams source) {
        super(source);
    }

    public ExtendedLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }

    public ExtendedLayoutParams(ExtendedLayoutParams source) {
        // The cast selects the plain LayoutParams super constructor; the added fields keep their
        // initial values.
        super((ViewGroup.LayoutParams) source);
    }
}
