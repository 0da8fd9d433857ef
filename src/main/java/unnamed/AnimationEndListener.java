/*
 * Ends an animation for a panel by first calling the controller's finishAnimation and only
 * afterwards clearing the view's animating flag.
 */
package unnamed;

import android.view.animation.Animation;

public final class AnimationEndListener extends NoOpAnimationListener {
    public final AnimatedPanel view;
    public final PanelController controller;
    public AnimationEndListener(AnimatedPanel panel, PanelController pager) {
        this.view = panel;
        this.controller = pager;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        controller.finishAnimation();
        view.animating = false;
    }
}
