/*
 * Lays out a CoordinatorLayout child normally, then records its laid-out top and left in a helper
 * and calls updateOffsets on it after every layout.
 */
package unnamed;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class ViewOffsetBehavior extends Behavior {

    public SharedHelper offsetHelper;
    /**
     * A non-zero value is applied to the helper on the next layout and then reset to 0; 0 means
     * nothing is pending.
     */
    public int pendingOffset = 0;

    public ViewOffsetBehavior() {}

    @Override
    public boolean onLayoutChild(CoordinatorLayout coordinatorLayout, View view, int layoutDirection) {
        layoutChild(coordinatorLayout, view, layoutDirection);
        // The helper is created on first layout, so before that getTopAndBottomOffset reports 0.
        if (this.offsetHelper == null) {
            this.offsetHelper = new SharedHelper(8, view);
        }
        SharedHelper viewOffsetHelper = this.offsetHelper;
        View view2 = (View) viewOffsetHelper.target;
        viewOffsetHelper.primary = view2.getTop();
        viewOffsetHelper.layoutLeft = view2.getLeft();
        this.offsetHelper.updateOffsets();
        int i = this.pendingOffset;
        if (i != 0) {
            SharedHelper viewOffsetHelper2 = this.offsetHelper;
            if (viewOffsetHelper2.topAndBottomOffset != i) {
                viewOffsetHelper2.topAndBottomOffset = i;
                viewOffsetHelper2.updateOffsets();
            }
            this.pendingOffset = 0;
        }
        return true;
    }

    public final int getTopAndBottomOffset() {
        SharedHelper viewOffsetHelper = this.offsetHelper;
        if (viewOffsetHelper != null) {
            return viewOffsetHelper.topAndBottomOffset;
        }
        return 0;
    }

    /**
     * Subclasses can override this to change how the child is placed before its position is
     * recorded.
     */
    public void layoutChild(CoordinatorLayout coordinatorLayout, View view, int layoutDirection) {
        coordinatorLayout.onLayoutChild(view, layoutDirection);
    }

    public ViewOffsetBehavior(int i) {}
}
