/*
 * Animation update listener whose job is chosen by variant, with target and source holding
 * differently typed objects in each case. Variant 0 treats target as an AppBarLayout and source as
 * a TintableBackground. It pushes the animator's Float value into their alpha and then calls
 * OffsetHelper.updateOffset. Any other variant treats target as a DrawableTarget and source as a
 * TransitionEvent, and invalidates the drawable when the event calls for it.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;

import com.google.android.material.appbar.AppBarLayout;

import java.util.Iterator;

public final class AppBarAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Selects the branch in onAnimationUpdate: 0 is the app bar branch, and every other value is
     * the drawable branch.
     */
    public final int variant;
    public final Object target;
    public final Object source;

    public AppBarAnimationListener(int i, Object obj, Object obj2) {
        this.variant = i;
        this.target = obj;
        this.source = obj2;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = this.variant;
        Object obj = this.source;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                AppBarLayout appBarLayout = (AppBarLayout) obj2;
                TintableBackground tintableBackground = (TintableBackground) obj;
                int i2 = AppBarLayout.F;
                // The animator must produce Float values; any other type fails the cast.
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                tintableBackground.setAlpha(floatValue);
                Drawable drawable = appBarLayout.z;
                if (drawable instanceof TintableBackground) {
                    ((TintableBackground) drawable).setAlpha(floatValue);
                }
                // OffsetHelper.updateOffset runs at most once per frame, for the first element of
                // q or else of r, however many elements either list holds.
                Iterator it = appBarLayout.q.iterator();
                if (!it.hasNext()) {
                    // The second listener list is only looked at when the first one is empty
                    Iterator it2 = appBarLayout.r.iterator();
                    if (it2.hasNext()) {
                        it2.next().getClass();
                        OffsetHelper.updateOffset();
                    }
                } else {
                    it.next().getClass();
                    OffsetHelper.updateOffset();
                }
                return;
            default:
                DrawableTarget drawableWithTarget = (DrawableTarget) obj2;
                TransitionEvent transitionState = (TransitionEvent) obj;
                // Invalidation needs all three conditions: shouldNotify(true), a non-zero
                // pendingCount and a visible drawable.
                if (transitionState.shouldNotify(true) && transitionState.pendingCount != 0 && drawableWithTarget.isVisible()) {
                    drawableWithTarget.invalidateSelf();
                    return;
                }
                return;
        }
    }
}
