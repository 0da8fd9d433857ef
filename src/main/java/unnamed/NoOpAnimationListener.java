/*
 * Leaves only onAnimationEnd to subclasses by making the start and repeat callbacks final no-ops.
 */
package unnamed;

import android.view.animation.Animation;

public abstract class NoOpAnimationListener implements Animation.AnimationListener {
    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
