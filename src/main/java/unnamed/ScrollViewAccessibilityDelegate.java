/*
 * Adjusts accessibility for a host view according to kind, which is fixed at construction. For
 * node info, kinds 0 and 2 drop collection info, kind 1 marks the node not scrollable, and kinds
 * outside 0-3 hide the node from users. Kind 3 makes a NestedScrollView present itself as a
 * ScrollView, report its position and range, offer scroll actions by direction and perform
 * page-sized scrolls. Event setup and action handling differ from the base class only for kind 3.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;

public final class ScrollViewAccessibilityDelegate extends AccessibilityDelegateBase {
    // Selects the host behaviour; 3 handles a NestedScrollView.
    public final int kind;

    @Override // unnamed.AccessibilityDelegateBase
    public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        switch (this.kind) {
            case 3:
                super.onInitializeAccessibilityEvent(host, event);
                NestedScrollView nestedScrollView = (NestedScrollView) host;
                event.setClassName(ScrollView.class.getName());
                // Scrollable only when getScrollRange() is positive, meaning content extends past
                // the viewport.
                boolean z = true;
                if (nestedScrollView.getScrollRange() <= 0) {
                    z = false;
                }
                event.setScrollable(z);
                event.setScrollX(nestedScrollView.getScrollX());
                event.setScrollY(nestedScrollView.getScrollY());
                // The horizontal maximum is reported as the current scrollX, while the vertical
                // maximum is the full scroll range.
                event.setMaxScrollX(nestedScrollView.getScrollX());
                event.setMaxScrollY(nestedScrollView.getScrollRange());
                return;
            default:
                super.onInitializeAccessibilityEvent(host, event);
                return;
        }
    }

    @Override // unnamed.AccessibilityDelegateBase
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        int kind = this.kind;
        // Every branch lets originalDelegate fill the node first and then adjusts the result.
        View.AccessibilityDelegate delegate = this.originalDelegate;
        switch (kind) {
            case 0:
                delegate.onInitializeAccessibilityNodeInfo(host, info.nodeInfo);
                info.setCollectionInfo(null);
                return;
            case 1:
                delegate.onInitializeAccessibilityNodeInfo(host, info.nodeInfo);
                info.setScrollable(false);
                return;
            case 2:
                delegate.onInitializeAccessibilityNodeInfo(host, info.nodeInfo);
                info.setCollectionInfo(null);
                return;
            case 3:
                delegate.onInitializeAccessibilityNodeInfo(host, info.nodeInfo);
                NestedScrollView nestedScrollView = (NestedScrollView) host;
                info.setClassName(ScrollView.class.getName());
                // Disabled or non-scrollable views get no scroll actions. Backward and up appear
                // only when scrollY > 0, and forward and down only when scrollY < range, so at the
                // top only forward actions are offered.
                if (nestedScrollView.isEnabled()) {
                    int scrollRange = nestedScrollView.getScrollRange();
                    if (scrollRange > 0) {
                        info.setScrollable(true);
                        if (nestedScrollView.getScrollY() > 0) {
                            info.addAction(AccessibilityActionItem.SCROLL_BACKWARD);
                            info.addAction(AccessibilityActionItem.SCROLL_UP);
                        }
                        if (nestedScrollView.getScrollY() < scrollRange) {
                            info.addAction(AccessibilityActionItem.SCROLL_FORWARD);
                            info.addAction(AccessibilityActionItem.SCROLL_DOWN);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                AccessibilityNodeInfo nodeInfo = info.nodeInfo;
                delegate.onInitializeAccessibilityNodeInfo(host, nodeInfo);
                nodeInfo.setVisibleToUser(false);
                return;
        }
    }

    @Override // unnamed.AccessibilityDelegateBase
    public boolean performAccessibilityAction(View host, int action, Bundle args) {
        switch (this.kind) {
            case 3:
                // The base handler gets first refusal; only actions it does not consume reach the
                // scrolling logic below.
                if (super.performAccessibilityAction(host, action, args)) {
                    return true;
                }
                NestedScrollView nestedScrollView = (NestedScrollView) host;
                if (!nestedScrollView.isEnabled()) {
                    return false;
                }
                int height = nestedScrollView.getHeight();
                Rect rect = new Rect();
                // When the view is untransformed and has a visible rectangle on screen, its
                // visible height replaces the full height, so a page never exceeds what is shown.
                if (nestedScrollView.getMatrix().isIdentity() && nestedScrollView.getGlobalVisibleRect(rect)) {
                    height = rect.height();
                }
                // 4096 and 16908346 fall through to the forward scroll below, 8192 and 16908344
                // scroll backward, and any other action returns false.
                if (action != 4096) {
                    if (action != 8192 && action != 16908344) {
                        if (action != 16908346) {
                            return false;
                        }
                    } else {
                        // Moves one page up, where a page is height minus top and bottom padding,
                        // clamped at 0. Example: height 1000 with padding 20 top and 30 bottom
                        // gives 950; from scrollY 400 the target is max(400 - 950, 0) = 0, so it
                        // scrolls by -400.
                        int max = Math.max(nestedScrollView.getScrollY() - ((height - nestedScrollView.getPaddingBottom()) - nestedScrollView.getPaddingTop()), 0);
                        if (max != nestedScrollView.getScrollY()) {
                            // The x delta brings horizontal scroll back to 0; true is returned
                            // only when a scroll was started.
                            nestedScrollView.smoothScrollBy(0 - nestedScrollView.getScrollX(), max - nestedScrollView.getScrollY(), true);
                            return true;
                        }
                        return false;
                    }
                }
                // Moves one page down, clamped at the range. With a page of 950, scrollY 400 and
                // range 3000, the target is 1350, a move of +950. At scrollY 3000 nothing moves
                // and false is returned.
                int min = Math.min(nestedScrollView.getScrollY() + ((height - nestedScrollView.getPaddingBottom()) - nestedScrollView.getPaddingTop()), nestedScrollView.getScrollRange());
                if (min != nestedScrollView.getScrollY()) {
                    nestedScrollView.smoothScrollBy(0 - nestedScrollView.getScrollX(), min - nestedScrollView.getScrollY(), true);
                    return true;
                } else {
                    return false;
                }
            default:
                return super.performAccessibilityAction(host, action, args);
        }
    }

    public ScrollViewAccessibilityDelegate(int kind) {
        this.kind = kind;
    }
}
