/*
 * Per-frame listener for moving a tab indicator between two tab views. With a usable start view it
 * hands the tab layout, both views, the animated fraction and the layout's drawable to an
 * interpolate call. Otherwise it sets the drawable's left and right to -1 while keeping its top
 * and bottom. Either way it then requests a redraw on the next animation frame.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

public final class TabIndicatorAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final TabIndicatorLayout host;
    public final View startView;
    public final View endView;

    public TabIndicatorAnimatorListener(TabIndicatorLayout host, View startView, View endView) {
        this.host = host;
        this.startView = startView;
        this.endView = endView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        float fraction = animator.getAnimatedFraction();
        TabIndicatorLayout tabIndicatorLayout = this.host;
        TabLayout tabLayout = tabIndicatorLayout.tabLayout;
        // A null start view, or one with zero width, gives no position to interpolate from, so the
        // else branch collapses the horizontal bounds instead.
        if (this.startView != null && this.startView.getWidth() > 0) {
            EnumValueMapFactory enumValueMapFactory = tabLayout.B;
            Drawable drawable2 = tabLayout.i;
            enumValueMapFactory.interpolate(tabLayout, this.startView, this.endView, fraction, drawable2);
        } else {
            Drawable drawable = tabLayout.i;
            drawable.setBounds(-1, drawable.getBounds().top, -1, tabLayout.i.getBounds().bottom);
        }
        tabIndicatorLayout.postInvalidateOnAnimation();
    }
}
