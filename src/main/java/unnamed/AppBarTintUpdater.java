/*
 * Drives a color animation on an app bar. On each ValueAnimator frame it reads the animated value
 * as a Float fraction and blends a color from the app bar with the tint list's default color. It
 * then pushes the result into the tint target as a single-color ColorStateList.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.res.ColorStateList;

import com.google.android.material.appbar.AppBarLayout;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

public final class AppBarTintUpdater implements ValueAnimator.AnimatorUpdateListener {

    public final AppBarLayout appBarLayout;
    public final TintableBackground tintTarget;
    public final ColorStateList tintList;
    public final Integer tintColor;

    public AppBarTintUpdater(AppBarLayout appBarLayout, ColorStateList tintList, TintableBackground tintTarget, Integer tintColor) {
        this.appBarLayout = appBarLayout;
        this.tintList = tintList;
        this.tintTarget = tintTarget;
        this.tintColor = tintColor;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        AbstractCollection offsetListeners = appBarLayout.r;
        ArrayList liftChangeListeners = appBarLayout.q;
        // getAnimatedValue must return a Float, so the animator has to be built with float values;
        // any other type throws ClassCastException here.
        float fraction = ((Float) animator.getAnimatedValue()).floatValue();
        int calculatedColor = ColorMixer.blend(appBarLayout.y, fraction, tintList.getDefaultColor());
        tintTarget.setFillColor(ColorStateList.valueOf(calculatedColor));
        // The app bar's drawable is recolored only when both of its fields are set and the stored
        // value equals tintColor, so an instance built for another color leaves it alone.
        if (appBarLayout.z != null && appBarLayout.A != null && appBarLayout.A.equals(tintColor)) {
            appBarLayout.z.setTint(calculatedColor);
        }
        if (!liftChangeListeners.isEmpty()) {
            for (Object listener : liftChangeListeners) {
                if (listener == null) {
                    if (tintTarget.state.fillColor != null) {
                        throw null;
                    }
                    continue;
                }
                Unreachable.fail();
                return;
            }
        }
        if (!offsetListeners.isEmpty()) {
            Iterator iterator = offsetListeners.iterator();
            if (iterator.hasNext()) {
                Objects.requireNonNull(iterator.next());
                Unreachable.fail();
            }
        }
    }
}
