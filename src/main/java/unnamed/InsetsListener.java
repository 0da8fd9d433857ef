/*
 * Insets animation callback for a view whose content may not reach the window or root edges. When
 * kind is 0 the target is a LayoutView; onProgress defers to its applyInsets, and onStart measures
 * the content's distance from the window edges. For any other kind the target is a ComposeRoot,
 * and both methods subtract the same gaps around its first child. This keeps the animation bounds
 * and the per-frame insets in agreement.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public final class InsetsListener extends InsetsCallback {
   public final int kind;
   public final ViewGroup target;

   public InsetsListener(ViewGroup target, int kind) {
      super(1);
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final ViewStyle onProgress(ViewStyle insets, List runningAnimations) {
      int kind = this.kind;
      ViewGroup target = this.target;
      switch (kind) {
         case 0:
            return ((LayoutView) target).applyInsets(insets);
         default: {
            ComposeRoot root = (ComposeRoot) target;
            if (!root.ignoringInsets) {
               View child = root.getChildAt(0);
               // The gaps between the root and its first child on each side are clamped at zero;
               // for example, a 1080-wide root whose child ends at 1040 gives right = 40.
               int left = Math.max(0, child.getLeft());
               int top = Math.max(0, child.getTop());
               int right = Math.max(0, root.getWidth() - child.getRight());
               int bottom = Math.max(0, root.getHeight() - child.getBottom());
               // With no gap, or while the root ignores insets, the insets pass through unchanged.
               if (left != 0 || top != 0 || right != 0 || bottom != 0) {
                  insets = insets.impl.inset(left, top, right, bottom);
               }
            }
            return insets;
         }
      }
   }

   @Override
   public final InsetsBounds onStart(AnimationCompat animation, InsetsBounds bounds) {
      int kind = this.kind;
      ViewGroup target = this.target;
      int bottomInset = 0;
      switch (kind) {
         case 0: {
            InnerCoordinates coordinates = (InnerCoordinates) ((LayoutView) target).owner.nodes.outerCoordinates;
            // Only attached nodes have window coordinates; a detached node leaves the bounds
            // unchanged.
            if (coordinates.node.isAttached) {
               // Distance of the view's content from each window edge.
               long topLeft = OffsetMath.roundToIntOffset(coordinates.localToWindow(0L));
               // The packed offset holds x in the high 32 bits and y in the low 32 bits; negative
               // values are clamped to zero.
               int left = (int) (topLeft >> 32);
               if (left < 0) {
                  left = 0;
               }
               int top = (int) (topLeft & 0xffffffffL);
               if (top < 0) {
                  top = 0;
               }
               // The root size is packed the same way, with width high and height low.
               long windowSize = HeadsUp.findRoot(coordinates).size();
               int windowHeight = (int) (windowSize & 0xffffffffL);
               long size = coordinates.measuredSize;
               // Converts the measured size, packed as int width and height, into a packed float
               // offset for the bottom-right corner, then maps that corner to window coordinates.
               long bottomRight = OffsetMath.roundToIntOffset(coordinates.localToWindow((long) Float.floatToRawIntBits((int) (size >> 32)) << 32
                     | Float.floatToRawIntBits((int) (size & 0xffffffffL)) & 0xffffffffL));
               // The distance from the content's right edge to the window's right edge; for
               // example, a window width of 1080 and a corner x of 1000 give 80.
               int right = (int) (windowSize >> 32) - (int) (bottomRight >> 32);
               if (right < 0) {
                  right = 0;
               }
               int bottom = windowHeight - (int) (bottomRight & 0xffffffffL);
               // A negative bottom gap leaves bottomInset at zero, matching the clamps on the
               // other sides.
               if (bottom >= 0) {
                  bottomInset = bottom;
               }
               if (left != 0 || top != 0 || right != 0 || bottomInset != 0) {
                  bounds = new InsetsBounds(InsetsMath.inset((InsetValues) bounds.lowerBound, left, top, right, bottomInset),
                        InsetsMath.inset((InsetValues) bounds.upperBound, left, top, right, bottomInset));
               }
            }
            return bounds;
         }
         default: {
            ComposeRoot root = (ComposeRoot) target;
            if (!root.ignoringInsets) {
               View child = root.getChildAt(0);
               int left = Math.max(0, child.getLeft());
               int top = Math.max(0, child.getTop());
               int right = Math.max(0, root.getWidth() - child.getRight());
               int bottom = Math.max(0, root.getHeight() - child.getBottom());
               if (left != 0 || top != 0 || right != 0 || bottom != 0) {
                  // The same gaps as in onProgress, applied to both the lower and the upper
                  // animation bounds.
                  InsetValues childInsets = InsetValues.of(left, top, right, bottom);
                  int insetLeft = childInsets.left;
                  int insetTop = childInsets.top;
                  int insetRight = childInsets.right;
                  int insetBottom = childInsets.bottom;
                  bounds = new InsetsBounds(ViewStyle.insetValues((InsetValues) bounds.lowerBound, insetLeft, insetTop, insetRight, insetBottom),
                        ViewStyle.insetValues((InsetValues) bounds.upperBound, insetLeft, insetTop, insetRight, insetBottom));
               }
            }
            return bounds;
         }
      }
   }
}
