/*
 * Forwards drawable events to a view, with variant choosing the behaviour: 0 and 1 act on a
 * ProgressIndicatorView, other values on a TintableView. The target must have the type its variant
 * expects, or the casts throw ClassCastException.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;

public final class DrawableBinder {
    public final int variant;
    public final View target;
    public DrawableCallback listener;

    public DrawableBinder(View view, int i) {
        this.variant = i;
        this.target = view;
    }

    /**
     * Only variant 2 tints here: the color is looked up for the view's current drawable states,
     * falling back to the list's default color; without a tint list nothing changes.
     */
    public void applyTint(Drawable drawable) {
        int i = this.variant;
        View view = this.target;
        switch (i) {
            case 2:
                TintableView tintableView = (TintableView) view;
                ColorStateList colorStateList = tintableView.tintList;
                if (colorStateList != null) {
                    drawable.setTint(colorStateList.getColorForState(tintableView.drawableStates, colorStateList.getDefaultColor()));
                    return;
                }
                return;
            default:
                return;
        }
    }

    public final void update(Drawable drawable) {
        int i = this.variant;
        View view = this.target;
        switch (i) {
            case 0:
                ProgressIndicatorView progressView = (ProgressIndicatorView) view;
                // Leaves indeterminate mode first, then reapplies storedProgress.
                progressView.setIndeterminate(false);
                progressView.applyProgress(progressView.storedProgress);
                return;
            case 1:
                ProgressIndicatorView indicatorView = (ProgressIndicatorView) view;
                // Visibility is applied only when the view does not ask to skip it.
                if (!indicatorView.skipVisibilityUpdate) {
                    indicatorView.setVisibility(indicatorView.targetVisibility);
                    return;
                }
                return;
            default:
                // Variants other than 0 and 1 set the whole tint list, unlike applyTint, which
                // sets one resolved color.
                ColorStateList tintList = ((TintableView) view).tintList;
                if (tintList != null) {
                    drawable.setTintList(tintList);
                    return;
                }
                return;
        }
    }

    public final void reset(Drawable drawable) {
    }
}
