/*
 * Tab strip container that draws a TabLayout's indicator drawable i beneath its tab children.
 * setIndicatorPosition sets the drawable's left and right from a tab view and records the position
 * in the layout's field a. draw sets top and bottom from field r and the drawable's height.
 * onLayout either moves the indicator directly or, while animator runs, installs a
 * TabIndicatorAnimatorListener for the newly selected tab. onMeasure can equalize tab widths, or
 * reset p and call c(false) and measure again.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.tabs.TabLayout;

public final class TabIndicatorLayout extends LinearLayout {
    public static final int DEFAULT_INDICATOR_POSITION;
    public ValueAnimator animator;
    public final TabLayout tabLayout;

    static {
        DEFAULT_INDICATOR_POSITION = 0;
    }

    public TabIndicatorLayout(TabLayout parent, Context context) {
        super(context);
        tabLayout = parent;
        // ViewGroups skip their own drawing by default, so without this call draw would not run
        // and the indicator would not be painted.
        setWillNotDraw(false);
    }

    public final void setIndicatorPosition(int position) {
        SynchronizedPool pool = TabLayout.S;
        View tabView = getChildAt(position);

        TabLayout b = tabLayout;
        EnumValueMapFactory interpolator = b.B;
        Drawable indicator = b.i;

        // getClass() throws NullPointerException if B is null, before computeIndicatorRect runs.
        interpolator.getClass();
        RectF bounds = EnumValueMapFactory.computeIndicatorRect(b, tabView);
        // Only left and right change; top and bottom keep whatever draw last set.
        indicator.setBounds((int) bounds.left, indicator.getBounds().top, (int) bounds.right, indicator.getBounds().bottom);
        b.a = position;
    }

    public final void setIndicatorHeight(int height) {
        TabLayout b = tabLayout;
        Rect bounds = b.i.getBounds();
        // Top becomes 0 and bottom the new height; draw later reads this height back from the
        // bounds to place the indicator.
        b.i.setBounds(bounds.left, 0, bounds.right, height);
        requestLayout();
    }

    @Override
    public final void draw(Canvas canvas) {
        TabLayout b = tabLayout;

        int indicatorHeight = b.i.getBounds().height();
        if (indicatorHeight < 0) {
            indicatorHeight = b.i.getIntrinsicHeight();
        }

        int indicatorTop = 0;
        int indicatorBottom = 0;
        // With a view height of 48 and an indicator height of 4: r = 0 gives 44..48 at the bottom,
        // 1 gives 22..26 centered, 2 gives 0..4 at the top, and 3 spans 0..48. Any other r leaves
        // 0..0.
        switch (b.r) {
            case 0:
                indicatorTop = getHeight() - indicatorHeight;
                indicatorBottom = getHeight();
                break;
            case 1:
                indicatorTop = (getHeight() - indicatorHeight) / 2;
                indicatorBottom = (getHeight() + indicatorHeight) / 2;
                break;
            case 2:
                indicatorTop = 0;
                indicatorBottom = indicatorHeight;
                break;
            case 3:
                indicatorTop = 0;
                indicatorBottom = getHeight();
                break;
        }

        // A new Drawable has all-zero bounds, so nothing is drawn until setIndicatorPosition gives
        // the indicator a positive width.
        if (b.i.getBounds().width() > 0) {
            Rect bounds = b.i.getBounds();
            b.i.setBounds(bounds.left, indicatorTop, bounds.right, indicatorBottom);
            Drawable indicator = b.i;
            indicator.draw(canvas);
        }

        // Children draw after the indicator, so the tabs paint over it.
        super.draw(canvas);
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        ValueAnimator animator = this.animator;

        TabLayout tabLayout = this.tabLayout;
        if (animator != null && animator.isRunning()) {
            int selectedTabPosition = tabLayout.getSelectedTabPosition();
            if (tabLayout.a == selectedTabPosition) {
                return;
            }

            View currentView = getChildAt(tabLayout.getSelectedTabPosition());
            View selectedTab = getChildAt(selectedTabPosition);
            if (selectedTab == null) {
                // If we don't have a view, just update the position now and return
                setIndicatorPosition(tabLayout.getSelectedTabPosition());
                return;
            }

            // Update the 'saved' position
            tabLayout.a = selectedTabPosition;

            // Removing all update listeners first leaves the running animator driving only the
            // listener for the new pair of views.
            TabIndicatorAnimatorListener listener = new TabIndicatorAnimatorListener(this, currentView, selectedTab);

            final ValueAnimator animator1 = this.animator;
            animator1.removeAllUpdateListeners();
            animator1.addUpdateListener(listener);
        } else {
            // If we don't have an animation in progress, just move the indicator to the new position

            if(tabLayout.a==-1){
                tabLayout.a = tabLayout.getSelectedTabPosition();
            }
            setIndicatorPosition(tabLayout.a);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Equalizing needs a fixed width, so the AT_MOST and UNSPECIFIED modes keep the first
        // measurement.
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY) {
            return;
        }

        TabLayout b = tabLayout;

        if (b.p != 1 && b.s != 2) {
            return;
        }

        final int count = getChildCount();
        int largestTabWidth = 0;
        // Only visible children count toward the widest width, while count below includes every
        // child.
        for (int i = 0, z = count; i < z; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.VISIBLE) {
                largestTabWidth = Math.max(largestTabWidth, child.getMeasuredWidth());
            }
        }

        if (largestTabWidth <= 0) {
            return;
        }

        int gutter = (int) CompatUtils.dpToPx(getContext(), 16);

        boolean remeasure = false;

        // Example with 3 tabs, the widest 100 px, and a density of 2 (gutter 32 px) on a measured
        // width of 400: 300 <= 336, so every tab gets width 100 and weight 0 and a second measure
        // pass runs.
        if (largestTabWidth * count <= getMeasuredWidth() - gutter * 2) {
            for (int i = 0; i < count; i++) {
                LinearLayout.LayoutParams lp = (LayoutParams) getChildAt(i).getLayoutParams();
                if (lp.width != largestTabWidth || lp.weight != 0) {
                    lp.width = largestTabWidth;
                    lp.weight = 0;
                    remeasure = true;
                }
            }
        } else {
            // The tabs don't fit side by side, so fall back and rebuild the tab views
            b.p = 0;
            b.c(false);
            remeasure = true;
        }

        if (remeasure) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
