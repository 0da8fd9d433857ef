/*
 * Animator listener that holds one ViewBounds but overrides no callbacks, so each callback keeps
 * AnimatorListenerAdapter's empty behaviour.
 */
package unnamed;

import android.animation.AnimatorListenerAdapter;

public final class ViewBoundsAnimatorListener extends AnimatorListenerAdapter {
    private final ViewBounds mViewBounds;

    public ViewBoundsAnimatorListener(ViewBounds viewBounds) {
        this.mViewBounds = viewBounds;
    }
}
