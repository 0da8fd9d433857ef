/*
 * Computes a popup's position by centering it horizontally on the anchor and placing it above the
 * anchor, or below when it does not fit above.
 */
package unnamed;

public final class PopupPositioner implements PopupPlacement {
   public final int spacing;
   public final long size;

   public PopupPositioner(int spacing, long size) {
      this.spacing = spacing;
      this.size = size;
   }

   @Override
   public final long calculatePosition(RegionSpec anchor, long windowSize, DirectionMode direction, long popupSize) {
      // Sizes and the result pack x or width in the high 32 bits and y or height in the low 32
      // bits.
      int left = anchor.left;
      int width = anchor.width();
      int popupWidth = (int) (popupSize >> 32);
      // Anchor left 100, width 200 and popup width 80 give x 160. If the popup then passes
      // this.size's width, its right edge is aligned with the anchor's right, floored at 0.
      int x = (width - popupWidth) / 2 + left;
      long size = this.size;
      if (x < 0) {
         int anchorLeft = anchor.left;
         int overflow = popupWidth + anchorLeft - (int) (size >> 32);
         x = anchorLeft - (overflow >= 0 ? overflow : 0);
      } else if (x + popupWidth > (int) (size >> 32)) {
         x = anchor.right - popupWidth;
         if (x < 0) {
            x = 0;
         }
      }

      // Example: anchor top 50, popup height 40 and spacing 8 give y 2.
      int above = anchor.top - (int) (popupSize & 0xffffffffL);
      int spacing = this.spacing;
      int y = above - spacing;
      // Falls back to below the anchor when there is no room above it
      return (long) x << 32 | (y < 0 ? anchor.bottom + spacing : y) & 0xffffffffL;
   }
}
