/*
 * LinearLayout layout params that also carry a transition holder, an index and an Interpolator for
 * a child view. Each constructor only forwards to the matching LinearLayout.LayoutParams
 * constructor, so the extra fields start as null, 0 and null and must be set directly.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;

public final class TransitionLayoutParams extends LinearLayout.LayoutParams {
    public TypedHolder transition;

    public int index;
    public Interpolator interpolator;

    public TransitionLayoutParams(int width, int height) {
        super(width, height);
    }

    public TransitionLayoutParams(Context c, AttributeSet attrs) {
        super(c, attrs);
    }

    public TransitionLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }

    public TransitionLayoutParams(ViewGroup.MarginLayoutParams source) {
        super(source);
    }

    public TransitionLayoutParams(LinearLayout.LayoutParams source) {
        super(source);
    }
}
