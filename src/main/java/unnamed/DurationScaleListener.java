/*
 * Relays each change of the animator duration scale into the scale field of the AnimationScale
 * stored as the wrapper's target.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class DurationScaleListener implements ValueAnimator.DurationScaleChangeListener {
    public final CallbackWrapper holder;

    public DurationScaleListener(CallbackWrapper callbackWrapper) {
        this.holder = callbackWrapper;
    }

    @Override // android.animation.ValueAnimator.DurationScaleChangeListener
    public final void onChanged(float f) {
        ((AnimationScale) this.holder.target).scale = f;
    }
}
