/*
 * Expands and collapses one menu item's action view inside an androidx Toolbar. j places the
 * item's action view in the toolbar, moves the other children aside into toolbar.T and marks the
 * item expanded, and f reverses those steps. l and c collapse the tracked item when the menu is
 * switched, or when the current menu no longer contains it. The remaining interface methods do
 * nothing or return fixed values.
 */
package unnamed;

import android.content.Context;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarExpandPresenter implements ma6 {
    public final Toolbar toolbar;
    public MenuHolder menu;
    /**
     * The item whose action view is expanded, or null. j sets it and f clears it.
     */
    public MenuItemModel menuItem;

    public ToolbarExpandPresenter(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    /**
     * Before switching menus, the tracked item is collapsed so it is not left expanded in the
     * toolbar.
     */
    @Override
    public void l(Context context, MenuHolder menu) {
        if (this.menu != null && this.menuItem != null) {
            this.f(this.menuItem);
        }

        this.menu = menu;
    }

    @Override
    public void c(boolean cleared) {
        if (this.menuItem != null) {
            boolean found = false;
            if (this.menu != null) {
                // The item is looked up by reference. A null menu counts as not found, so the item
                // is then collapsed.
                int N = this.menu.items.size();

                for (int i = 0; i < N; ++i) {
                    if (this.menu.getItem(i) == this.menuItem) {
                        found = true;
                        break;
                    }
                }
            }

            if (!found) {
                this.f(this.menuItem);
            }
        }

    }

    @Override
    public void a(MenuHolder menu, boolean allMenusAreClosing) {
    }

    @Override
    public boolean d(SubMenuModel subMenu) {
        return false;
    }

    @Override
    public int getId() {
        return 0;
    }

    @Override
    public Parcelable m() {
        return null;
    }

    @Override
    public void h(Parcelable state) {
    }

    @Override
    public boolean f(MenuItemModel item) {
        Toolbar toolbar = this.toolbar;
        // The collapse callback runs while the view is still attached, before removeView.
        if (toolbar.i instanceof ExpandableActionView) {
            ((ActionViewWrapper) (ExpandableActionView) toolbar.i).actionView.onActionViewCollapsed();
        }

        toolbar.removeView(toolbar.i);
        toolbar.removeView(toolbar.h);
        toolbar.i = null;
        int childCount = toolbar.T.size();

        // Children are re-added from the end of toolbar.T because j stored them from the highest
        // index down. Children A, B, C are stored as C, B, A and come back in the order A, B, C.
        for (int i = childCount - 1; i >= 0; --i) {
            toolbar.addView((View) toolbar.T.get(i));
        }

        toolbar.T.clear();
        this.menuItem = null;
        toolbar.requestLayout();
        item.actionViewExpanded = false;
        item.menu.refresh(false);
        toolbar.t();
        return true;
    }

    @Override
    public boolean e() {
        return false;
    }

    @Override
    public boolean j(MenuItemModel item) {
        Toolbar toolbar = this.toolbar;
        toolbar.c();
        // toolbar.h is detached from any other parent before addView, because Android's addView
        // throws when a child already has a parent.
        ViewParent oldExpandedParent = toolbar.h.getParent();
        if (oldExpandedParent != toolbar) {
            if (oldExpandedParent instanceof ViewGroup) {
                ((ViewGroup) oldExpandedParent).removeView(toolbar.h);
            }

            toolbar.addView(toolbar.h);
        }

        View actionView = item.getActionView();
        toolbar.i = actionView;
        this.menuItem = item;
        ViewParent p = actionView.getParent();
        if (p != toolbar) {
            if (p instanceof ViewGroup) {
                ((ViewGroup) p).removeView(toolbar.i);
            }

            vfa lp = Toolbar.h();

            // 8388611 is Gravity.START and 112 is Gravity.VERTICAL_GRAVITY_MASK, so the action
            // view is start-aligned with the vertical bits of toolbar.n. Setting lp.b to 2 is what
            // the following loop checks to keep this view.
            lp.a = 8388611 | toolbar.n & 112;
            lp.b = 2;
            toolbar.i.setLayoutParams(lp);
            toolbar.addView(toolbar.i);
        }

        int i;
        // Walking from the last index down keeps the lower indices valid after removeViewAt.
        // Children whose b is 2, and toolbar.a, stay in place.
        for (i = toolbar.getChildCount() - 1; i >= 0; --i) {
            View child = toolbar.getChildAt(i);
            if (((vfa) child.getLayoutParams()).b != 2 && child != toolbar.a) {
                toolbar.removeViewAt(i);
                toolbar.T.add(child);
            }
        }

        toolbar.requestLayout();
        item.actionViewExpanded = true;
        item.menu.refresh(false);
        if (toolbar.i instanceof ExpandableActionView) {
            ((ActionViewWrapper) (ExpandableActionView) toolbar.i).actionView.onActionViewExpanded();
        }

        toolbar.t();
        return true;
    }
}
