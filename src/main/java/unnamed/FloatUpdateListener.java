/*
 * Animator listener that hands each animated float, together with the offset fixed at
 * construction, to the target's applyValue.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class FloatUpdateListener implements ValueAnimator.AnimatorUpdateListener {
   public final AnimatedFloatTarget target;
   public final float offset;

   public FloatUpdateListener(AnimatedFloatTarget target, float offset) {
      this.target = target;
      this.offset = offset;
   }

   @Override
   public final void onAnimationUpdate(ValueAnimator animator) {
      // The animator must produce Float values; otherwise the cast throws.
      float value = (Float)animator.getAnimatedValue();
      this.target.applyValue(value, this.offset);
   }
}
