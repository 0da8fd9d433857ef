/*
 * Records the X scale of TextView targets under a single key at the start and end of a transition.
 * When the two values differ, it returns a ValueAnimator between them with a TextScaleListener
 * bound to the end view.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.HashMap;

/* Transition used to animate the scale of a TextView */
public final class TextScaleTransition extends TransitionBase {

    @Override
    public final void captureStartValues(TransitionSnapshot transitionValues) {
        View view = transitionValues.view;
        // Views that are not TextViews get no entry.
        if (view instanceof TextView) {
            View textView = (TextView) view;
            transitionValues.values.put("android:textscale:scale", textView.getScaleX());
        }
    }

    @Override
    public final void captureEndValues(TransitionSnapshot transitionValues) {
        View view = transitionValues.view;
        if (view instanceof TextView) {
            View textView = (TextView) view;
            transitionValues.values.put("android:textscale:scale", textView.getScaleX());
        }
    }

    @Override
    public final Animator createAnimator(ViewGroup sceneRoot, TransitionSnapshot startValues, TransitionSnapshot endValues) {
        // Both snapshots must exist and both views must be TextViews; otherwise the method returns
        // null.
        if (startValues != null && endValues != null && startValues.view instanceof TextView) {
            View view = endValues.view;
            if (view instanceof TextView) {
                TextView textview = (TextView) view;
                HashMap startTextScales = startValues.values;
                HashMap endTextScales = endValues.values;
                Object startScale = startTextScales.get("android:textscale:scale");
                float endSize = 1.0F;
                float startSize;
                // A missing value on either side counts as 1.0. For example, a start of 1.5 with
                // no end value animates from 1.5 to 1.0.
                if (startScale != null) {
                    startSize = (Float) startTextScales.get("android:textscale:scale");
                } else {
                    startSize = 1.0F;
                }
                if (endTextScales.get("android:textscale:scale") != null) {
                    endSize = (Float) endTextScales.get("android:textscale:scale");
                }
                // Equal scales produce no animator, and the method falls through to return null.
                if (startSize != endSize) {
                    ValueAnimator valueAnimator = ValueAnimator.ofFloat(startSize, endSize);
                    valueAnimator.addUpdateListener(new TextScaleListener(4, textview));
                    return valueAnimator;
                }
            }
        }
        return null;
    }
}
