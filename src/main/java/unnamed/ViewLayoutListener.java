/*
 * Layout change listener whose behaviour depends on kind. With kind 0 the target is a
 * CarouselLayoutManager, and a RunnableAdapter is posted when the view's size changes. With any
 * other kind the target is a BadgeHostLayout: the listener fits the badge to the anchor and may
 * enlarge the content view to the new size plus the container's margins.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class ViewLayoutListener implements View.OnLayoutChangeListener {
   public final int kind;
   public final Object target;

   @Override
   public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
      int kind = this.kind;
      Object target = this.target;
      switch(kind) {
         case 0:
            CarouselLayoutManager manager = (CarouselLayoutManager)target;
            // Only size counts: a move from left 0 and right 100 to left 10 and right 110 keeps
            // width 100 and posts nothing.
            if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
               // post queues the work on the view's message queue instead of running it inside the
               // layout callback.
               view.post(new RunnableAdapter(7, manager));
            }

            return;
         default:
            BadgeHostLayout host = (BadgeHostLayout)target;
            View content = host.content;
            View anchor = host.anchor;
            // 0 is View.VISIBLE, so the badge is bounded to the anchor's drawing rect only while
            // the anchor is visible.
            if (anchor.getVisibility() == 0) {
               AnchoredBadge badge = host.badge;
               if (badge != null) {
                  Rect rect = new Rect();
                  anchor.getDrawingRect(rect);
                  badge.setBounds(rect);
                  badge.updateAnchor(anchor, null);
               }
            }

            FrameLayout.LayoutParams containerParams = (FrameLayout.LayoutParams)host.container.getLayoutParams();
            // The needed size is the new size plus the container's margins, so width 200 with
            // margins of 8 and 8 gives 216.
            int width = right - left + containerParams.rightMargin + containerParams.leftMargin;
            int height = bottom - top + containerParams.topMargin + containerParams.bottomMargin;
            int mode = host.mode;
            boolean changed = true;
            // Resizing happens only for mode 1 with widthSpec -2, the value of WRAP_CONTENT.
            if (mode == 1 && host.widthSpec == -2) {
               FrameLayout.LayoutParams contentParams = (FrameLayout.LayoutParams)content.getLayoutParams();
               boolean widthChanged;
               if (host.widthSpec == -2 && content.getMeasuredWidth() != width) {
                  // The width becomes the larger of the needed width and the host width less twice
                  // horizontalInset, capped at maxWidth. With 216, host 400, inset 16 and maxWidth
                  // 300: max(216, min(300, 368)) = 300.
                  contentParams.width = Math.max(
                     width, Math.min(host.maxWidth, host.getMeasuredWidth() - host.horizontalInset * 2)
                  );
                  widthChanged = true;
               } else {
                  widthChanged = false;
               }

               // Height only grows. If the content is already tall enough, changed reduces to
               // whether the width changed, and the layout params are reapplied only when
               // something did change.
               if (content.getMeasuredHeight() < height) {
                  contentParams.height = height;
               } else {
                  changed = widthChanged;
               }

               if (changed) {
                  content.setLayoutParams(contentParams);
               }
            }

            return;
      }
   }

   public ViewLayoutListener(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }
}
