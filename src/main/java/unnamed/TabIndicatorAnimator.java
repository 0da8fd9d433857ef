/*
 * Moves a TabLayout indicator drawable between two tabs for a progress fraction. Mode 0 slides the
 * left and right edges toward the target tab at different eased rates. Any other mode fades the
 * indicator while it sits on the source tab, then fades it in on the target tab, switching at the
 * halfway point. In both modes the drawable's top and bottom are kept from its current bounds.
 */
package unnamed;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

public final class TabIndicatorAnimator extends EnumValueMapFactory {
    public final int mode;

    public TabIndicatorAnimator(int mode) {
        super(10);
        this.mode = mode;
    }

    @Override
    public final void updateIndicator(TabLayout layout, View fromView, View toView, float fraction, Drawable indicator) {
        int left;
        int right;
        switch (this.mode) {
            case 0:
                RectF fromRect = EnumValueMapFactory.tabRect(layout, fromView);
                RectF toRect = EnumValueMapFactory.tabRect(layout, toView);
                float leftFraction;
                float rightFraction;
                // When moving right, the left edge follows 1 − cos(fπ/2), which starts slowly, and
                // the right edge follows sin(fπ/2), which starts fast, so the leading edge moves
                // ahead. At f = 0.5 the values are about 0.293 and 0.707. Moving left swaps the
                // two curves.
                if (fromRect.left < toRect.left) {
                    leftFraction = (float) (1.0 - Math.cos((double) fraction * 3.141592653589793 / 2.0));
                    rightFraction = (float) Math.sin((double) fraction * 3.141592653589793 / 2.0);
                } else {
                    leftFraction = (float) Math.sin((double) fraction * 3.141592653589793 / 2.0);
                    rightFraction = (float) (1.0 - Math.cos((double) fraction * 3.141592653589793 / 2.0));
                }

                left = (int) fromRect.left;
                right = (int) fromRect.right;
                int toLeft = (int) toRect.left;
                int toRight = (int) toRect.right;
                // Each edge is interpolated separately with its own fraction, so the width changes
                // during the slide instead of staying fixed.
                indicator.setBounds(MotionConstants.lerpInt(left, leftFraction, toLeft), indicator.getBounds().top, MotionConstants.lerpInt(right, rightFraction, toRight), indicator.getBounds().bottom);
                return;
            default:
                float alpha;
                // The first half maps the range 0 to 0.5 onto alpha values from 1 down to 0, and
                // the second half maps 0.5 to 1 onto values from 0 up to 1.
                if (fraction < 0.5F) {
                    alpha = MotionConstants.lerpFloatRange(1.0F, 0.0F, 0.0F, 0.5F, fraction);
                } else {
                    alpha = MotionConstants.lerpFloatRange(0.0F, 1.0F, 0.5F, 1.0F, fraction);
                }

                RectF rect;
                // The bounds jump from the source tab to the target tab at the same 0.5 threshold
                // that switches the alpha branch.
                if (fraction < 0.5F) {
                    rect = EnumValueMapFactory.tabRect(layout, fromView);
                } else {
                    rect = EnumValueMapFactory.tabRect(layout, toView);
                }

                left = (int) rect.left;
                right = (int) rect.right;
                indicator.setBounds(left, indicator.getBounds().top, right, indicator.getBounds().bottom);
                // Alpha is scaled to Drawable's 0 to 255 range and truncated by the int cast, so
                // 0.5 gives 127.
                indicator.setAlpha((int) (alpha * 255.0F));
        }

    }
}
